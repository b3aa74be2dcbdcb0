/*
 * Shows the hosting NavActivity's market rows, either as a favorites watch list or as markets
 * filtered by quote currency and sorted by the activity's chosen order. Each raw row is a string
 * list: 0 symbol, 1 conversion price, 2 high, 3 low, 4 last, 5 volume, 6 bid, 7 ask. onCreate and
 * setMarketRows turn these rows into MarketBean objects in allBeans. onNotice then copies the
 * beans whose symbol ends with the choice saved in SharedPrefsManager into cryptoMarkets and sorts
 * them. The radio group and onResume save that choice before rebuilding the adapter, or ask the
 * MarketDataLoader for favorites. While resumed, a main-looper handler redraws the list every
 * second. A click opens MelteLinActivity with the row, the available balance and precision extras.
 */
package com.galvalio.controllers.fragments.czprimemarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.marketbean.MarketBean;
import com.galvalio.beans.marketwebsocket.MarketWebSocketResponse;
import com.galvalio.beans.marketwebsocket.WebSocketMarketSorter;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;
import com.galvalio.controllers.activities.chartingview.MelteLinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.adapters.AccountOverviewWatchListAdapter;
import com.galvalio.controllers.adapters.CZMarketListAdapter;
import com.galvalio.controllers.fragments.overview.HomeFragment;
import com.galvalio.utilities.util.LinearLayoutManagerWrapper;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.ChartingOrderWebSocketHandler;

