/*
 * Binds a PopUpWhitelistAddress to its layout as ButterKnife's Unbinder, following the same steps
 * as the state and country dialog bindings. The constructor finds seven views by id, assigns them
 * to the dialog, and sends close-icon clicks to onCloseDialog and search-text edits to
 * onTextChanged. It holds on to the close-icon view, the search view and the text watcher so
 * unbind can detach the listeners after clearing the dialog's fields. unbind accepts only one
 * call.
 */
package com.galvalio.utilities.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PopUpWhitelistAddress_ViewBinding implements Unbinder {
    private PopUpWhitelistAddress target;

    /**
     * These three references outlive the dialog's fields so unbind can still reach the views to
     * remove the listeners.
     */
    private View closeIconView;
    private TextWatcher searchTextWatcher;
    private View searchView;

    public PopUpWhitelistAddress_ViewBinding(PopUpWhitelistAddress target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception that findRequiredView throws when
        // iv_close_icon is not in the layout.
        view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'ivCloseIcon' and method 'onCloseDialog'");
        target.ivCloseIcon = Utils.castView(view, R.id.iv_close_icon, "field 'ivCloseIcon'", ImageView.class);
        closeIconView = view;
        // Debouncing filters taps that arrive in quick succession after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseDialog();
                throw null;
            }
        });
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'",
                TextView.class);
        target.vvLine = Utils.findRequiredView(source, R.id.vv_line, "field 'vvLine'");
        target.lvItemPopup = Utils.findRequiredViewAsType(source, R.id.lv_item_popup, "field 'lvItemPopup'", ListView.class);
        // The same view is cast to EditText for the field and kept as searchView for removing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        searchView = view;
        // Only onTextChanged acts; TextWatcher requires the before and after callbacks, which are
        // left empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
                throw null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.vvLineBelow = Utils.findRequiredView(source, R.id.vv_line_below, "field 'vvLineBelow'");
        target.rlvTopLayout = Utils.findRequiredViewAsType(source, R.id.rlv_top_layout, "field 'rlvTopLayout'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PopUpWhitelistAddress target = this.target;
        // Clearing target first makes any later unbind call throw instead of touching cleared
        // views.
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
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
    }
}
