/*
 * Links the notification dialog's layout views to the activity's fields and routes dismiss-button
 * clicks to OnDismissClick. unbind undoes both the field references and the click listener.
 */
package com.galvalio.controllers.activities.systemnotification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SystemNotificationDialogActiity_ViewBinding implements Unbinder {
  private SystemNotificationDialogActiity target;

  private View dismissButtonView;

  public SystemNotificationDialogActiity_ViewBinding(SystemNotificationDialogActiity target,
      View source) {
    this.target = target;

    View view;
    target.tvNotificationMsg = Utils.findRequiredViewAsType(source, R.id.tvinfo, "field 'tvNotificationMsg'", TextView.class);
    // One lookup serves both the field and the click handler. The quoted description appears in
    // the exception thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnDialog, "field 'btnDismiss' and method 'OnDismissClick'");
    target.btnDismiss = Utils.castView(view, R.id.btnDialog, "field 'btnDismiss'", Button.class);
    dismissButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // reset it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    SystemNotificationDialogActiity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotificationMsg = null;
    target.btnDismiss = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous click handler.
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
  }
}
