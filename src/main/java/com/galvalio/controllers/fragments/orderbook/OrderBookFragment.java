/*
 * Keeps the buy and sell sides of an order book in two lists and shows them in two recycler views.
 * onOrderBookReceived parses each JSON message and either replaces a side outright, when getOb()
 * is non-null, or applies the message as a delta of single additions and removals. After every
 * message the buy side is sorted by price from high to low and the sell side from low to high.
 * Each adapter then gets its list plus a price-times-quantity total, and the host
 * BuySellTradeActivity gets the first price of each side as trade limits. The adapters exist only
 * once onResume has run initRecyclerViews, and a delta needs an earlier snapshot to apply to.
 */
package com.galvalio.controllers.fragments.orderbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.websocketresponse.WebSocketJsonObject;
import com.galvalio.controllers.activities.trade.buyselltrade.BuySellTradeActivity;
import com.galvalio.controllers.adapters.BuyAmountListAdapter;
import com.galvalio.controllers.adapters.SellAmountListAdapter;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.UtilityMethod;
import com.google.gson.Gson;

import app.base.BaseFragment;
import app.base.LoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class OrderBookFragment extends BaseFragment implements LoadingView {

    /**
     * Set by OrderBookFragment_ViewBinding in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    RecyclerView rlvBuyAmount;
    RecyclerView rlvSellAmount;
    /**
     * Host activity, set in onAttach. It is the context for the dividers and adapters, and it is
     * cast to BuySellTradeActivity when trade limits are pushed.
     */
    private AppCompatActivity activity;
    Unbinder unbinder;

    private BuyAmountListAdapter buyAdapter;
    private SellAmountListAdapter sellAdapter;
    /**
     * Each entry is a list of strings: element 0 is the key that removals match on, element 1 the
     * price and element 2 the quantity. The list stays null until the first snapshot arrives.
     */
    private List<List<String>> buyOrders;
    private List<List<String>> sellOrders;

    /**
     * Sums price (element 1) times quantity (element 2) over every entry. For example, [k, 2.5, 4]
     * and [m, 1, 3] give 10 + 3 = 13, and an empty list gives 0. An entry with fewer than three
     * elements is logged and makes the whole result 0, not a partial sum.
     */
    private double calculateTotal(List<List<String>> orders) {
        double total = 0;
        try {
            for (int i = 0; i < orders.size(); i++) {
                double price = Double.parseDouble(orders.get(i).get(1));
                double quantity = Double.parseDouble(orders.get(i).get(2));
                total = total + (price * quantity);
            }
        } catch (IndexOutOfBoundsException e) {
            Logger.logError(OrderBookFragment.class.getSimpleName(), e.getMessage());
            return 0;
        }

        return total;
    }

    /**
     * Installs a fresh adapter over the given list with a starting total of 0.0. It is called only
     * from setupBuyList with an empty list, so the view starts blank until a message arrives.
     */
    private void updateBuyAdapter(List<List<String>> buyOrderList) {
        buyAdapter = new BuyAmountListAdapter(activity, buyOrderList, 0.0);
        rlvBuyAmount.setAdapter(buyAdapter);
    }

    private void updateSellAdapter(List<List<String>> buyOrderList) {
        sellAdapter = new SellAmountListAdapter(activity, buyOrderList, 0.0);
        rlvSellAmount.setAdapter(sellAdapter);
    }

    /**
     * Both adapters are created here, and onOrderBookReceived dereferences them directly.
     */
    private void initRecyclerViews() {
        setupBuyList();
        setupSellList();

    }

    private void setupBuyList() {
        DividerItemDecoration buydivider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);

        Drawable buyverticalDivider = ContextCompat.getDrawable(activity, R.drawable.divider_tab_black_trade);

        buydivider.setDrawable(buyverticalDivider);

        rlvBuyAmount.addItemDecoration(buydivider);

        LinearLayoutManager buyLayoutManager = new LinearLayoutManager(activity);
        rlvBuyAmount.setLayoutManager(buyLayoutManager);
        updateBuyAdapter(new ArrayList<>());
    }

    private void setupSellList() {
        DividerItemDecoration selldivider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        Drawable sellverticalDivider = ContextCompat.getDrawable(activity, R.drawable.divider_tab_black_trade);

        selldivider.setDrawable(sellverticalDivider);
        rlvSellAmount.addItemDecoration(selldivider);
        LinearLayoutManager sellLayout = new LinearLayoutManager(activity);
        rlvSellAmount.setLayoutManager(sellLayout);
        updateSellAdapter(new ArrayList<>());
    }


    public void onOrderBookReceived(JSONObject orderBookResponse) {
        try {
            // The JSONObject is turned back into text and parsed by Gson into WebSocketJsonObject,
            // whose getB and getS hold the buy and sell entries.
            WebSocketJsonObject responseObject = new Gson().fromJson(orderBookResponse.toString(), WebSocketJsonObject.class);
            List<List<String>> buyOrdersList = responseObject.getB();
            List<List<String>> sellOrdersList = responseObject.getS();

             // A non-null getOb() marks a full snapshot. Each side present in the message replaces
             // the stored list, and a side that comes back null keeps its previous entries.
             if(responseObject.getOb() != null){
                if (buyOrdersList != null)
                    buyOrders = buyOrdersList;
                if (sellOrdersList != null)
                    sellOrders = sellOrdersList;
            }else{
                // In a delta, an entry with at most one element, such as ["k"], removes the first
                // stored entry whose element 0 equals "k"; if nothing matches, nothing is removed.
                // Any longer entry is appended as it is, without checking for an existing key, and
                // the sort below puts it in place.
                for (int num = 0; buyOrdersList != null && num < buyOrdersList.size(); num++) {
                    if (buyOrdersList.get(num).size() <=1){
                        String eachBuy = buyOrdersList.get(num).get(0);
                        int listSize = buyOrders.size();
                        for (int num2 = 0; num2 < listSize; num2++) {
                            if (num2 < listSize){
                                if (buyOrders.get(num2).get(0).equals(eachBuy)){
                                    // The break stops after the first match, which also keeps the
                                    // loop from indexing past the now shorter list.
                                    buyOrders.remove(num2);
                                    break;
                                }
                            }
                        }
                    } else {
                        buyOrders.add(buyOrdersList.get(num));
                    }
                }
                // The sell side follows the same delta rules as the buy side above.
                for (int num = 0; sellOrdersList != null && num < sellOrdersList.size(); num++) {
                    if (sellOrdersList.get(num).size() <=1){
                        String eachSell = sellOrdersList.get(num).get(0);
                        int listSize = sellOrders.size();
                        for (int num2 = 0; num2 < listSize; num2++) {
                            if (num2 < listSize){
                                if (sellOrders.get(num2).get(0).equals(eachSell)){
                                    sellOrders.remove(num2);
                                    break;
                                }
                            }
                        }
                    } else {
                        sellOrders.add(sellOrdersList.get(num));
                    }
                }
            }

            // Sorts descending by parsed price so the best bid sits at index 0; for example,
            // prices 100, 102, 101 become 102, 101, 100.
            Collections.sort(buyOrders, (s1, s2) -> {
                        Double first = Double.parseDouble(s1.get(1));
                        Double second = Double.parseDouble(s2.get(1));
                        return Double.compare(second, first);
                    }
            );

            Collections.sort(sellOrders, (s1, s2) -> Double.compare(Double.parseDouble(s1.get(1)), Double.parseDouble(s2.get(1))));
            buyAdapter.updateData(buyOrders, calculateTotal(buyOrders));
            buyAdapter.notifyDataSetChanged();
            sellAdapter.setData(sellOrders, calculateTotal(sellOrders));
            // The trade limits that follow take element 1 of the first entry on each side, which
            // after the sorts is the highest bid and the lowest ask. They are built as BigDecimal
            // from the original strings, so no double rounding enters them.
            sellAdapter.notifyDataSetChanged();
            ((BuySellTradeActivity) activity).updateTradeLimits(new BigDecimal(buyOrders.get(0).get(1)), new BigDecimal(sellOrders.get(0).get(1)));
        }  catch (NullPointerException | IndexOutOfBoundsException e){
            // A delta arriving before any snapshot is dropped. An empty side leaves the lists
            // shown and only skips the trade limits, which need a best bid and a best ask.
            Logger.logError(OrderBookFragment.class.getSimpleName(), e.getMessage());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View orderBook = inflater.inflate(R.layout.inflate_order_book, container, false);
        unbinder = ButterKnife.bind(this, orderBook);
        return orderBook;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        UtilityMethod.hideKeyBoard(activity);
    }

    @Override
    public void onResume() {
        // initRecyclerViews runs on every resume, so returning to this screen installs new empty
        // adapters. The next message then refills them from buyOrders and sellOrders, which keep
        // their contents across the resume.
        initRecyclerViews();
        super.onResume();
        UtilityMethod.hideKeyBoard(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
