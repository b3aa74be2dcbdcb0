/*
 * Connects a PlaidAccountAdapter.MyViewHolder to the five views of its row. The constructor looks
 * up each view by id in the source view, checks its type and stores it on the holder. unbind sets
 * the same fields back to null.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PlaidAccountAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlaidAccountAdapter.MyViewHolder target;

  public PlaidAccountAdapter$MyViewHolder_ViewBinding(PlaidAccountAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a view missing from the row or of another type fails here with a
    // message naming the field; the layout ids and these lookups must change together.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvBankType, "field 'tvType'", TextView.class);
    target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'tvCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PlaidAccountAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second call finds it null and throws; unbind can
    // run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAccountNumber = null;
    target.tvBalance = null;
    target.tvType = null;
    target.tvCheckbox = null;
  }
}
