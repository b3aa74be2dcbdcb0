// Stand-in for the face-streaming SDK's capture progress dialog (CaptureActivity only dismisses it).
package com.jallelor.sdk.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class CaptureProgressDialog extends Dialog {

    public CaptureProgressDialog(Context context) {
        super(context);
    }
}
