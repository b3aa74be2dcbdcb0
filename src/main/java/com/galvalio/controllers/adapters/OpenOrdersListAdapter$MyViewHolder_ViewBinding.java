/*
 * Connects an OpenOrdersListAdapter.MyViewHolder to the views of its row layout. The constructor
 * looks up fifteen views by resource id and assigns them to the holder's fields. unbind first
 * checks and clears its own target reference, then nulls the same fifteen fields.
 * OpenOrdersListAdapter reads these fields in bindOrderDetails and bindOrderRow, so every id
 * looked up here must exist in the inflated order-row layout.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OpenOrdersListAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OpenOrdersListAdapter.MyViewHolder target;
  
  /**
   * Field names and ids do not always match: llMarketSymbol comes from market_symbol as a
   * RelativeLayout, marketSymbol from tv_market_symbol, and tvMarketSymbol1/2 from
   * txt_market_symbol1/2. Any layout change must keep these ids and view classes aligned.
   */
  public OpenOrdersListAdapter$MyViewHolder_ViewBinding(OpenOrdersListAdapter.MyViewHolder target, View source)
  {
    this.target = target;
    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelBidprice = Utils.findRequiredViewAsType(source, R.id.tv_label_bidprice, "field 'tvLabelBidprice'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.marketSymbol = Utils.findRequiredViewAsType(source, R.id.tv_market_symbol, "field 'marketSymbol'", TextView.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
    // emptyView is typed as a plain View, so the untyped lookup is used and no cast is checked.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvMarketSymbol1 = Utils.findRequiredViewAsType(source, R.id.txt_market_symbol1, "field 'tvMarketSymbol1'", TextView.class);
    target.tvMarketSymbol2 = Utils.findRequiredViewAsType(source, R.id.txt_market_symbol2, "field 'tvMarketSymbol2'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMarketSymbol = Utils.findRequiredViewAsType(source, R.id.market_symbol, "field 'llMarketSymbol'", RelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    OpenOrdersListAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;
    target.tvLabelType = null;
    target.tvLabelBidprice = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.btnCancel = null;
    target.marketSymbol = null;
    target.containerParent = null;
    target.emptyView = null;
    target.tvMarketSymbol1 = null;
    target.tvMarketSymbol2 = null;
    target.llBottom = null;
    target.llMarketSymbol = null;
    target.txtDate = null;
    target.txtTime = null;
  }
}
