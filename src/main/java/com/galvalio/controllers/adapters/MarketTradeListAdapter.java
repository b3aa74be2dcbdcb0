/*
 * Adapts a list of trades, each a list of strings, to RecyclerView rows. onCreateViewHolder
 * inflates a row, MyViewHolder binds its views with ButterKnife, and onBindViewHolder copies the
 * trade at that position into the row's text views. The adapter keeps the caller's list itself
 * rather than a copy, so the caller must notify it after changing the list.
 */
package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;

import java.util.List;

/**
 * The market's latest trades, newest first. Each row is a trade as the market-data stream sends
 * it: time (ISO, UTC), price, quantity and the taker's side; the time shows as hh:mm:ss.
 */
public class MarketTradeListAdapter extends RecyclerView.Adapter<MarketTradeListAdapter.MyViewHolder> {

    private final Context context;
    private final List<List<String>> trades;

    public MarketTradeListAdapter(Context context, List<List<String>> trades) {
        this.context = context;
        this.trades = trades;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_market_trade, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        List<String> trade = trades.get(position);
        // Takes characters 11 to 18 of an ISO time such as YYYY-MM-DDThh:mm:ssZ, giving hh:mm:ss;
        // a string shorter than 19 characters throws.
        holder.tvLabelType.setText(trade.get(0).substring(11, 19));
        holder.tvLabelSide.setText(trade.get(3));
        // Only the exact text BUY is green; SELL, any other value and a lowercase buy are red.
        holder.tvLabelSide.setTextColor(ContextCompat.getColor(context,
                trade.get(3).equals("BUY") ? R.color.colorGreenIncrease : R.color.colorRedDecrease));
        // Price and quantity are shown as sent, without formatting.
        holder.tvLabelAskPrice.setText(trade.get(1));
        holder.tvLabelAskSize.setText(trade.get(2));
    }

    @Override
    public int getItemCount() {
        return trades.size();
    }

    /**
     * Fields stay package-private and non-final because the binding class assigns and nulls them
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_type)
        TextView tvLabelType;
        @BindView(R.id.tv_label_side)
        TextView tvLabelSide;
        @BindView(R.id.tv_label_ask_price)
        TextView tvLabelAskPrice;
        @BindView(R.id.tv_label_ask_size)
        TextView tvLabelAskSize;
        @BindView(R.id.tv_header_rv_open_headers)
        ConstraintLayout tvHeaderRvOpenHeaders;

        protected MyViewHolder() {
            super(null);
        }

        /**
         * Binds the annotated fields to views inside itemView, so each field needs a matching id
         * in the row layout.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
