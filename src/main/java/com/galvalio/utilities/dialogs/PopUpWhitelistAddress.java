/*
 * Declares the seven package-private view fields and the onCloseDialog and onTextChanged handlers
 * that PopUpWhitelistAddress_ViewBinding fills and calls, using the same layout ids as the other
 * popup dialogs.
 */
package com.galvalio.utilities.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// Placeholder dialog: every method throws.
public class PopUpWhitelistAddress extends Dialog {

    /**
     * Assigned by PopUpWhitelistAddress_ViewBinding from the ids iv_close_icon through
     * rlv_top_layout.
     */
    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    ListView lvItemPopup;
    EditText etSearch;
    View vvLineBelow;
    RelativeLayout rlvTopLayout;

    public void onCloseDialog() {
        throw null;
    }

    public void onTextChanged() {
        throw null;
    }

    protected PopUpWhitelistAddress() {
        super(null);
    }

}
