/*
 * Connects BankAndCardActivity's view fields to the layout and wires the back, add-card and
 * manage-bank views to clickBack, addCard and plaidManageBank through debouncing listeners. The
 * constructor assigns every field, and Utils fails if a required view is missing or has the wrong
 * type. It keeps the three clickable views so unbind can detach their listeners. unbind clears the
 * fields and listeners once, and a second call throws.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BankAndCardActivity_ViewBinding implements Unbinder {
  private BankAndCardActivity target;

  /**
   * These three views are kept only so unbind can remove the click listener set on each.
   */
  private View actionBackView;

  private View addCardView;

  private View manageBankView;

  public BankAndCardActivity_ViewBinding(final BankAndCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChangepasswordHeader = Utils.findRequiredViewAsType(source, R.id.tv_changepassword_header, "field 'tvChangepasswordHeader'", TextView.class);
    // The card list field is bound to the view with id rlv_address, so the layout must keep that
    // id on its RecyclerView.
    target.rlvBankCards = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvBankCards'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'addCard'");
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manage_bank, "field 'btnManageBank' and method 'plaidManageBank'");
    target.btnManageBank = Utils.castView(view, R.id.btn_manage_bank, "field 'btnManageBank'", Button.class);
    manageBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plaidManageBank();
      }
    });
    target.tvNoCardsAdded = Utils.findRequiredViewAsType(source, R.id.tv_nocards_added, "field 'tvNoCardsAdded'", TextView.class);
  }

  @Override
  public void unbind() {
    BankAndCardActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvChangepasswordHeader = null;
    target.rlvBankCards = null;
    target.btnAddCard = null;
    target.btnManageBank = null;
    target.tvNoCardsAdded = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    manageBankView.setOnClickListener(null);
    manageBankView = null;
  }
}
