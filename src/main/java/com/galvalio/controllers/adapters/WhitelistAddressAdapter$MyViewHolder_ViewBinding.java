/*
 * Connects the whitelist row holder's address text and its edit and delete buttons to views in the
 * row, and releases them on unbind. ButterKnife.bind in the holder finds and runs this
 * constructor.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WhitelistAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WhitelistAddressAdapter.MyViewHolder target;

  public WhitelistAddressAdapter$MyViewHolder_ViewBinding(
      WhitelistAddressAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    target.tvWhitelistAddress = Utils.findRequiredViewAsType(source, R.id.tv_whitelist_addresses, "field 'tvWhitelistAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit_whitelistAdd, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete_whitelistAdd, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    WhitelistAddressAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws; the first call nulls the target and its three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhitelistAddress = null;
    target.btnEdit = null;
    target.btnDelete = null;
  }
}
