/*
 * Lists markets as rows showing the pair name, volume, last price, a USD figure, and the percent
 * change of the last price against the conversion price. The change is colored green unless it is
 * negative. onBindViewHolder sets the change and the last price, then bindCellDetails fills the
 * USD figure, name, volume and click handlers. markets drives the rows, while allMarkets is
 * searched for a USD rate only when a row's quote currency is not USD. fiatRate and cryptoPrice
 * are fields shared by all rows.
 */
package com.galvalio.controllers.adapters;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.marketbean.MarketBean;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class CZMarketListAdapter extends RecyclerView.Adapter<CZMarketListAdapter.MyViewHolder> {

    private List<MarketBean> markets;
    /**
     * Search set for USD rates; it is set only in the constructor and is left unchanged by
     * updateMarkets.
     */
    private List<MarketBean> allMarkets;
    private AppCompatActivity context;
    private LayoutInflater inflater;
    private OnCellClickListener.OnItemClickCallback clickCallback;
    /**
     * These fields persist across binds; the rate is reset per row, so if no market matches a
     * row's quote, 0.0 is used.
     */
    double fiatRate = 0.0;
    double cryptoPrice = 0.0;


    public CZMarketListAdapter(AppCompatActivity context,
                               List<MarketBean> markets, List<MarketBean> allMarkets,
                               OnCellClickListener.OnItemClickCallback onItemClickCallback, String flavour) {
        this.context = context;
        SharedPrefsManager.getInstance(context);
        this.inflater = LayoutInflater.from(context);
        this.allMarkets = allMarkets;
        this.markets = markets;
        this.clickCallback = onItemClickCallback;
    }

    /**
     * Replaces only the row list and does not notify the RecyclerView, so the caller must call a
     * notify method afterwards.
     */
    public void updateMarkets(List<MarketBean> markets, String flavour) {
        this.markets = markets;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.inflate_market_item_layout_swipe, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Last 110 with conversion 100 gives (110 − 100) × 100 / 100 = 10, and last 90 gives −10.
        // An empty last price yields NaN, while an empty conversion price alongside a non-empty
        // last price makes Double.valueOf throw NumberFormatException.
        double priceRise = markets.get(position).getLastPrice().equals("") ? Double.NaN : ((Double.valueOf(markets.get(position).getLastPrice()) - Double.valueOf(markets.get(position).getConversionPrice())) * 100) / Double.valueOf(markets.get(position).getConversionPrice());

        // NaN fails priceRise >= 0, so it takes the green branch only if UtilityMethod.formatData
        // renders it as NaN.
        if (priceRise >= 0 || UtilityMethod.formatData(priceRise).equalsIgnoreCase("NaN")) {
            holder.tvFiatCrypto.setTextColor(ContextCompat.getColor(context, R.color.colorGreenIncrease));
            holder.tvIncreasingMarket.setBackgroundResource(R.drawable.btngreendrawable);
            // When the change text reads NaN, the badge shows formatData(0.0) with a percent sign
            // in place of the raw value.
            if (String.format("%s%%", UtilityMethod.formatData(priceRise)).equalsIgnoreCase("NaN%")) {
                holder.tvIncreasingMarket.setText(String.format("%s%%", UtilityMethod.formatData(0.0)));
            } else {
                // The pattern keeps at most two decimals with grouping, so 1234.567 shows as
                // 1,234.57%.
                DecimalFormat df = new DecimalFormat("###,###.##");
                holder.tvIncreasingMarket.setText(String.format("%s%%", df.format(priceRise)));
            }
        } else {
            holder.tvFiatCrypto.setTextColor(ContextCompat.getColor(context, R.color.colorRedDecrease));
            holder.tvIncreasingMarket.setBackgroundResource(R.drawable.btnreddrawable);
            if (String.format("%s%%", UtilityMethod.formatData(priceRise)).equalsIgnoreCase("NaN%")) {
                holder.tvIncreasingMarket.setText(String.format("%s%%", UtilityMethod.formatData(0.0)));
            } else {
                DecimalFormat df = new DecimalFormat("###,###.##");
                holder.tvIncreasingMarket.setText(String.format("%s%%", df.format(priceRise)));
            }
        }
        // BigDecimal parses the text exactly, and getMaxPricePrecision overrides the pattern's two
        // fraction digits; with precision 4, 1234.56789 shows as 1,234.5679.
        if (!markets.get(position).getLastPrice().equalsIgnoreCase("NaN") && !markets.get(position).getLastPrice().equalsIgnoreCase("")) {
            DecimalFormat df = new DecimalFormat("###,###.##");
            df.setMaximumFractionDigits(markets.get(position).getMaxPricePrecision());
            holder.tvVolumeCrypto.setText(String.valueOf(df.format(new BigDecimal(markets.get(position).getLastPrice()))));
        } else {
            holder.tvVolumeCrypto.setText(String.valueOf(UtilityMethod.formatData(new BigDecimal(0.0))));
        }
        bindCellDetails(holder, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindCellDetails(final MyViewHolder holder, final int position) {

        // The quote currency is the text after the slash, so BTC/USD gives USD; a symbol without a
        // slash throws ArrayIndexOutOfBoundsException.
        String basecurrency = markets.get(position).getMarketSymbol().split("/")[1];
        if (basecurrency.equals("USD")) {
            DecimalFormat df = new DecimalFormat("###,###.##");
            df.setMaximumFractionDigits(markets.get(position).getMaxPricePrecision());
            // If the formatted bid reads $NaN, the cell shows 0.0 without a dollar sign.
            if (String.format("$%s", df.format(Double.parseDouble(markets.get(position).getBidPrice()))).equalsIgnoreCase("$NaN")) {
                holder.tvFiatCrypto.setText("0.0");
            } else {
                holder.tvFiatCrypto.setText(String.format("$%s", df.format(Double.valueOf(markets.get(position).getBidPrice()))));
            }
        } else {
            DecimalFormat df = new DecimalFormat("###,###.##");
            df.setMaximumFractionDigits(markets.get(position).getMaxPricePrecision());
            // Here the bid only decides the 0.0 fallback; the figure shown is the row's last price
            // times the USD rate found below.
            if (String.format("$%s", df.format(Double.parseDouble(markets.get(position).getBidPrice()))).equalsIgnoreCase("$NaN")) {
                holder.tvFiatCrypto.setText("0.0");
            } else {
                // Convert the quote currency to USD via the market whose base currency matches it
                fiatRate = 0.0;
                for (MarketBean marketBean : allMarkets) {
                    // There is no break, so the last match in allMarkets wins; the base symbol
                    // must equal the quote currency exactly.
                    if (marketBean.getMarketSymbol().split("/")[0].equals(basecurrency)) {
                        fiatRate = marketBean.getLastPrice().equals("") ? 0.0 : Double.valueOf(marketBean.getLastPrice());
                    }
                }
                // Example: ETH/BTC with last price 0.05 and a BTC/USD market at 40000 gives 0.05 ×
                // 40000 = 2000, shown as $2,000. With no BTC base market, fiatRate stays 0 and $0
                // is shown.
                cryptoPrice = markets.get(position).getLastPrice().equals("") ? 0.0 : Double.valueOf(markets.get(position).getLastPrice());
                double tempFiat = fiatRate * cryptoPrice;
                holder.tvFiatCrypto.setText(String.format("$%s", df.format(Double.valueOf(tempFiat))));
            }
        }
        // The click listeners capture position at bind time with the tag MARKET, so a row must be
        // rebound after the list shifts for clicks to report its current index.
        holder.parent.setOnClickListener(new OnCellClickListener(position, clickCallback, "MARKET"));
        holder.tvIncreasingMarket.setOnClickListener(new OnCellClickListener(position, clickCallback, "MARKET"));
        // Each touch on the badge installs a fresh equivalent click listener. Returning false
        // leaves the event unconsumed, so click handling still runs.
        holder.tvIncreasingMarket.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                holder.tvIncreasingMarket.setOnClickListener(new OnCellClickListener(position, clickCallback, "MARKET"));
                return false;
            }
        });
        // The base currency and slash are rendered large and the quote currency small, each in its
        // own font color, through Html.fromHtml.
        holder.tvCryptoName.setText(Html.fromHtml("<big><font color='#FFFFFF'>" + markets.get(position).getMarketSymbol().split("/")[0] + "/" + "</font></big><small><font color='#5685D1'>" + markets.get(position).getMarketSymbol().split("/")[1] + "</font></small>"));
        DecimalFormat df = new DecimalFormat("###,###.##");
        // Volume rounds to getMaxQuantityPrecision digits, and a volume that formats as NaN shows
        // 0.0 behind the VOL label.
        df.setMaximumFractionDigits(markets.get(position).getMaxQuantityPrecision());
        if(UtilityMethod.formatData(Double.valueOf(markets.get(position).getVolume()).doubleValue()).equalsIgnoreCase("NaN")){
            holder.tvCryptoVolume.setText(Html.fromHtml("<small><font color='#5685D1'>VOL: </font></small><big><font color='#FFFFFF'>0.0</font></big>"));
        }else {
            holder.tvCryptoVolume.setText(Html.fromHtml("<small><font color='#5685D1'>VOL: </font></small><big><font color='#FFFFFF'>" + df.format(Double.valueOf(markets.get(position).getVolume())) + "</font></big>"));
        }
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvUnitName;
        TextView tvCryptoName;
        TextView tvCryptoVolume;
        TextView tvVolumeCrypto;
        TextView tvFiatCrypto;
        TextView tvIncreasingMarket;
        ConstraintLayout parent;
        public FrameLayout viewForeground;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
