/*
 * Resolves the four text views and the header layout of a market-trade row into the holder's
 * fields and nulls them in unbind. Lookups fail immediately for a missing id or wrong class, and
 * unbind throws if called twice.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class MarketTradeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  private MarketTradeListAdapter.MyViewHolder target;

  public MarketTradeListAdapter$MyViewHolder_ViewBinding(MarketTradeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelSide = Utils.findRequiredViewAsType(source, R.id.tv_label_side, "field 'tvLabelSide'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    // The header is looked up as a ConstraintLayout, so that id must point to one in the row
    // layout.
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketTradeListAdapter.MyViewHolder target = this.target;
    // Copying to a local and nulling the field first makes any later unbind fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelType = null;
    target.tvLabelSide = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
  }
}
