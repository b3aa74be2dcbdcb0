/*
 * Lists networks as radio buttons in a RecyclerView and mirrors the choice into each
 * NetworkModel's selected flag. Binding restores each row from its model and remembers a checked
 * row's button in selectedButton. A tap unchecks that button, clears every model, marks the tapped
 * position and reports its name to the listener.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.whitelistaddressresponse.NetworkModel;
import com.galvalio.controllers.activities.accounts.accountssendreceive.NetworkListAdapter;

import java.util.List;

public class NetworkRecyclerAdapter extends RecyclerView.Adapter<NetworkRecyclerAdapter.MyViewHolder> {

    private List<NetworkModel> networks;
    private NetworkListAdapter.OnNetworkClickListener listener;
    /**
     * Button last seen checked, either at bind time or on a tap; one value shared by all rows,
     * null until some row is checked.
     */
    private RadioButton selectedButton;

    public NetworkRecyclerAdapter(List<NetworkModel> networkModels, NetworkListAdapter.OnNetworkClickListener listener) {
        this.networks = networkModels;
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton tvNetworkName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_radio, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvNetworkName.setText(networks.get(position).getName());

        // Removed before setChecked so restoring a recycled row's state does not fire the listener
        // left over from its previous position.
        holder.tvNetworkName.setOnCheckedChangeListener(null);
        holder.tvNetworkName.setChecked(networks.get(position).isSelected());

        if(holder.tvNetworkName.isChecked()) {
            selectedButton = holder.tvNetworkName;
        }

        // Keep a single checked radio button across the rows
        holder.tvNetworkName.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking the old button runs whatever listener it holds at that moment, with
            // false, and then every model is cleared, so only the tapped position ends up
            // selected. Example: A selected, tap B; A is unchecked, A and B are cleared, B is set
            // true and selectedButton becomes B.
            if (selectedButton != null) {
                if (selectedButton.isChecked()) {
                    selectedButton.setChecked(false);
                    for (NetworkModel network : networks) {
                        network.setSelected(false);
                    }
                }
            }
            networks.get(position).setSelected(b);
            if (b)
                selectedButton = holder.tvNetworkName;

            // Only a check reports, passing the button's text, which bind set to the network name.
            if(compoundButton.isChecked())
                listener.onNetworkClick(compoundButton.getText().toString());
        });
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }
}
