/*
 * Lists fee tiers in a RecyclerView, each row showing the tier name, its required token count and
 * its commission discount. onCreateViewHolder inflates the row, and the holder gets its fields
 * through ButterKnife. onBindViewHolder fills the fields from the tier at that position.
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
import com.galvalio.beans.FeeTiersResponse;

import java.text.DecimalFormat;
import java.util.List;

public class ZoomTokenRewardAdapter extends RecyclerView.Adapter<ZoomTokenRewardAdapter.MyViewHolder> {
    private List<FeeTiersResponse> feeTiers;
    private LayoutInflater inflater;

    public ZoomTokenRewardAdapter(AppCompatActivity activity, List<FeeTiersResponse> feeTiers) {
        this.feeTiers = feeTiers;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvRewardType.setText(feeTiers.get(position).getName());
        // The pattern groups by thousands and keeps no fraction digits, so 1500000 shows as
        // "1,500,000" and 2.5 rounds half-even to "2". A new formatter is built on every bind.
        DecimalFormat form = new DecimalFormat("#,###,###");
        holder.tvRewardAmount.setText(form.format(feeTiers.get(position).getRequiredZoomTokens()));
        // The discount is appended as is with a percent sign, so 15 becomes "15%" and 12.5 becomes
        // "12.5%".
        holder.tvRewardPercent.setText(feeTiers.get(position).getCommissionDiscountInPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        return feeTiers.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_rewards, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRewardType;
        TextView tvRewardAmount;
        TextView tvRewardPercent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
