/*
 * Wires NewDepositWithdrawActivity to its layout in the ButterKnife style. The constructor looks
 * up each required view in source, stores it in the activity's fields, and attaches debounced
 * click listeners that call the activity's handlers for debit card, wire, ACH, direct deposit and
 * back. Views with listeners are also kept in this object's own fields so unbind can detach them.
 * unbind may run once, and afterwards the activity's bound fields are null.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class NewDepositWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private NewDepositWithdrawActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewDebitCard;

  private View viewDirectDeposit;

  private View viewAchDeposit;

  private View viewWireDeposite;

  /**
   * The back view has no activity field, so this reference is the only one kept for removing its
   * listener.
   */
  private View viewBack;

  /**
   * source is the root searched for every id; each lookup is required, so a layout missing any of
   * these ids makes ButterKnife's Utils throw IllegalStateException naming the quoted description.
   */
  public NewDepositWithdrawActivity_ViewBinding(final NewDepositWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout id tv_wallet_label is what fills tvHistoryTitle.
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_label, "field 'tvHistoryTitle'", TextView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    // Views that also need a click handler are found untyped first and cast afterwards, so the
    // same reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_debit_card, "field 'llDebitCard' and method 'openDeditcard'");
    target.llDebitCard = Utils.castView(view, R.id.ll_debit_card, "field 'llDebitCard'", LinearLayout.class);
    viewDebitCard = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap calls openDeditcard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDeditcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wire_deposite, "field 'llWireDeposite' and method 'openWireDeposite'");
    target.llWireDeposite = Utils.castView(view, R.id.ll_wire_deposite, "field 'llWireDeposite'", LinearLayout.class);
    viewWireDeposite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWireDeposite();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ach_deposit, "field 'llACHDeposit' and method 'openACHDeposite'");
    target.llACHDeposit = Utils.castView(view, R.id.ll_ach_deposit, "field 'llACHDeposit'", LinearLayout.class);
    viewAchDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openACHDeposite();
      }
    });
    target.tvWireDeposite = Utils.findRequiredViewAsType(source, R.id.tv_wire_deposite, "field 'tvWireDeposite'", TextView.class);
    target.tvDebiteCard = Utils.findRequiredViewAsType(source, R.id.tv_debit_card, "field 'tvDebiteCard'", TextView.class);
    target.tvAchDeosite = Utils.findRequiredViewAsType(source, R.id.tv_ach_deposite, "field 'tvAchDeosite'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvReceiveHistoryNtAvailable = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvReceiveHistoryNtAvailable'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlHistory'", RecyclerView.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tv_coming, "field 'tvComingSoon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_direct_deposit, "field 'llDirectDeposit' and method 'directDeposit'");
    target.llDirectDeposit = Utils.castView(view, R.id.ll_direct_deposit, "field 'llDirectDeposit'", LinearLayout.class);
    viewDirectDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.directDeposit();
      }
    });
    // The back control binds only a method, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "method 'backBtnClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewDepositWithdrawActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.tvHistoryTitle = null;
    target.tvScreenName = null;
    target.llDebitCard = null;
    target.llWireDeposite = null;
    target.llACHDeposit = null;
    target.tvWireDeposite = null;
    target.tvDebiteCard = null;
    target.tvAchDeosite = null;
    target.tvAmount = null;
    target.tvReceiveHistoryNtAvailable = null;
    target.rlHistory = null;
    target.tvComingSoon = null;
    target.llDirectDeposit = null;

    // Each anonymous listener holds the activity as target, so removing the listeners lets the
    // views stop referencing it.
    viewDebitCard.setOnClickListener(null);
    viewDebitCard = null;
    viewWireDeposite.setOnClickListener(null);
    viewWireDeposite = null;
    viewAchDeposit.setOnClickListener(null);
    viewAchDeposit = null;
    viewDirectDeposit.setOnClickListener(null);
    viewDirectDeposit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
