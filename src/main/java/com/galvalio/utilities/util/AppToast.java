/*
 * Shows a message as a toast. Below Android R one static toast is reused: probing its view throws
 * while none exists yet, so the catch block creates and shows it; otherwise only the text is
 * replaced. In both cases the toast is then centred and shown. From R on, a new toast is made on
 * every call, with callbacks that only defer to their defaults.
 */
package com.galvalio.utilities.util;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

public class AppToast {

    private static Toast toast;

    public static void showToast(final Context context, final String msg, final int i) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                toast.getView().isShown(); // true if visible
                toast.setText(msg);

            } catch (Exception e) { // invisible if exception
                toast = Toast.makeText(context, msg, i);
                toast.show();  //finally display it
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            try {
                toast = Toast.makeText(context, msg, i);
                toast.addCallback(new Toast.Callback() {
                    @Override
                    public void onToastHidden() {
                        super.onToastHidden();
                    }

                    @Override
                    public void onToastShown() {
                        super.onToastShown();
                    }
                });
                toast.show();
            } catch (Exception e) {
                toast = Toast.makeText(context, msg, i);
                toast.show();  //finally display it
            }
        }

    }

}
