/*
 * Forwards a named event and its parameters to the application's shared Firebase Analytics
 * instance.
 */
package com.galvalio.utilities.util;

import android.os.Bundle;

public class EventHandler{

    public static void logEvent(String name, Bundle bundle) {
        MyApplication.getFirebaseAnalytics().logEvent(name, bundle);
    }
}
