/*
 * Shows the user's open orders and order history in two recycler views, loaded by an
 * OrderManagementPresenter that reports back through the OrderManagementView callbacks.
 * onViewCreated copies the currencies from the host NavActivity, then initView sets up the host
 * header, creates the presenter and issues both fetches, and only after that are empty adapters
 * installed. Each non-empty response replaces the stored list and puts a new adapter over it.
 * Adapter clicks come back as CANCEL, which asks the presenter to cancel an open order, or DETAIL,
 * which opens OrderDetailActivity. A completed cancel clears the open orders and fetches them
 * again.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.controllers.activities.orderdetail.OrderDetailActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.adapters.OpenOrdersListAdapter;
import com.galvalio.controllers.adapters.PortfolioOrdersListAdapter;
import com.galvalio.utilities.util.OnItemClickListenerOrder;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;
import app.net.callbacks.RangeCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementFragment extends BaseFragment implements OrderManagementView, OnItemClickListenerOrder.OnItemClickCallback {
    /**
     * Taken from NavActivity in onViewCreated before any adapter is built, and passed to every
     * adapter created in this class.
     */
    public MarketCurrency[] marketCurrencies;
    RecyclerView rlvOpenOrders;
    RecyclerView rlvPortfolioOrders;
    LinearLayout clEmptyView;
    TextView tvUnfindLabel;

    TextView tvPortfolioHeader;
    TextView tvOpenOrderHeader;
    LinearLayout cvOpenOrderHeaders;

    Unbinder unbinder;
    private LinearLayoutManager openOrdersLayoutManager;
    private LinearLayoutManager portfolioLayoutManager;
    /**
     * Holds the list the open orders adapter was last built with, so a click position from that
     * adapter indexes the same order here.
     */
    private List<ResponseObject> openOrders = new ArrayList<>();
    private List<ResponseObject> portfolioOrders = new ArrayList<>();
    private PortfolioOrdersListAdapter portfolioAdapter;
    private OpenOrdersListAdapter openOrdersAdapter;
    private OrderActionListener presenter;
    private AppCompatActivity activity;
    private SharedPrefsManager prefs;

    /**
     * Both branches do the same thing: the response becomes openOrders and a fresh adapter is
     * installed, so each response replaces what is shown instead of adding to it. On an empty
     * response the list is hidden, both headers stay visible and openOrders keeps its old
     * contents.
     */
    private void updateOpenOrders(List<ResponseObject> responseObjects) {
        if (responseObjects.size() != 0) {
            rlvOpenOrders.setVisibility(View.VISIBLE);
            tvOpenOrderHeader.setVisibility(View.VISIBLE);
            cvOpenOrderHeaders.setVisibility(View.VISIBLE);
            if (openOrders.isEmpty()) {//Initial Display
                openOrders = responseObjects;
                openOrdersAdapter = new OpenOrdersListAdapter(activity, responseObjects, marketCurrencies, this, true);
                rlvOpenOrders.setAdapter(openOrdersAdapter);
            } else {
                openOrders = responseObjects;
                openOrdersAdapter = new OpenOrdersListAdapter(activity, responseObjects, marketCurrencies, this, true);
                rlvOpenOrders.setAdapter(openOrdersAdapter);
            }

        } else {
            //No items
            rlvOpenOrders.setVisibility(View.GONE);
            tvOpenOrderHeader.setVisibility(View.VISIBLE);
            cvOpenOrderHeaders.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {

        // The host must implement RangeCallback as well as be a NavActivity. onRange receives the
        // screen title and View.GONE five times, and three more icons are hidden by id.
        final RangeCallback mPositionCommunicator = (RangeCallback) activity;
        prefs = SharedPrefsManager.getInstance(activity);

        mPositionCommunicator.onRange(R.string.OrderManagement, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendwallwt_history_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_market_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendWallet_coin_icon)).setVisibility(View.GONE);

        // The presenter and prefs must both exist before the fetches below, which read the token
        // and user ID from prefs.
        presenter = new OrderManagementPresenter(this);

        fetchOpenOrders();
        fetchPortfolioOrders();
    }

    /**
     * Installs an empty adapter so the list has one before any response arrives; updateOpenOrders
     * replaces it later.
     */
    private void setupOpenOrdersList() {
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        Drawable verticalDivider = ContextCompat.getDrawable(activity, R.drawable.divider_vertical);
        divider.setDrawable(verticalDivider);

        rlvOpenOrders.addItemDecoration(divider);

        openOrdersLayoutManager = new LinearLayoutManager(activity);
        rlvOpenOrders.setLayoutManager(openOrdersLayoutManager);
        openOrdersAdapter = new OpenOrdersListAdapter(activity, new ArrayList<>(), marketCurrencies,
                this, true);
        rlvOpenOrders.setAdapter(openOrdersAdapter);
    }

    private void setupPortfolioList() {
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        Drawable verticalDivider = ContextCompat.getDrawable(activity, R.drawable.divider_vertical);
        divider.setDrawable(verticalDivider);

        rlvPortfolioOrders.addItemDecoration(divider);

        portfolioLayoutManager = new LinearLayoutManager(activity);
        rlvPortfolioOrders.setLayoutManager(portfolioLayoutManager);

        portfolioAdapter = new PortfolioOrdersListAdapter(activity, new ArrayList<>(), marketCurrencies, this);
        rlvPortfolioOrders.setAdapter(portfolioAdapter);
    }

    private void fetchOpenOrders() {
        // Sends the access token and the user ID parsed by UtilityMethod.getLong. The history
        // request below passes the same values except 10 in place of 5.
        presenter.fetchOpenOrders(prefs.getAccessToken(), UtilityMethod.getLong(prefs.getUserID()), 1, 5, "DESC");
    }

    private void fetchPortfolioOrders() {
        presenter.fetchOrderHistory(prefs.getAccessToken(), UtilityMethod.getLong(prefs.getUserID()), 1, 10, "DESC");
    }


    @Override
    public void showOrderHistory(ArrayList<ResponseObject> successTradesList) {
        rlvPortfolioOrders.setVisibility(View.VISIBLE);
        Log.e("Avery", "successTradesList : size : " + successTradesList.size());
        showPortfolioOrders(successTradesList);
    }

    @Override
    public void showOpenOrders(ArrayList<ResponseObject> responseObjects) {
        // For an empty result, updateOpenOrders afterwards keeps the list hidden while the empty
        // view shows.
        if (responseObjects.size() > 0){
            rlvOpenOrders.setVisibility(View.VISIBLE);
            clEmptyView.setVisibility(View.GONE);
        } else {
            rlvOpenOrders.setVisibility(View.GONE);
            clEmptyView.setVisibility(View.VISIBLE);
        }
            updateOpenOrders(responseObjects);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from any started activity, including OrderDetailActivity with request 100, the
        // header title and hidden icons are applied again exactly as in initView. The request and
        // result codes are not checked.
        final RangeCallback mPositionCommunicator = (RangeCallback) activity;
        prefs = SharedPrefsManager.getInstance(activity);

        mPositionCommunicator.onRange(R.string.OrderManagement, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendwallwt_history_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_market_icon)).setVisibility(View.GONE);
        ((ImageView) activity.findViewById(R.id.iv_spendWallet_coin_icon)).setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_layout_order_management, container, false);
        unbinder = ButterKnife.bind(this, baseView);
        container.clearDisappearingChildren();
        return baseView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onItemClicked(View view, int position, String tag) {
        // The tags come from adapters built with this fragment as their callback. The position
        // indexes openOrders for CANCEL and portfolioOrders for DETAIL.
        switch (tag) {
            case "CANCEL":
                // The order's id and symbol code go to the presenter; when openOrders is empty,
                // the tap does nothing.
                if (openOrders != null && !openOrders.isEmpty())
                    presenter.cancelOpenOrder(prefs.getAccessToken(), openOrders.get(position).getId(),
                            openOrders.get(position).getSymbolCd());
                break;
            case "DETAIL":
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                Log.e("avery","object :: onclick " + portfolioOrders.get(position));
                // The order object itself travels in the intent under ORDER_RESPONSE_OBJ, so
                // ResponseObject must be a type an intent extra can carry.
                intent.putExtra("ORDER_RESPONSE_OBJ", portfolioOrders.get(position));
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // currencies is read before initView and list setup because every adapter constructor
        // takes it.
        marketCurrencies = ((NavActivity) activity).currencies;
        initView();
        setupOpenOrdersList();
        setupPortfolioList();
    }

    @Override
    public void onCancelSubmitted() {

        // Both the stored list and the adapter are emptied before the refetch. The refetch passes
        // 0 and 0 where the initial fetch passes 1 and 5, and parses the user ID with
        // Long.valueOf.
        openOrders.clear();
        openOrdersAdapter.clear();
        openOrdersAdapter.onPause();
        presenter.fetchOpenOrders(prefs.getAccessToken(), Long.valueOf(prefs.getUserID()), 0, 0, "DESC");
    }

    /**
     * When orders were already shown, the list and its headers stay visible and the empty view is hidden.
     * Otherwise a "no more items" toast appears.
     */
    @Override
    public void onOpenOrdersError() {

        openOrdersAdapter.onDestroyView();
        if (!openOrders.isEmpty()) {
            rlvOpenOrders.setVisibility(View.VISIBLE);
            tvOpenOrderHeader.setVisibility(View.VISIBLE);
            cvOpenOrderHeaders.setVisibility(View.VISIBLE);
            clEmptyView.setVisibility(View.GONE);
        } else
            showToastText(getString(R.string.no_more_items_available));

    }

    @Override
    public void onOrderHistoryError() {

        // Unlike onOpenOrdersError, a failure while history is already shown hides the list
        // instead of keeping it; when nothing is shown, a toast appears.
        if (!portfolioOrders.isEmpty())
            rlvPortfolioOrders.setVisibility(View.GONE);
        else
            showToastText(getString(R.string.no_more_items_available));

    }

    /**
     * A non-empty page replaces portfolioOrders and installs a new adapter, and both branches do
     * the same. An empty page leaves the list and header visible and only removes the adapter's
     * loading item, so the earlier history stays on screen.
     */
    private void showPortfolioOrders(List<ResponseObject> responseObjects) {
        if (responseObjects.size() != 0) {
            tvPortfolioHeader.setVisibility(View.VISIBLE);
            rlvPortfolioOrders.setVisibility(View.VISIBLE);

            if (portfolioOrders.size() == 0) {//Initial Display
                portfolioOrders = responseObjects;
                portfolioAdapter = new PortfolioOrdersListAdapter(activity, portfolioOrders, marketCurrencies, this);
                rlvPortfolioOrders.setAdapter(portfolioAdapter);
            } else {
                portfolioOrders = responseObjects;
                portfolioAdapter = new PortfolioOrdersListAdapter(activity, responseObjects, marketCurrencies, this);
                rlvPortfolioOrders.setAdapter(portfolioAdapter);
            }

        } else {
            //No items
            rlvPortfolioOrders.setVisibility(View.VISIBLE);
            tvPortfolioHeader.setVisibility(View.VISIBLE);
            portfolioAdapter.removeLoadingItem();
        }
    }
}
