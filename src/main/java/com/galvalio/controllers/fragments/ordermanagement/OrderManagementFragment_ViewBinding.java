/*
 * Connects an OrderManagementFragment to its layout through ButterKnife. The constructor looks up
 * seven views by id and stores them in the fragment's fields, and unbind clears the same fields so
 * the fragment stops holding the view hierarchy. The constructor must run after the layout is
 * inflated, and unbind may run only once per binding.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * OrderManagementFragment_ViewBinding: Attach views to Order Management Fragment using ButterKnife
 */
public class OrderManagementFragment_ViewBinding implements Unbinder {
    private OrderManagementFragment fragment;

    /**
     * findRequiredViewAsType throws when an id is absent from the given view or the view is not of
     * the requested class, so the layout must hold all seven ids with matching widget types; the
     * quoted strings only name the field in that error.
     */
    public OrderManagementFragment_ViewBinding(OrderManagementFragment fragment, View view) {
        this.fragment = fragment;
        fragment.rlvOpenOrders   = Utils.findRequiredViewAsType(view, R.id.rlv_open_orders, "field 'rlvOpenOrders'", RecyclerView.class);
        fragment.rlvPortfolioOrders = Utils.findRequiredViewAsType(view, R.id.rlv_portfolio_orders, "field 'rlvPortfolioOrders'", RecyclerView.class);
        fragment.tvUnfindLabel   = Utils.findRequiredViewAsType(view, R.id.tv_unfind_label,        "field 'tvUnfindLabel'",        TextView.class);
        fragment.clEmptyView     = Utils.findRequiredViewAsType(view, R.id.cl_empty_view,          "field 'clEmptyView'",          LinearLayout.class);
        fragment.tvPortfolioHeader   = Utils.findRequiredViewAsType(view, R.id.tv_portfolio_header,    "field 'tvPortfolioHeader'",    TextView.class);
        fragment.tvOpenOrderHeader   = Utils.findRequiredViewAsType(view, R.id.tv_open_orders_header,  "field 'tvOpenOrderHeader'",   TextView.class);
        fragment.cvOpenOrderHeaders  = Utils.findRequiredViewAsType(view, R.id.tv_header_rv_open_headers, "field 'cvOpenOrderHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderManagementFragment target = this.fragment;
        // The binding forgets its fragment before nulling the fields, so a second unbind finds
        // null here and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.rlvOpenOrders   = null;
        target.rlvPortfolioOrders = null;
        target.tvUnfindLabel   = null;
        target.clEmptyView     = null;
        target.tvPortfolioHeader   = null;
        target.tvOpenOrderHeader   = null;
        target.cvOpenOrderHeaders  = null;
    }
}
