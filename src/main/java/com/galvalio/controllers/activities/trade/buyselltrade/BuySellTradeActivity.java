/*
 * Runs the trading screen for one market pair. It reads a market row and display settings from the
 * intent, hosts an order-book fragment and a buy/sell fragment, and lists the user's open orders.
 * The presenter answers through the BuySellTradeView callbacks with fees, order history and
 * currency limits. A shared websocket handler delivers text messages to onSocketText: messages
 * containing "ms" go to marketDataSuccess, which refreshes the header and the fragment's price
 * range, and all others go to the order book. Subscriptions for the pair and for its quote
 * currency against USD are made in onResume and dropped in onPause.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.NewCurrencies;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.getmarketinstrumentbean.GetMakerTakerFeesResponse;
import com.galvalio.beans.marketwebsocket.MarketWebSocketResponse;
import com.galvalio.beans.orderhistory.GetOrderHistoryResponseData;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.controllers.activities.settingsactivities.enabledisabletrade.EnableDisableUserTrade;
import com.galvalio.controllers.adapters.OpenOrdersListAdapter;
import com.galvalio.controllers.fragments.buysellcalculations.BuySellFragment;
import com.galvalio.controllers.fragments.orderbook.OrderBookFragment;
import com.galvalio.services.servicemodules.GetUserTradeListServiceApi;
import com.galvalio.services.servicemodules.OpenOrdersServiceApi;
import com.galvalio.utilities.util.OnItemClickListener;
import com.galvalio.utilities.util.OnItemClickListenerOrder;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.ChartingOrderWebSocketHandler;
import com.google.android.material.snackbar.Snackbar;

import app.base.BaseActivity;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BuySellTradeActivity extends BaseActivity implements
        OnItemClickListenerOrder.OnItemClickCallback,
        OnItemClickListener.OnItemClickCallback, BuySellTradeView {

    /**
     * From the ACCOUNT_TYPE extra, defaulting to false.
     */
    public boolean accountType;
    /**
     * Index 0 holds the pair as "BASE/QUOTE", for example "ABC/XYZ". Index 4 is read as the price,
     * and indexes 6 and 7 as the price range.
     */
    public ArrayList<String> marketData;
    public String totalBalance;
    public MarketCurrency[] currencies;
    /**
     * Stays 0.0 until showMakerTakerFees replaces it.
     */
    public double makerFee = 0.0;
    public double maxQuantityPrecision;
    public double maxPricePrecision;
    /**
     * Read from the intent and forwarded to BuySellFragment in its argument bundle.
     */
    public boolean issueOnlyFlag;
    private static String TAG = "BuySellTradeActivity";
    TextView tvActionBack;
    RelativeLayout rlParent;
    ScrollView scrollView;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvOpenOrdersHeader;
    TextView tvLabelType;
    TextView tvLabelBidprice;
    TextView tvLabelAskPrice;
    TextView tvLabelAskSize;
    ConstraintLayout tvHeaderRvOpenHeaders;
    LinearLayout linearLayout;
    RecyclerView rlvOpenOrders;
    TextView tvUnfindLabel;
    ConstraintLayout clEmptyView;
    TextView tvCoinValue;
    TextView tvFiatValue;
    /**
     * Null until showMarketCurrency or showNewCurrencies sets it.
     */
    public BigDecimal minTradeAmount;
    public BigDecimal maxTradeAmount;
    /**
     * The maximum number of fraction digits for the fiat price; the default of 0 shows whole
     * numbers.
     */
    int decimalValue;

    private BuySellFragment buySellFragment;
    private OrderBookFragment orderBookFragment;
    private TradeDataListener listener;
    private OpenOrdersListAdapter openOrdersAdapter;
    private BuySellTradePresenter presenter;
    private AppCompatActivity context;
    private SharedPrefsManager prefsManager;
    /**
     * Item-click positions index into this list, so it must hold the same orders the adapter
     * shows. showOrderHistory sets both from one response.
     */
    private List<ResponseObject> openOrders = new ArrayList<>();

    public BuySellTradeActivity() {
        new Double(0.0);
        new Double(0.0);
        new ArrayList<>();
        // onCreate overwrites this from the intent.
        issueOnlyFlag = false;
    }

    /**
     * Given the current market row once, when registered through setListener.
     */
    public interface TradeDataListener {
        void onMarketData(ArrayList<String> newData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_exchange);
        ButterKnife.bind(this);
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        // When the keyboard opens, the window pans instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        marketData = getIntent().getStringArrayListExtra("MARKET_DATA");
        accountType = getIntent().getBooleanExtra("ACCOUNT_TYPE", false);
        totalBalance = getIntent().getStringExtra(getString(R.string.totbalance));
        issueOnlyFlag = getIntent().getBooleanExtra("issueOnlyflag", false);
        decimalValue = getIntent().getIntExtra("decimalValue", 0);
        ChartingOrderWebSocketHandler.getInstance().init();
        // Created here so buySellFragment is not null when presenter callbacks such as
        // showMarketCurrency call it.
        orderBookFragment = new OrderBookFragment();
        buySellFragment = new BuySellFragment();
        // This also creates the presenter, which fetchOpenOrders needs. Fees are requested first
        // for that reason.
        updateMarketHeader();
        if (marketData != null && marketData.size() > 0) {

            ChartingOrderWebSocketHandler.getInstance().init();
            MarketCurrency[] mMarketCurrencies = new MarketCurrency[2];
            mMarketCurrencies[0] = new MarketCurrency();
            mMarketCurrencies[0].setId(marketData.get(0));

            mMarketCurrencies[1] = new MarketCurrency();
            // The second id is the quote currency against USD; "ABC/XYZ" gives "XYZ/USD". The
            // symbol must contain a slash, or index 1 throws ArrayIndexOutOfBoundsException.
            mMarketCurrencies[1].setId(marketData.get(0).split("/")[1] + "/USD");
            ChartingOrderWebSocketHandler.getInstance().setWebChartSocketMethods(marketData.get(0),mMarketCurrencies);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.CryptoBalanceValue), totalBalance);
            bundle.putBoolean("issueOnlyflag", issueOnlyFlag);
            // Passed straight from the intent to the fragment, not kept on the activity.
            bundle.putInt("decimalPricision", getIntent().getIntExtra("decimalPricision", 0));
            bundle.putInt("decimalValue", decimalValue);
            // Both fragments go in one transaction: the order book into test_layout and the
            // calculator into calc_layout.
            fragmentTransaction.replace(R.id.test_layout, orderBookFragment);
            fragmentTransaction.replace(R.id.calc_layout, buySellFragment);
            // Arguments are set before commit, so they are in place when the fragment attaches.
            buySellFragment.setArguments(bundle);
            fragmentTransaction.commit();
        }
        // Runs even when there is no market data.
        showExchangeBlockedSnackbar();
    }

    /**
     * Shows the open orders, or the empty view. An empty list reveals the empty view and hides
     * the list.
     */
    private void showOpenOrders(List<ResponseObject> data) {
        List<ResponseObject> newList = new ArrayList<>();
        if (data.size() > 0) {
            newList.addAll(data);
        }
        if (newList.size() > 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
            Drawable mDividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_vertical);
            dividerItemDecoration.setDrawable(mDividerDrawable);
            // Adds the divider only once; repeated calls would otherwise stack dividers.
            if (rlvOpenOrders.getItemDecorationCount() == 0) {
                rlvOpenOrders.addItemDecoration(dividerItemDecoration);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rlvOpenOrders.setLayoutManager(layoutManager);
            // Builds a new adapter over data on every call. currencies is still null if
            // showMarketCurrencies has not answered yet.
            openOrdersAdapter = new OpenOrdersListAdapter(context, data, currencies, this, true);
            rlvOpenOrders.setAdapter(openOrdersAdapter);
        } else {
            // This branch only shows the empty view; showOrderHistory makes the list visible again
            // before calling here.
            clEmptyView.setVisibility(View.VISIBLE);
            rlvOpenOrders.setVisibility(View.GONE);
        }
    }

    private void updateMarketHeader() {
        fetchMarketFees();
        fetchOpenOrders();

        if (marketData.size() > 0) {

            String item = marketData.get(0).split("/")[0];
            // Shows the base currency large and the quote currency small, both in white.
            tvCoinValue.setText(Html.fromHtml("<big><font color='#FFFFFF'>" + marketData.get(0).split("/")[0] + "</font></big>" + "/" + "<small><font color='#FFFFFF' >" + marketData.get(0).split("/")[1] + "</font></small>"));

            showFiatValue();
        }
    }

    /**
     * Pairs quoted in USD get a "$ " prefix; other pairs show the bare number. "NaN" from the feed
     * is shown as zero and never reaches BigDecimal, which throws on it.
     */
    private void showFiatValue() {
        // Groups thousands and caps fraction digits at decimalValue. With decimalValue 2,
        // "12345.6789" formats as "12,345.68".
        DecimalFormat noOfDigit = new DecimalFormat("###,###.###");
        noOfDigit.setMaximumFractionDigits(decimalValue);
        String price = marketData.get(4);
        boolean usd = marketData.get(0).split("/")[1].equalsIgnoreCase("USD");
        if (price.equalsIgnoreCase("NaN")) {
            // For a USD pair this shows "$ 0.0".
            tvFiatValue.setText(usd ? String.format("$ %s", 0.0) : "0.0");
        } else if (usd) {
            tvFiatValue.setText(String.format("$ %s", noOfDigit.format(new BigDecimal(price))));
        } else {
            tvFiatValue.setText(noOfDigit.format(Double.valueOf(price)));
        }
    }

    /**
     * Builds a new presenter on every call. Fees and the market subscription are requested only
     * when a market row exists.
     */
    private void fetchMarketFees() {
        presenter = new BuySellTradePresenterImpl(this);
        if (marketData != null && marketData.size() > 0) {
            presenter.getMakerTakerFees(prefsManager.getAccessToken(), marketData.get(0));
            presenter.subscribeMarket(marketData.get(0));
        }
    }

    private void fetchOpenOrders() {
        // Skipped when no user id is stored. A stored id that is not numeric makes parseLong throw
        // NumberFormatException.
        if (prefsManager.getUserID() != null) {
            presenter.fetchOrderHistory(prefsManager.getAccessToken(), Long.parseLong(prefsManager.getUserID()), 0,
                    0, "DESC");
        }
    }

    /**
     * Shows a snackbar with no timeout while trading is blocked; its button opens
     * EnableDisableUserTrade. Any exception is printed and swallowed, so the screen still opens.
     */
    private void showExchangeBlockedSnackbar() {
        try {

            if (prefsManager.getExchangeBlocked()) {

                Snackbar snackBar = Snackbar.make(rlParent, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackBar.getView();
                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent because it is added by hand to the snackbar's layout,
                // at index 0 with the padding removed.
                @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.my_snackbar, null);
                Button btnEnable = customView.findViewById(R.id.btn_enable);
                btnEnable.setOnClickListener(v -> {
                    startActivity(new Intent(context, EnableDisableUserTrade.class));
                });
                layout.setPadding(0, 0, 0, 0);
                layout.addView(customView, 0);
                snackBar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickBack() {
        finish();
        // Runs the exit animation after finish.
        UtilityMethod.activityExitAnimation(context);
    }

    public void marketDataSuccess(ArrayList<String> newMarketData) {
        Log.e(TAG, "Market :: " + newMarketData.toString());
        for (int i = 0; i < newMarketData.size(); i++) {
            Log.e(TAG, "Market data : " + newMarketData.get(i));
        }
        // An incoming row is ignored while the current market data is empty.
        if (marketData.size() > 0) {
            // On a symbol match the whole row replaces marketData, so the next read of index 4
            // uses the new price.
            if (marketData.get(0).equals(newMarketData.get(0))) {
                Double.valueOf(newMarketData.get(4));
                marketData = newMarketData;
                tvCoinValue.setText(Html.fromHtml("<big><font color='#FFFFFF'>" + marketData.get(0).split("/")[0] + "</font></big>" + "/" + "<small><font color='#FFFFFF' >" + marketData.get(0).split("/")[1] + "</font></small>"));

                // The price range goes to the fragment only while it is attached; indexes 6 and 7
                // are parsed as doubles.
                if (buySellFragment.isAdded()) {
                    buySellFragment.setPriceRange(Double.parseDouble(newMarketData.get(6)),
                            Double.parseDouble(newMarketData.get(7)));
                }

            } else if ((marketData.get(0).split("/")[1] + "/USD").equals(newMarketData.get(0))) {
                Double.valueOf(newMarketData.get(4));
            }
            // Runs for every incoming row, so the price follows the current pair's row.
            showFiatValue();
        }
    }


    @Override
    public void onItemClicked(View view, int position) {
        // position indexes openOrders, the same list the adapter was built from.
        presenter.cancelOrder(prefsManager.getAccessToken(),
                openOrders.get(position).getId(),
                openOrders.get(position).getSymbolCd());
    }

    @Override
    public void onPause() {
        // Undoes the subscriptions made in onResume, for both the pair and its quote currency
        // against USD.
        super.onPause();
        if(marketData != null && !marketData.isEmpty()){
            MarketCurrency[] mMarketCurrencies = new MarketCurrency[2];
            mMarketCurrencies[0] = new MarketCurrency();
            mMarketCurrencies[0].setId(marketData.get(0));

            mMarketCurrencies[1] = new MarketCurrency();
            mMarketCurrencies[1].setId(marketData.get(0).split("/")[1] + "/USD");
            ChartingOrderWebSocketHandler.getInstance().unsubscribeSingleCurrency(mMarketCurrencies);
            ChartingOrderWebSocketHandler.getInstance().unsubscribeFromWebscocket(marketData.get(0));
        }
    }

    @Override
    protected void onResume() {
        // Subscribes to the pair and the two currency ids, then registers onSocketText as the text
        // handler for this pair.
        super.onResume();
        if (marketData != null && marketData.size() > 0) {

            // The traded pair and its quote currency against USD
            MarketCurrency[] mMarketCurrencies = new MarketCurrency[2];
            mMarketCurrencies[0] = new MarketCurrency();
            mMarketCurrencies[0].setId(marketData.get(0));

            mMarketCurrencies[1] = new MarketCurrency();
            mMarketCurrencies[1].setId(marketData.get(0).split("/")[1] + "/USD");
            ChartingOrderWebSocketHandler.getInstance().subscribe(marketData.get(0));
            ChartingOrderWebSocketHandler.getInstance().subscribeSingleCurrency(mMarketCurrencies);

            ChartingOrderWebSocketHandler.getInstance().init();
            ChartingOrderWebSocketHandler.getInstance().setWebChartSocketMethods(marketData.get(0),mMarketCurrencies);
            ChartingOrderWebSocketHandler.getInstance().onTextMessage(marketData.get(0), ChartingOrderWebSocketHandler.weakListener(this, BuySellTradeActivity::onSocketText));
        }
    }

    private void onSocketText(String textString) {
        try {
            // This is a substring test on the raw text, not a key lookup. Any message containing
            // "ms" takes the market-row path.
            if (textString.contains("ms")){
                JSONObject jsonObject = new JSONObject(textString);
                // Parsing into JSONObject first means malformed text throws before Gson runs.
                MarketWebSocketResponse webSocketResponse = new Gson().fromJson(jsonObject.toString(), MarketWebSocketResponse.class);
                if (webSocketResponse.getMs() != null)
                    marketDataSuccess(webSocketResponse.getMs());
            }else {
                Log.d("ChartingOrder", "Loading from BuySellAct");
                JSONObject jsonObject = new JSONObject(textString);
                if (orderBookFragment != null) {
                    orderBookFragment.onOrderBookReceived(jsonObject);
                }
            }
        }catch (Exception e){}
    }

    @Override
    protected void onStop() {
        super.onStop();
        marketData.size();
    }

    @Override
    public void showMakerTakerFees(GetMakerTakerFeesResponse response) {
        // Of the fee response, only the maker fee is kept.
        makerFee = response.getMakerFee();
        response.getTakerFee();
        response.getZoomDiscount();
    }

    @Override
    public void showOrderHistory(GetOrderHistoryResponseData data, String tag) {
        // The tag tells which service answered. Only the open-orders response updates the screen.
        if (tag.equals(OpenOrdersServiceApi.class.getSimpleName())) {

            // Visibility is reset here because the empty branch of showOpenOrders only hides the
            // list.
            rlvOpenOrders.setVisibility(View.VISIBLE);
            clEmptyView.setVisibility(View.GONE);

            openOrders = data.getResponseObject();

            showOpenOrders(data.getResponseObject());
        } else if (tag.equals(GetUserTradeListServiceApi.class.getSimpleName())) {

        }
    }

    @Override
    public void showEmptyState() {
        // Goes through showOpenOrders with an empty list, so the empty view is shown. openOrders
        // keeps its previous contents.
        showOpenOrders(new ArrayList<>());
    }

    @Override
    public void showCancelSuccess() {
        // Requests history again with the same arguments as fetchOpenOrders; the answer repaints
        // the list through showOrderHistory.
        presenter.fetchOrderHistory(prefsManager.getAccessToken(),
                Long.valueOf(prefsManager.getUserID()), 0, 0, "DESC");
    }

    @Override
    public void showMarketCurrencies(MarketCurrency[] data) {
        currencies = data;
    }

    @Override
    public void showMarketCurrency(MarketCurrency data) {
        Log.e("devuser", "successCurrency data : MaxTradeAmt : " + data.getMaxTradeAmt() + "MinTradeAmt : " + data.getMinTradeAmt() + "Id:  " + data.getId());
        // Stores precision and trade limits, then hands the limits and the slippage factor to the
        // buy/sell fragment.
        maxQuantityPrecision = data.getMaxQuantityPrecision();

        maxPricePrecision = data.getMaxPricePrecision();
        minTradeAmount = data.getMinTradeAmt();
        maxTradeAmount = data.getMaxTradeAmt();

        buySellFragment.showNote(String.valueOf(minTradeAmount), String.valueOf(maxTradeAmount));
        buySellFragment.setPriceTolerance(data.getMarketSlippageFactor());
    }

    @Override
    public void showNewCurrencies(NewCurrencies newCurrencies) {

        // Updates only the trade limits; the precision fields keep their earlier values.
        minTradeAmount = newCurrencies.getMinTradeAmt();
        maxTradeAmount = newCurrencies.getMaxTradeAmt();
        buySellFragment.showNote(String.valueOf(minTradeAmount), String.valueOf(maxTradeAmount));
    }

    public void setListener(TradeDataListener _listener) {
        // The stored listener is called only here, once at registration, with the current row if
        // one exists.
        listener = _listener;
        if (marketData.size() > 0) {
            listener.onMarketData(marketData);
        }
    }

    @Override
    public void onItemClicked(View view, int position, String viewType) {
        // Only the "CANCEL" view type triggers an action; other types are ignored.
        switch (viewType) {
            case "CANCEL":
                presenter.cancelOrder(prefsManager.getAccessToken(),
                        openOrders.get(position).getId(),
                        openOrders.get(position).getSymbolCd());
                break;
        }
    }

    /**
     * The parameters shadow the fields, so only the fragment gets the new limits, and only while
     * it is attached.
     */
    public void updateTradeLimits(BigDecimal minTradeAmount, BigDecimal maxTradeAmount) {
        if (buySellFragment.isAdded()) {
            buySellFragment.setPrices(minTradeAmount, maxTradeAmount);
        }
    }
}
