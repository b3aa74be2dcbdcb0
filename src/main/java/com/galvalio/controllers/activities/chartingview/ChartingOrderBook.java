/*
 * Shows a live order book as two lists, one per side, fed by websocket messages passed to
 * handleOrderBookMessage. Each message is parsed with Gson. A snapshot replaces a side's stored
 * entry list, and any other message is merged into the stored lists by key. Both lists are then
 * re-sorted and handed to their adapters together with a summed total. The adapters and
 * RecyclerViews are set up in onViewCreated, so a message handled before that ends in the
 * NullPointerException handler.
 */
package com.galvalio.controllers.activities.chartingview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.websocketresponse.WebSocketJsonObject;
import com.galvalio.controllers.adapters.BuyAmountListAdapter;
import com.galvalio.controllers.adapters.SellAmountListAdapter;
import com.galvalio.controllers.fragments.orderbook.OrderBookFragment;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;
import app.base.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class ChartingOrderBook extends BaseFragment implements LoadingView {

    /**
     * Entries of each side. Element 0 is the key used for removals, and elements 1 and 2 are
     * numeric strings used for sorting and for the total. A side stays null until a snapshot
     * carrying it arrives, and the snapshot list itself is kept and later mutated by merges and
     * sorts.
     */
    private List<List<String>> buyEntries;
    private List<List<String>> sellEntries;
    Unbinder unbinder;
    /**
     * Host activity captured in onAttach; it is the Context for adapters and dividers and for
     * hiding the keyboard.
     */
    private androidx.appcompat.app.AppCompatActivity activity;
    private BuyAmountListAdapter buyAdapter;
    private SellAmountListAdapter sellAdapter;

    /**
     * Filled by the generated view binding during onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    RecyclerView rlvBuyAmount;

    RecyclerView rlvSellAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inflate_order_book, container, false);
        // Binding here assigns rlvBuyAmount and rlvSellAmount, which setupRecyclerViews needs in
        // onViewCreated; the returned Unbinder is kept to clear them later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (androidx.appcompat.app.AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilityMethod.hideKeyBoard(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        UtilityMethod.hideKeyBoard(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call throws IllegalStateException from the
        // binding.
        unbinder.unbind();
    }


    private void setupRecyclerViews() {
        // setupBuyRecyclerView also creates and attaches the sell adapter, so both adapters exist
        // once this returns; setupSellRecyclerView only adds the sell divider and layout manager.
        setupBuyRecyclerView();
        setupSellRecyclerView();
    }

    public void handleOrderBookMessage(JSONObject message) {
        try {
            // Gson turns the JSON text into WebSocketJsonObject, and getB and getS give the two
            // sides as lists of string lists, either of which may be null.
            WebSocketJsonObject object = new com.google.gson.Gson().fromJson(message.toString(), WebSocketJsonObject.class);
            List<List<String>> buyList = object.getB();
            List<List<String>> sellList = object.getS();
            // A full snapshot replaces the lists; otherwise the message is applied as an update
            if (object.getOb() != null) {
                if (buyList != null) {
                    buyEntries = buyList;
                }
                if (sellList != null) {
                    sellEntries = sellList;
                }
            } else {
                updateOrderBook(buyList, sellList);
            }
            // Buy entries are sorted by element 1 in descending order, so values 10.5 and 11 end
            // up as 11 then 10.5. Double.valueOf throws NumberFormatException for non-numeric
            // text, and this method does not catch that.
            Collections.sort(buyEntries, new Comparator<List<String>>() {
                @Override
                public int compare(List<String> a, List<String> b) {
                    Double valA = Double.valueOf(a.get(1));
                    Double valB = Double.valueOf(b.get(1));
                    return Double.compare(valB, valA);
                }
            });
            // Sell entries are sorted by element 1 in ascending order, so 10.5 comes before 11.
            Collections.sort(sellEntries, new Comparator<List<String>>() {
                @Override
                public int compare(List<String> a, List<String> b) {
                    Double valA = Double.valueOf(a.get(1));
                    Double valB = Double.valueOf(b.get(1));
                    return Double.compare(valA, valB);
                }
            });
            // Each adapter gets its sorted list together with the sum from totalValue, then
            // redraws every row.
            buyAdapter.updateData(buyEntries, totalValue(buyEntries));
            buyAdapter.notifyDataSetChanged();
            sellAdapter.setData(sellEntries, totalValue(sellEntries));
            sellAdapter.notifyDataSetChanged();
        } catch (NullPointerException ne) {
            // A null reached anywhere above is logged under the OrderBookFragment tag and skips
            // the remaining steps. Examples are a side that never had a snapshot or adapters not
            // yet created.
            Logger.logError(OrderBookFragment.class.getSimpleName(), ne.getMessage());
        }
    }

    private void setupSellRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_tab_black_trade));
        rlvSellAmount.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager sellLayoutManager = new LinearLayoutManager(activity);
        rlvSellAmount.setLayoutManager(sellLayoutManager);

    }

    private void setupBuyRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_tab_black_trade));
        rlvBuyAmount.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager buyLayoutManager = new LinearLayoutManager(activity);
        rlvBuyAmount.setLayoutManager(buyLayoutManager);
        // Both adapters start on empty lists with a total of 0.0 until the first message arrives.
        ArrayList<List<String>> lists = new ArrayList<>();
        bindBuyAdapter(lists);
        ArrayList<List<String>> list = new ArrayList<>();
        bindBuyAdapter(lists);
        bindSellAdapter(list);
    }

    private void bindBuyAdapter(List<List<String>> entries) {
        buyAdapter = new BuyAmountListAdapter(activity, entries, 0.0);
        rlvBuyAmount.setAdapter(buyAdapter);
    }

    private void bindSellAdapter(List<List<String>> entries) {
        sellAdapter = new SellAmountListAdapter(activity, entries, 0.0);
        rlvSellAmount.setAdapter(sellAdapter);
    }

    /**
     * Sums element 1 times element 2 over every entry, so [k, 2.0, 3] and [j, 1.5, 4] give 6 + 6 =
     * 12. An empty list gives 0. Any entry with fewer than three elements turns the whole result
     * into 0.0 rather than a partial sum.
     */
    private double totalValue(List<List<String>> list) {
        int index;
        double sum = 0;
        try {
            for (index = 0; index < list.size(); index++) {
                sum += (Double.valueOf(list.get(index).get(1)) *
                        Double.valueOf(list.get(index).get(2)));
            }
        } catch (IndexOutOfBoundsException ie) {
            Logger.logError(OrderBookFragment.class.getSimpleName(), ie.getMessage());
            return 0.0;
        }
        return sum;
    }

    private void updateOrderBook(List<List<String>> buyList, List<List<String>> sellList) {
        // A side missing from the update has no changes.
        if (buyList != null) {
            mergeBuyEntries(buyList);
        }
        if (sellList != null) {
            mergeSellEntries(sellList);
        }
    }

    /**
     * Applies update entries in their given order. A removal deletes only the first stored entry
     * whose element 0 equals the key, and it does nothing when no entry matches. Appended entries
     * get their place from the sort that follows in handleOrderBookMessage.
     */
    private void mergeSellEntries(List<List<String>> sellList) {
        int index;
        for (index = 0; index < sellList.size(); index++) {
            // An entry holding only its key removes the matching level; any other entry is appended
            if (sellList.get(index).size() <= 1) {
                String s = sellList.get(index).get(0);
                int size = sellEntries.size();
                int pos = 0;
                for (pos = 0; pos < size; pos++) {
                    // Keys are compared as strings, so "1.0" and "1" do not match.
                    if (pos < size && sellEntries.get(pos).get(0).equals(s)) {
                        sellEntries.remove(pos);
                        break;
                    }
                }
            } else {
                sellEntries.add(sellList.get(index));
            }
        }
    }

    /**
     * Same merge rules as mergeSellEntries, applied to buyEntries.
     */
    private void mergeBuyEntries(List<List<String>> buyList) {
        int index;
        for (index = 0; index < buyList.size(); index++) {
            // An entry holding only its key removes the matching level; any other entry is appended
            if (buyList.get(index).size() <= 1) {
                String s = buyList.get(index).get(0);
                int size = buyEntries.size();
                int pos = 0;
                for (pos = 0; pos < size; pos++) {
                    if (pos < size && buyEntries.get(pos).get(0).equals(s)) {
                        buyEntries.remove(pos);
                        break;
                    }
                }
            } else {
                buyEntries.add(buyList.get(index));
            }
        }
    }

}
