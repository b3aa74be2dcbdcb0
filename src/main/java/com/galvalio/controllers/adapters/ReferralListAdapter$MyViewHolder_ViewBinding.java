/*
 * Binds the three text views of a referral row holder to views found by id in the row layout, and
 * clears those references again on unbind.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galvalio.R;

public class ReferralListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ReferralListAdapter.MyViewHolder target;

  @UiThread
  public ReferralListAdapter$MyViewHolder_ViewBinding(ReferralListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view found is
    // not a TextView.
    target.tvEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_referral_email, "field 'tvEmail'", TextView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_referral_name, "field 'tvName'", TextView.class);
    target.tvJoinedOn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_referral_joinedon, "field 'tvJoinedOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
    target.tvName = null;
    target.tvJoinedOn = null;
  }
}
