package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;

import java.util.List;

/**
 * The market's latest trades, newest first. Each row is a trade as the market-data stream sends
 * it: time (ISO, UTC), price, quantity and the taker's side; the time shows as hh:mm:ss.
 */
public class MarketTradeListAdapter extends RecyclerView.Adapter<MarketTradeListAdapter$MyViewHolder> {

    private final Context context;
    private final List<List<String>> trades;

    public MarketTradeListAdapter(Context context, List<List<String>> trades) {
        this.context = context;
        this.trades = trades;
    }

    @NonNull
    @Override
    public MarketTradeListAdapter$MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarketTradeListAdapter$MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_market_trade, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketTradeListAdapter$MyViewHolder holder, int position) {
        List<String> trade = trades.get(position);
        holder.tvLabelType.setText(trade.get(0).substring(11, 19));
        holder.tvLabelSide.setText(trade.get(3));
        holder.tvLabelSide.setTextColor(ContextCompat.getColor(context,
                trade.get(3).equals("BUY") ? R.color.colorGreenIncrease : R.color.colorRedDecrease));
        holder.tvLabelAskPrice.setText(trade.get(1));
        holder.tvLabelAskSize.setText(trade.get(2));
    }

    @Override
    public int getItemCount() {
        return trades.size();
    }
}
