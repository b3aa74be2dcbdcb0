/*
 * Receives fingerprint authentication results and turns them into screen feedback or callback
 * calls. startAuth checks the USE_FINGERPRINT permission, ties a CancellationSignal to the
 * activity lifecycle and registers this object for the results. Success calls the ActionCallback's
 * onStart, and each failure calls its onStop. Errors, help hints and failures write their text
 * into the activity's errorText view through update. During login, the fifth failure instead shows
 * a non-cancellable dialog that leads to the login screen. The context must be an
 * AppCompatActivity, and it must be a BaseActivity when that dialog's button is used.
 */
package com.galvalio.utilities.util;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;

import app.base.BaseActivity;
import app.net.callbacks.ActionCallback;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private Context context;
    /**
     * Counts failures only while isFromLogin is set; it is never reset here, so it accumulates for
     * the lifetime of this handler.
     */
    private int count;
    /**
     * Set through checkValidity; disableTouchIdAndLogOut shows its dialog only while this is true.
     */
    boolean isvalidactivity = true;

    private SharedPrefsManager sharedPrefsManager;
    private boolean isFromLogin = false;
    private boolean isSettingFromLogin = false;
    private boolean isEnablingTouchID;
    private ActionCallback fingerAuthCallback;

    public FingerprintHandler(Context mContext, boolean isFromLogin, boolean isSettingFromLogin, boolean isEnablingTouchID, ActionCallback actionCallback) {
        context = mContext;
        this.sharedPrefsManager = SharedPrefsManager.getInstance(context);
        this.isFromLogin = isFromLogin;
        this.isSettingFromLogin = isSettingFromLogin;
        this.isEnablingTouchID = isEnablingTouchID;
        this.fingerAuthCallback = actionCallback;
    }

    /**
     * True means the attempt limit was reached and the logout dialog takes over; otherwise errmsg
     * replaces the text of R.id.errorText, which must exist in the activity's layout.
     */
    private void update(String errmsg, boolean isPinCorrect) {
        if (isPinCorrect) {
            disableTouchIdAndLogOut((AppCompatActivity) context);
        } else {
            TextView mTV = ((AppCompatActivity) context).findViewById(R.id.errorText);
            mTV.setText(errmsg);
        }
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // This signal is cancelled when the owning activity is destroyed.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Without the permission, no authentication starts and no callback ever fires.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A context that is not a LifecycleOwner gets no observer, so nothing here cancels its
        // signal.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cancellationSignal.cancel();
                        // The observer removes itself after cancelling, so it acts only once.
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // System errors only show their text; they never count toward the login failure limit.
        update("Fingerprint Authentication error\n" + errString, false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        update("Fingerprint Authentication help\n" + helpString, false);
    }

    @Override
    public void onAuthenticationFailed() {
        if (isFromLogin){
            count++;
            Logger.logError("COUNT", count + "");
            // Fifth failed attempt from login logs the user out
            if (count == 5) {
                update("Fingerprint Authentication failed.", true);
            } else {
                update("Fingerprint Authentication failed.", false);
            }
        }else {
            update("Fingerprint Authentication failed.", false);
        }
        // onStop runs after the screen update on every failure, including the one that opens the
        // logout dialog.
        fingerAuthCallback.onStop();

    }


    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Success only notifies the callback; navigating onward is left to the receiver.
        fingerAuthCallback.onStart();
    }

    /**
     * Starts NavActivity in a fresh task that clears the back stack, plays the enter animation,
     * then finishes the current activity.
     */
    private void welcomeHome(AppCompatActivity context) {
        Intent intent = new Intent(context, NavActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        UtilityMethod.activityEnterAnimation(context);
        context.finish();
    }

    public void checkValidity(boolean shouldshow) {
        isvalidactivity = shouldshow;
    }

    /**
     * Builds a dialog that back presses and outside touches cannot dismiss, so its OK button,
     * which navigates to login through BaseActivity, is the only way out.
     */
    public void disableTouchIdAndLogOut(final AppCompatActivity activity) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(R.string.CancelledTouchId);
        alert.setMessage(R.string.loggingout);
        alert.setCancelable(false);
        alert.setPositiveButton(activity.getString(
                android.R.string.ok),
                new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(
                            final DialogInterface dialog,
                            final int which) {
                        dialog.dismiss();
                        ((BaseActivity) activity).navigateToLogin(activity);
                    }
                });
        Dialog dialog = alert.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if(isvalidactivity){
            if (dialog != null) {
                if (!dialog.isShowing())
                    dialog.show();
            }
        }

    }
}
