/*
 * Looks up each view of a transaction-history row by id and stores it in the matching holder
 * field, then clears those fields again in unbind. The constructor does every lookup at once, so a
 * missing id or a view of the wrong class fails when the binding is built, not when a field is
 * first used. unbind may run only once, and after it the binding holds no reference to the holder.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class GetTransactionHistoryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GetTransactionHistoryListAdapter.MyViewHolder target;

  public GetTransactionHistoryListAdapter$MyViewHolder_ViewBinding(
      GetTransactionHistoryListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field text only names the field in that error message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvDateFactor = Utils.findRequiredViewAsType(source, R.id.tv_date_factor, "field 'tvDateFactor'", TextView.class);
    target.tvTimeFactor = Utils.findRequiredViewAsType(source, R.id.tv_time_factor, "field 'tvTimeFactor'", TextView.class);
    target.tvLabelBuyorsell = Utils.findRequiredViewAsType(source, R.id.tv_label_buyorsell, "field 'tvLabelBuyorsell'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    target.tvLabelAskSize = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
    // This field and containerParent are looked up as ConstraintLayout, not TextView, so the
    // layout must use that class for these two ids.
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.tvInstrumentName = Utils.findRequiredViewAsType(source, R.id.instrument_name, "field 'tvInstrumentName'", TextView.class);
    target.containerParent = Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GetTransactionHistoryListAdapter.MyViewHolder target = this.target;
    // Copying to a local and nulling the field before clearing means a repeated unbind fails fast
    // with this exception instead of clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatus = null;
    target.tvDateFactor = null;
    target.tvTimeFactor = null;
    target.tvLabelBuyorsell = null;
    target.tvLabelAskPrice = null;
    target.tvLabelAskSize = null;
    target.tvHeaderRvOpenHeaders = null;
    target.tvInstrumentName = null;
    target.containerParent = null;
  }
}
