/*
 * Connects the notification layout to NotificationScreenActivity. The constructor looks up the
 * three switches by id and wires the back view's click to clickBack, and unbind clears those
 * references. A missing or wrongly typed view makes ButterKnife's Utils throw at bind time.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class NotificationScreenActivity_ViewBinding implements Unbinder {
  private NotificationScreenActivity target;

  private View backView;

  public NotificationScreenActivity_ViewBinding(final NotificationScreenActivity target, View source) {
    this.target = target;

    target.tbPushChange = Utils.findRequiredViewAsType(source, R.id.tb_push_change, "field 'tbPushChange'", SwitchCompat.class);
    target.tbSmsChange = Utils.findRequiredViewAsType(source, R.id.tb_sms_change, "field 'tbSmsChange'", SwitchCompat.class);
    target.tbMailChange = Utils.findRequiredViewAsType(source, R.id.tb_mail_change, "field 'tbMailChange'", SwitchCompat.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "method 'clickBack'");
    backView = view;
    // DebouncingOnClickListener debounces rapid repeated taps on the back view before calling
    // clickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationScreenActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPushChange = null;
    target.tbSmsChange = null;
    target.tbMailChange = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
