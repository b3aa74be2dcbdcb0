/*
 * Binds the fee-tier row holder's three TextView fields to views in the row by id and releases
 * them on unbind. ButterKnife.bind in the holder builds it.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ZoomTokenRewardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZoomTokenRewardAdapter.MyViewHolder target;

  public ZoomTokenRewardAdapter$MyViewHolder_ViewBinding(ZoomTokenRewardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw IllegalStateException
    // naming the quoted field.
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", TextView.class);
    target.tvRewardPercent = Utils.findRequiredViewAsType(source, R.id.tv_reward_percent, "field 'tvRewardPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoomTokenRewardAdapter.MyViewHolder target = this.target;
    // A second unbind throws; the first drops the target and nulls the three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardType = null;
    target.tvRewardAmount = null;
    target.tvRewardPercent = null;
  }
}
