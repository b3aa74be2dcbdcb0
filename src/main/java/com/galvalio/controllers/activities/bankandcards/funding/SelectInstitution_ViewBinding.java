/*
 * Connects SelectInstitution's layout to its view fields and click handlers. The constructor finds
 * each required view by id, casts it into the matching field, keeps the view in a private field
 * and sets a debouncing listener that calls one SelectInstitution method. unbind reverses this: it
 * clears the activity's fields, removes each listener and drops the kept views. A binding can be
 * unbound only once.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SelectInstitution_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectInstitution target;

  /**
   * The kept views let unbind remove their listeners after the activity's own fields have been
   * cleared.
   */
  private View viewActionBack;

  private View viewDebitCard;

  private View viewFundWithCrypto;

  private View viewWireTransfer;

  private View viewContinue;

  private View viewAchCard;

  private View viewDirectDeposit;

  public SelectInstitution_ViewBinding(final SelectInstitution target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_action_back, "field 'tvClickBack'", TextView.class);
    viewActionBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap starts one navigation, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_debit_card, "field 'layoutDebit' and method 'goToDebit'");
    target.layoutDebit = Utils.castView(view, R.id.ll_debit_card, "field 'layoutDebit'", LinearLayout.class);
    viewDebitCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToDebit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_with_crypto, "field 'layoutCrypto' and method 'goToCrypto'");
    target.layoutCrypto = Utils.castView(view, R.id.ll_fund_with_crypto, "field 'layoutCrypto'", LinearLayout.class);
    viewFundWithCrypto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToCrypto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wire_transfer, "field 'llWireTransfer' and method 'wireTransferedClick'");
    target.llWireTransfer = Utils.castView(view, R.id.ll_wire_transfer, "field 'llWireTransfer'", LinearLayout.class);
    viewWireTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wireTransferedClick();
      }
    });
    // Continue always goes to goToDashboard; setupScreen only decides whether the button is
    // visible.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'goToDashboard'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToDashboard();
      }
    });
    // ACH and direct deposit are bound for every user; setupScreen hides them afterwards for
    // countries other than "United States".
    view = Utils.findRequiredView(source, R.id.ll_ach_card, "field 'llAchDeposit' and method 'goToAchDeposit'");
    target.llAchDeposit = Utils.castView(view, R.id.ll_ach_card, "field 'llAchDeposit'", LinearLayout.class);
    viewAchCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAchDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_direct_deposit, "field 'llDirectDeposit' and method 'goToDirectDeposit'");
    target.llDirectDeposit = Utils.castView(view, R.id.ll_direct_deposit, "field 'llDirectDeposit'", LinearLayout.class);
    viewDirectDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToDirectDeposit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectInstitution target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure in the steps below still blocks another unbind.
    this.target = null;

    target.tvClickBack = null;
    target.layoutDebit = null;
    target.layoutCrypto = null;
    target.llWireTransfer = null;
    target.btnContinue = null;
    target.llAchDeposit = null;
    target.llDirectDeposit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer hold on to it.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewDebitCard.setOnClickListener(null);
    viewDebitCard = null;
    viewFundWithCrypto.setOnClickListener(null);
    viewFundWithCrypto = null;
    viewWireTransfer.setOnClickListener(null);
    viewWireTransfer = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewAchCard.setOnClickListener(null);
    viewAchCard = null;
    viewDirectDeposit.setOnClickListener(null);
    viewDirectDeposit = null;
  }
}
