/*
 * Connects WithdrawRestrictionActivity's close icon, info text and list to the layout, and clears
 * them on unbind. The iv_close view is cast into tvClose and also given a debounced click listener
 * that calls onCloseCickd. It is kept in viewIvClose so unbind can remove that listener. The
 * RecyclerView field comes from the rlv_open_orders id.
 */
package com.galvalio.controllers.activities.accounts.withdrawRestriction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WithdrawRestrictionActivity_ViewBinding implements Unbinder {
  private WithdrawRestrictionActivity target;

  private View viewIvClose;

  public WithdrawRestrictionActivity_ViewBinding(final WithdrawRestrictionActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description names both for
    // the error message thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'tvClose' and method 'onCloseCickd'");
    target.tvClose = Utils.castView(view, R.id.iv_close, "field 'tvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseCickd();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvinfo, "field 'tvInfo'", TextView.class);
    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rlv_open_orders, "field 'rvDataList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawRestrictionActivity target = this.target;
    // Guards against a double unbind; the target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvInfo = null;
    target.rvDataList = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
