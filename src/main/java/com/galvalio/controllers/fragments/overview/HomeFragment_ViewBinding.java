/*
 * Binds HomeFragment's view fields to views found by id in the inflated layout. It also routes
 * taps on the invite row to HomeFragment.onShareApplication. The constructor fills the fields and
 * attaches the click listener. unbind nulls every field and detaches the listener, and may run
 * only once per binding.
 */
package com.galvalio.controllers.fragments.overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own llInviteView field has
   * been cleared.
   */
  private View llInviteViewHolder;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or has a
    // different view type, so layout and fields must stay in sync.
    target.tvLabelUnit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit, "field 'tvLabelUnit'", TextView.class);
    target.tvValueAcvalue = Utils.findRequiredViewAsType(source, R.id.tv_value_acvalue, "field 'tvValueAcvalue'", TextView.class);
    target.tvReceiveInviteTokens = Utils.findRequiredViewAsType(source, R.id.tv_receive_invite_tokens, "field 'tvReceiveInviteTokens'", TextView.class);
    // Looked up as a plain View first so the same instance can get the click listener and be
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_invite_view, "field 'llInviteView' and method 'onShareApplication'");
    target.llInviteView = Utils.castView(view, R.id.ll_invite_view, "field 'llInviteView'", LinearLayout.class);
    llInviteViewHolder = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens the share screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareApplication();
      }
    });
    target.tvCryptocurrencyHeader = Utils.findRequiredViewAsType(source, R.id.tv_cryptocurrency_header, "field 'tvCryptocurrencyHeader'", TextView.class);
    target.rlvOpenOrders = Utils.findRequiredViewAsType(source, R.id.rlv_open_orders, "field 'rlvOpenOrders'", RecyclerView.class);
    target.tvWatchlistHeader = Utils.findRequiredViewAsType(source, R.id.tv_watchlist_header, "field 'tvWatchlistHeader'", TextView.class);
    target.rlvPortfolioOrders = Utils.findRequiredViewAsType(source, R.id.rlv_portfolio_orders, "field 'rlvPortfolioOrders'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.tvNoDataCandle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_candle, "field 'tvNoDataCandle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelUnit = null;
    target.tvValueAcvalue = null;
    target.tvReceiveInviteTokens = null;
    target.llInviteView = null;
    target.tvCryptocurrencyHeader = null;
    target.rlvOpenOrders = null;
    target.tvWatchlistHeader = null;
    target.rlvPortfolioOrders = null;
    target.parent = null;
    target.tvNoDataCandle = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    llInviteViewHolder.setOnClickListener(null);
    llInviteViewHolder = null;
  }
}
