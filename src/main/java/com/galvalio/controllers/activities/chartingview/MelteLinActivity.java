package com.galvalio.controllers.activities.chartingview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.chart.ChartDetails;
import com.galvalio.beans.ciqdatabean.WebClient;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.marketwebsocket.MarketWebSocketResponse;
import com.galvalio.controllers.activities.chartingfullview.MelteLinFullActivity1;
import com.galvalio.controllers.activities.trade.buyselltrade.BuySellTradeActivity;
import com.galvalio.controllers.adapters.MarketTradeListAdapter;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.ChartingOrderWebSocketHandler;
import com.meltelin.chartiqsample.ChartFragment;

import app.base.BaseActivity;
import tls.RestClients;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Market chart screen for one pair: price header, candle chart, the user's holding, order book
 * depth, market stats, the watch-list star and the way to the trade screen.
 * <p>
 * The pair's market row comes in SERIALOBJWALLET: index 0 is "BASE/QUOTE", 1 the open, 2 the
 * high, 3 the low, 4 the last price and 5 the volume; values may be "NaN".
 */
public class MelteLinActivity extends BaseActivity implements ChartingView {

    TextView tvClickBack;
    Toolbar tbToolbarLogin;
    ImageView ivFullView;
    ImageView ivFavorite;
    FrameLayout flChartView;
    LinearLayout llChartOutterLayout;
    FrameLayout flChartViewFullScreen;
    WebView vvBarchart;
    TextView tvYourvalueHeader;
    TextView tvOwnedLabel;
    TextView tvEquityLabel;
    TextView tvOwnedValue;
    TextView tvEquityValue;
    TextView tvTodaysreturnLabel;
    TextView tvTotalreturnLabel;
    TextView tvTodayreturnValue;
    TextView tvTodaysreturnDecrement;
    ConstraintLayout cvTodaysReturn;
    TextView tvTotalreturnValue;
    TextView tvTotalsreturnIncrement;
    ConstraintLayout cvTotalReturn;
    ConstraintLayout cvYourvalueBox;
    TextView tvDepthHeader;
    AppCompatRadioButton rbtnBuy;
    AppCompatRadioButton rbtnSell;
    RadioGroup rgrpBuySell;
    NestedScrollView nsv;
    WebView candleWebView;
    ConstraintLayout cvDepthController;
    TextView tvMarkettradeHeader;
    TextView tvInformationHeader;
    TextView tvLabelType;
    TextView tvLabelSide;
    TextView tvLabelAskPrice;
    ConstraintLayout tvHeaderRvOpenHeaders;
    RecyclerView rlvMarketTrades;
    ConstraintLayout cvMarketTradeHeader;
    TextView tvMarketstatsHeader;
    TextView tvOpenLabel;
    TextView tvOpenStats;
    ConstraintLayout cvOpenLabel;
    TextView tvVolumeLabel;
    TextView tvVolumeStats;
    ConstraintLayout cvVolumeLabel;
    TextView tvHighLabel;
    TextView tvHighStats;
    ConstraintLayout cvHighLabel;
    TextView tvMktLabel;
    TextView tvMktStats;
    ConstraintLayout cvMktLabel;
    TextView tvLowLabel;
    TextView tvLowStats;
    ConstraintLayout cvLowLabel;
    TextView tvMktrankLabel;
    TextView tvMktrankStats;
    ConstraintLayout cvMktrankLabel;
    TextView tvYearhighLabel;
    TextView tvYearhighStats;
    ConstraintLayout cvYearhighLabel;
    TextView tvSupplyLabel;
    TextView tvSupplyStats;
    ConstraintLayout cvYearhighStats;
    TextView tvYearlowLabel;
    TextView tvYearlowStats;
    ConstraintLayout cvYearlowLabel;
    TextView tvMaxsupplyLabel;
    TextView tvMaxsupplyStats;
    ConstraintLayout cvMaxsupplyLabel;
    TextView tvDescriptionHeader;
    TextView tvDescriptionValue;
    TextView tvResourcesHeader;
    TextView tvOfficialWebsite;
    View vvOfficial;
    TextView tvWhitePaper;
    View vvWhitePaper;
    Button btnBuy;
    ProgressBar progressBar;
    ProgressBar candleProgressBar;
    Button btnSell;
    LinearLayout cvBottom;
    ConstraintLayout cvInformationHeader;
    TextView tvFiatunitSymbol;
    TextView tbBaseValue;
    TextView tvPairName;
    TextView tvUsdValue;
    TextView tvLast24hrValue;
    TextView tvNoDataAvailable;
    ConstraintLayout clTopMainLayout;

    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    private WatchListActions presenter;
    private ChartingOrderBook chartingOrderBook;
    /**
     * Empty when the caller found no market row; the screen then shows no pair and offers no
     * trade.
     */
    private ArrayList<String> marketData;
    /**
     * The callers' favourite sets: each entry is a market-set list in its string form, e.g.
     * "[BTC/USD, ETH/USD]".
     */
    private ArrayList<String> favoriteMarketSets;
    private String totalBalance;
    private int decimalPricision;
    private boolean issueOnlyFlag;
    private int decimalValue;
    private boolean isFavorite;
    /**
     * Last price of the quote currency in USD, from the quote/USD market row; 0 until it arrives.
     */
    private double quoteUsdPrice;
    /**
     * The latest trades of the pair, newest first, as the stream sends them: time, price,
     * quantity, taker side.
     */
    private final List<List<String>> trades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_melte_lin);
        ButterKnife.bind(this);
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new WatchListPresenter(this);
        marketData = getIntent().getStringArrayListExtra("SERIALOBJWALLET");
        if (marketData == null) {
            marketData = new ArrayList<>();
        }
        favoriteMarketSets = getIntent().getStringArrayListExtra("FAV_MARKET_SETS");
        if (favoriteMarketSets == null) {
            favoriteMarketSets = new ArrayList<>();
        }
        // Absent when the user holds no wallet of the base coin.
        totalBalance = getIntent().getStringExtra(getString(R.string.totbalance));
        if (totalBalance == null) {
            totalBalance = "0";
        }
        decimalPricision = getIntent().getIntExtra("decimalPricision", 0);
        issueOnlyFlag = getIntent().getBooleanExtra("issueOnlyflag", false);
        decimalValue = getIntent().getIntExtra("decimalValue", 0);

        vvBarchart.setVisibility(View.GONE);
        rlvMarketTrades.setLayoutManager(new LinearLayoutManager(activity));
        rlvMarketTrades.setAdapter(new MarketTradeListAdapter(activity, trades));
        chartingOrderBook = new ChartingOrderBook();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_order_book, chartingOrderBook).commit();
        if (marketData.isEmpty()) {
            candleProgressBar.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            btnBuy.setEnabled(false);
            btnSell.setEnabled(false);
            ivFavorite.setEnabled(false);
            return;
        }
        isFavorite = currentFavorites().contains(marketData.get(0));
        showFavorite();
        showMarketRow();
        showHolding();
        setupCandleChart();
        setupChart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!marketData.isEmpty()) {
            // The stream sends the recent trades again on subscribing.
            trades.clear();
            rlvMarketTrades.getAdapter().notifyDataSetChanged();
            ChartingOrderWebSocketHandler.getInstance().init();
            // Each onTextMessage call replaces the listener, and the trade screen sets its own, so
            // this screen sets its own again on every resume, before it subscribes.
            ChartingOrderWebSocketHandler.getInstance().onTextMessage(marketData.get(0), ChartingOrderWebSocketHandler.weakListener(this, MelteLinActivity::onSocketText));
            ChartingOrderWebSocketHandler.getInstance().setWebChartSocketMethods(marketData.get(0), marketCurrencies());
            ChartingOrderWebSocketHandler.getInstance().subscribeTradeSummary(marketData.get(0));
            ChartingOrderWebSocketHandler.getInstance().subscribeSingleCurrency(marketCurrencies());
            ChartingOrderWebSocketHandler.getInstance().subscribe(marketData.get(0));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The feeds are live only while the screen is in the foreground; onResume subscribes again.
        if (!marketData.isEmpty()) {
            ChartingOrderWebSocketHandler.getInstance().unsubscribeSingleCurrency(marketCurrencies());
            ChartingOrderWebSocketHandler.getInstance().unsubscribeFromWebscocket(marketData.get(0));
            ChartingOrderWebSocketHandler.getInstance().unsubscribeFromTradeSummaryWebscocket(marketData.get(0));
        }
    }

    /**
     * The pair and its quote currency against USD, e.g. "ETH/BTC" and "BTC/USD".
     */
    private MarketCurrency[] marketCurrencies() {
        MarketCurrency[] currencies = new MarketCurrency[2];
        currencies[0] = new MarketCurrency();
        currencies[0].setId(marketData.get(0));
        currencies[1] = new MarketCurrency();
        currencies[1].setId(marketData.get(0).split("/")[1] + "/USD");
        return currencies;
    }

    /**
     * Market rows ("ms") update the header and stats, trades ("t") the trade list; order book data
     * ("b", "s") goes to the depth view. A message that does not parse is dropped.
     */
    private void onSocketText(String textString) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(textString);
            if (jsonObject.has("ms")) {
                MarketWebSocketResponse webSocketResponse = new com.google.gson.Gson().fromJson(textString, MarketWebSocketResponse.class);
                onMarketRow(webSocketResponse.getMs());
            } else if (jsonObject.has("t") && marketData.get(0).equals(jsonObject.optString("symbol"))) {
                onTrades(jsonObject.getJSONArray("t"));
            } else if ((jsonObject.has("b") || jsonObject.has("s")) && chartingOrderBook.isAdded()) {
                progressBar.setVisibility(View.GONE);
                chartingOrderBook.handleOrderBookMessage(jsonObject);
            }
        } catch (Exception e) {
            Logger.logError(MelteLinActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Trades arrive oldest first; each goes on top of the list.
     */
    private void onTrades(JSONArray rows) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.getJSONArray(i);
            trades.add(0, Arrays.asList(row.getString(0), row.getString(1), row.getString(2), row.getString(3)));
        }
        rlvMarketTrades.getAdapter().notifyDataSetChanged();
        tvNoDataAvailable.setVisibility(trades.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onMarketRow(ArrayList<String> row) {
        if (row == null || row.isEmpty()) {
            return;
        }
        if (row.get(0).equals(marketData.get(0))) {
            marketData = row;
            showMarketRow();
            showHolding();
        } else if (row.get(0).equals(marketData.get(0).split("/")[1] + "/USD")) {
            quoteUsdPrice = number(row.get(4));
            showUsdValue();
        }
    }

    private void showMarketRow() {
        String[] pair = marketData.get(0).split("/");
        tvPairName.setText(marketData.get(0));
        tvFiatunitSymbol.setText(isUsdQuote() ? "$ " : "");
        tbBaseValue.setText(price(marketData.get(4)));
        double open = number(marketData.get(1));
        // Change over the last 24 hours, e.g. open 100 and last 110 give "+10.00%".
        if (open != 0) {
            double change = (number(marketData.get(4)) - open) * 100 / open;
            tvLast24hrValue.setText(String.format("%s%.2f%%", change >= 0 ? "+" : "", change));
        } else {
            tvLast24hrValue.setText("");
        }
        tvOpenStats.setText(price(marketData.get(1)));
        tvHighStats.setText(price(marketData.get(2)));
        tvLowStats.setText(price(marketData.get(3)));
        tvVolumeStats.setText(quantity(number(marketData.get(5))) + " " + pair[0]);
        showUsdValue();
    }

    /**
     * The last price in USD for pairs not quoted in USD, once the quote/USD row has arrived.
     */
    private void showUsdValue() {
        if (isUsdQuote() || quoteUsdPrice == 0) {
            tvUsdValue.setText("");
        } else {
            tvUsdValue.setText(String.format("$ %s", new DecimalFormat("###,###.##").format(number(marketData.get(4)) * quoteUsdPrice)));
        }
    }

    /**
     * The available balance of the base coin and its worth at the last price.
     */
    private void showHolding() {
        String[] pair = marketData.get(0).split("/");
        double owned = number(totalBalance);
        tvOwnedValue.setText(quantity(owned) + " " + pair[0]);
        String equity = price(String.valueOf(owned * number(marketData.get(4))));
        tvEquityValue.setText(isUsdQuote() ? "$ " + equity : equity + " " + pair[1]);
    }

    private boolean isUsdQuote() {
        return marketData.get(0).split("/")[1].equalsIgnoreCase("USD");
    }

    /**
     * "NaN" and text that is not a number count as 0.
     */
    private double number(String value) {
        try {
            return new BigDecimal(value).doubleValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Groups thousands and keeps at most decimalValue fraction digits when the caller gave one.
     */
    private String price(String value) {
        DecimalFormat format = new DecimalFormat("###,###.###");
        if (decimalValue > 0) {
            format.setMaximumFractionDigits(decimalValue);
        }
        return format.format(number(value));
    }

    private String quantity(double value) {
        DecimalFormat format = new DecimalFormat("###,###.###");
        if (decimalPricision > 0) {
            format.setMaximumFractionDigits(decimalPricision);
        }
        return format.format(value);
    }

    private void setupCandleChart() {
        candleWebView.setBackgroundColor(Color.TRANSPARENT);
        candleWebView.setWebViewClient(new WebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                candleProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                candleProgressBar.setVisibility(View.GONE);
            }
        });
        candleWebView.setVerticalScrollBarEnabled(false);
        candleWebView.getSettings().setJavaScriptEnabled(true);
        candleWebView.getSettings().setDomStorageEnabled(true);
        candleWebView.loadUrl("https://mobile.exampleco.example/web-candle/" + marketData.get(0) + "/candle");
    }

    /**
     * The chart library's screen below the candles: its bars of this pair come from the backend's
     * candle history, asked with the app's client and the session token.
     */
    private void setupChart() {
        ChartFragment chart = new ChartFragment(() -> prefsManager.getAccessToken());
        chart.setOkHttpClient(RestClients.getClient(activity));
        chart.setDefaultSymbol(marketData.get(0));
        flChartViewFullScreen.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_chart_view1, chart).commit();
    }

    /**
     * The market sets from the first favourite set passed in, or else from the saved watch list.
     */
    private List<String> currentFavorites() {
        String sets;
        if (!favoriteMarketSets.isEmpty()) {
            sets = UtilityMethod.getUpdatedReformatted(favoriteMarketSets.get(0));
        } else {
            sets = UtilityMethod.getUpdatedReformatted(prefsManager.getUserWatchList());
        }
        List<String> favorites = new ArrayList<>();
        for (String market : sets.split(",")) {
            if (!market.trim().isEmpty()) {
                favorites.add(market.trim());
            }
        }
        return favorites;
    }

    private void showFavorite() {
        ivFavorite.setImageResource(isFavorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * Sends the whole watch list with this pair added or removed; the star follows the server's
     * answer in showMarketSets.
     */
    public void favoriteClicked() {
        List<String> favorites = currentFavorites();
        if (isFavorite) {
            favorites.remove(marketData.get(0));
        } else if (!favorites.contains(marketData.get(0))) {
            favorites.add(marketData.get(0));
        }
        presenter.addToWatchList(prefsManager.getAccessToken(), prefsManager.getUserID(), favorites);
    }

    @Override
    public void showMarketSets(List<String> marketSetList) {
        String sets = marketSetList.toString().trim();
        prefsManager.saveMarketToWatchList(sets);
        favoriteMarketSets.clear();
        favoriteMarketSets.add(sets);
        isFavorite = marketSetList.contains(marketData.get(0));
        showFavorite();
    }

    /**
     * This screen requests no chart history: the candles come from the chart page itself.
     */
    @Override
    public void showChartDetails(ChartDetails chartDetails) {
    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    public void clickChartViewFull() {
        if (marketData.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, MelteLinFullActivity1.class);
        intent.putExtra("marketname", marketData.get(0));
        intent.putExtra("pairname", marketData.get(0));
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onFramelayoutClick() {
        clickChartViewFull();
    }

    public void clickDepthHeader() {
        toggle(cvDepthController);
    }

    public void clickMarketTradeHeader() {
        toggle(cvMarketTradeHeader);
    }

    public void clickInformationHeader() {
        toggle(cvInformationHeader);
    }

    private void toggle(View section) {
        section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void clickBuy() {
        openTrade(true);
    }

    public void clickSell() {
        openTrade(false);
    }

    /**
     * Opens the trade screen on this pair; ACCOUNT_TYPE is true for buying.
     */
    private void openTrade(boolean isBuy) {
        Intent intent = new Intent(activity, BuySellTradeActivity.class);
        intent.putExtra("MARKET_DATA", marketData);
        intent.putExtra(getString(R.string.totbalance), totalBalance);
        intent.putExtra("issueOnlyflag", issueOnlyFlag);
        intent.putExtra("decimalPricision", decimalPricision);
        intent.putExtra("decimalValue", decimalValue);
        intent.putExtra("ACCOUNT_TYPE", isBuy);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }
}
