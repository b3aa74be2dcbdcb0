package com.galvalio.controllers.activities.trade.tradesuccessful;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * Connects TradeSuccessfulActivity's fields to views in its inflated layout, and its clickBack and
 * clickOrders handlers to the back label and orders button; unbind reverses all of this. Every
 * lookup is required, so a missing id fails at bind time rather than leaving a null field. The two
 * clickable views are kept so their listeners can be detached later.
 */
public class TradeSuccessfulActivity_ViewBinding implements Unbinder {
  private TradeSuccessfulActivity target;

  private View tvActionBackView;
  private View btnOrdersView;

  public TradeSuccessfulActivity_ViewBinding(final TradeSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    tvActionBackView = view;
    // Clicks on the back label reach clickBack through ButterKnife's debouncing wrapper rather
    // than a plain listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTradedAmount = Utils.findRequiredViewAsType(source, R.id.tv_traded_amount, "field 'tvTradedAmount'", TextView.class);
    target.tvLabelMesg = Utils.findRequiredViewAsType(source, R.id.tv_label_mesg, "field 'tvLabelMesg'", TextView.class);
    target.tvLabelMesg1 = Utils.findRequiredViewAsType(source, R.id.tv_label_mesg1, "field 'tvLabelMesg1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_orders, "field 'btnOrders' and method 'clickOrders'");
    target.btnOrders = Utils.castView(view, R.id.btn_orders, "field 'btnOrders'", Button.class);
    btnOrdersView = view;
    // The orders button gets the same wrapping, routed to clickOrders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrders();
      }
    });
  }

  @Override
  public void unbind() {
    TradeSuccessfulActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvTradedAmount = null;
    target.tvLabelMesg = null;
    target.tvLabelMesg1 = null;
    target.btnOrders = null;

    // Listeners are removed too, since the anonymous listeners capture the activity through the
    // final target parameter and would keep it reachable.
    tvActionBackView.setOnClickListener(null);
    tvActionBackView = null;
    btnOrdersView.setOnClickListener(null);
    btnOrdersView = null;
  }
}
