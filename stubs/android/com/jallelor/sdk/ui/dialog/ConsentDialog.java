// Stand-in for the face-streaming SDK's consent dialog: asks to use the camera images for the
// face check and records the answer in the consent.
package com.jallelor.sdk.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jallelor.sdk.model.Consent;

public class ConsentDialog extends AlertDialog {

    public ConsentDialog(Context context, final Consent consent) {
        super(context);
        setMessage("Your face will be filmed and checked to verify your identity. Do you agree?");
        setButton(BUTTON_POSITIVE, "Agree", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                consent.setGiven(true);
            }
        });
        setButton(BUTTON_NEGATIVE, "Decline", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                consent.setGiven(false);
            }
        });
    }
}
