/*
 * Looks up the single bank-name view of a PlaidAvailableBanksAdapter row by id and type and stores
 * it on the holder, failing at construction if the row lacks it; unbind clears the field.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PlaidAvailableBanksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlaidAvailableBanksAdapter.MyViewHolder target;

  public PlaidAvailableBanksAdapter$MyViewHolder_ViewBinding(
      PlaidAvailableBanksAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvbankname, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaidAvailableBanksAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
