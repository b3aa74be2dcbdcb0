/*
 * Connects a BuySellFragment's fields to views in its layout and routes clicks and a toggle's
 * checked changes to the fragment's methods; unbind reverses all of it. The constructor looks up
 * each id under the given root, checks its type and assigns it to the fragment. For every view
 * with a listener, it also keeps the view in a private field so unbind can detach that listener
 * after the fragment's fields are cleared. Click handlers use DebouncingOnClickListener. unbind
 * works once: it clears target first, and a second call throws.
 */
package com.galvalio.controllers.fragments.buysellcalculations;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BuySellFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. Its null value is what marks the
   * bindings as cleared.
   */
  private BuySellFragment target;

  /**
   * Kept apart from the fragment field so unbind can still reach the view to remove its listener
   * after the fragment's field is nulled.
   */
  private View placeOrdersView;

  private View percent25View;

  private View percent50View;

  private View percent75View;

  private View percent100View;

  private View buyView;

  private View zoomTokenToggleView;

  private View sellView;

  /**
   * Must run after the layout is inflated. Each required lookup throws if its id is missing, and
   * the description string names the field so the error shows which binding failed.
   */
  public BuySellFragment_ViewBinding(final BuySellFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.tvAccountVal = Utils.findRequiredViewAsType(source, R.id.tv_account_val, "field 'tvAccountVal'", TextView.class);
    target.btnMarketSelector = Utils.findRequiredViewAsType(source, R.id.btn_market_selector, "field 'btnMarketSelector'", Button.class);
    target.btnLimitSelector = Utils.findRequiredViewAsType(source, R.id.btn_limit_selector, "field 'btnLimitSelector'", Button.class);
    target.btnStopSelector = Utils.findRequiredViewAsType(source, R.id.btn_stop_selector, "field 'btnStopSelector'", Button.class);
    target.dividerMarket = Utils.findRequiredView(source, R.id.divider_market, "field 'dividerMarket'");
    target.dividerLimit = Utils.findRequiredView(source, R.id.divider_limit, "field 'dividerLimit'");
    target.dividerStop = Utils.findRequiredView(source, R.id.divider_stop, "field 'dividerStop'");
    target.marketPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'marketPriceTxt'", TextView.class);
    target.marketUnitTxt = Utils.findRequiredViewAsType(source, R.id.tv_market_unit_name, "field 'marketUnitTxt'", TextView.class);
    target.cvlimitPrice = Utils.findRequiredViewAsType(source, R.id.cv_limit_selected, "field 'cvlimitPrice'", ConstraintLayout.class);
    target.cvSTopPrice = Utils.findRequiredViewAsType(source, R.id.cv_stop_selected, "field 'cvSTopPrice'", ConstraintLayout.class);
    target.limitValue = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'limitValue'", EditText.class);
    target.stopValue = Utils.findRequiredViewAsType(source, R.id.tv_stop_price, "field 'stopValue'", EditText.class);
    target.tvStrAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_str_amount_label, "field 'tvStrAmountLabel'", TextView.class);
    target.etCoinValue = Utils.findRequiredViewAsType(source, R.id.et_coin_value, "field 'etCoinValue'", EditText.class);
    target.etCoinValueLimit = Utils.findRequiredViewAsType(source, R.id.et_coin_value_limit, "field 'etCoinValueLimit'", EditText.class);
    target.tvEtcoinUnitName = Utils.findRequiredViewAsType(source, R.id.tv_etcoin_unit_name, "field 'tvEtcoinUnitName'", TextView.class);
    target.tvLimitUnitName = Utils.findRequiredViewAsType(source, R.id.tv_limit_unit_name, "field 'tvLimitUnitName'", TextView.class);
    target.tvStopUnitName = Utils.findRequiredViewAsType(source, R.id.tv_stop_unit_name, "field 'tvStopUnitName'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_place_orders, "field 'btnPlaceOrders' and method 'setBtnPlaceOrder'");
    // Checks the found view against Button. A different widget type under this id throws instead
    // of failing later with a ClassCastException.
    target.btnPlaceOrders = Utils.castView(view, R.id.btn_place_orders, "field 'btnPlaceOrders'", Button.class);
    placeOrdersView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls setBtnPlaceOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnPlaceOrder();
      }
    });
    // The four percent views share onClickCalculations and pass the clicked view, so the fragment
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_25_percent, "field 'tv25Percent' and method 'onClickCalculations'");
    target.tv25Percent = Utils.castView(view, R.id.tv_25_percent, "field 'tv25Percent'", TextView.class);
    percent25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view that was clicked so the fragment can tell which percentage was chosen.
        target.onClickCalculations(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_50_percent, "field 'tv50Percent' and method 'onClickCalculations'");
    target.tv50Percent = Utils.castView(view, R.id.tv_50_percent, "field 'tv50Percent'", TextView.class);
    percent50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculations(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_75_percent, "field 'tv75Percent' and method 'onClickCalculations'");
    target.tv75Percent = Utils.castView(view, R.id.tv_75_percent, "field 'tv75Percent'", TextView.class);
    percent75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculations(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_100_percent, "field 'tv100Percent' and method 'onClickCalculations'");
    target.tv100Percent = Utils.castView(view, R.id.tv_100_percent, "field 'tv100Percent'", TextView.class);
    percent100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculations(p0);
      }
    });
    target.clPercentSelection = Utils.findRequiredViewAsType(source, R.id.cl_percent_selection, "field 'clPercentSelection'", ConstraintLayout.class);
    target.tvLabelAvailBal = Utils.findRequiredViewAsType(source, R.id.tv_label_avail_bal, "field 'tvLabelAvailBal'", TextView.class);
    target.tvValueAvailBal = Utils.findRequiredViewAsType(source, R.id.tv_value_avail_bal, "field 'tvValueAvailBal'", TextView.class);
    target.tvLabelEstTxnfees = Utils.findRequiredViewAsType(source, R.id.tv_label_est_txnfees, "field 'tvLabelEstTxnfees'", TextView.class);
    target.tvValueTxnFees = Utils.findRequiredViewAsType(source, R.id.tv_value_txn_fees, "field 'tvValueTxnFees'", TextView.class);
    target.noteTxt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'noteTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'selectBuy'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBuy();
      }
    });
    // Bound with a checked-change listener rather than a click listener, so it also fires when
    // setChecked is called from code.
    view = Utils.findRequiredView(source, R.id.tb_enable_disable_zoom_token, "field 'toggleButton' and method 'onCheckChanged'");
    target.toggleButton = Utils.castView(view, R.id.tb_enable_disable_zoom_token, "field 'toggleButton'", ToggleButton.class);
    zoomTokenToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards both the button and its new checked state to the fragment.
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'selectSell'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSell();
      }
    });
    // Display-only view: it gets a field but no listener, so unbind only nulls it.
    target.tvLabelZoomTokenFees = Utils.findRequiredViewAsType(source, R.id.tv_label_zoom_token_fees, "field 'tvLabelZoomTokenFees'", TextView.class);
  }

  /**
   * Clears the fragment's view fields first, then detaches each listener through the private view
   * references.
   */
  @Override
  public void unbind() {
    BuySellFragment target = this.target;
    // Guards against a second call. target is nulled right after, so only the first call proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment keeps no references to the
    // destroyed view tree.
    target.tvAccountVal = null;
    target.btnMarketSelector = null;
    target.btnLimitSelector = null;
    target.btnStopSelector = null;
    target.dividerMarket = null;
    target.dividerLimit = null;
    target.dividerStop = null;
    target.marketPriceTxt = null;
    target.marketUnitTxt = null;
    target.cvlimitPrice = null;
    target.cvSTopPrice = null;
    target.limitValue = null;
    target.stopValue = null;
    target.tvStrAmountLabel = null;
    target.etCoinValue = null;
    target.etCoinValueLimit = null;
    target.tvEtcoinUnitName = null;
    target.tvLimitUnitName = null;
    target.tvStopUnitName = null;
    target.btnPlaceOrders = null;
    target.tv25Percent = null;
    target.tv50Percent = null;
    target.tv75Percent = null;
    target.tv100Percent = null;
    target.clPercentSelection = null;
    target.tvLabelAvailBal = null;
    target.tvValueAvailBal = null;
    target.tvLabelEstTxnfees = null;
    target.tvValueTxnFees = null;
    target.noteTxt = null;
    target.tvBuy = null;
    target.toggleButton = null;
    target.tvSell = null;
    target.tvLabelZoomTokenFees = null;

    // Removes each listener because the anonymous listeners capture the fragment and would
    // otherwise keep it reachable from the views.
    placeOrdersView.setOnClickListener(null);
    placeOrdersView = null;
    percent25View.setOnClickListener(null);
    percent25View = null;
    percent50View.setOnClickListener(null);
    percent50View = null;
    percent75View.setOnClickListener(null);
    percent75View = null;
    percent100View.setOnClickListener(null);
    percent100View = null;
    buyView.setOnClickListener(null);
    buyView = null;
    ((CompoundButton) zoomTokenToggleView).setOnCheckedChangeListener(null);
    // Nulled only after its checked-change listener has been removed.
    zoomTokenToggleView = null;
    sellView.setOnClickListener(null);
    sellView = null;
  }
}
