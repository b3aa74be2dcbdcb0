/*
 * Shows watch-list rows of trading pairs with a price, volumes and a colored percentage badge.
 * Each row is an inner list of strings read by fixed index, and the optional MarketCurrency array
 * supplies per-pair decimal precision matched against index 0. onBindViewHolder builds two number
 * formats and fills the name, fiat value, volumes and change percentage. It colors them green or
 * red by the sign of the change and routes whole-row taps to the shared callback. Holder views are
 * bound by ButterKnife when MyViewHolder is constructed.
 */
package com.galvalio.controllers.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountOverviewWatchListAdapter extends RecyclerView.Adapter<AccountOverviewWatchListAdapter.MyViewHolder> {


    /**
     * Optional; when null, every row keeps the default format limits.
     */
    private MarketCurrency[] currencies;

    private LayoutInflater inflater;

    private androidx.appcompat.app.AppCompatActivity context;


    private List<ArrayList<String>> items;

    private OnCellClickListener.OnItemClickCallback clickCallback;

    public AccountOverviewWatchListAdapter(androidx.appcompat.app.AppCompatActivity context, List<ArrayList<String>> item, MarketCurrency[] currency, OnCellClickListener.OnItemClickCallback clickCallback) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = item;
        this.clickCallback = clickCallback;
        this.currencies = currency;
    }

    @Override
    public void onBindViewHolder(final AccountOverviewWatchListAdapter.MyViewHolder holder, int position) {


        // Same percentage change as in the favorites list: indexes holding "100" and "90" give (90
        // - 100) * 100 / 100 = -10.0. Indexes 1 and 4 must parse as doubles.
        double percentDurationIncrease = ((Double.valueOf(items.get(position).get(4)) - Double.valueOf(items.get(position).get(1))) * 100 / Double.valueOf(items.get(position).get(1)));
        // Set item views based on your views and data model

        holder.ivGraphIcon.setVisibility(View.GONE);

        // Two separate formats: the first for price-like values at indexes 6 and 7, the second for
        // the quantity at index 5. With no precision match, both allow at most two fraction digits
        // and group thousands, so 1234567.891 becomes 1,234,567.89.
        DecimalFormat decimalFormat = new DecimalFormat("###,###.##");
        DecimalFormat decimalFormat1 = new DecimalFormat("###,###.##");

        if (currencies != null) {
            // The pair id at index 0 is compared case-insensitively with each currency id; if
            // several match, the last one sets the precision.
            for (MarketCurrency currency1 : currencies) {
                if (items.get(position).get(0).equalsIgnoreCase(currency1.getId())) {
                    decimalFormat.setMaximumFractionDigits((int) currency1.getMaxPricePrecision());
                    decimalFormat1.setMaximumFractionDigits(currency1.getMaxQuantityPrecision());
                }
            }
        }


        // Each numeric column is checked against three NaN spellings before parsing, and a match
        // shows a plain 0. The fiat fallback has no dollar sign, while a parsed value does.
        if (items.get(position).get(6).equalsIgnoreCase("NaN%") || items.get(position).get(6).equalsIgnoreCase("NaN") || items.get(position).get(6).equalsIgnoreCase("$NaN")) {
            holder.tvFiatCrypto.setText("0");
        } else {
            holder.tvFiatCrypto.setText(String.format("$%s", decimalFormat.format(Double.valueOf(items.get(position).get(6)))));
        }
        if (items.get(position).get(7).equalsIgnoreCase("NaN%") || items.get(position).get(7).equalsIgnoreCase("NaN") || items.get(position).get(7).equalsIgnoreCase("$NaN")) {
            holder.tvVolumeCrypto.setText(String.format("%s", "0"));
        } else {
            // Index 7 is parsed as a BigDecimal, which accepts no NaN text, so the check above is
            // what keeps such values from reaching the parse.
            holder.tvVolumeCrypto.setText(String.format("%s", decimalFormat.format(new BigDecimal(items.get(position).get(7)))));
        }
        if (items.get(position).get(5).equalsIgnoreCase("NaN%") || items.get(position).get(5).equalsIgnoreCase("NaN") || items.get(position).get(5).equalsIgnoreCase("$NaN")) {
            holder.tvCryptoVolume.setText(Html.fromHtml("<small><font color='#5685D1'>VOL: </font></small>" + "<big><font color='#FFFFFF'>" + "0" + "</font></big>"));
        } else {
            // The quantity is formatted with the quantity precision and prefixed by a small blue
            // VOL: label.
            holder.tvCryptoVolume.setText(Html.fromHtml("<small><font color='#5685D1'>VOL: </font></small>" + "<big><font color='#FFFFFF'>" + decimalFormat1.format(Double.valueOf(items.get(position).get(5))) + "</font></big>"));
        }

        holder.tvCryptoName.setText(Html.fromHtml("<big><font color='#FFFFFF'>" + items.get(position).get(0).split("/")[0] + "</font></big>" + "" + "/" + "<small><font color='#5685D1' >" + items.get(position).get(0).split("/")[1] + "</font></small>"));

        // Falls back to "0.0%" when the formatted change reads NaN.
        String percent = String.format("%s%%", UtilityMethod.formatData(percentDurationIncrease)).equalsIgnoreCase("NaN%") ? "0.0%" : String.format("%s%%", UtilityMethod.formatData(percentDurationIncrease));
        // NaN >= 0 is false, so the explicit NaN test is what sends a NaN change to the green
        // branch; a positive infinity from a zero at index 1 also goes green.
        if (percentDurationIncrease >= 0 || UtilityMethod.formatData(percentDurationIncrease).equalsIgnoreCase("NaN")) {
            holder.tvFiatCrypto.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGreenIncrease));
            holder.tvIncreasingMarket.setBackgroundResource(R.drawable.btngreendrawable);
            holder.tvIncreasingMarket.setText(percent);
        } else {
            // Negative changes, such as -10.0 above, turn the fiat text red and give the badge the
            // red background.
            holder.tvFiatCrypto.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorRedDecrease));
            holder.tvIncreasingMarket.setBackgroundResource(R.drawable.btnreddrawable);
            holder.tvIncreasingMarket.setText(percent);
        }


        // Unlike the favorites list, the whole row is clickable; the position is fixed at bind
        // time.
        holder.parent.setOnClickListener(new OnCellClickListener(position, clickCallback, "WATCH"));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AccountOverviewWatchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.inflate_overview_item_layout_swipe, parent, false);

        // Return a new holder instance
        AccountOverviewWatchListAdapter.MyViewHolder viewHolder = new AccountOverviewWatchListAdapter.MyViewHolder(contactView);
        return viewHolder;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemoveButton;
        TextView tvCryptoName;
        TextView tvCryptoVolume;
        ImageView ivGraphIcon;
        TextView tvFiatCrypto;
        TextView tvVolumeCrypto;
        TextView tvIncreasingMarket;
        ConstraintLayout parent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
