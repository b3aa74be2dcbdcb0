/*
 * Feeds a RecyclerView with one row per transaction entry, showing its date, time, entry type and
 * signed amount. getItemViewType picks a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row from transactions at the same position. Row count and
 * row data both come only from transactions.
 */
package com.galvalio.controllers.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.gettransactionhistorybean.AllTransaction;
import com.galvalio.beans.gettransactionhistorybean.Content;
import com.galvalio.utilities.util.DateUtils;

import java.util.List;

/**
 * Shows ledger entries from transactions as history rows. The row count is the size of
 * transactions.
 */
public class GetTransactionHistoryListAdapter extends RecyclerView.Adapter {
    /**
     * Used as the Context for resolving the red and green text colors in onBindViewHolder.
     */
    private AppCompatActivity activity;
    private List<Content> contents;
    /**
     * Source of every row: its size is the item count and position indexes straight into it, so
     * changes to it must be followed by an adapter notification.
     */
    private List<AllTransaction> transactions;
    /**
     * Chooses the view type for all rows at once: false gives 0, the history row, and true gives
     * 1, the loading row.
     */
    private boolean showLoading = false;

    public GetTransactionHistoryListAdapter(AppCompatActivity activity, List<Content> contents, List<AllTransaction> transactions) {
        this.activity = activity;
        this.contents = contents;
        this.transactions = transactions;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is returned for every position, so the list is either all history rows or
        // all loading rows.
        if (!showLoading) return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the history row and wraps it in MyViewHolder; type 1 inflates the
        // loading layout; any other type returns null.
        switch (viewType) {
            case 0:
                View itemLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.inflate_layout_portfolio, parent, false);
                return new MyViewHolder(itemLayoutView);

            case 1:
                View loading = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loading);

            default:
                break;
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The formatted string carries date and time separated by '#': part 0 goes to the date
        // view and part 1 to the time view. A string without '#' has no part 1, so the time line
        // would throw ArrayIndexOutOfBoundsException.
        String date_array = DateUtils.dateToString(transactions.get(position).getEntryTs());
        // Set the data into the views.
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvDateFactor.setText(date_array.split("#")[0]);
        viewHolder.tvTimeFactor.setText(date_array.split("#")[1]);
        viewHolder.tvLabelBuyorsell.setText(transactions.get(position).getLedgerEntryTypeEn());
        // The match is exact and case-sensitive: only "SEND" gets red text and a '-' prefix, every
        // other value gets green and '+'. A null entry type throws NullPointerException here.
        if (transactions.get(position).getLedgerEntryTypeEn().equals("SEND")) {
            viewHolder.tvLabelBuyorsell.setTextColor(ContextCompat.getColor(activity, R.color.colorRedDecrease));
            // The amount is appended as-is after the sign, so an amount of 5 shows as "-5" here
            // and "+5" in the other branch.
            viewHolder.tvLabelAskSize.setText("-" + transactions.get(position).getEntryAmt());
        } else {
            viewHolder.tvLabelBuyorsell.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenIncrease));
            viewHolder.tvLabelAskSize.setText("+" + transactions.get(position).getEntryAmt());
        }
        // The row layout is shared, and these two views are not used for history; INVISIBLE keeps
        // their space so the remaining columns stay where the layout puts them.
        viewHolder.tvLabelAskPrice.setVisibility(View.INVISIBLE);
        viewHolder.tvOrderStatus.setVisibility(View.INVISIBLE);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_date_factor)
        TextView tvDateFactor;
        @BindView(R.id.tv_time_factor)
        TextView tvTimeFactor;
        @BindView(R.id.tv_label_buyorsell)
        TextView tvLabelBuyorsell;
        @BindView(R.id.tv_label_ask_price)
        TextView tvLabelAskPrice;
        @BindView(R.id.tv_label_ask_size)
        TextView tvLabelAskSize;
        @BindView(R.id.tv_header_rv_open_headers)
        ConstraintLayout tvHeaderRvOpenHeaders;
        @BindView(R.id.instrument_name)
        TextView tvInstrumentName;
        @BindView(R.id.container_parent)
        ConstraintLayout containerParent;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row; it declares no bound fields, so the bind call has nothing to
     * fill.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
