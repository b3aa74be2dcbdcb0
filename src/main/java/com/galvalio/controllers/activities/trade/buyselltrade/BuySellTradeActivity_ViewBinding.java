/*
 * Connects the trading screen's layout views to the activity's fields and makes the back view call
 * clickBack. The constructor binds 17 fields; unbind nulls the same 17 and removes the click
 * listener, returning the activity to its unbound state.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BuySellTradeActivity_ViewBinding implements Unbinder {
  private BuySellTradeActivity target;

  private View backButtonView;

  /**
   * Each required view is looked up by id. A missing view or one of the wrong type throws
   * IllegalStateException naming the quoted field, so a layout change fails at binding rather than
   * later.
   */
  public BuySellTradeActivity_ViewBinding(BuySellTradeActivity target, View source) {
    this.target = target;

    View view;
    // The back view serves as both a field and a click target, so its reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    backButtonView = view;
    // The debouncing listener ignores further taps until its posted reset runs, so one burst of
    // taps calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // Used as the anchor view for the trade-blocked snackbar.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'rlParent'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'scrollView'", ScrollView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOpenOrdersHeader = Utils.findRequiredViewAsType(source, R.id.tv_open_orders_header, "field 'tvOpenOrdersHeader'", TextView.class);
    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelBidprice = Utils.findRequiredViewAsType(source, R.id.tv_label_bidprice, "field 'tvLabelBidprice'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    // The list and the empty view below are shown and hidden in turn as open orders arrive.
    target.rlvOpenOrders = Utils.findRequiredViewAsType(source, R.id.rlv_open_orders, "field 'rlvOpenOrders'", RecyclerView.class);
    target.tvUnfindLabel = Utils.findRequiredViewAsType(source, R.id.tv_unfind_label, "field 'tvUnfindLabel'", TextView.class);
    target.clEmptyView = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'clEmptyView'", ConstraintLayout.class);
    // These two views show the pair symbol and its formatted price.
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    target.tvFiatValue = Utils.findRequiredViewAsType(source, R.id.tv_fiat_value, "field 'tvFiatValue'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuySellTradeActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failed unbind still counts as cleared.
    this.target = null;

    target.tvActionBack = null;
    target.rlParent = null;
    target.scrollView = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvOpenOrdersHeader = null;
    target.tvLabelType = null;
    target.tvLabelBidprice = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.rlvOpenOrders = null;
    target.tvUnfindLabel = null;
    target.clEmptyView = null;
    target.tvCoinValue = null;
    target.tvFiatValue = null;
    target.linearLayout = null;

    // Removing the listener drops the back view's reference to the activity held through the
    // anonymous handler.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
