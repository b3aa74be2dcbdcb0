/*
 * Shows funds on hold as animated rows, each with a transfer type label, the transfer amount, the
 * event date, the hold-until date and the held amount. Each bind reads one bean and maps known
 * type codes to readable labels. It formats both timestamps with the same UtilityMethod helper,
 * then starts a scale-in animation on the row.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.PortfolioOnHoldFundsBean;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.List;

public class WhithdrawRestrictionAdapter extends RecyclerView.Adapter<WhithdrawRestrictionAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<PortfolioOnHoldFundsBean> holdFunds;

    public WhithdrawRestrictionAdapter(AppCompatActivity activity, ArrayList<PortfolioOnHoldFundsBean> holdFunds) {
        inflater = LayoutInflater.from(activity);
        this.holdFunds = holdFunds;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Type codes are compared exactly, so a lower-case "card_deposit" falls through and is
        // shown raw; a null code throws NullPointerException. The two ACH codes share one label,
        // and any other code appears unchanged.
        if (holdFunds.get(position).getFiatTransferTypeEn().equals("CARD_DEPOSIT")) {
            holder.tvlabeltype.setText("Debit Card Deposit");

        } else if (holdFunds.get(position).getFiatTransferTypeEn().equals("ACH_DEPOSIT") || holdFunds.get(position).getFiatTransferTypeEn().equals("ACH_DIRECT_DEPOSIT")) {
            holder.tvlabeltype.setText("ACH Deposit");
        } else {
            holder.tvlabeltype.setText(holdFunds.get(position).getFiatTransferTypeEn());
        }
        // Amounts go through plain string concatenation with no rounding or grouping, so 1500.5
        // shows as "1500.5".
        holder.tvAmount.setText("" + holdFunds.get(position).getTransferAmt());

        String event_tts = holdFunds.get(position).getEventTs();
        String resultEnd = UtilityMethod.getDateandTimeWithdrawSpliteString(event_tts);
        holder.tvDate.setText(resultEnd);

        String event_tts1 = holdFunds.get(position).getHoldUntilTs();
        String resultEnd1 = UtilityMethod.getDateandTimeWithdrawSpliteString(event_tts1);
        holder.tvWithdrawOn.setText(resultEnd1);
        holder.tvHeldAmount.setText("" + holdFunds.get(position).getHoldAmt());
        // The animation replays on every bind, including when a row scrolled out of view is
        // recycled and bound again.
        startScaleAnimation(holder.itemView);


    }

    @Override
    public int getItemCount() {
        return holdFunds.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_layout_restriction_exchange, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    private void startScaleAnimation(View v) {
        // Grows from zero to full size on both axes around the row's center, with pivots at half
        // its own width and height, over 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        v.startAnimation(scaleAnimation);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvlabeltype;
        TextView tvAmount;
        TextView tvDate;
        TextView tvWithdrawOn;
        TextView tvHeldAmount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
