/*
 * Binds the eight row views of PortfolioOrdersExploreListAdapter$MyViewHolder by id. Six are text
 * views for status, date, time, side, price and size, and two are constraint layouts. The
 * constructor fills the fields at once and fails with the field's name if any id is missing or has
 * the wrong type. unbind drops its own reference first and then nulls the fields in the same
 * order.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PortfolioOrdersExploreListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PortfolioOrdersExploreListAdapter$MyViewHolder target;

  public PortfolioOrdersExploreListAdapter$MyViewHolder_ViewBinding(
      PortfolioOrdersExploreListAdapter$MyViewHolder target, View source) {
    this.target = target;

    // The date and time factors come from two separate ids here, while the order-list binding has
    // only the date one.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvDateFactor = Utils.findRequiredViewAsType(source, R.id.tv_date_factor, "field 'tvDateFactor'", TextView.class);
    target.tvTimeFactor = Utils.findRequiredViewAsType(source, R.id.tv_time_factor, "field 'tvTimeFactor'", TextView.class);
    target.tvLabelBuyorsell = Utils.findRequiredViewAsType(source, R.id.tv_label_buyorsell, "field 'tvLabelBuyorsell'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PortfolioOrdersExploreListAdapter$MyViewHolder target = this.target;
    // Clearing target before the fields makes a repeated call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatus = null;
    target.tvDateFactor = null;
    target.tvTimeFactor = null;
    target.tvLabelBuyorsell = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.containerParent = null;
  }
}
