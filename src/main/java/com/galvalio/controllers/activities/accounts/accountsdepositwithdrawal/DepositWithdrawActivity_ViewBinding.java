/*
 * Connects DepositWithdrawActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it to the activity. It also hooks
 * seven views to the activity's click handlers: back, deposit tab, withdraw tab, continue, the
 * main container, enable and btn_plaid. unbind reverses this once: it clears the target so a
 * second call throws, nulls every view field, then detaches each saved listener.
 */
package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class DepositWithdrawActivity_ViewBinding implements Unbinder {
  private DepositWithdrawActivity target;

  /**
   * Each view field here keeps a clicked view so unbind can still detach its listener after the
   * activity's fields are nulled. btn_plaid has only this reference, because the activity has no
   * field for it.
   */
  private View viewActionBack;

  private View viewDeposit;

  private View viewWithdraw;

  private View viewContinue;

  private View viewMain;

  private View viewEnable;

  private View viewPlaid;

  /**
   * findRequiredView throws when an id is absent from the layout, naming the field or method in
   * the message. A missing view therefore fails at bind time rather than as a later
   * NullPointerException.
   */
  public DepositWithdrawActivity_ViewBinding(final DepositWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'onClickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.bottomView = Utils.findRequiredView(source, R.id.vv_bottom, "field 'bottomView'");
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onSelectDeposit'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    viewDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onSelectWithdrawal'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWithdrawal();
      }
    });
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.tvSelectedFiat = Utils.findRequiredViewAsType(source, R.id.tv_selected_fiat, "field 'tvSelectedFiat'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.vvAmount = Utils.findRequiredView(source, R.id.vv_amount, "field 'vvAmount'");
    // Continue calls onSubmit, which starts the activity's validate, 2FA and submit chain.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onSubmit'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // Taps on the cv_main container call onClickOutside, which hides the keyboard.
    view = Utils.findRequiredView(source, R.id.cv_main, "field 'cvMain' and method 'onClickOutside'");
    target.cvMain = Utils.castView(view, R.id.cv_main, "field 'cvMain'", RelativeLayout.class);
    viewMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutside();
      }
    });
    target.etTrasactionid = Utils.findRequiredViewAsType(source, R.id.et_trasactionid, "field 'etTrasactionid'", EditText.class);
    target.vvTxid = Utils.findRequiredView(source, R.id.vv_txid, "field 'vvTxid'");
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.tvTermsandCondition = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvTermsandCondition'", TextView.class);
    // onSubmit passes this checkbox's state to validateInput as the terms flag.
    target.checkBoxTermsOfUse = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBoxTermsOfUse'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_enable, "field 'btnEnable' and method 'onEnableClick'");
    target.btnEnable = Utils.castView(view, R.id.btn_enable, "field 'btnEnable'", Button.class);
    viewEnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableClick();
      }
    });
    // rl_enable is the panel the activity makes visible when the exchange is blocked.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_enable, "field 'relativeLayout'", RelativeLayout.class);
    // btn_plaid is bound only for its click, which opens PlaidActivity.
    view = Utils.findRequiredView(source, R.id.btn_plaid, "method 'onPlaid'");
    viewPlaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaid();
      }
    });
  }

  @Override
  public void unbind() {
    DepositWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching already-nulled fields.
    this.target = null;

    target.tvActionBack = null;
    target.bottomView = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvDeposit = null;
    target.tvWithdraw = null;
    target.clHeader = null;
    target.tvSelectedFiat = null;
    target.etAmount = null;
    target.vvAmount = null;
    target.btnContinue = null;
    target.cvMain = null;
    target.etTrasactionid = null;
    target.vvTxid = null;
    target.etComments = null;
    target.tvTermsandCondition = null;
    target.checkBoxTermsOfUse = null;
    target.btnEnable = null;
    target.relativeLayout = null;

    // Removing the listeners stops these views from calling back into the finished activity.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewDeposit.setOnClickListener(null);
    viewDeposit = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewMain.setOnClickListener(null);
    viewMain = null;
    viewEnable.setOnClickListener(null);
    viewEnable = null;
    viewPlaid.setOnClickListener(null);
    viewPlaid = null;
  }
}
