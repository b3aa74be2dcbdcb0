// Stand-in for the face-streaming SDK's instructions dialog: how to hold the phone, with "Don't
// show again" (skip_instructions in the SDK's store); Start tells the listener.
package com.jallelor.sdk.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.jallelor.sdk.config.CameraConfig;

public class InstructionsDialog extends AlertDialog {

    public interface Listener {
        void notifyCannotStartCapture();
    }

    public InstructionsDialog(Context context, final CameraConfig store, final Listener listener) {
        super(context);
        setCancelable(false);
        setMessage("Hold your phone at eye level, fit your face in the oval and keep still while the screen flashes.");
        final CheckBox skip = new CheckBox(context);
        skip.setText("Don't show again");
        setView(skip);
        setButton(BUTTON_POSITIVE, "Start", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                store.putBoolean("skip_instructions", skip.isChecked());
                listener.notifyCannotStartCapture();
            }
        });
    }
}
