/*
 * Builds the account overview screen: a list of the user's wallets and a watchlist of market rows,
 * plus referral reward and total balance figures. onCreateView inflates the layout and ButterKnife
 * fills the view fields. onViewCreated then adjusts the host activity's toolbar, prepares both
 * lists and asks a HomeFragmentPresenterImpl for market currencies, the watchlist, the referral
 * amount and a refresh. Results come back through the view callbacks, and the host NavActivity
 * pushes market rows through setMarketRows, which filters them against the watchlist stored in
 * shared preferences. Between onResume and onPause a main-thread handler redraws the watchlist
 * every two seconds.
 */
package com.galvalio.controllers.fragments.overview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.walletbean.createcryptowallet.CreateCryptoWalletResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.controllers.activities.chartingview.MelteLinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.adapters.AccountOverviewHomeFavorites;
import com.galvalio.controllers.adapters.AccountWalletListHomeAdapter;
import com.galvalio.controllers.fragments.splashshare.SplashShareFragment;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.net.callbacks.RangeCallback;

import app.base.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ----------------------------------------------------------------------------------------------------
 * HomeFragment – Display watchlist and wallets list
 * ----------------------------------------------------------------------------------------------------
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView,
        NavActivity.MarketListView, OnCellClickListener.OnItemClickCallback {

    private View rootView;
    private AppCompatActivity activity;
    private LinearLayoutManager openOrdersLayoutManager;
    private LinearLayoutManager portfolioLayoutManager;
    private AccountOverviewHomeFavorites favoritesAdapter;
    private SharedPrefsManager sharedPrefs;
    private HomeFragmentPresenter presenter;
    private RangeCallback toolbarHost;
    /**
     * Starts true and is cleared by the first setMarketRows after creation or after onStop. The
     * wallet and referral callbacks hide progress only while it is false.
     */
    private boolean isStopped = true;
    /**
     * Together with isStopped, this decides whether the wallet and referral callbacks may hide the
     * progress indicator.
     */
    private boolean hasPendingRefresh = false;
    /**
     * Wallets from the presenter. WALLET clicks index into this list by adapter position, so the
     * wallet adapter must be built from this same list.
     */
    private List<Wallet> wallets = new ArrayList<>();
    /**
     * Market rows kept by filterWatchlist, in the host's row order, with the pair id such as
     * "BTC/USD" in column 0. It is null until the first filter runs, and WATCH clicks index into
     * it.
     */
    private List<ArrayList<String>> watchlistMarkets;
    /**
     * Market rows from the host. WALLET clicks search its first column for "<wallet id>/USD".
     */
    private List<ArrayList<String>> favoriteMarkets;
    /**
     * Distinct market-set strings returned when a pair is added to the watchlist; WATCH clicks
     * pass them on to the chart screen.
     */
    private ArrayList<String> favoriteMarketSets = new ArrayList<>();
    /**
     * Each scheduled refresh run reads this flag to decide whether to schedule the next run.
     */
    private boolean refreshing = false;
    Handler refreshHandler;

    RecyclerView rlvOpenOrders;
    RecyclerView rlvPortfolioOrders;
    LinearLayout llInviteView;
    TextView tvReceiveInviteTokens;
    TextView tvNoDataCandle;
    TextView tvLabelUnit;
    TextView tvValueAcvalue;
    ConstraintLayout parent;
    TextView tvWatchlistHeader;
    TextView tvCryptocurrencyHeader;
    Unbinder unbinder;
    private TextView navValueText;

    public String inviteTokens = "";
    /**
     * Groups thousands and always keeps two decimals: 1234567.5 becomes "1,234,567.50", and 0
     * becomes "0.00".
     */
    private final DecimalFormat balanceFormat = new DecimalFormat("#,###,##0.00");

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be an AppCompatActivity that also implements RangeCallback and is a
        // NavActivity, because it is cast to all three below.
        activity = (AppCompatActivity) getActivity();
        sharedPrefs = SharedPrefsManager.getInstance(activity);
        // Progress stays up until a callback hides it; setMarketRows hides it each time the host
        // delivers market rows.
        showProgress();
        navValueText = (TextView) activity.findViewById(R.id.tv_value_nav_acvalue);
        toolbarHost = (RangeCallback) activity;
        toolbarHost.onRange(R.string.accountoverview, View.GONE, View.VISIBLE, View.GONE,
                View.GONE, View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendwallwt_history_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendWallet_coin_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_search_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_market_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_close_icon)).setVisibility(View.GONE);
        // Seeds the rows from the host, so a WALLET click before the first setMarketRows still has
        // rows to search.
        favoriteMarkets = ((NavActivity) activity).marketRows;
        setupRecyclerViews();
        presenter = new HomeFragmentPresenterImpl(activity, this);
        presenter.loadMarketCurrencies();
        // The watchlist is requested only when a user id is stored, and that id must parse as an
        // int or parseInt throws here.
        if (!TextUtils.isEmpty(sharedPrefs.getUserID())) {
            presenter.loadWatchList(sharedPrefs.getAccessToken(), Integer.parseInt(sharedPrefs.getUserID()));
        }
        requestAccountData();
        updateInviteVisibility();
        presenter.refresh();
    }

    /**
     * A new adapter replaces any previous one, and its clicks come back to this fragment's
     * onItemClicked.
     */
    private void setFavoritesAdapter(List<ArrayList<String>> data) {
        favoritesAdapter = new AccountOverviewHomeFavorites(activity, data, this);
        rlvPortfolioOrders.setAdapter(favoritesAdapter);
    }

    private void updateWatchlistVisibility() {
        // Needs watchlistMarkets set by filterWatchlist and the adapter installed by
        // setupRecyclerViews. The header stays visible either way, and an empty list swaps the
        // recycler view for the no-data text.
        if (watchlistMarkets.size() != 0) {
            tvWatchlistHeader.setVisibility(View.VISIBLE);
            favoritesAdapter.setItems(watchlistMarkets);
            tvNoDataCandle.setVisibility(View.GONE);
            rlvPortfolioOrders.setVisibility(View.VISIBLE);
        } else {
            tvWatchlistHeader.setVisibility(View.VISIBLE);
            rlvPortfolioOrders.setVisibility(View.GONE);
            tvNoDataCandle.setVisibility(View.VISIBLE);
        }
    }

    private void requestAccountData() {
        presenter.loadReferralAmount(sharedPrefs.getAccessToken());
    }

    private void populateWalletList() {
        // Skipped while the fragment is detached, because the wallets callback can arrive after it
        // leaves the activity. Each call builds a fresh adapter over the current wallets.
        if (isAdded()) {
            AccountWalletListHomeAdapter adapter = new AccountWalletListHomeAdapter(activity, wallets, this);
            rlvOpenOrders.setAdapter(adapter);
        }
    }

    private void setupRecyclerViews() {
        // The same divider decoration instance is shared by both lists.
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_vertical));
        rlvOpenOrders.addItemDecoration(divider);
        rlvPortfolioOrders.addItemDecoration(divider);
        openOrdersLayoutManager = new LinearLayoutManager(activity);
        rlvOpenOrders.setLayoutManager(openOrdersLayoutManager);
        portfolioLayoutManager = new LinearLayoutManager(activity);
        rlvPortfolioOrders.setLayoutManager(portfolioLayoutManager);
        setFavoritesAdapter(new ArrayList<>());      // wait for watchlist markets to load
    }

    private void updateInviteVisibility() {
        // The invite panel shows only when the stored KYC state is VERIFIED, compared ignoring
        // case.
        if (sharedPrefs.getKycState().equalsIgnoreCase("VERIFIED")) {
            llInviteView.setVisibility(View.VISIBLE);
        } else {
            llInviteView.setVisibility(View.GONE);
        }
    }

    private void refreshWatchlist() {
        List<String> watchlist;
        // The reformatted stored watchlist is split on commas and trimmed. "BTC/USD, ETH/USD"
        // gives [BTC/USD, ETH/USD], a lone "BTC/USD" gives one entry, and an empty string gives no
        // list. String.split drops trailing empty pieces, so "BTC/USD," also gives one entry.
        String reformatWatchlist = UtilityMethod.getUpdatedReformatted(sharedPrefs.getUserWatchList());
        if (reformatWatchlist.contains(",")) {
            String[] watchWords = reformatWatchlist.split(",");
            watchlist = new ArrayList<>();
            for (String currency : watchWords) {
                watchlist.add(currency.trim());
            }
        } else {
            if (!reformatWatchlist.equalsIgnoreCase("")) {
                watchlist = new ArrayList<>();
                watchlist.add(reformatWatchlist.trim());
            } else {
                watchlist = null;
            }
        }
        if (watchlist != null) {
            filterWatchlist(watchlist);
        } else {
            // These views are null-checked because this can run from host or presenter callbacks
            // after onDestroyView has unbound them.
            if (tvWatchlistHeader != null) {
                tvWatchlistHeader.setVisibility(View.VISIBLE);
            }
            if (rlvPortfolioOrders != null) {
                rlvPortfolioOrders.setVisibility(View.GONE);
            }
            if (tvNoDataCandle != null) {
                tvNoDataCandle.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setMarketRows(List<ArrayList<String>> markets) {
        // Progress is hidden on every delivery of market rows, not only the first.
        hideProgress();
        favoriteMarkets = markets;
        // Do Handling Progress Bar Here For First Time
        if (isStopped) {
            isStopped = false;
            if (!hasPendingRefresh) {
                hideProgress();
            }
        }
        // The new rows are stored in favoriteMarkets, but filterWatchlist reads the host's
        // marketRows directly.
        refreshWatchlist();
    }

    @Override
    public void onWalletCreationFailed() {
        // Progress is hidden only once market rows have arrived since the last stop.
        if (!hasPendingRefresh && !isStopped) {
            hideProgress();
        }
    }

    @Override
    public void showMarketCurrencies(MarketCurrency[] marketCurrencies) {
        // Appends, so repeated deliveries accumulate entries; WALLET clicks scan this list for a
        // matching pair.
        this.marketCurrencies.addAll(Arrays.asList(marketCurrencies));
    }

    @Override
    public void showNoMarketCurrencies() {
    }

    @Override
    public void updateMarketRow(ArrayList<String> row) {
    }

    @Override
    public void showReferralReward(String reward) {
        // With the flag cleared first, only isStopped decides whether progress is hidden here.
        hasPendingRefresh = false;
        if (!hasPendingRefresh && !isStopped) {
            hideProgress();
        }
        try {
            // The label joins the receivedollars string, the reward and the inzoomtoken string. If
            // the view is unbound or the fragment is detached, the exception is logged and the
            // text stays unchanged.
            inviteTokens = reward;
            tvReceiveInviteTokens.setText(String.format("%s%s%s", getString(R.string.receivedollars),
                    inviteTokens, getString(R.string.inzoomtoken)));
        } catch (Exception exception) {
            Logger.logError(HomeFragment.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * Each call posts one run 2000 ms later on the main looper. The run redraws the watchlist
     * adapter and, while refreshing is still true, calls this method again, which makes a new
     * Handler for the next run. stopAutoRefresh cancels the pending run on the latest handler,
     * which is the one carrying the chain.
     */
    public void startAutoRefresh() {
        this.refreshing = true;
        refreshHandler = new Handler(Looper.getMainLooper());
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("tag", "This'll run 300 milliseconds later");
                if (favoritesAdapter != null) {
                    Log.d("notifyDataSetChanged", "notifyDataSetChanged==================" + System.currentTimeMillis());
                    favoritesAdapter.notifyDataSetChanged();
                }
                if (refreshing) startAutoRefresh();
            }
        }, 2 * 1000);
    }

    public void stopAutoRefresh() {
        // refreshHandler is created only in startAutoRefresh, so this call must follow a start;
        // onResume, which starts it, comes before onPause.
        refreshHandler.removeCallbacksAndMessages(null);
        this.refreshing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_overview, container, false);
        // ButterKnife fills the bound view fields from rootView, and the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so callbacks that arrive later cannot rely on
        // them.
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(View view, int position, String key) {
        // Clicks are throttled first. key tells which adapter sent the click, and position indexes
        // that adapter's data.
        UtilityMethod.avoidDoubleClicks(view);
        switch (key) {
            case "CREATE": {
                break;
            }
            case "MARKET": {
                Toast.makeText(getContext(), "Work in progress", Toast.LENGTH_SHORT).show();
                break;
            }
            case "WALLET": {
                Wallet clickedCurrency = wallets.get(position);
                Intent intent = new Intent(activity, AccountsSendReceiveActivity.class);
                ArrayList<String> marketRow = new ArrayList<>();
                Log.e("morgan", "New Currenci Pojo name : " + clickedCurrency.getId()
                        + "Currency name : " + clickedCurrency.getCurrencyNm()
                        + "CurrencyTypeEn : " + clickedCurrency.getCurrencyTypeEn());

                // Looks for the host row whose first column equals "<wallet id>/USD" ignoring
                // case, so wallet BTC matches "btc/usd". The last match wins, and with no match
                // the next screen gets an empty row.
                if (!favoriteMarkets.isEmpty()) {
                    for (ArrayList<String> data : favoriteMarkets) {
                        if (data.get(0).equalsIgnoreCase(clickedCurrency.getId() + "/USD")) {
                            Log.e("morgan", "data.get(0) : " + data.get(0));
                            marketRow = data;
                        }
                    }
                }
                // The wallet's own public flag is the default. A MarketCurrency whose id is
                // exactly "<wallet id>/USD" overrides it, and the last such entry wins.
                boolean publicFg = clickedCurrency.getPublicFg();
                for (MarketCurrency currencyPair : marketCurrencies) {
                    if (currencyPair.getId().equals(clickedCurrency.getId() + "/USD")) {
                        publicFg = currencyPair.isPublicFg();
                    }
                }
                intent.putExtra("SERIALOBJWALLET", clickedCurrency);
                intent.putExtra("MARKET_DATA", marketRow);
                intent.putExtra("decimalPricision", clickedCurrency.getMaxQuantityPrecision());
                intent.putExtra("issueOnlyflag", clickedCurrency.isIssueOnlyFg());
                intent.putExtra("decimalValue", (int) clickedCurrency.getMaxPricePrecision());
                intent.putExtra("PUBLIC_FLAG", publicFg);
                // Only a wallet whose id is USD, in any letter case, is marked as the USD account.
                if (clickedCurrency.getId().equalsIgnoreCase("USD")) {
                    intent.putExtra("INTENT_IS_USD", true);
                } else {
                    intent.putExtra("INTENT_IS_USD", false);
                }
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activity);
                break;
            }
            case "WATCH": {
                Intent intentWatchList = new Intent(activity, MelteLinActivity.class);
                // position indexes watchlistMarkets, the list filterWatchlist handed to the
                // favorites adapter.
                intentWatchList.putStringArrayListExtra("SERIALOBJWALLET", watchlistMarkets.get(position));
                intentWatchList.putExtra("FAV_MARKET_SETS", favoriteMarketSets);
                // Balance and precision extras are added only when some wallet's id matches the
                // pair's base, ignoring case. The first match is used, and otherwise the chart
                // screen gets none of these extras.
                if (wallets.size() > 0) {
                    String pairData = watchlistMarkets.get(position).get(0);
                    String[] arr = pairData.split("/");    /*Splitting the Pair data for the position eg: IOS/USD into IOS and USD*/
                    for (Wallet wallet : wallets) {
                        if (wallet.getId().equalsIgnoreCase(arr[0])) {          /*0 For Baseid & 1 for counterID*/
                            String txtAvailBalance = String.valueOf(wallet.getBalance().getAvailable());
                            intentWatchList.putExtra(getString(R.string.totbalance), txtAvailBalance);
                            intentWatchList.putExtra("decimalPricision", wallet.getMaxQuantityPrecision());
                            intentWatchList.putExtra("issueOnlyflag", wallet.isIssueOnlyFg());
                            intentWatchList.putExtra("decimalValue", (int) wallet.getMaxPricePrecision());
                            break;
                        }
                    }
                }
                startActivity(intentWatchList);
                UtilityMethod.activityEnterAnimation(activity);
                break;
            }
        }
    }

    /**
     * Marks the host's menu state as Invite coming from Overview, then swaps the share screen into
     * R.id.frame. The transaction is not added to the back stack.
     */
    public void onShareApplication() {
        ((NavActivity)activity).selectedMenuItem ="Invite";
        ((NavActivity)activity).lastMenuItem = "Overview";
        SplashShareFragment fragment = new SplashShareFragment();
        FragmentTransaction click = getFragmentManager().beginTransaction();
        click.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        click.replace(R.id.frame,fragment);
        click.commit();
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        // The presenter's list replaces the current one, and the wallet list is rebuilt from it.
        this.wallets = wallets;
        populateWalletList();

    }

    @Override
    public void showWatchListAdded(AddToMarketResponse response) {
        try {
            // A null response object changes nothing, and an empty market-set list only hides the
            // no-data text.
            if (response.getResponseObject() != null) {
                if (response.getResponseObject().getMarketSets().size() > 0) {
                    /* Save market currency pair to the watch list */
                    SharedPrefsManager.getInstance(activity).saveMarketToWatchList(response.getResponseObject().getMarketSets().toString().trim());
                    if (!favoriteMarketSets.contains(response.getResponseObject().getMarketSets().toString().trim())) {
                        favoriteMarketSets.add(response.getResponseObject().getMarketSets().toString().trim());
                    }
                    refreshWatchlist();
                } else {
                    tvNoDataCandle.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            Logger.logError(HomeFragment.class.getSimpleName(), exception.getMessage());
        }
    }

    @Override
    public void showWatchListError() {

    }

    /**
     * Keeps marketRows entries whose first column equals a watchlist id exactly (case-sensitive),
     * in marketRows order. A non-empty favoriteMarketSets must have a first entry with "[" before
     * "]", or the substring throws.
     */
    private void filterWatchlist(List<String> watchlist) {
        // Duplicate ids in the watchlist add the same row more than once; [BTC/USD, BTC/USD] adds
        // that row twice.
        watchlistMarkets = new ArrayList<>();
        for (ArrayList<String> marketdata : ((NavActivity) activity).marketRows) {
            if (!favoriteMarketSets.isEmpty()) {
                String prefKey = favoriteMarketSets.get(0).substring(favoriteMarketSets.get(0).indexOf("[") + 1, favoriteMarketSets.get(0).indexOf("]"));
            }
            for (int count = 0; count < watchlist.size(); count++) {
                if (watchlist.get(count).equals(String.valueOf(marketdata.get(0)))) {
                    watchlistMarkets.add(marketdata);
                }
            }
        }
        updateWatchlistVisibility();
    }


    @Override
    public void onStop() {
        // Re-arms the first-delivery handling in setMarketRows for when the fragment comes back.
        isStopped = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the two-second redraw while the fragment is not in the foreground; onResume
        // restarts it.
        stopAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoRefresh();
    }


    /**
     * Filled by showMarketCurrencies and initialised here, so it exists before onViewCreated
     * starts the first load.
     */
    List<MarketCurrency> marketCurrencies = new ArrayList<>();

    @Override
    public void showWalletCreated(CreateCryptoWalletResponse response) {
        // Do Handling Progress Bar Here For First Time
        if (!hasPendingRefresh && !isStopped) {
            // The same gate as onWalletCreationFailed applies: progress is hidden only after
            // market rows have arrived since the last stop.
            hideProgress();
        }
    }

    @Override
    public void onTotalBalance(double totalBalance) {
        // Skipped when detached. The formatted total goes to both this screen's label and the
        // host's navigation label, each null-checked because either may be null.
        if (isAdded()) {
            String formatted = balanceFormat.format(totalBalance);
            if (tvValueAcvalue != null) {
                tvValueAcvalue.setText(formatted);
            }
            if (navValueText != null) {
                navValueText.setText(formatted);
            }
        }
    }
}
