/*
 * Links ZoomTokenFragment's view fields to views in the inflated layout by id and sends btn_buy
 * clicks to buyZoomToken; unbind undoes all of it.
 */
package com.galvalio.controllers.fragments.zoomtokens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ZoomTokenFragment_ViewBinding implements Unbinder {
  private ZoomTokenFragment target;

  private View buyButtonView;

  /**
   * Each lookup requires its view to exist with the expected type; a missing or mismatched id
   * fails at bind time, and the quoted field name is used in that error.
   */
  @UiThread
  public ZoomTokenFragment_ViewBinding(final ZoomTokenFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'recyclerView'", RecyclerView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_usd_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvZoomTokenAmount = Utils.findRequiredViewAsType(source, R.id.tv_zoom_token_amount, "field 'tvZoomTokenAmount'", TextView.class);
    target.tvAmountNeeded = Utils.findRequiredViewAsType(source, R.id.tv_amount_needed, "field 'tvAmountNeeded'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.tb_enable_disable_zoom_token, "field 'toggleButton'", ToggleButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'scrollView'", ScrollView.class);
    // The buy view is kept in buyButtonView so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'buyButton' and method 'buyZoomToken'");
    target.buyButton = Utils.castView(view, R.id.btn_buy, "field 'buyButton'", Button.class);
    buyButtonView = view;
    // DebouncingOnClickListener comes from ButterKnife and is meant to drop rapid repeat taps, so
    // a double tap does not call buyZoomToken twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyZoomToken();
      }
    });
    target.tvmarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price_amount, "field 'tvmarketPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoomTokenFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etVolume = null;
    target.tvAvailableAmount = null;
    target.tvZoomTokenAmount = null;
    target.tvAmountNeeded = null;
    target.toggleButton = null;
    target.scrollView = null;
    target.buyButton = null;
    target.tvmarketPrice = null;

    // Detaches the click listener so the button no longer calls into the fragment once unbound.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
}
