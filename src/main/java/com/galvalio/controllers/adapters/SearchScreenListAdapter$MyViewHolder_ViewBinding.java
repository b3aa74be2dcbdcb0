/*
 * Binds a search row holder's coin name and unit name text views and its coin layout to views
 * found by id, and releases them on unbind.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galvalio.R;

public class SearchScreenListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchScreenListAdapter.MyViewHolder target;

  @UiThread
  public SearchScreenListAdapter$MyViewHolder_ViewBinding(
      SearchScreenListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCoinName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.tvUnitName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    // The view at this id must be a LinearLayout. A missing id or any other view type makes the
    // lookup throw an exception naming the field.
    target.llCoinLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_coin_layout, "field 'llCoinLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchScreenListAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvUnitName = null;
    target.llCoinLayout = null;
  }
}
