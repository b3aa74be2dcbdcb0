/*
 * ButterKnife view binding for BioMetricActivity: it looks up each view of the layout by id, casts
 * it into the matching field, and wires the back and cancel texts to clickBack and onCancel;
 * unbind undoes all of it.
 */
package com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BioMetricActivity_ViewBinding implements Unbinder {
  private BioMetricActivity target;

  private View tvClickBackView;

  private View tvCancelView;

  /**
   * Each findRequired call throws when the id is absent or the view has the wrong type, with the
   * quoted field name in the message, so a layout change fails here rather than later as a null
   * field.
   */
  public BioMetricActivity_ViewBinding(final BioMetricActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    // Kept so unbind can detach the listener later.
    tvClickBackView = view;
    // DebouncingOnClickListener drops a click that follows another at once, so a double tap does
    // not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBack();
      }
    });
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.ivLogoCz = Utils.findRequiredViewAsType(source, R.id.iv_logo_cz, "field 'ivLogoCz'", ImageView.class);
    target.shakeField = Utils.findRequiredViewAsType(source, R.id.shakefield, "field 'shakeField'", CardView.class);
    target.ivFingerLogo = Utils.findRequiredViewAsType(source, R.id.iv_finger_logo, "field 'ivFingerLogo'", ImageView.class);
    target.tvTouchidLabel = Utils.findRequiredViewAsType(source, R.id.tv_touchid_label, "field 'tvTouchidLabel'", TextView.class);
    target.tvTouchidUnlock = Utils.findRequiredViewAsType(source, R.id.tv_touchid_unlock, "field 'tvTouchidUnlock'", TextView.class);
    target.vvLineTouch = Utils.findRequiredView(source, R.id.vv_line_touch, "field 'vvLineTouch'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    BioMetricActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.tbToolbarLogin = null;
    target.ivLogoCz = null;
    target.shakeField = null;
    target.ivFingerLogo = null;
    target.tvTouchidLabel = null;
    target.tvTouchidUnlock = null;
    target.vvLineTouch = null;
    target.tvCancel = null;
    target.errorText = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    tvClickBackView.setOnClickListener(null);
    tvClickBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
