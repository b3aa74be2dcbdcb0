/*
 * Connects OrderDetailActivity's fields to its layout views and sends close-icon clicks to
 * closeBtnClicked. The constructor looks up each id, casts the view to the field type and assigns
 * it, throwing on a missing or mistyped view. Only the close icon gets a listener and is kept in a
 * field. unbind clears the target's fields and that listener, and it may run once.
 */
package com.galvalio.controllers.activities.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View closeIconView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'imgClose' and method 'closeBtnClicked'");
    target.imgClose = Utils.castView(view, R.id.iv_close_icon, "field 'imgClose'", ImageView.class);
    closeIconView = view;
    // The debounced listener ignores clicks that arrive before the previous one's re-enable step
    // has run, so a quick double tap calls closeBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBtnClicked();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tvOrderEntryDate = Utils.findRequiredViewAsType(source, R.id.tv_order_entry_date_val, "field 'tvOrderEntryDate'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity_val, "field 'tvOrderQuantity'", TextView.class);
    target.tvRequestedVolume = Utils.findRequiredViewAsType(source, R.id.tv_requested_volume_val, "field 'tvRequestedVolume'", TextView.class);
    target.tvfilledVolume = Utils.findRequiredViewAsType(source, R.id.tv_filled_vol_val, "field 'tvfilledVolume'", TextView.class);
    target.tvRequestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_requested_price_val, "field 'tvRequestedPrice'", TextView.class);
    target.tvOrderStandard = Utils.findRequiredViewAsType(source, R.id.tv_order_standard_val, "field 'tvOrderStandard'", TextView.class);
    // The executions list is bound from the rlv_address id.
    target.rlvDetails = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvScreenName = null;
    target.tvOrderEntryDate = null;
    target.tvOrderQuantity = null;
    target.tvRequestedVolume = null;
    target.tvfilledVolume = null;
    target.tvRequestedPrice = null;
    target.tvOrderStandard = null;
    target.rlvDetails = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
