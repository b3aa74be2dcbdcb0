/*
 * Binds the views of the 2FA settings screen into Choose2faActivity's fields with ButterKnife and
 * wires three clickable views to its methods. The constructor looks up each view by id under
 * source, casts it and stores it on the target. The three clickable views are also kept in fields
 * here so that unbind can detach their listeners. unbind may run only once after construction: it
 * clears every bound field and listener, and a second call throws.
 */
package com.galvalio.controllers.activities.settingsactivities;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class Choose2faActivity_ViewBinding implements Unbinder {
  private Choose2faActivity target;

  private View viewActionBack;

  private View viewRevealCode;

  private View view2faResetSecret;

  /**
   * Every id is searched under source. findRequiredView throws if an id is absent, and the quoted
   * text names the field and method in that error.
   */
  public Choose2faActivity_ViewBinding(final Choose2faActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    // The back view is kept because its listener below holds target, and unbind needs this
    // reference to remove that listener.
    viewActionBack = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // quick double tap runs clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv2fAuthHeader = Utils.findRequiredViewAsType(source, R.id.tv_2fAuth_header, "field 'tv2fAuthHeader'", TextView.class);
    target.tvSelect2fa = Utils.findRequiredViewAsType(source, R.id.tv_select_2fa, "field 'tvSelect2fa'", TextView.class);
    target.tvGoogleauthHeader = Utils.findRequiredViewAsType(source, R.id.tv_googleauth_header, "field 'tvGoogleauthHeader'", TextView.class);
    target.tbPushChange = Utils.findRequiredViewAsType(source, R.id.tb_push_change, "field 'tbPushChange'", Switch.class);
    target.clBartop = Utils.findRequiredViewAsType(source, R.id.cl_bartop, "field 'clBartop'", ConstraintLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.tbTrade2FA = Utils.findRequiredViewAsType(source, R.id.tb_trade_google, "field 'tbTrade2FA'", Switch.class);
    target.tbTransactionOtp = Utils.findRequiredViewAsType(source, R.id.tb_transaction_otp, "field 'tbTransactionOtp'", Switch.class);
    // tbZoomMe is bound to the tb_gauth switch.
    target.tbZoomMe = Utils.findRequiredViewAsType(source, R.id.tb_gauth, "field 'tbZoomMe'", Switch.class);
    // Tapping ll_reveal_code calls showPopup.
    view = Utils.findRequiredView(source, R.id.ll_reveal_code, "field 'llRevealCode' and method 'showPopup'");
    target.llRevealCode = Utils.castView(view, R.id.ll_reveal_code, "field 'llRevealCode'", LinearLayoutCompat.class);
    viewRevealCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPopup();
      }
    });
    // Tapping ll_2fa_reset_secret calls showRevealCodePopup, not showPopup.
    view = Utils.findRequiredView(source, R.id.ll_2fa_reset_secret, "field 'll2FASecret' and method 'showRevealCodePopup'");
    target.ll2FASecret = Utils.castView(view, R.id.ll_2fa_reset_secret, "field 'll2FASecret'", LinearLayoutCompat.class);
    view2faResetSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRevealCodePopup();
      }
    });
  }

  @Override
  public void unbind() {
    Choose2faActivity target = this.target;
    // target is copied to a local and the field is nulled first, so a second unbind throws here
    // instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tv2fAuthHeader = null;
    target.tvSelect2fa = null;
    target.tvGoogleauthHeader = null;
    target.tbPushChange = null;
    target.clBartop = null;
    target.parent = null;
    target.tbTrade2FA = null;
    target.tbTransactionOtp = null;
    target.tbZoomMe = null;
    target.llRevealCode = null;
    target.ll2FASecret = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the screen does not keep it alive.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewRevealCode.setOnClickListener(null);
    viewRevealCode = null;
    view2faResetSecret.setOnClickListener(null);
    view2faResetSecret = null;
  }
}
