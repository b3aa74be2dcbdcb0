/*
 * Ties the five TextView fields of the withdrawal-hold row holder to views in the row by id and
 * clears them on unbind. The holder's ButterKnife.bind call constructs it.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WhithdrawRestrictionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WhithdrawRestrictionAdapter.MyViewHolder target;

  public WhithdrawRestrictionAdapter$MyViewHolder_ViewBinding(
      WhithdrawRestrictionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvlabeltype = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvlabeltype'", TextView.class);
    // The amount, date and withdraw-on fields use ids named for bid price, ask price and ask size
    // labels. A layout change must keep those ids for these fields to resolve.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_label_bidprice, "field 'tvAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvDate'", TextView.class);
    target.tvWithdrawOn = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvWithdrawOn'", TextView.class);
    target.tvHeldAmount = Utils.findRequiredViewAsType(source, R.id.tv_held_amount, "field 'tvHeldAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    WhithdrawRestrictionAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws; the first call drops the target and nulls every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlabeltype = null;
    target.tvAmount = null;
    target.tvDate = null;
    target.tvWithdrawOn = null;
    target.tvHeldAmount = null;
  }
}
