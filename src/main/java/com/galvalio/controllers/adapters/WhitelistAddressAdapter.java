/*
 * Lists saved whitelist entries in a RecyclerView, each row a label plus edit and delete buttons.
 * onBindViewHolder builds the label from the entry's name and either its handle or its URL-decoded
 * address. It then attaches three listeners that share one callback and differ only in an action
 * string.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.whitelistaddressresponse.WhitelistAddressNewResponse;
import com.galvalio.utilities.util.OnCellClickListener;

import java.net.URLDecoder;
import java.util.List;

public class WhitelistAddressAdapter extends RecyclerView.Adapter<WhitelistAddressAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<WhitelistAddressNewResponse> addresses;
    private OnCellClickListener.OnItemClickCallback clickCallback;

    public WhitelistAddressAdapter(AppCompatActivity activity, List<WhitelistAddressNewResponse> addresses, OnCellClickListener.OnItemClickCallback clickCallback) {
        inflater = LayoutInflater.from(activity);
        this.addresses = addresses;
        this.clickCallback = clickCallback;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String masterHandle = addresses.get(position).getZoomMeHandle();
        // A non-null handle takes precedence over the address; the label is then the name, a dash,
        // the fixed handle prefix and the handle.
        if (masterHandle != null) {
            holder.tvWhitelistAddress.setText(addresses.get(position).getId().getName() + " - ZoomMe:" + addresses.get(position).getZoomMeHandle());
        } else {
            // URLDecoder.decode turns %XX escapes into characters and "+" into a space, so
            // "my%20wallet" shows as "my wallet". A malformed escape throws
            // IllegalArgumentException.
            holder.tvWhitelistAddress.setText(addresses.get(position).getId().getName() + " - " + URLDecoder.decode(addresses.get(position).getAddress()));
        }

        // Fresh listeners are made on each bind with the current position, so a recycled holder
        // reports the row it now shows. The three differ only in the action string passed
        // alongside the shared callback.
        holder.tvWhitelistAddress.setOnClickListener(new OnCellClickListener(position, clickCallback, "GET_WHITELIST_ADDRESS"));
        holder.btnEdit.setOnClickListener(new OnCellClickListener(position, clickCallback, "EDIT_WHITELIST_ADDRESS"));
        holder.btnDelete.setOnClickListener(new OnCellClickListener(position, clickCallback, "DELETE_WHITELIST_ADDRESS"));

    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_whitelist_address, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvWhitelistAddress;
        Button btnEdit;
        Button btnDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
