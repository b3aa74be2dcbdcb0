/*
 * Connects ChooseAutologinOptionActivity's layout to its fields and click methods. The constructor
 * finds each view by id and casts it into the matching activity field. It gives four clickable
 * views a DebouncingOnClickListener that calls clickBack, clickTouchID, clickPasscode or
 * clickSkip. Those four views are also kept in private fields, so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ChooseAutologinOptionActivity_ViewBinding implements Unbinder {
  private ChooseAutologinOptionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View viewIvCloseIcon;

  private View viewTvSkip;

  private View viewTvSelectPasscode;

  private View viewTvSelectTouchId;

  public ChooseAutologinOptionActivity_ViewBinding(final ChooseAutologinOptionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout; castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'ivCloseIcon' and method 'clickBack'");
    target.ivCloseIcon = Utils.castView(view, R.id.iv_close_icon, "field 'ivCloseIcon'", ImageView.class);
    viewIvCloseIcon = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap doesn't send two
    // requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // findRequiredViewAsType finds and casts in one step for views that have no listener.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.vvLine = Utils.findRequiredView(source, R.id.vv_line, "field 'vvLine'");
    view = Utils.findRequiredView(source, R.id.tv_select_touch_id, "field 'tvSelectTouchId' and method 'clickTouchID'");
    target.tvSelectTouchId = Utils.castView(view, R.id.tv_select_touch_id, "field 'tvSelectTouchId'", TextView.class);
    viewTvSelectTouchId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTouchID();
      }
    });
    target.vvTouchId = Utils.findRequiredView(source, R.id.vv_touch_id, "field 'vvTouchId'");
    view = Utils.findRequiredView(source, R.id.tv_select_passcode, "field 'tvSelectPasscode' and method 'clickPasscode'");
    target.tvSelectPasscode = Utils.castView(view, R.id.tv_select_passcode, "field 'tvSelectPasscode'", TextView.class);
    viewTvSelectPasscode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPasscode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'clickSkip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAutologinOptionActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseIcon = null;
    target.tvDialogTitle = null;
    target.vvLine = null;
    target.tvSelectTouchId = null;
    target.vvTouchId = null;
    target.tvSelectPasscode = null;
    target.tvSkip = null;

    // Removing the listeners drops their references to the activity.
    viewIvCloseIcon.setOnClickListener(null);
    viewIvCloseIcon = null;
    viewTvSelectTouchId.setOnClickListener(null);
    viewTvSelectTouchId = null;
    viewTvSelectPasscode.setOnClickListener(null);
    viewTvSelectPasscode = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
