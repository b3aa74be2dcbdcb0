/*
 * Binds the network row's button to its view holder's field at construction and clears that field
 * on unbind. A second unbind throws IllegalStateException, because target is nulled first.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class NetworkListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NetworkListAdapter.MyViewHolder target;

  public NetworkListAdapter$MyViewHolder_ViewBinding(NetworkListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_network view or if that view is not a Button.
    target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetworkName'", Button.class);
  }

  @Override
  public void unbind() {
    NetworkListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetworkName = null;
  }
}
