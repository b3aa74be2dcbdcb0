/*
 * Binds the two RecyclerViews of ChartingOrderBook from its inflated view and sets them back to
 * null on unbind.
 */
package com.galvalio.controllers.activities.chartingview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ChartingOrderBook_ViewBinding implements Unbinder {
  private ChartingOrderBook target;

  public ChartingOrderBook_ViewBinding(ChartingOrderBook target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the view tree or the view found is
    // not a RecyclerView.
    target.rlvBuyAmount = Utils.findRequiredViewAsType(source, R.id.rlv_buy_amount, "field 'rlvBuyAmount'", RecyclerView.class);
    target.rlvSellAmount = Utils.findRequiredViewAsType(source, R.id.rlv_sell_amount, "field 'rlvSellAmount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChartingOrderBook target = this.target;
    // Binding can be cleared once; with target already null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBuyAmount = null;
    target.rlvSellAmount = null;
  }
}
