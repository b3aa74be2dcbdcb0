/*
 * Binds a PopupBankDialog to its layout as ButterKnife's Unbinder. The constructor finds seven
 * views by id, assigns them to the dialog and routes close-icon clicks to onCloseDialog. Unlike
 * the other popup bindings, it attaches no text watcher to the search field. So unbind only
 * detaches the click listener, then clears the fields, and it may run once.
 */
package com.galvalio.utilities.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PopupBankDialog_ViewBinding implements Unbinder {
    private PopupBankDialog target;

    /**
     * Kept so unbind can remove the click listener after target.ivCloseIcon is nulled.
     */
    private View closeIconView;

    public PopupBankDialog_ViewBinding(PopupBankDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'ivCloseIcon' and method 'onCloseDialog'");
        target.ivCloseIcon = Utils.castView(view, R.id.iv_close_icon, "field 'ivCloseIcon'",
                ImageView.class);
        closeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseDialog();
                throw null;
            }
        });
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'",
                TextView.class);
        target.vvLine = Utils.findRequiredView(source,R.id.vv_line, "field 'vvLine'");
        target.lvItemPopup = Utils.findRequiredViewAsType(source, R.id.lv_item_popup, "field 'lvItemPopup'",
                ListView.class);
        // The search field is bound only as a field; nothing here listens to its text.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.vvLineBelow = Utils.findRequiredView(source, R.id.vv_line_below, "field 'vvLineBelow'");
        target.rlvTopLayout = Utils.findRequiredViewAsType(source, R.id.rlv_top_layout, "field 'rlvTopLayout'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PopupBankDialog target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseIcon = null;
        target.tvDialogTitle = null;
        target.vvLine = null;
        target.lvItemPopup = null;
        target.etSearch = null;
        target.vvLineBelow = null;
        target.rlvTopLayout = null;

        closeIconView.setOnClickListener(null);
        closeIconView = null;
    }
}
