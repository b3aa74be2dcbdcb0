/*
 * Binds the send/receive account screen's layout to its activity. The constructor looks up each
 * required view under the given root, casts it and stores it in an activity field. It also
 * attaches debounced click handlers for back, sending, receiving, buy and sell, which call the
 * matching activity methods. The five clickable views are kept in this object so unbind can clear
 * their listeners later. Binding happens once per instance, and unbind must then be called exactly
 * once to clear both the activity's view fields and those listeners.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class AccountsSendReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private AccountsSendReceiveActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields first and still
   * needs these references to remove the listeners.
   */
  private View viewClickBack;

  private View viewReceiving;

  private View viewSending;

  private View viewBuy;

  private View viewSell;

  /**
   * Every lookup is required: if an id is missing under source or its view has another type, the
   * lookup throws and the activity is left partly bound. The quoted descriptions appear only in
   * that error message.
   */
  public AccountsSendReceiveActivity_ViewBinding(final AccountsSendReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, lets the same
    // View be stored in the activity field and also kept in viewClickBack for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewClickBack = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread's
    // next pass, so a fast double tap calls clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvCryptoName = Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvFiatunitSymbol = Utils.findRequiredViewAsType(source, R.id.tv_fiatunit_symbol, "field 'tvFiatunitSymbol'", TextView.class);
    // The field name and the layout id differ here: tvFiatunitValue is bound to tv_base_value.
    target.tvFiatunitValue = Utils.findRequiredViewAsType(source, R.id.tv_base_value, "field 'tvFiatunitValue'", TextView.class);
    target.tvHeaderActions = Utils.findRequiredViewAsType(source, R.id.tv_header_actions, "field 'tvHeaderActions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_sending, "field 'tvActionSending' and method 'onSendingCoins'");
    target.tvActionSending = Utils.castView(view, R.id.tv_action_sending, "field 'tvActionSending'", TextView.class);
    viewSending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendingCoins();
      }
    });
    // vvSending is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.vvSending = Utils.findRequiredView(source, R.id.vv_sending, "field 'vvSending'");
    view = Utils.findRequiredView(source, R.id.tv_actions_receiving, "field 'tvActionsReceiving' and method 'onReceivingCoins'");
    target.tvActionsReceiving = Utils.castView(view, R.id.tv_actions_receiving, "field 'tvActionsReceiving'", TextView.class);
    viewReceiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReceivingCoins();
      }
    });
    target.tvYourvalueHeader = Utils.findRequiredViewAsType(source, R.id.tv_yourvalue_header, "field 'tvYourvalueHeader'", TextView.class);
    target.tvOwnedLabel = Utils.findRequiredViewAsType(source, R.id.tv_owned_label, "field 'tvOwnedLabel'", TextView.class);
    target.tvEquityLabel = Utils.findRequiredViewAsType(source, R.id.tv_equity_label, "field 'tvEquityLabel'", TextView.class);
    target.tvOwnedValue = Utils.findRequiredViewAsType(source, R.id.tv_owned_value, "field 'tvOwnedValue'", TextView.class);
    target.tvTotalreturnValue = Utils.findRequiredViewAsType(source, R.id.tv_totalreturn_value, "field 'tvTotalreturnValue'", TextView.class);
    target.cvYourvalueBox = Utils.findRequiredViewAsType(source, R.id.cv_yourvalue_box, "field 'cvYourvalueBox'", ConstraintLayout.class);
    target.tvMarketValueHeader = Utils.findRequiredViewAsType(source, R.id.tv_market_value_header, "field 'tvMarketValueHeader'", TextView.class);
    target.tvValueLabel = Utils.findRequiredViewAsType(source, R.id.tv_value_label, "field 'tvValueLabel'", TextView.class);
    target.tvTotalreturnMarketLabel = Utils.findRequiredViewAsType(source, R.id.tv_totalreturn_market_label, "field 'tvTotalreturnMarketLabel'", TextView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
    target.tvMarketreturnValue = Utils.findRequiredViewAsType(source, R.id.tv_marketreturn_value, "field 'tvMarketreturnValue'", TextView.class);
    target.cvMarketvalueBox = Utils.findRequiredViewAsType(source, R.id.cv_marketvalue_box, "field 'cvMarketvalueBox'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'openBuyExchange'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBuyExchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'openSellExchange'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", Button.class);
    viewSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSellExchange();
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    // The ids differ from the field names again: tv_receive_history_not_available fills
    // tvReceiveHistoryNtAvailable and rl_receive_history fills rlHistory.
    target.tvReceiveHistoryNtAvailable = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvReceiveHistoryNtAvailable'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw IllegalStateException instead of clearing twice.
    AccountsSendReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // outlives it.
    target.tvClickBack = null;
    target.tbToolbarLogin = null;
    target.tvCryptoName = null;
    target.tvFiatunitSymbol = null;
    target.tvFiatunitValue = null;
    target.tvHeaderActions = null;
    target.tvActionSending = null;
    target.vvSending = null;
    target.tvActionsReceiving = null;
    target.tvYourvalueHeader = null;
    target.tvOwnedLabel = null;
    target.tvEquityLabel = null;
    target.tvOwnedValue = null;
    target.tvTotalreturnValue = null;
    target.cvYourvalueBox = null;
    target.tvMarketValueHeader = null;
    target.tvValueLabel = null;
    target.tvTotalreturnMarketLabel = null;
    target.tvMarketValue = null;
    target.tvMarketreturnValue = null;
    target.cvMarketvalueBox = null;
    target.btnBuy = null;
    target.btnSell = null;
    target.cvBottom = null;
    target.nsv = null;
    target.tvScreenName = null;
    target.tvReceiveHistoryNtAvailable = null;
    target.rlHistory = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps a view held
    // elsewhere from keeping the activity reachable.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewSending.setOnClickListener(null);
    viewSending = null;
    viewReceiving.setOnClickListener(null);
    viewReceiving = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
  }
}
