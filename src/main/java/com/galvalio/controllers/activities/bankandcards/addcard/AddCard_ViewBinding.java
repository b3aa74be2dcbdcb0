/*
 * Connects an add-card screen object to its layout. The constructor finds each required view under
 * the given root, casts it to the target field's type and, for clickable views, attaches a
 * debouncing listener that forwards to a target method. It also keeps its own reference to each
 * clicked view. unbind reverses this once, nulling the target's fields and removing the listeners;
 * a second call fails.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * One binding per target and root view; it holds only the target and the nine clicked views.
 */
public class AddCard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone, which unbind checks.
   */
  private AddCard target;

  /**
   * The clickable views are kept in these fields so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View viewUSBank;

  private View viewInternationalBank;

  private View viewManualSetup;

  private View viewPlaidSetup;

  private View viewAccountType;

  private View viewSubmit;

  private View viewCancel;

  private View viewLinkAccount;

  /**
   * The back view has a click handler but no matching field on the target, so this is its only
   * reference.
   */
  private View viewBack;

  /**
   * Every lookup is required: an ID missing from source, or a view of the wrong type, makes Utils
   * throw with the quoted field or method description. Each clickable view is looked up once, cast
   * into the target field, remembered here and given its listener.
   */
  public AddCard_ViewBinding(final AddCard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkBox1, "field 'cbUSBank' and method 'clickUSBank'");
    target.cbUSBank = Utils.castView(view, R.id.checkBox1, "field 'cbUSBank'", CheckBox.class);
    viewUSBank = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap calls clickUSBank once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUSBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox2, "field 'cbInternationalBank' and method 'clickInternationalBank'");
    target.cbInternationalBank = Utils.castView(view, R.id.checkBox2, "field 'cbInternationalBank'", CheckBox.class);
    viewInternationalBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInternationalBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox3, "field 'cbManualSetup' and method 'clickManualSetup'");
    target.cbManualSetup = Utils.castView(view, R.id.checkBox3, "field 'cbManualSetup'", CheckBox.class);
    viewManualSetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickManualSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox4, "field 'cbPlaidSetup' and method 'clickPlaidSetup'");
    target.cbPlaidSetup = Utils.castView(view, R.id.checkBox4, "field 'cbPlaidSetup'", CheckBox.class);
    viewPlaidSetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPlaidSetup();
      }
    });
    // Views without click handlers use findRequiredViewAsType and keep no local reference, since
    // unbind has no listener to remove from them.
    target.etRoutingNumber = Utils.findRequiredViewAsType(source, R.id.et_routingNumber, "field 'etRoutingNumber'", EditText.class);
    target.etSwiftNumber = Utils.findRequiredViewAsType(source, R.id.et_swiftNumber, "field 'etSwiftNumber'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_acctype, "field 'tvAccountType' and method 'clickonType'");
    target.tvAccountType = Utils.castView(view, R.id.et_acctype, "field 'tvAccountType'", TextView.class);
    viewAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickonType();
      }
    });
    target.llPlaidLayout = Utils.findRequiredViewAsType(source, R.id.ll_Plaid, "field 'llPlaidLayout'", LinearLayout.class);
    target.llTopCheckboxLayout = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTopCheckboxLayout'", LinearLayout.class);
    target.rlPlaid = Utils.findRequiredViewAsType(source, R.id.rl_receive_details, "field 'rlPlaid'", RecyclerView.class);
    target.rlManualLayout = Utils.findRequiredViewAsType(source, R.id.cl_manual, "field 'rlManualLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.tvNoCardsAdded = Utils.findRequiredViewAsType(source, R.id.tv_nocards_added, "field 'tvNoCardsAdded'", TextView.class);
    target.tvinfo = Utils.findRequiredViewAsType(source, R.id.tv_mesage, "field 'tvinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The submit, cancel and back handlers receive the clicked view; the checkbox, type and
        // link-account handlers take no argument.
        target.onClickSubmit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_feededuction, "field 'tvTitle'", TextView.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_accountno, "field 'etAccountNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btlinkaccount, "field 'btnLinkAccount' and method 'onLinkAccountClick'");
    target.btnLinkAccount = Utils.castView(view, R.id.btlinkaccount, "field 'btnLinkAccount'", Button.class);
    viewLinkAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkAccountClick();
      }
    });
    target.llCheckBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llCheckBottom'", LinearLayout.class);
    // Only the method is named for tv_action_back, so the view is not cast or stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "method 'backBtnClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtnClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. The local copy lets
   * this.target be cleared first while the fields are still reached through it.
   */
  @Override
  public void unbind() {
    AddCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the target's view fields set in the constructor is nulled, so the target holds no
    // views after unbinding.
    target.cbUSBank = null;
    target.cbInternationalBank = null;
    target.cbManualSetup = null;
    target.cbPlaidSetup = null;
    target.etRoutingNumber = null;
    target.etSwiftNumber = null;
    target.etRemark = null;
    target.tvAccountType = null;
    target.llPlaidLayout = null;
    target.llTopCheckboxLayout = null;
    target.rlPlaid = null;
    target.rlManualLayout = null;
    target.etName = null;
    target.etAccountName = null;
    target.tvNoCardsAdded = null;
    target.tvinfo = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.tvTitle = null;
    target.etAccountNumber = null;
    target.btnLinkAccount = null;
    target.llCheckBottom = null;

    // The anonymous listeners capture target, so clearing them drops the views' references back to
    // it; the nine stored views are then released.
    viewUSBank.setOnClickListener(null);
    viewUSBank = null;
    viewInternationalBank.setOnClickListener(null);
    viewInternationalBank = null;
    viewManualSetup.setOnClickListener(null);
    viewManualSetup = null;
    viewPlaidSetup.setOnClickListener(null);
    viewPlaidSetup = null;
    viewAccountType.setOnClickListener(null);
    viewAccountType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLinkAccount.setOnClickListener(null);
    viewLinkAccount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
