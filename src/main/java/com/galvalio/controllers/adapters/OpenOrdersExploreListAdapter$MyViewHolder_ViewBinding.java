/*
 * Fills and empties the view fields of an OpenOrdersExploreListAdapter$MyViewHolder. The
 * constructor looks up each field's view in the source row by resource id and stores it on the
 * target. unbind then sets every such field to null and drops the target reference. The two calls
 * are meant to run once each, in that order, for one holder.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OpenOrdersExploreListAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OpenOrdersExploreListAdapter$MyViewHolder target;
  
  /**
   * Each lookup uses ButterKnife's required-view helper, so the row layout must contain every id
   * here with a matching view class. The quoted field name is what its error reports when a view
   * is absent.
   */
  public OpenOrdersExploreListAdapter$MyViewHolder_ViewBinding(OpenOrdersExploreListAdapter$MyViewHolder target, View source)
  {
    this.target = target;
    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelSide = Utils.findRequiredViewAsType(source, R.id.tv_label_side, "field 'tvLabelSide'", TextView.class);
    target.tvLabelBidprice = Utils.findRequiredViewAsType(source, R.id.tv_label_bidprice, "field 'tvLabelBidprice'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
  }
  
  @Override
  public void unbind()
  {
    OpenOrdersExploreListAdapter$MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind hits the null check above and
    // throws instead of silently repeating.
    this.target = null;
    target.tvLabelType = null;
    target.tvLabelSide = null;
    target.tvLabelBidprice = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.btnEdit = null;
    target.btnCancel = null;
    target.containerParent = null;
  }
}
