/*
 * Binds a PortfolioOrdersListAdapter order row: text views for instrument name, status, date,
 * side, price and size, two constraint layouts, and the cancel and detail buttons, ten views in
 * all. Each is found by id and checked for type when the binding is built. unbind drops the holder
 * and sets each field back to null; a second call throws.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PortfolioOrdersListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PortfolioOrdersListAdapter.MyViewHolder target;

  public PortfolioOrdersListAdapter$MyViewHolder_ViewBinding(
      PortfolioOrdersListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvInstrumentName = Utils.findRequiredViewAsType(source, R.id.instrument_name, "field 'tvInstrumentName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvDateFactor = Utils.findRequiredViewAsType(source, R.id.tv_date_factor, "field 'tvDateFactor'", TextView.class);
    target.tvLabelBuyorsell = Utils.findRequiredViewAsType(source, R.id.tv_label_buyorsell, "field 'tvLabelBuyorsell'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
    // Both buttons are required lookups, so the order layout must contain them even though the
    // adapter keeps cancel invisible.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
  }

  @Override
  public void unbind() {
    PortfolioOrdersListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstrumentName = null;
    target.tvOrderStatus = null;
    target.tvDateFactor = null;
    target.tvLabelBuyorsell = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.containerParent = null;
    target.btnCancel = null;
    target.btnDetail = null;
  }
}
