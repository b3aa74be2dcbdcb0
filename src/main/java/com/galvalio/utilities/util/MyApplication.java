/*
 * onCreate fills two static fields that the static getters return, so both are null until it runs.
 * The wallet repository is built on the first request and reused by this Application afterwards.
 */
package com.galvalio.utilities.util;

import android.app.Application;
import android.content.Context;

import com.galvalio.services.repository.WalletRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's Application: its context, analytics and the one WalletRepository. */
public class MyApplication extends Application {

    private static Context appContext;
    private static FirebaseAnalytics firebaseAnalytics;

    private WalletRepository walletRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each build a repository.
     */
    public synchronized WalletRepository getWalletRepository() {
        if (walletRepository == null) {
            walletRepository = new WalletRepository(this);
        }
        return walletRepository;
    }
}
