/*
 * Shows order history rows, each with instrument, status, side, average price, signed size and
 * date, plus cancel and detail buttons. The buttons report the row position and an action tag to
 * an OnItemClickListenerOrder callback. A loading flag switches every position to a placeholder
 * row type; removeLoadingItem clears the flag and removes the last list entry. The list passed in
 * is kept by reference, so the caller's changes and this adapter's removals affect the same list.
 */
package com.galvalio.controllers.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.beans.orderhistory.TakerExecution;
import com.galvalio.utilities.util.OnItemClickListenerOrder;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.text.DecimalFormat;
import java.util.List;

public class PortfolioOrdersListAdapter extends RecyclerView.Adapter {
    private List<ResponseObject> orders;
    private DecimalFormat df = new DecimalFormat("#,###,###");
    private OnItemClickListenerOrder.OnItemClickCallback callback;
    private AppCompatActivity activity;
    /**
     * While true, every position uses the loading row type and binding writes nothing.
     */
    private boolean loading = false;

    /**
     * Keeps the activity for color lookups, the list by reference, and the callback that each
     * button listener receives.
     */
    public PortfolioOrdersListAdapter(AppCompatActivity c, List<ResponseObject> ordersList, MarketCurrency[] currency, OnItemClickListenerOrder.OnItemClickCallback calls) {
        activity = c;

        SharedPrefsManager.getInstance(c);
        LayoutInflater layoutInflater = LayoutInflater.from(c);
        orders = ordersList;
        callback = calls;
    }

    public void removeLoadingItem() {
        loading = false;
        // The list must not be empty: on an empty list the index is -1 and get throws. Whatever
        // entry is last is removed, and notifyItemRemoved updates only that one row instead of
        // refreshing the whole list.
        int position = orders.size() - 1;
        ResponseObject item = getItem(position);

        if (item != null) {
            orders.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Reads straight from the list, so an out-of-range index throws.
     */
    ResponseObject getItem(int position) {
        return orders.get(position);
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: 0 selects the order row and 1 the loading row in
        // onCreateViewHolder.
        return loading ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (loading) {
            // do nothing
        } else {
            // Orders without a symbol are skipped and keep whatever the holder already shows.
            if (orders.get(position).getSymbolCd() != null) {
                // For a cancelled order the status comes from its first taker execution if there
                // is one; with none, the status text is not set on this bind.
                if (orders.get(position).getOrderStatusEn().equalsIgnoreCase("CANCELLED")) {
                    if (orders.get(position).getTakerExecutions().size() > 0) {
                        ((MyViewHolder) holder).tvOrderStatus.setText(((TakerExecution) orders.get(position).getTakerExecutions().get(0)).getOrderStatusEn());
                    }
                } else {
                    ((MyViewHolder) holder).tvOrderStatus.setText(orders.get(position).getOrderStatusEn());
                }
                ((MyViewHolder) holder).tvLabelAskPrice.setText(orders.get(position).getTakerExecutions().size() > 0 ? ((TakerExecution) orders.get(position).getTakerExecutions().get(0)).getAveragePriceRt() + "" : "");
                ((MyViewHolder) holder).tvLabelBuyorsell.setText(orders.get(position).getOrderSideEn());


                // The helper's result is split on commas and the first two parts joined again, so
                // it must contain at least one comma or indexing part 1 throws.
                String[] formatDateAndTime = UtilityMethod.getDateandTimeSpliteString(orders.get(position).getEventTs()).split(",");
                ((MyViewHolder) holder).tvDateFactor.setText(formatDateAndTime[0] + ", " + formatDateAndTime[1]);

                // Only an exact "BUY" or "SELL" sets the size sign and side color; any other side
                // leaves both as before. A sell of quantity 5 shows "-5" in the decrease color.
                if (orders.get(position).getOrderSideEn().equals("BUY")) {
                    ((MyViewHolder) holder).tvLabelAskSize.setText("+" + orders.get(position).getQuantityAmt());
                    ((MyViewHolder) holder).tvLabelBuyorsell.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenIncrease));
                } else if (orders.get(position).getOrderSideEn().equals("SELL")) {
                    ((MyViewHolder) holder).tvLabelAskSize.setText("-" + orders.get(position).getQuantityAmt());
                    ((MyViewHolder) holder).tvLabelBuyorsell.setTextColor(ContextCompat.getColor(activity, R.color.colorRedDecrease));
                }
                ((MyViewHolder) holder).btnCancel.setVisibility(View.INVISIBLE);
                ((MyViewHolder) holder).btnDetail.setVisibility(View.VISIBLE);

                ((MyViewHolder) holder).btnCancel.setOnClickListener(
                        new OnItemClickListenerOrder(
                                position, callback, "CANCEL"));
                ((MyViewHolder) holder).btnDetail.setOnClickListener(
                        new OnItemClickListenerOrder(
                                position, callback, "DETAIL"));


                // Show the first currency of the symbol large and the second one in a smaller font
                ((MyViewHolder) holder).tvInstrumentName.setVisibility(View.VISIBLE);
                // The symbol must contain a slash: "ABC/XYZ" gives "ABC" large and "XYZ" in the
                // smaller font, while a symbol with no slash fails at index 1.
                String primaryCurrency = orders.get(position).getSymbolCd().split("/")[0];
                String secondaryCurrency = orders.get(position).getSymbolCd().split("/")[1];
                ((MyViewHolder) holder).tvInstrumentName
                        .setText(Html.fromHtml("<big><font color='#FFFFFF'>" +
                                primaryCurrency + "</font></big>/<small><font color='#5685D1' >" +
                                secondaryCurrency + "</font></small>"));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts null and stays null for a type other than 0 or 1, though getItemViewType only
        // yields those two.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_layout_orders, parent, false);
                holder = new MyViewHolder(v);
                break;
            // The loading row is inflated from its own layout and gets no data in
            // onBindViewHolder.
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);
                holder = new LoadingViewHolder(v);
                break;
        }
        return holder;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class; the cancel and
     * detail listeners are reattached on each bind with that bind's position.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvInstrumentName;
        TextView tvOrderStatus;
        TextView tvDateFactor;
        TextView tvLabelBuyorsell;
        TextView tvLabelAskPrice;
        TextView tvLabelAskSize;
        ConstraintLayout tvHeaderRvOpenHeaders;
        ConstraintLayout containerParent;
        Button btnCancel;
        Button btnDetail;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Wraps the loading layout only and declares no view fields.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
