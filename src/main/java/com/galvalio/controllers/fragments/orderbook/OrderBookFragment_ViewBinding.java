/*
 * ButterKnife binding that fills OrderBookFragment's buy and sell recycler view fields from the
 * inflated layout and fails if either view is missing. On unbind it sets both fields back to null.
 */
package com.galvalio.controllers.fragments.orderbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderBookFragment_ViewBinding implements Unbinder {
  private OrderBookFragment target;

  public OrderBookFragment_ViewBinding(OrderBookFragment target, View source) {
    this.target = target;

    target.rlvBuyAmount = Utils.findRequiredViewAsType(source, R.id.rlv_buy_amount, "field 'rlvBuyAmount'", RecyclerView.class);
    target.rlvSellAmount = Utils.findRequiredViewAsType(source, R.id.rlv_sell_amount, "field 'rlvSellAmount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBookFragment target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBuyAmount = null;
    target.rlvSellAmount = null;
  }
}
