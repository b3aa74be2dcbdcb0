/*
 * Connects SpendWalletHistoryActivity's annotated fields to views in the given layout and routes
 * taps on the back text to backBtnClicked. The constructor looks up each required view by id and
 * fails if one is missing or has the wrong type. unbind later clears the same fields and the click
 * listener, and may run only once.
 */
package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SpendWalletHistoryActivity_ViewBinding implements Unbinder {
  private SpendWalletHistoryActivity target;

  private View backButtonView;

  @UiThread
  public SpendWalletHistoryActivity_ViewBinding(final SpendWalletHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvActionBack field and the click handler. The view is kept in
    // backButtonView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvActionBack' and method 'backBtnClicked'");
    target.tvActionBack = Utils.castView(view, R.id.tv_click_back, "field 'tvActionBack'", TextView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtnClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlTransactionHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlTransactionHistory'", RecyclerView.class);
    target.tvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvNodataAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpendWalletHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.toolbar = null;
    target.rlTransactionHistory = null;
    target.tvNodataAvailable = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