import app.base.BaseFragment;
import app.net.callbacks.EmptyCallback;
import app.net.callbacks.NoticeCallback;
import app.net.callbacks.RangeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CZMarketFragment extends BaseFragment implements CZMarketView, NavActivity.MarketListView, OnCellClickListener.OnItemClickCallback, EmptyCallback, NoticeCallback {
    private static String logTag = CZMarketFragment.class.getSimpleName();
    Unbinder unbinder;
    RecyclerView rlvCoinRecyclerview;
    public RecyclerView rlvAccountsData;
    LinearLayout parent;
    public ProgressBar progressBar;
    /**
     * Rows for the watch list in marketRows order; WATCH clicks index into it by adapter position.
     */
    List<ArrayList<String>> filteredMarkets;
    TextView tvNoDataCandle;
    public CZMarketListAdapter marketListAdapter;
    EditText etActionSearch;
    Handler handler;
    private String selectedCrypto = "";
    RadioGroup radioGroup;
    RadioButton rbFavorite;
    RadioButton rbUsd;
    RadioButton rbBtc;
    RadioButton rbUstd;
    private View rootView;
    private androidx.appcompat.app.AppCompatActivity activity;
    private MarketDataLoader marketDataLoader;
    private SharedPrefsManager prefsManager;
    /**
     * Starts as the activity's marketRows list itself rather than a copy; setMarketRows later
     * swaps in a new reference.
     */
    public List<ArrayList<String>> rawMarketData = new ArrayList<>();
    public List<MarketBean> allBeans = new ArrayList<>();
    /**
     * Subset of allBeans whose symbol ends with the saved selection; MARKET clicks index into it
     * by position, and onNotice clears and refills it in place.
     */
    public List<MarketBean> cryptoMarkets = new ArrayList<>();
    /**
     * Filled only in onCreate and handed to every market adapter.
     */
    public List<MarketBean> usdMarkets = new ArrayList<>();
    private LinearLayoutManagerWrapper layoutManager;
    /**
     * Static, so one array is shared by every instance of this fragment; it is set through
     * showCurrencies.
     */
    private static MarketCurrency[] currencies;
    /**
     * Distinct string forms of the market set lists received, passed to the chart screen on every
     * click.
     */
    private ArrayList<String> favoriteSets = new ArrayList<>();
    /**
     * Kept by the scroll listener so the one-second refresh skips redraws while the list moves.
     */
    boolean isScrolling = false;
    private boolean isPolling = false;
    private List<Wallet> wallets = new ArrayList<>();
    private AccountOverviewWatchListAdapter watchListAdapter;


    public CZMarketFragment() {
        // Required empty public constructor
    }

    /**
     * Filter out the user watch markets.
     */
    private void filterMarketData(List<String> data) {
        // A row is added once per matching id, so a duplicate id in data adds the same row twice;
        // rows keep marketRows order, not data order.
        filteredMarkets = new ArrayList<>();
        for (ArrayList<String> marketRow : ((NavActivity) activity).marketRows) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(String.valueOf(marketRow.get(0)))) {
                    filteredMarkets.add(marketRow);
                }
            }
        }
        Log.i(logTag, "updateMarketData : size : " + filteredMarkets.size());
        setupWatchListAdapter(filteredMarkets);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity; later casts
        // further require a NavActivity.
        activity = (androidx.appcompat.app.AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view, so its results come back through the
        // CZMarketView methods below.
        marketDataLoader = new CZMarketPresenterImpl(requireContext(), this);
        prefsManager = SharedPrefsManager.getInstance(activity);
        rawMarketData = ((NavActivity) activity).marketRows;
        // With no rows yet, allBeans stays empty until setMarketRows supplies data.
        if (rawMarketData != null && !rawMarketData.isEmpty()) {
            for (int i = 0; i < rawMarketData.size(); i++) {
                MarketBean marketBean = new MarketBean();
                marketBean.setMarketSymbol(rawMarketData.get(i).get(0));
                marketBean.setAskPrice(rawMarketData.get(i).get(7));
                marketBean.setHigh(rawMarketData.get(i).get(2));
                marketBean.setLow(rawMarketData.get(i).get(3));
                marketBean.setBidPrice(rawMarketData.get(i).get(6));
                marketBean.setLastPrice(rawMarketData.get(i).get(4));
                marketBean.setVolume(rawMarketData.get(i).get(5));
                marketBean.setConversionPrice(rawMarketData.get(i).get(1));
                // Fixed precisions are used here; setMarketRows instead takes them from the
                // matching currency.
                marketBean.setMaxPricePrecision(5);
                marketBean.setMaxQuantityPrecision(2);
                allBeans.add(marketBean);
            }
            for (MarketBean dataBean: allBeans){
                // Suffix match on the saved choice, for example "ETH/BTC" joins for "BTC", and
                // "BTC/USDT" joins for "USDT" but not for "USD".
                if (dataBean.getMarketSymbol().endsWith(prefsManager.getLastSelectedCrypto())) {
                    cryptoMarkets.add(dataBean);
                }
                if (dataBean.getMarketSymbol().endsWith("USD")) {
                    usdMarkets.add(dataBean);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment__layout_markets, container, false);
        // Fills the view fields through CZMarketFragment_ViewBinding; the unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(logTag, "onDestroyView");
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(View view, int postion, String type) {
        Intent intent = new Intent(activity, MelteLinActivity.class);
        // Sent as the balance whenever wallets is empty or no wallet id matches the base currency.
        String totbalance = "00";
        // WATCH positions index filteredMarkets and MARKET positions index cryptoMarkets, so the
        // matching adapter must be showing.
        switch (type) {
            case "WATCH":
                intent.putStringArrayListExtra("SERIALOBJWALLET", filteredMarkets.get(postion));
                if (wallets.size() > 0) {
                    final String marketName = filteredMarkets.get(postion).get(0);
                    // The base currency is the part before the slash, for example "BTC/USD" gives
                    // "BTC", and it is matched against wallet ids ignoring case.
                    final String[] split = marketName.split("/");
                    for (Wallet wallet : wallets) {
                        if (wallet.getId().equalsIgnoreCase(split[0])) {
                            totbalance = String.valueOf(wallet.getBalance().getAvailable());
                            break;
                        }
                    }
                    // In this branch the precision extras are added only when wallets is nonempty.
                    if (currencies != null && currencies.length > 0) {
                        for (int i = 0; i < currencies.length; i++) {
                            if (marketName.equalsIgnoreCase(currencies[i].getId())) {
                                intent.putExtra("issueOnlyflag", currencies[i].isIssueOnlyFg());
                                intent.putExtra("decimalValue", (int) currencies[i].getMaxPricePrecision());
                                intent.putExtra("decimalPricision", currencies[i].getMaxQuantityPrecision());
                                break;
                            }
                        }
                    }
                }
                intent.putExtra(getString(R.string.totbalance), totbalance);
                break;
            case "MARKET":
                List<String> currentMarket = null;
                // Linear search for the raw row with the same symbol; the first match wins, and
                // when none matches currentMarket stays null.
                for (int i = 0; i < rawMarketData.size(); i++) {
                    if (cryptoMarkets.get(postion).getMarketSymbol().equalsIgnoreCase(rawMarketData.get(i).get(0))) {
                        intent.putStringArrayListExtra("SERIALOBJWALLET", rawMarketData.get(i));
                        currentMarket = rawMarketData.get(i);
                        break;
                    }
                }
                if (wallets.size() > 0) {
                    final String marketName = cryptoMarkets.get(postion).getMarketSymbol();
                    final String[] split = marketName.split("/");
                    for (Wallet wallet : wallets) {
                        if (wallet.getId().equalsIgnoreCase(split[0])) {
                            totbalance = String.valueOf(wallet.getBalance().getAvailable());
                            break;
                        }
                    }
                }

                if (currencies != null) {
                    for (int i = 0; i < currencies.length; i++) {
                        if (cryptoMarkets.get(postion).getMarketSymbol().equalsIgnoreCase(currencies[i].getId())) {
                            intent.putExtra("issueOnlyflag", currencies[i].isIssueOnlyFg());
                            intent.putExtra("decimalPricision", currencies[i].getMaxQuantityPrecision());
                            intent.putExtra("decimalValue", (int) currencies[i].getMaxPricePrecision());
                            break;
                        }

                    }
                }

                // Without a matching row no row extra is sent and no socket subscriptions are
                // made.
                if (currentMarket != null) {
                    // Pairs the market with its quote currency against USD, for example "ETH/BTC"
                    // gives ids "ETH/BTC" and "BTC/USD".
                    MarketCurrency[] currency = new MarketCurrency[2];
                    currency[0] = new MarketCurrency();
                    currency[0].setId(currentMarket.get(0));
                    currency[1] = new MarketCurrency();
                    currency[1].setId(currentMarket.get(0).split("/")[1] + "/USD");
                    // The handler is initialised and given the market before the trade summary,
                    // currency and market subscriptions are made.
                    ChartingOrderWebSocketHandler.getInstance().init();
                    ChartingOrderWebSocketHandler.getInstance().setWebChartSocketMethods(currentMarket.get(0), currency);

                    currency[0].setId(currentMarket.get(0));
                    currency[1].setId(currentMarket.get(0).split("/")[1] + "/USD");

                    ChartingOrderWebSocketHandler.getInstance().subscribeTradeSummary(currentMarket.get(0));
                    ChartingOrderWebSocketHandler.getInstance().subscribeSingleCurrency(currency);
                    ChartingOrderWebSocketHandler.getInstance().subscribe(currentMarket.get(0));
                }
                intent.putExtra(getString(R.string.totbalance), totbalance);
                break;
        }
        // Both click types forward the collected favorite sets.
        intent.putExtra("FAV_MARKET_SETS", favoriteSets);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the self-reposting refresh started in onResume.
        stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume");
        // Asks the loader for fresh data each time the fragment returns to the foreground.
        marketDataLoader.refresh();
        // With nothing saved yet, USD becomes the default and is stored, since later filtering
        // reads the choice back from prefs.
        if (prefsManager.getLastSelectedCrypto().equals("")) {
            selectedCrypto = "USD";
            prefsManager.saveLastSelectedCrypto("USD");
            rbUsd.setChecked(true);
        } else {
            // Logs selectedCrypto before it is updated, so the previous value is printed.
            Logger.logError("mycoin", selectedCrypto);
            selectedCrypto = prefsManager.getLastSelectedCrypto();
        }
        refreshMarketAdapter();

        // setChecked fires the group listener only when the checked button changes, and that
        // listener repeats the save and load for the same choice.
        if (prefsManager.getLastSelectedCrypto().equalsIgnoreCase("Favorites")) {
            marketDataLoader.loadFavorites(prefsManager.getAccessToken(), Integer.valueOf(prefsManager.getUserID()));
            rbFavorite.setChecked(true);
        } else if (prefsManager.getLastSelectedCrypto().equalsIgnoreCase("USD")) {
            rbUsd.setChecked(true);
            refreshMarketAdapter();
        } else if (prefsManager.getLastSelectedCrypto().equalsIgnoreCase("BTC")) {
            rbBtc.setChecked(true);
            refreshMarketAdapter();
        } else if (prefsManager.getLastSelectedCrypto().equalsIgnoreCase("USDT")) {
            rbUstd.setChecked(true);
            refreshMarketAdapter();
        }
        // This runs at once, while refreshMarketAdapter's posted work runs afterwards on the main
        // thread, so the market adapter replaces this empty watch list.
        setupWatchListAdapter(new ArrayList<>());
        startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off for the list.
        rlvAccountsData.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
				DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider));
        rlvAccountsData.addItemDecoration(dividerItemDecoration);
        ((RangeCallback) activity).onRange(R.string.market, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_close_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendwallwt_history_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendWallet_coin_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_search_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_market_icon)).setVisibility(View.VISIBLE);
        // The listener only tracks whether the list is moving; polling reads that flag.
        rlvAccountsData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("scroll", "====================================" + newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Each branch saves the choice before loading, because refreshMarketAdapter and onNotice
        // read the selection back from prefs.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        selectedCrypto = "Favorites";
                        prefsManager.saveLastSelectedCrypto(selectedCrypto);
                        // parseInt throws NumberFormatException if the stored user id is not
                        // numeric.
                        marketDataLoader.loadFavorites(prefsManager.getAccessToken(), Integer.parseInt(prefsManager.getUserID()));
                        break;
                    case R.id.rb2:
                        selectedCrypto = "USD";
                        prefsManager.saveLastSelectedCrypto(selectedCrypto);
                        refreshMarketAdapter();
                        break;
                    case R.id.rb3:
                        selectedCrypto = "BTC";
                        prefsManager.saveLastSelectedCrypto(selectedCrypto);
                        refreshMarketAdapter();
                        break;
                    case R.id.rb4:
                        selectedCrypto = "USDT";
                        prefsManager.saveLastSelectedCrypto(selectedCrypto);
                        refreshMarketAdapter();
                        break;
                }
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        // Replaces the list that onItemClicked searches for available balances.
        this.wallets = wallets;
    }

    // Refreshes the market list once a second, skipping while the list is scrolling.
    public void startPolling() {
        isPolling = true;
        // Each call makes a new Handler; the posted runnable calls startPolling again, giving a
        // one-second chain that stopPolling ends.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.Adapter adapter = CZMarketFragment.this.marketListAdapter;
                if (adapter != null && !isScrolling) {
                    adapter.notifyDataSetChanged();
                }
                // The flag is checked after the redraw, so once stopPolling clears it the chain
                // ends even if a run was already in progress.
                if (isPolling) {
                    startPolling();
                }
            }
        }, 1000);
    }

    public void stopPolling() {
        // handler is created in startPolling, so this relies on startPolling having run first, as
        // onResume does before onPause.
        handler.removeCallbacksAndMessages(null);
        isPolling = false;
    }

    private void setupMarketAdapter(List<MarketBean> markets) {
        // The adapter receives the current saved selection along with the list to show.
        marketListAdapter = new CZMarketListAdapter(activity, markets, usdMarkets, this, prefsManager.getLastSelectedCrypto());
        rlvAccountsData.setAdapter(marketListAdapter);
    }

    private void setupWatchListAdapter(List<ArrayList<String>> markets) {
        // A new layout manager is set each time because the market and watch lists share one
        // RecyclerView.
        LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(activity, LinearLayoutManagerWrapper.VERTICAL, false);
        rlvAccountsData.setLayoutManager(llm);
        watchListAdapter = new AccountOverviewWatchListAdapter(activity, markets, currencies, this);
        rlvAccountsData.setAdapter(watchListAdapter);
    }

    @Override
    public void showMarkets(List<String> markets) {
        // Stores the list's toString form, for example "[BTC/USD, ETH/BTC]".
        prefsManager.saveMarketToWatchList(markets.toString());
    }


    @Override
    public void showCurrencies(MarketCurrency[] currencies) {
        // Writes the static field, so every instance sees these currencies for click extras and
        // precision lookup.
        this.currencies = currencies;
    }

    @Override
    public void showAddToMarketResult(AddToMarketResponse response) {
        try {
            if (response.getResponseObject() != null) {
                Log.e(logTag, "successfullyGotWatchList outside if");
                // Only a nonempty set list is saved and turned into the watch list.
                if (response.getResponseObject().getMarketSets().size() > 0) {
                    Log.e(logTag, "successfullyGotWatchList inside if");
                    prefsManager.saveMarketToWatchList((response.getResponseObject().getMarketSets()).toString().trim());
                    // Deduplicates by the trimmed string form of the whole set list.
                    if (!favoriteSets.contains((response.getResponseObject().getMarketSets()).toString().trim()))
                        favoriteSets.add((response.getResponseObject().getMarketSets()).toString().trim());
                    // Reads the watch list back from prefs and rebuilds the watch adapter from it.
                    loadWatchList();
                } else {
                    Log.e(logTag, "successfullyGotWatchList inside else");
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response is only logged.
            Logger.logError(HomeFragment.class.getSimpleName(), e.getMessage());
        }
    }

    private void loadWatchList() {
        String marketList = UtilityMethod.getUpdatedReformatted(prefsManager.getUserWatchList());

        List<String> usersMarkets;
        // For example "BTC/USD, ETH/BTC" becomes ["BTC/USD", "ETH/BTC"], and a value with no comma
        // becomes a single trimmed entry.
        if (marketList.contains(",")) {
            String[] separated = marketList.split(",");
            usersMarkets = new ArrayList<>();
            for (String value : separated) {
                usersMarkets.add(value.trim());
            }
        } else {
            usersMarkets = new ArrayList<>();
            usersMarkets.add(marketList.trim());
        }
        filterMarketData(usersMarkets);
    }

    private void refreshMarketAdapter() {
        // Posted to the root view so the layout manager and adapter are replaced on the main
        // thread once the view can run it; failures are only logged.
        rootView.post(() -> {
            try {
                if (activity != null) {
                    layoutManager = new LinearLayoutManagerWrapper(activity);
                }
                if (layoutManager != null)
                    rlvAccountsData.setLayoutManager(layoutManager);
                // Shows cryptoMarkets, then onNotice refilters and sorts them for the current
                // choice.
                setupMarketAdapter(cryptoMarkets);
                // Refilters and sorts cryptoMarkets for the saved choice and the activity's sort
                // text.
                if (activity != null) onNotice(((NavActivity) activity).getSearchText());
            } catch (Exception e) {
                Log.d(logTag, e.getMessage() + "");
            }
        });
    }

    @Override
    public void setMarketRows(List<ArrayList<String>> rows) {
        // Beans are rebuilt from scratch so removed markets drop out.
        rawMarketData = rows;
        allBeans.clear();
        for (int i = 0; i < rawMarketData.size(); i++) {
            MarketBean marketBean = new MarketBean();
            marketBean.setMarketSymbol(rawMarketData.get(i).get(0));
            marketBean.setAskPrice(rawMarketData.get(i).get(7));
            marketBean.setHigh(rawMarketData.get(i).get(2));
            marketBean.setLow(rawMarketData.get(i).get(3));
            marketBean.setBidPrice(rawMarketData.get(i).get(6));
            marketBean.setLastPrice(rawMarketData.get(i).get(4));
            marketBean.setVolume(rawMarketData.get(i).get(5));
            marketBean.setConversionPrice(rawMarketData.get(i).get(1));

            // A precision is set only when a currency id matches the symbol ignoring case;
            // otherwise it is left unset here.
            if (currencies != null) {
                for (int j = 0; j < currencies.length; j++) {
                    if (rawMarketData.get(i).get(0).equalsIgnoreCase(currencies[j].getId())) {
                        marketBean.setMaxPricePrecision((int) currencies[j].getMaxPricePrecision());
                        marketBean.setMaxQuantityPrecision(currencies[j].getMaxQuantityPrecision());
                        break;
                    }
                }
            }
            allBeans.add(marketBean);
        }

        // Applies the current choice and sort to the new beans through onNotice.
        if (activity != null) onNotice(((NavActivity) activity).getSearchText());
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateMarketRow(ArrayList<String> arrayList) {
    }


    @Override
    public void onNotice(String anInt) {
        // Clears the list in place, so any holder of the cryptoMarkets reference sees it refilled.
        cryptoMarkets.clear();
        // The list is hidden while it is rebuilt and shown again once the adapter is updated.
        rlvAccountsData.setVisibility(View.GONE);
        for (MarketBean dataBean : allBeans) {
            if (dataBean.getMarketSymbol().endsWith(prefsManager.getLastSelectedCrypto())) {
                cryptoMarkets.add(dataBean);
            }
        }
        WebSocketMarketSorter marketSorter = new WebSocketMarketSorter(allBeans);
        // The sort order is always read from the activity's current selection.
        switch (((NavActivity) activity).getSearchText()) {
            case "ALPHABETICAL":
                Collections.sort(cryptoMarkets, WebSocketMarketSorter.getSortedByAlphabeticalCompar);
                break;
            case "TOP RANKINGS":
                Collections.sort(cryptoMarkets, MarketWebSocketResponse.topranking);
                break;
            // After sorting, the order is reversed so it runs opposite to the highgains
            // comparator.
            case "HIGHEST GAINS":
                Collections.sort(cryptoMarkets, MarketWebSocketResponse.highgains);
                Collections.reverse(cryptoMarkets);
                break;
            case "LOWEST GAINS":
                Collections.sort(cryptoMarkets, MarketWebSocketResponse.lowestgains);
                break;
            // Any other sort text falls back to top rankings.
            default:
                Collections.sort(cryptoMarkets, MarketWebSocketResponse.topranking);
                break;
        }
        // Relies on marketListAdapter having been created by setupMarketAdapter beforehand.
        marketListAdapter.updateMarkets(cryptoMarkets, prefsManager.getLastSelectedCrypto());
        rlvAccountsData.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
