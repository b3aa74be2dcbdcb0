/*
 * Binds the network row holder's radio button field to the rb_network view found in an inflated
 * row, and clears it again on unbind. unbind nulls its own target before anything else, so a
 * second call throws IllegalStateException.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class NetworkRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private NetworkRecyclerAdapter.MyViewHolder target;

    public NetworkRecyclerAdapter$MyViewHolder_ViewBinding(NetworkRecyclerAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row lacks rb_network or that view is not a
        // RadioButton.
        target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.rb_network, "field 'tvNetworkName'", RadioButton.class);
    }

    @Override
    public void unbind() {
        NetworkRecyclerAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNetworkName = null;
    }
}
