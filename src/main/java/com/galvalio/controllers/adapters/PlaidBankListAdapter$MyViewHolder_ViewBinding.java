/*
 * Fills the three views of a PlaidBankListAdapter row (name, count and delete icon) from the given
 * view by id and type, and clears them again on unbind. The count field is looked up through the
 * id tv_type.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PlaidBankListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlaidBankListAdapter.MyViewHolder target;

  public PlaidBankListAdapter$MyViewHolder_ViewBinding(PlaidBankListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvCount'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaidBankListAdapter.MyViewHolder target = this.target;
    // Only one unbind per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCount = null;
    target.ivDelete = null;
  }
}
