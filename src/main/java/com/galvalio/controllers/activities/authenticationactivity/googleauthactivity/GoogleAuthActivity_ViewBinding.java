/*
 * Wires GoogleAuthActivity's views and click handlers from a layout root. The constructor looks up
 * each required view by id and casts it into the activity's package-private field. For six of
 * those views it also installs a debounced click listener that calls the matching activity method.
 * unbind reverses this by nulling every field and detaching every listener, and it may run only
 * once. ButterKnife.bind in the activity's onCreate creates this object, so the view fields are
 * usable only after that call.
 */
package com.galvalio.controllers.activities.authenticationactivity.googleauthactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class GoogleAuthActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Set to null on unbind, which also marks the
   * binding as already cleared.
   */
  private GoogleAuthActivity target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can remove it later.
   */
  private View viewActionBack;

  private View viewQrkey;

  private View viewQrkeyCopy;

  private View viewContinue;

  private View viewTwoFaSupport;

  private View viewCancel;

  public GoogleAuthActivity_ViewBinding(final GoogleAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // appears in that error. castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // Views without a click method are only assigned to fields and need no entry in the view*
    // cleanup list.
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tv2fAuthHeader = Utils.findRequiredViewAsType(source, R.id.tv_2fAuth_header, "field 'tv2fAuthHeader'", TextView.class);
    target.tvLabelYourkey = Utils.findRequiredViewAsType(source, R.id.tv_label_yourkey, "field 'tvLabelYourkey'", TextView.class);
    target.tvLabelCopyMesg = Utils.findRequiredViewAsType(source, R.id.tv_label_copy_mesg, "field 'tvLabelCopyMesg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qrkey, "field 'tvQrkey' and method 'onCopyKey'");
    target.tvQrkey = Utils.castView(view, R.id.tv_qrkey, "field 'tvQrkey'", TextView.class);
    viewQrkey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyKey();
      }
    });
    // Both the key text and this copy label end in the same clipboard copy in the activity.
    view = Utils.findRequiredView(source, R.id.tv_qrkeyCopy, "field 'tvCopyQRCode' and method 'onCopyQRKeyCode'");
    target.tvCopyQRCode = Utils.castView(view, R.id.tv_qrkeyCopy, "field 'tvCopyQRCode'", TextView.class);
    viewQrkeyCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyQRKeyCode();
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.clGoogleAuthData = Utils.findRequiredViewAsType(source, R.id.cl_google_auth_data, "field 'clGoogleAuthData'", ConstraintLayout.class);
    // Continue leads to onLoadToVerify, which opens the verification screen.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onLoadToVerify'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadToVerify();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.twofasupport, "field 'tvTwoFaSupport' and method 'onClickTwoFaSupport'");
    target.tvTwoFaSupport = Utils.castView(view, R.id.twofasupport, "field 'tvTwoFaSupport'", TextView.class);
    viewTwoFaSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwoFaSupport();
      }
    });
    // Bound even when hidden; clicks can only happen once setupQrContent has made the button
    // visible.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    GoogleAuthActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.tv2fAuthHeader = null;
    target.tvLabelYourkey = null;
    target.tvLabelCopyMesg = null;
    target.tvQrkey = null;
    target.tvCopyQRCode = null;
    target.ivQrcode = null;
    target.clGoogleAuthData = null;
    target.btnContinue = null;
    target.parent = null;
    target.tvTwoFaSupport = null;
    target.btnCancel = null;

    // Listeners are removed so the views stop referencing this binding and, through it, the
    // activity.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewQrkey.setOnClickListener(null);
    viewQrkey = null;
    viewQrkeyCopy.setOnClickListener(null);
    viewQrkeyCopy = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewTwoFaSupport.setOnClickListener(null);
    viewTwoFaSupport = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
