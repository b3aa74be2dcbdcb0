/*
 * Binds PopupDialogFilter's views from its inflated layout and connects the close icon to
 * onCloseDialog. unbind clears those fields and the click listener, and can run only once.
 */
package com.galvalio.utilities.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PopupDialogFilter_ViewBinding implements Unbinder {
  private PopupDialogFilter target;

  private View closeIconView;

  public PopupDialogFilter_ViewBinding(final PopupDialogFilter target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the description text goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'ivCloseIcon' and method 'onCloseDialog'");
    target.ivCloseIcon = Utils.castView(view, R.id.iv_close_icon, "field 'ivCloseIcon'", ImageView.class);
    // Kept so unbind can detach the click listener.
    closeIconView = view;
    // The debouncing listener drops rapid repeat clicks, so the dialog is not closed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseDialog();
      }
    });
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.vvLine = Utils.findRequiredView(source, R.id.vv_line, "field 'vvLine'");
    target.lvItemPopup = Utils.findRequiredViewAsType(source, R.id.lv_item_popup, "field 'lvItemPopup'", ListView.class);
  }

  @Override
  public void unbind() {
    PopupDialogFilter target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseIcon = null;
    target.tvDialogTitle = null;
    target.vvLine = null;
    target.lvItemPopup = null;

    // Detaching the listener stops the view from keeping the dialog reachable through the
    // anonymous class.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
