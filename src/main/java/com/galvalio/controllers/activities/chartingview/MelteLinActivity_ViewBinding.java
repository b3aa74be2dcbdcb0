/*
 * Looks up each view the activity needs from a root view, stores it in the activity's fields, and
 * routes clicks on nine of those views to activity methods. The constructor does all the lookups
 * in one pass, and any missing id or wrong view type throws from there. Nine private fields keep
 * the clickable views so that unbind() can still reach them after the activity's fields are
 * cleared. unbind() is the only other entry point and may run only once per instance.
 */
package com.galvalio.controllers.activities.chartingview;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * Binds the views of MelteLinActivity into its fields and wires its click handlers. unbind() undoes
 * both. The instance keeps a reference to the activity until unbind() runs, so it must be called
 * once when the views are no longer used.
 */
public class MelteLinActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity between construction and unbind(). A null value means the bindings were
   * already cleared, and unbind() checks this to reject a second call.
   */
  private MelteLinActivity target;

  /**
   * Each of the nine saved View fields points at one clickable view. The activity's own field for
   * that view is nulled first in unbind(), so these copies are the only way left to remove its
   * click listener afterwards.
   */
  private View tvClickBackView;

  private View ivFullViewContainer;

  private View ivFavoriteView;

  /**
   * Holds the same FrameLayout that is stored in flChartView. It is kept here only so its click
   * listener can be removed in unbind().
   */
  private View flChartViewContainer;

  private View tvDepthHeaderView;

  private View tvMarkettradeHeaderView;

  private View tvInformationHeaderView;

  private View btnBuyView;

  private View btnSellView;

  /**
   * source is the root of the inflated layout, and every id below must resolve inside it. Lookups
   * run top to bottom. If one throws, the activity fields assigned before it stay set, and no
   * later field or listener is bound.
   */
  public MelteLinActivity_ViewBinding(final MelteLinActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first fetched without a type check so the same
    // reference can be cast, saved for unbind(), and given a listener.
    View view;
    // The description string only builds the error message when R.id.tv_click_back is absent. It
    // names both the field and the click method so the message points at the failing binding.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    tvClickBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards a click through doClick.
    // The anonymous class captures the final target parameter, so the listener itself keeps the
    // activity reachable until unbind() replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Runs on the main thread when the view is tapped. clickBack() on the activity decides
        // what happens; nothing is passed through from the clicked view.
        target.clickBack();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    // No reference is kept here, because unbind() only has to null the activity field.
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    // Same three-step pattern as the back button: find, cast to ImageView, remember for unbind(),
    // then attach a listener that calls clickChartViewFull().
    view = Utils.findRequiredView(source, R.id.iv_full_view, "field 'ivFullView' and method 'clickChartViewFull'");
    target.ivFullView = Utils.castView(view, R.id.iv_full_view, "field 'ivFullView'", ImageView.class);
    ivFullViewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickChartViewFull();
      }
    });
    // The favorite icon follows the same pattern. A tap calls favoriteClicked() on the activity.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'favoriteClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.favoriteClicked();
      }
    });
    // The chart FrameLayout is itself clickable, and taps on it reach onFramelayoutClick().
    view = Utils.findRequiredView(source, R.id.fl_chart_view, "field 'flChartView' and method 'onFramelayoutClick'");
    target.flChartView = Utils.castView(view, R.id.fl_chart_view, "field 'flChartView'", FrameLayout.class);
    flChartViewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFramelayoutClick();
      }
    });
    target.llChartOutterLayout = Utils.findRequiredViewAsType(source, R.id.llchartoutter, "field 'llChartOutterLayout'", LinearLayout.class);
    // fl_chart_view1 is a separate id from fl_chart_view above. The two frames are bound to
    // different fields, and only fl_chart_view gets a click listener.
    target.flChartViewFullScreen = Utils.findRequiredViewAsType(source, R.id.fl_chart_view1, "field 'flChartViewFullScreen'", FrameLayout.class);
    // Bound as a WebView. A layout change that swaps vv_barchart to another view type would make
    // the cast throw here.
    target.vvBarchart = Utils.findRequiredViewAsType(source, R.id.vv_barchart, "field 'vvBarchart'", WebView.class);
    target.tvYourvalueHeader = Utils.findRequiredViewAsType(source, R.id.tv_yourvalue_header, "field 'tvYourvalueHeader'", TextView.class);
    target.tvOwnedLabel = Utils.findRequiredViewAsType(source, R.id.tv_owned_label, "field 'tvOwnedLabel'", TextView.class);
    target.tvEquityLabel = Utils.findRequiredViewAsType(source, R.id.tv_equity_label, "field 'tvEquityLabel'", TextView.class);
    target.tvOwnedValue = Utils.findRequiredViewAsType(source, R.id.tv_owned_value, "field 'tvOwnedValue'", TextView.class);
    target.tvEquityValue = Utils.findRequiredViewAsType(source, R.id.tv_equity_value, "field 'tvEquityValue'", TextView.class);
    target.tvTodaysreturnLabel = Utils.findRequiredViewAsType(source, R.id.tv_todaysreturn_label, "field 'tvTodaysreturnLabel'", TextView.class);
    target.tvTotalreturnLabel = Utils.findRequiredViewAsType(source, R.id.tv_totalreturn_label, "field 'tvTotalreturnLabel'", TextView.class);
    target.tvTodayreturnValue = Utils.findRequiredViewAsType(source, R.id.tv_todayreturn_value, "field 'tvTodayreturnValue'", TextView.class);
    target.tvTodaysreturnDecrement = Utils.findRequiredViewAsType(source, R.id.tv_todaysreturn_decrement, "field 'tvTodaysreturnDecrement'", TextView.class);
    target.cvTodaysReturn = Utils.findRequiredViewAsType(source, R.id.cv_todays_return, "field 'cvTodaysReturn'", ConstraintLayout.class);
    target.tvTotalreturnValue = Utils.findRequiredViewAsType(source, R.id.tv_totalreturn_value, "field 'tvTotalreturnValue'", TextView.class);
    target.tvTotalsreturnIncrement = Utils.findRequiredViewAsType(source, R.id.tv_totalsreturn_increment, "field 'tvTotalsreturnIncrement'", TextView.class);
    target.cvTotalReturn = Utils.findRequiredViewAsType(source, R.id.cv_total_return, "field 'cvTotalReturn'", ConstraintLayout.class);
    target.cvYourvalueBox = Utils.findRequiredViewAsType(source, R.id.cv_yourvalue_box, "field 'cvYourvalueBox'", ConstraintLayout.class);
    // Tapping the depth header calls clickDepthHeader(). The header TextView is saved in
    // tvDepthHeaderView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_depth_header, "field 'tvDepthHeader' and method 'clickDepthHeader'");
    target.tvDepthHeader = Utils.castView(view, R.id.tv_depth_header, "field 'tvDepthHeader'", TextView.class);
    tvDepthHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickDepthHeader();
      }
    });
    target.rbtnBuy = Utils.findRequiredViewAsType(source, R.id.rbtn_buy, "field 'rbtnBuy'", AppCompatRadioButton.class);
    target.rbtnSell = Utils.findRequiredViewAsType(source, R.id.rbtn_sell, "field 'rbtnSell'", AppCompatRadioButton.class);
    target.rgrpBuySell = Utils.findRequiredViewAsType(source, R.id.rgrp_buy_sell, "field 'rgrpBuySell'", RadioGroup.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The field name and the id differ here: candleWebView is bound from R.id.vv_chart. Renaming
    // either side has to keep this lookup in step.
    target.candleWebView = Utils.findRequiredViewAsType(source, R.id.vv_chart, "field 'candleWebView'", WebView.class);
    target.cvDepthController = Utils.findRequiredViewAsType(source, R.id.cv_depth_controller, "field 'cvDepthController'", ConstraintLayout.class);
    // The market trade header tap goes to clickMarketTradeHeader(), with the view saved in
    // tvMarkettradeHeaderView.
    view = Utils.findRequiredView(source, R.id.tv_markettrade_header, "field 'tvMarkettradeHeader' and method 'clickMarketTradeHeader'");
    target.tvMarkettradeHeader = Utils.castView(view, R.id.tv_markettrade_header, "field 'tvMarkettradeHeader'", TextView.class);
    tvMarkettradeHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickMarketTradeHeader();
      }
    });
    // The information header tap goes to clickInformationHeader(), with the view saved in
    // tvInformationHeaderView.
    view = Utils.findRequiredView(source, R.id.tv_information_header, "field 'tvInformationHeader' and method 'clickInformationHeader'");
    target.tvInformationHeader = Utils.castView(view, R.id.tv_information_header, "field 'tvInformationHeader'", TextView.class);
    tvInformationHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickInformationHeader();
      }
    });
    target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    target.tvLabelSide = Utils.findRequiredViewAsType(source, R.id.tv_label_side, "field 'tvLabelSide'", TextView.class);
    target.tvLabelAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
    // tvHeaderRvOpenHeaders is cast to ConstraintLayout, not TextView. The id
    // tv_header_rv_open_headers must therefore name a ConstraintLayout in the layout.
    target.tvHeaderRvOpenHeaders = Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
    target.rlvMarketTrades = Utils.findRequiredViewAsType(source, R.id.rlv_market_trades, "field 'rlvMarketTrades'", RecyclerView.class);
    target.cvMarketTradeHeader = Utils.findRequiredViewAsType(source, R.id.cv_market_trade_header, "field 'cvMarketTradeHeader'", ConstraintLayout.class);
    target.tvMarketstatsHeader = Utils.findRequiredViewAsType(source, R.id.tv_marketstats_header, "field 'tvMarketstatsHeader'", TextView.class);
    target.tvOpenLabel = Utils.findRequiredViewAsType(source, R.id.tv_open_label, "field 'tvOpenLabel'", TextView.class);
    target.tvOpenStats = Utils.findRequiredViewAsType(source, R.id.tv_open_stats, "field 'tvOpenStats'", TextView.class);
    target.cvOpenLabel = Utils.findRequiredViewAsType(source, R.id.cv_open_label, "field 'cvOpenLabel'", ConstraintLayout.class);
    target.tvVolumeLabel = Utils.findRequiredViewAsType(source, R.id.tv_volume_label, "field 'tvVolumeLabel'", TextView.class);
    target.tvVolumeStats = Utils.findRequiredViewAsType(source, R.id.tv_volume_stats, "field 'tvVolumeStats'", TextView.class);
    target.cvVolumeLabel = Utils.findRequiredViewAsType(source, R.id.cv_volume_label, "field 'cvVolumeLabel'", ConstraintLayout.class);
    target.tvHighLabel = Utils.findRequiredViewAsType(source, R.id.tv_high_label, "field 'tvHighLabel'", TextView.class);
    target.tvHighStats = Utils.findRequiredViewAsType(source, R.id.tv_high_stats, "field 'tvHighStats'", TextView.class);
    target.cvHighLabel = Utils.findRequiredViewAsType(source, R.id.cv_high_label, "field 'cvHighLabel'", ConstraintLayout.class);
    target.tvMktLabel = Utils.findRequiredViewAsType(source, R.id.tv_mkt_label, "field 'tvMktLabel'", TextView.class);
    target.tvMktStats = Utils.findRequiredViewAsType(source, R.id.tv_mkt_stats, "field 'tvMktStats'", TextView.class);
    target.cvMktLabel = Utils.findRequiredViewAsType(source, R.id.cv_mkt_label, "field 'cvMktLabel'", ConstraintLayout.class);
    target.tvLowLabel = Utils.findRequiredViewAsType(source, R.id.tv_low_label, "field 'tvLowLabel'", TextView.class);
    target.tvLowStats = Utils.findRequiredViewAsType(source, R.id.tv_low_stats, "field 'tvLowStats'", TextView.class);
    target.cvLowLabel = Utils.findRequiredViewAsType(source, R.id.cv_low_label, "field 'cvLowLabel'", ConstraintLayout.class);
    target.tvMktrankLabel = Utils.findRequiredViewAsType(source, R.id.tv_mktrank_label, "field 'tvMktrankLabel'", TextView.class);
    target.tvMktrankStats = Utils.findRequiredViewAsType(source, R.id.tv_mktrank_stats, "field 'tvMktrankStats'", TextView.class);
    target.cvMktrankLabel = Utils.findRequiredViewAsType(source, R.id.cv_mktrank_label, "field 'cvMktrankLabel'", ConstraintLayout.class);
    target.tvYearhighLabel = Utils.findRequiredViewAsType(source, R.id.tv_yearhigh_label, "field 'tvYearhighLabel'", TextView.class);
    target.tvYearhighStats = Utils.findRequiredViewAsType(source, R.id.tv_yearhigh_stats, "field 'tvYearhighStats'", TextView.class);
    target.cvYearhighLabel = Utils.findRequiredViewAsType(source, R.id.cv_yearhigh_label, "field 'cvYearhighLabel'", ConstraintLayout.class);
    target.tvSupplyLabel = Utils.findRequiredViewAsType(source, R.id.tv_supply_label, "field 'tvSupplyLabel'", TextView.class);
    target.tvSupplyStats = Utils.findRequiredViewAsType(source, R.id.tv_supply_stats, "field 'tvSupplyStats'", TextView.class);
    // cvYearhighStats uses its own id, cv_yearhigh_stats, which differs from cv_yearhigh_label
    // bound just above into cvYearhighLabel. Both ids must exist.
    target.cvYearhighStats = Utils.findRequiredViewAsType(source, R.id.cv_yearhigh_stats, "field 'cvYearhighStats'", ConstraintLayout.class);
    target.tvYearlowLabel = Utils.findRequiredViewAsType(source, R.id.tv_yearlow_label, "field 'tvYearlowLabel'", TextView.class);
    target.tvYearlowStats = Utils.findRequiredViewAsType(source, R.id.tv_yearlow_stats, "field 'tvYearlowStats'", TextView.class);
    target.cvYearlowLabel = Utils.findRequiredViewAsType(source, R.id.cv_yearlow_label, "field 'cvYearlowLabel'", ConstraintLayout.class);
    target.tvMaxsupplyLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxsupply_label, "field 'tvMaxsupplyLabel'", TextView.class);
    target.tvMaxsupplyStats = Utils.findRequiredViewAsType(source, R.id.tv_maxsupply_stats, "field 'tvMaxsupplyStats'", TextView.class);
    target.cvMaxsupplyLabel = Utils.findRequiredViewAsType(source, R.id.cv_maxsupply_label, "field 'cvMaxsupplyLabel'", ConstraintLayout.class);
    target.tvDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.tv_description_header, "field 'tvDescriptionHeader'", TextView.class);
    target.tvDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tv_description_value, "field 'tvDescriptionValue'", TextView.class);
    target.tvResourcesHeader = Utils.findRequiredViewAsType(source, R.id.tv_resources_header, "field 'tvResourcesHeader'", TextView.class);
    target.tvOfficialWebsite = Utils.findRequiredViewAsType(source, R.id.tv_official_website, "field 'tvOfficialWebsite'", TextView.class);
    // findRequiredView does no cast, so vvOfficial accepts any View subclass. Only its presence is
    // checked.
    target.vvOfficial = Utils.findRequiredView(source, R.id.vv_official, "field 'vvOfficial'");
    target.tvWhitePaper = Utils.findRequiredViewAsType(source, R.id.tv_white_paper, "field 'tvWhitePaper'", TextView.class);
    target.vvWhitePaper = Utils.findRequiredView(source, R.id.vv_white_paper, "field 'vvWhitePaper'");
    // The buy button's tap calls clickBuy(). Keep it apart from rbtnBuy above, which is a radio
    // button with no listener here.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'clickBuy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBuy();
      }
    });
    // The two progress bars come from different ids, progress_bar and candle_progress_bar, and are
    // bound to separate fields.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.candleProgressBar = Utils.findRequiredViewAsType(source, R.id.candle_progress_bar, "field 'candleProgressBar'", ProgressBar.class);
    // The sell button's tap calls clickSell(). It mirrors the buy button, with its view saved in
    // btnSellView.
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'clickSell'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", Button.class);
    btnSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSell();
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", LinearLayout.class);
    target.cvInformationHeader = Utils.findRequiredViewAsType(source, R.id.cv_information_header, "field 'cvInformationHeader'", ConstraintLayout.class);
    target.tvFiatunitSymbol = Utils.findRequiredViewAsType(source, R.id.tv_fiatunit_symbol, "field 'tvFiatunitSymbol'", TextView.class);
    // The field is named tbBaseValue but is bound from R.id.tv_base_value and cast to TextView.
    target.tbBaseValue = Utils.findRequiredViewAsType(source, R.id.tv_base_value, "field 'tbBaseValue'", TextView.class);
    target.tvPairName = Utils.findRequiredViewAsType(source, R.id.tv_pair_name, "field 'tvPairName'", TextView.class);
    target.tvUsdValue = Utils.findRequiredViewAsType(source, R.id.tv_usd_value, "field 'tvUsdValue'", TextView.class);
    target.tvLast24hrValue = Utils.findRequiredViewAsType(source, R.id.tv_last24hr_value, "field 'tvLast24hrValue'", TextView.class);
    // tvNoDataAvailable comes from the id tv_nodata. A field and id rename must change this line
    // together.
    target.tvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoDataAvailable'", TextView.class);
    // This is the last lookup. Once it returns, every field and all nine listeners are in place,
    // and the instance is ready for a single unbind().
    target.clTopMainLayout = Utils.findRequiredViewAsType(source, R.id.cltop, "field 'clTopMainLayout'", ConstraintLayout.class);
  }

  /**
   * unbind() releases the bindings in a fixed order: it first clears the stored activity, then
   * nulls each activity view field, then detaches the nine listeners. This lets the activity and
   * its views be collected once nothing else holds them.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared right away while the rest of the
    // method still reaches the activity.
    MelteLinActivity target = this.target;
    // A second call finds target null and throws instead of clearing fields on an activity that no
    // longer belongs to this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated or re-entrant call is caught by the check
    // above.
    this.target = null;

    // Every field assigned in the constructor is nulled, including the nine clickable ones. After
    // this the activity no longer refers to any view from this layout.
    target.tvClickBack = null;
    target.tbToolbarLogin = null;
    target.ivFullView = null;
    target.ivFavorite = null;
    target.flChartView = null;
    target.llChartOutterLayout = null;
    target.flChartViewFullScreen = null;
    target.vvBarchart = null;
    target.tvYourvalueHeader = null;
    target.tvOwnedLabel = null;
    target.tvEquityLabel = null;
    target.tvOwnedValue = null;
    target.tvEquityValue = null;
    target.tvTodaysreturnLabel = null;
    target.tvTotalreturnLabel = null;
    target.tvTodayreturnValue = null;
    target.tvTodaysreturnDecrement = null;
    target.cvTodaysReturn = null;
    target.tvTotalreturnValue = null;
    target.tvTotalsreturnIncrement = null;
    target.cvTotalReturn = null;
    target.cvYourvalueBox = null;
    target.tvDepthHeader = null;
    target.rbtnBuy = null;
    target.rbtnSell = null;
    target.rgrpBuySell = null;
    target.nsv = null;
    target.candleWebView = null;
    target.cvDepthController = null;
    target.tvMarkettradeHeader = null;
    target.tvInformationHeader = null;
    target.tvLabelType = null;
    target.tvLabelSide = null;
    target.tvLabelAskPrice = null;
    target.tvHeaderRvOpenHeaders = null;
    target.rlvMarketTrades = null;
    target.cvMarketTradeHeader = null;
    target.tvMarketstatsHeader = null;
    target.tvOpenLabel = null;
    target.tvOpenStats = null;
    target.cvOpenLabel = null;
    target.tvVolumeLabel = null;
    target.tvVolumeStats = null;
    target.cvVolumeLabel = null;
    target.tvHighLabel = null;
    target.tvHighStats = null;
    target.cvHighLabel = null;
    target.tvMktLabel = null;
    target.tvMktStats = null;
    target.cvMktLabel = null;
    target.tvLowLabel = null;
    target.tvLowStats = null;
    target.cvLowLabel = null;
    target.tvMktrankLabel = null;
    target.tvMktrankStats = null;
    target.cvMktrankLabel = null;
    target.tvYearhighLabel = null;
    target.tvYearhighStats = null;
    target.cvYearhighLabel = null;
    target.tvSupplyLabel = null;
    target.tvSupplyStats = null;
    target.cvYearhighStats = null;
    target.tvYearlowLabel = null;
    target.tvYearlowStats = null;
    target.cvYearlowLabel = null;
    target.tvMaxsupplyLabel = null;
    target.tvMaxsupplyStats = null;
    target.cvMaxsupplyLabel = null;
    target.tvDescriptionHeader = null;
    target.tvDescriptionValue = null;
    target.tvResourcesHeader = null;
    target.tvOfficialWebsite = null;
    target.vvOfficial = null;
    target.tvWhitePaper = null;
    target.vvWhitePaper = null;
    target.btnBuy = null;
    target.progressBar = null;
    target.candleProgressBar = null;
    target.btnSell = null;
    target.cvBottom = null;
    target.cvInformationHeader = null;
    target.tvFiatunitSymbol = null;
    target.tbBaseValue = null;
    target.tvPairName = null;
    target.tvUsdValue = null;
    target.tvLast24hrValue = null;
    target.tvNoDataAvailable = null;
    target.clTopMainLayout = null;

    // Listeners are removed through the saved View fields, because the matching activity fields
    // are already null. Setting each listener to null drops the anonymous class and with it the
    // captured activity reference. The saved field is then cleared too.
    tvClickBackView.setOnClickListener(null);
    tvClickBackView = null;
    ivFullViewContainer.setOnClickListener(null);
    ivFullViewContainer = null;
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
    flChartViewContainer.setOnClickListener(null);
    flChartViewContainer = null;
    tvDepthHeaderView.setOnClickListener(null);
    tvDepthHeaderView = null;
    tvMarkettradeHeaderView.setOnClickListener(null);
    tvMarkettradeHeaderView = null;
    tvInformationHeaderView.setOnClickListener(null);
    tvInformationHeaderView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnSellView.setOnClickListener(null);
    // After this line the instance holds no view or activity references, and any later unbind()
    // call throws from the null check.
    btnSellView = null;
  }
}
