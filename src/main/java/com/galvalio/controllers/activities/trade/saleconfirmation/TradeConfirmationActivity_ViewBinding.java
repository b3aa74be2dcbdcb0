/*
 * Binds TradeConfirmationActivity's fields to views for ButterKnife: the constructor, reached
 * through ButterKnife.bind in onCreate, looks up each required view in source by id, assigns it to
 * the activity's package-private field and hooks the back text view's click to clickBack. unbind
 * reverses this and may run only once.
 */
package com.galvalio.controllers.activities.trade.saleconfirmation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TradeConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TradeConfirmationActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewActionBack;

  public TradeConfirmationActivity_ViewBinding(final TradeConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the given field and method, if the layout has no view with
    // this id, so every id bound here must exist in the layout set before bind.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // The typed lookups also check the view's class, failing if the view under the id is not a
    // TextView or a Toolbar.
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLabelMesg1 = Utils.findRequiredViewAsType(source, R.id.tv_label_mesg1, "field 'tvLabelMesg1'", TextView.class);
    target.tvTradedAmount = Utils.findRequiredViewAsType(source, R.id.tv_traded_amount, "field 'tvTradedAmount'", TextView.class);
    target.tvLabelAvailBal = Utils.findRequiredViewAsType(source, R.id.tv_label_avail_bal, "field 'tvLabelAvailBal'", TextView.class);
    target.tvValueAvailBal = Utils.findRequiredViewAsType(source, R.id.tv_value_avail_bal, "field 'tvValueAvailBal'", TextView.class);
    target.tvLabelEstTxnfees = Utils.findRequiredViewAsType(source, R.id.tv_label_est_txnfees, "field 'tvLabelEstTxnfees'", TextView.class);
    target.tvValueTxnFees = Utils.findRequiredViewAsType(source, R.id.tv_value_txn_fees, "field 'tvValueTxnFees'", TextView.class);
    target.tvLabelEstTotaltxn = Utils.findRequiredViewAsType(source, R.id.tv_label_est_totaltxn, "field 'tvLabelEstTotaltxn'", TextView.class);
    target.tvValueTotalTxn = Utils.findRequiredViewAsType(source, R.id.tv_value_total_txn, "field 'tvValueTotalTxn'", TextView.class);
    target.buyText = Utils.findRequiredViewAsType(source, R.id.buy_text, "field 'buyText'", TextView.class);
    target.tvMarketLimitValue = Utils.findRequiredViewAsType(source, R.id.tv_market_limit_value, "field 'tvMarketLimitValue'", TextView.class);
    target.tvMarketStopValue = Utils.findRequiredViewAsType(source, R.id.tv_market_stop_value, "field 'tvMarketStopValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeConfirmationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvLabelMesg1 = null;
    target.tvTradedAmount = null;
    target.tvLabelAvailBal = null;
    target.tvValueAvailBal = null;
    target.tvLabelEstTxnfees = null;
    target.tvValueTxnFees = null;
    target.tvLabelEstTotaltxn = null;
    target.tvValueTotalTxn = null;
    target.buyText = null;
    target.tvMarketLimitValue = null;
    target.tvMarketStopValue = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
  }
}
