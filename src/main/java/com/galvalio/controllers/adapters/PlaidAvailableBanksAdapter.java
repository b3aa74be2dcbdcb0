/*
 * Lists available banks by name, one text row per entry of the given list, which is kept by
 * reference and read on each bind. Each row view carries its holder as tag and has the click
 * listener from setOnItemClickListener attached.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.banklist.PlaidBankListBean;

import java.util.List;

public class PlaidAvailableBanksAdapter extends RecyclerView.Adapter<PlaidAvailableBanksAdapter.MyViewHolder> {

    private List<PlaidBankListBean> banks;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;

    public PlaidAvailableBanksAdapter(AppCompatActivity context, List<PlaidBankListBean> bnanks) {
        banks=bnanks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the name is shown; this index and getItemCount both read the same list.
        holder.tvName.setText(banks.get(position).getName());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.inflate_plaid_available_banklist,parent,false);
        return new MyViewHolder(v);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            v.setTag(this);
            // The listener is captured when the holder is built, so it has to be set before the
            // first rows are created.
            v.setOnClickListener(clickListener);
        }
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
