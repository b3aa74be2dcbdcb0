/*
 * Shows a list of network names as buttons in a RecyclerView and reports a tapped name to the
 * listener given at construction. Each row is inflated from the network item layout, and its
 * holder binds the button through ButterKnife. onBindViewHolder then sets that row's text and
 * click handler from the list.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;

import java.util.List;

public class NetworkListAdapter extends RecyclerView.Adapter<NetworkListAdapter.MyViewHolder> {
    private List<String> networks;
    private OnNetworkClickListener clickListener;

    public NetworkListAdapter(List<String> networks, OnNetworkClickListener clickListener) {
        this.networks = networks;
        this.clickListener = clickListener;
    }
    @Override
    public void onBindViewHolder(NetworkListAdapter.MyViewHolder holder, int position) {
        holder.tvNetworkName.setText(networks.get(position));
        // The click handler is replaced on every bind, so a recycled row reports the name at the
        // position it was last bound to.
        holder.tvNetworkName.setOnClickListener(view ->clickListener.onNetworkClick(networks.get(position)));
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }

    @Override
    public NetworkListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_network, parent, false);
        return new NetworkListAdapter.MyViewHolder(itemView);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        Button tvNetworkName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public  interface OnNetworkClickListener {
        void onNetworkClick(String item);
    }
}
