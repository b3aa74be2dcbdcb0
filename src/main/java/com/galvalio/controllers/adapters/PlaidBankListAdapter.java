/*
 * Lists linked banks with their name and number of accounts, each row having a delete icon that
 * reports back through an OnCellClickListener.OnItemClickCallback. Binding is handed to the
 * holder, which reads the adapter's list at the given position. The callback is read when the icon
 * is tapped, not when the row is built, so it only needs to be set before the first tap.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.utilities.util.OnCellClickListener;

import java.util.List;

public class PlaidBankListAdapter extends RecyclerView.Adapter<PlaidBankListAdapter.MyViewHolder> {

    private List<PlaidBankListBean> banks;
    private LayoutInflater inflater;
    private OnCellClickListener.OnItemClickCallback callback;

    public PlaidBankListAdapter(AppCompatActivity context, List<PlaidBankListBean> bnanks) {
        banks=bnanks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlaidBankListAdapter.MyViewHolder holder, final int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.inflate_plaid_banklist,parent,false);
        return new MyViewHolder(v);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCount;
        ImageView ivDelete;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            v.setTag(this);
        }

        public void bind(int position) {
            tvName.setText(banks.get(position).getName());
            // Concatenating with an empty string turns the count into text, so 3 becomes "3";
            // passing the int directly would make setText treat it as a resource id.
            tvCount.setText(""+banks.get(position).getNumBankAccounts());

            // A new listener replaces the old one on each bind, so a recycled holder doesn't keep
            // the listener of the row it showed before.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current index at tap time rather than the
                    // one bound earlier, and the "PLAID_BANK" tag lets a shared callback tell this
                    // source apart.
                    callback.onItemClicked(ivDelete, getAdapterPosition(), "PLAID_BANK");
                }
            });
        }
    }

    public void setOnItemClickCallback(OnCellClickListener.OnItemClickCallback callback) {
        this.callback = callback;
    }
}
