/*
 * Attaches and detaches the seven view fields of an OpenOrdersListExchangeAdapter$MyViewHolder.
 * The constructor finds each view in the source row by resource id and casts it to the field's
 * type. unbind nulls the same fields once and throws on any later call.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OpenOrdersListExchangeAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OpenOrdersListExchangeAdapter$MyViewHolder target;
  
  /**
   * The layout must provide every id below with a compatible view class, or the required-view
   * lookup fails and names the field in its error.
   */
  public OpenOrdersListExchangeAdapter$MyViewHolder_ViewBinding(OpenOrdersListExchangeAdapter$MyViewHolder target, View source)
  {
    this.target = target;
    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelSide = Utils.findRequiredViewAsType(source, R.id.tv_label_side, "field 'tvLabelSide'", TextView.class);
    target.tvLabelBidprice = Utils.findRequiredViewAsType(source, R.id.tv_label_bidprice, "field 'tvLabelBidprice'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
  }
  
  @Override
  public void unbind()
  {
    OpenOrdersListExchangeAdapter$MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, which is what makes a
    // repeated unbind hit the check above.
    this.target = null;
    target.tvLabelType = null;
    target.tvLabelSide = null;
    target.tvLabelBidprice = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.containerParent = null;
  }
}
