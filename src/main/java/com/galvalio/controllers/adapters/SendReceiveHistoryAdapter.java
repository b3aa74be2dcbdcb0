/*
 * Renders ledger history entries as rows and routes taps back through a callback. onBindViewHolder
 * formats the date, builds a capitalised type label with any ACH status, and colours and formats
 * the amount. It also decides per row whether a cancel button or an info button shows, and that
 * decision picks the click listener, tagged CANCEL or VIEW with the row position. showInfo, fixed
 * at construction, gates the info button for the whole list.
 */
package com.galvalio.controllers.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

public class SendReceiveHistoryAdapter extends RecyclerView.Adapter<SendReceiveHistoryAdapter.MyViewHolder> {


    private LayoutInflater inflater;
    private List<SendReceiveHistoryBean> entries;
    private AppCompatActivity context;
    /**
     * May stay null, in which case no click listeners are set at bind time.
     */
    private OnCellClickListener.OnItemClickCallback callback;
    private boolean showInfo;

    public SendReceiveHistoryAdapter(AppCompatActivity context, List<SendReceiveHistoryBean> entries, OnCellClickListener.OnItemClickCallback callback, boolean showInfo) {
        this.context = context;
        this.entries = entries;
        inflater = LayoutInflater.from(context);
        this.showInfo = showInfo;

        if (callback != null) {
            this.callback = callback;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvDate.setText(UtilityMethod.getDateandTimeSpliteLocalString(entries.get(position).getEntryTs()));

        // Underscores become spaces, so TRADE_FEE matches TRADE FEE in the checks below.
        String type = entries.get(position).getLedgerEntryTypeEn().replace("_", " ");
        boolean hasInfo = false;
        // Reset first because holders are recycled. Only the checks below turn it back on.
        holder.btnInfo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(type)) {

            if (entries.get(position).getAchStatus() != null) {
                if (entries.get(position).getAchStatus().equals("PENDING")) {
                    // Only the first letter stays upper case, so TRADE FEE with status PENDING
                    // shows as Trade fee (PENDING). A PENDING entry also reveals the cancel
                    // button.
                    holder.tvType.setText(type.substring(0, 1).toUpperCase() + type.substring(1).toLowerCase() + " (" + entries.get(position).getAchStatus() + ")");
                    holder.btnCancel.setVisibility(View.VISIBLE);
                } else {
                    holder.tvType.setText(type.substring(0, 1).toUpperCase() + type.substring(1).toLowerCase() + " (" + entries.get(position).getAchStatus() + ")");
                    holder.btnCancel.setVisibility(View.GONE);
                }
            } else {
                holder.tvType.setText(type.substring(0, 1).toUpperCase() + type.substring(1).toLowerCase());
                holder.btnCancel.setVisibility(View.GONE);
            }

            if (showInfo) {
                // Info is offered only for withdrawal, trade fee and receive entries that carry a
                // non-empty comment.
                if (type.equalsIgnoreCase("Withdrawal")
                        || type.equalsIgnoreCase("TRADE FEE")) {
                    if (entries.get(position).getEntryComment() != null && !entries.get(position).getEntryComment().isEmpty()) {
                        holder.btnInfo.setVisibility(View.VISIBLE);
                        hasInfo = true;
                    }
                } else if (type.equalsIgnoreCase("Receive")) {
                    if (entries.get(position).getEntryComment() != null && !entries.get(position).getEntryComment().isEmpty()) {
                        holder.btnInfo.setVisibility(View.VISIBLE);
                        hasInfo = true;
                    }
                }
            }
        }
        // The colour comes from the raw string's leading minus sign, checked before parsing.
        if (entries.get(position).getEntryAmt().startsWith("-")) {
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.colorRedDecrease));
        } else {
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.colorGreenIncrease));
        }
        // Parsing and printing the double normalises the text: 5.50 shows as 5.5 and -2 as -2.0. A
        // non-numeric amount throws NumberFormatException.
        double d = Double.parseDouble(entries.get(position).getEntryAmt());
        holder.tvAmount.setText("" + d);

        holder.tvComment.setText(entries.get(position).getEntryComment());

        if (callback != null) {
            // Cleared first so a recycled holder does not keep a VIEW listener from an earlier
            // entry. Cancel takes priority, so a pending row with a comment gets only the cancel
            // listener.
            holder.parentView.setOnClickListener(null);
            if (holder.btnCancel.getVisibility() == View.VISIBLE) {
                // The listener captures the position at bind time, so it reports the index this
                // row had when it was last bound.
                holder.btnCancel.setOnClickListener(new OnCellClickListener(position, callback, "CANCEL"));
            } else if (hasInfo) {
                holder.parentView.setOnClickListener(new OnCellClickListener(position, callback, "VIEW"));
            }
        }
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the RecyclerView.
     */
    public void setEntries(List<SendReceiveHistoryBean> entries) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_send_receive_history, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;

        TextView tvType;
        TextView tvAmount;

        TextView tvComment;

        TextView btnInfo;

        Button btnCancel;

        ConstraintLayout parentView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
