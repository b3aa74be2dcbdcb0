/*
 * Runs an order-entry screen for one trading pair. The user picks buy or sell and a market, limit
 * or stop order, enters a quantity and prices, and the place-order button label shows a running
 * total in the quote currency. The host activity, cast to BuySellTradeActivity, supplies side,
 * precisions, trade limits and fees, and pushes data in through onMarketData, setPrices,
 * setPriceRange and showNote. Text watchers and the tab listener recompute marketTotal or
 * limitTotal and hand them to updatePlaceOrderText. Placing runs setBtnPlaceOrder, then
 * validateOrder, then validateAndPlace or a range dialog, then placeOrder, which passes the values
 * to the presenter.
 */
package com.galvalio.controllers.fragments.buysellcalculations;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.WebView;
import com.galvalio.controllers.activities.trade.buyselltrade.BuySellTradeActivity;
import com.galvalio.controllers.activities.trade.saleconfirmation.TradeConfirmationActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;

import app.base.BaseFragment;
import app.net.callbacks.TextCallback;
import fees.FeeLinks;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Implements three callback interfaces so the presenter, the text callback source and the host
 * activity can all call back into this one fragment. Every cast of activity to
 * BuySellTradeActivity assumes the host is that activity; any other host throws ClassCastException
 * at the first cast.
 */
public class BuySellFragment extends BaseFragment implements BuySellView, TextCallback, BuySellTradeActivity.TradeDataListener {
    /*
     * Buy/Sell order form for a trading pair.
     */
    private static String logTag = BuySellFragment.class.getSimpleName();
    /**
     * True while the form is in buy mode. selectBuy, selectSell and initInputWatchers keep it in
     * step with the activity's accountType. The totals, the percentage buttons and the button
     * label read it to choose buyPrice or sellPrice and the green or red style.
     */
    public boolean isBuy;
    /**
     * Last quantity parsed or computed by a percentage button or a total calculation. Several
     * methods share it, so whichever of them ran last decides its value.
     */
    public double coinQuantity;
    /**
     * Latest market total as a decimal string, or null when there is none. updatePlaceOrderText
     * shows a null total as the plain side-and-symbol label with no total.
     */
    public String marketTotal = null;
    /**
     * Latest limit or stop total, limit price times quantity, where null means the same as for
     * marketTotal. showConfirmation forwards it for non-market orders.
     */
    public String limitTotal = null;
    /**
     * Read from the arguments key issueOnlyflag. When it is true and getUserRoles is false, the
     * place-order button is disabled for sells and for non-market buys, so market buys remain the
     * one allowed action.
     */
    public boolean issueOnly = false;
    /**
     * Maximum fraction digits for priceFormat and valueFormat, read from the arguments in
     * onViewCreated. Each is 0 when its argument is absent.
     */
    int pricePrecision, valuePrecision;
    /**
     * Fractional spread allowed between lowPrice and highPrice before a market order asks for
     * confirmation; 0.1 means 10 percent. setPriceTolerance replaces it.
     */
    double priceTolerance = 0.1;
    /**
     * Buy and sell tabs. setBuySellMode swaps their stroke backgrounds to mark the active side.
     */
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_label_zoom_token_fees)
    TextView tvLabelZoomTokenFees;
    /**
     * Market, limit and stop tab buttons, all wired to tabClickListener in onViewCreated.
     * showOrderConfirmation also clicks the limit button in code.
     */
    Button btnMarketSelector;
    Button btnLimitSelector;
    Button btnStopSelector;
    // Dividers for the Market, Limit & Stop selector
    View dividerMarket;
    View dividerLimit;
    View dividerStop;
    /**
     * Shows the spendable balance. In buy mode that is the quote-currency balance from
     * prefsManager; in sell mode it is the balance argument in base units.
     */
    @BindView(R.id.tv_account_val)
    TextView tvAccountVal;
    /**
     * Its current text, not a recomputed balance, is forwarded to createPostOrder in
     * showConfirmation.
     */
    @BindView(R.id.tv_value_avail_bal)
    TextView tvValueAvailBal;
    @BindView(R.id.tv_label_avail_bal)
    TextView tvLabelAvailBal;

    @BindView(R.id.tv_label_est_txnfees)
    TextView tvLabelEstTxnfees;
    /**
     * Like the balance view, its displayed text goes straight into createPostOrder.
     */
    @BindView(R.id.tv_value_txn_fees)
    TextView tvValueTxnFees;
    // Views for the limit price
    ConstraintLayout cvlimitPrice;
    /**
     * Limit price input. Its watcher recomputes limitTotal. Its text is also sent with every order
     * and every presenter calculation, including market ones.
     */
    EditText limitValue;
    @BindView(R.id.tv_limitUnitName)
    TextView tvLimitUnitName;

    // Views for the stop price
    ConstraintLayout cvSTopPrice;
    /**
     * Stop price input, public so the host can reach it. If it holds one of two validation
     * messages when the user starts typing, stopTextWatcher clears it.
     */
    public EditText stopValue;
    @BindView(R.id.tv_stopUnitName)
    TextView tvStopUnitName;
    /**
     * Shows the quote currency next to the market price, and is set for both sides.
     */
    @BindView(R.id.tv_market_unit_name)
    TextView marketUnitTxt;
    /**
     * Buy and sell prices as strings, set by setPrices and null before that. setBuySellMode copies
     * the active one into marketPriceTxt, so an empty marketPriceTxt is the sign, used throughout,
     * that no price has arrived yet.
     */
    String buyPrice, sellPrice;
    // Views for 25, 50, 75 and 100%
    @BindView(R.id.tv_25_percent)
    TextView tv25Percent;
    @BindView(R.id.tv_50_percent)
    TextView tv50Percent;
    @BindView(R.id.tv_75_percent)
    TextView tv75Percent;
    @BindView(R.id.tv_100_percent)
    TextView tv100Percent;
    /**
     * updatePlaceOrderText rebuilds the label as side, base symbol and an optional total. The
     * enabled state follows issueOnly, the user role and the order type.
     */
    @BindView(R.id.btn_place_orders)
    Button btnPlaceOrders;
    /**
     * Its checked state is the last argument passed to createPostOrder. onCheckChanged swaps its
     * on and off drawable.
     */
    @BindView(R.id.toggleButton)
    ToggleButton toggleButton;
    /**
     * Quantity field for market orders. Its watcher recomputes marketTotal, and the percentage
     * buttons write into it.
     */
    @BindView(R.id.et_coin_value)
    EditText etCoinValue;
    @BindView(R.id.tvEtcoinUnitName)
    TextView tvEtcoinUnitName;
    /**
     * Quantity field for limit and stop orders. The tab listener shows one of the two quantity
     * fields at a time.
     */
    @BindView(R.id.et_coin_value_limit)
    EditText etCoinValueLimit;
    @BindView(R.id.display_base_unit_sign_market)
    TextView tvStrAmountLabel;

    @BindView(R.id.clPercentSelection)
    ConstraintLayout clPercentSelection;
    /**
     * Displayed price for the active side. An empty text holds back the percentage buttons and the
     * market total. The sell stop check parses this text as a BigDecimal.
     */
    @BindView(R.id.tv_market_price)
    TextView marketPriceTxt;
    /**
     * Filled by showNote with the fee note and both rates.
     */
    @BindView(R.id.tvNote)
    TextView noteTxt;
    /**
     * Appended to the zero totals that the watchers write. It starts empty, and no code in this
     * class changes it.
     */
    private String unitSuffix = "";

    /**
     * One of MARKET, LIMIT or STOP. Checks compare it case-insensitively, so Market and MARKET
     * both match.
     */
    private String orderType = "MARKET";
    /**
     * Base-currency balance as text from the arguments. It may be the text "null", which
     * balanceAmount and setBuySellMode treat as zero.
     */
    String balance = "0.0";
    /**
     * Grouped formats whose fraction digits onViewCreated caps. updatePlaceOrderText builds its
     * own local format and does not use this field.
     */
    DecimalFormat priceFormat = new DecimalFormat("###,###.###");
    DecimalFormat valueFormat = new DecimalFormat("###,###.###");
    /**
     * Set by showNote. setBtnPlaceOrder will not validate an order until it is true.
     */
    boolean infoLoaded = false;
    /**
     * Presenter built in initInputWatchers with this fragment as its view. It receives orders and
     * limit calculations.
     */
    private BuySellPresenter calculator;
    /**
     * Host stored in onAttach, which runs before onCreateView, so it is set for all of view setup.
     */
    private AppCompatActivity activity;
    // Index 0 holds the pair as BASE/QUOTE
    private ArrayList<String> pairInfo;

    /**
     * Created in initInputWatchers. It must exist before setBuySellMode and the tab listener read
     * balances, roles and KYC state.
     */
    SharedPrefsManager prefsManager;
    /**
     * Price range from setPriceRange, where 0.0 means not yet known; isPriceOutOfRange then asks
     * for confirmation. showOrderConfirmation uses these values to prefill the limit price.
     */
    private double highPrice = 0.0;
    private double lowPrice = 0.0;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment. All inputs
     * come from getArguments and the host activity.
     */
    public BuySellFragment() {
    }

    /**
     * Inflates the trade form and binds the annotated views to the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inflate_trade_calculations, container, false);
        ButterKnife.bind(this, view);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the form
        // keeps its layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the arguments, installs the watchers and the side, builds the fee link and starts in
     * market mode. getArguments and getContext are dereferenced directly, so the fragment must
     * have arguments and be attached when this runs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key is a string resource, so the balance is looked up under that resource's text. A
        // missing key gives null, and the percentage buttons then leave the quantity unchanged.
        balance = getArguments().getString(getString(R.string.CryptoBalanceValue));
        issueOnly = getArguments().getBoolean("issueOnlyflag", false);
        pricePrecision = getArguments().getInt("decimalPricision", 0);
        valuePrecision = getArguments().getInt("decimalValue", 0);
        // Caps output precision. For example, valuePrecision 4 formats 0.123456 as 0.1235 under
        // DecimalFormat's default half-even rounding.
        valueFormat.setMaximumFractionDigits(valuePrecision);
        priceFormat.setMaximumFractionDigits(pricePrecision);
        // Must come after the argument reads, because it calls setBuySellMode, which uses balance
        // and the formats just configured.
        initInputWatchers();
        // Market mode shows the market quantity field and hides the limit one.
        etCoinValue.setVisibility(View.VISIBLE);
        etCoinValueLimit.setVisibility(View.GONE);
        // The last four characters of this string resource become a link that opens the fee page
        // through openWebView.
        SpannableString ss = new SpannableString(getString(R.string.usezoomtokenforcomm));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebView();
            }
        };
        // A string shorter than four characters makes setSpan throw. The catch then leaves the
        // label without a link instead of crashing the screen.
        try {
            ss.setSpan(clickableSpan2, ss.length() - 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabelZoomTokenFees.setText(ss, TextView.BufferType.SPANNABLE);
            // The ClickableSpan receives taps only with LinkMovementMethod set on the TextView.
            tvLabelZoomTokenFees.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Initialization of the Market, Limit and Stop selector
        orderType = "MARKET";
        // The tab state set here matches the MARKET case of tabClickListener, except that the stop
        // button's text colour stays as laid out.
        btnMarketSelector.setOnClickListener(tabClickListener);
        btnLimitSelector.setOnClickListener(tabClickListener);
        btnStopSelector.setOnClickListener(tabClickListener);
        btnMarketSelector.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        btnLimitSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));
        dividerMarket.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlue));
        dividerLimit.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
        dividerStop.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
        // The limit and stop price rows start hidden, since a market order takes no price.
        cvlimitPrice.setVisibility(View.GONE);
        cvSTopPrice.setVisibility(View.GONE);

    }

    /* Tab selector click listener:
     * Market, Limit & Stop
     * */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        // Switches the form between market, limit and stop. Each case first sets orderType, then
        // restyles the tabs, shows the matching fields and applies the issueOnly and role rules.
        // It then recomputes the total for that mode so the label matches the newly visible
        // fields.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Limit mode shows the limit price row and the limit quantity field, and keeps the
                // stop row hidden.
                case R.id.btn_limit_selector:
                    orderType = "LIMIT";

                    dividerMarket.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    dividerLimit.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlue));
                    dividerStop.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnMarketSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));
                    btnLimitSelector.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnStopSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));

                    cvlimitPrice.setVisibility(View.VISIBLE);
                    cvSTopPrice.setVisibility(View.GONE);
                    etCoinValue.setVisibility(View.GONE);
                    etCoinValueLimit.setVisibility(View.VISIBLE);
                    // The percentage buttons write into etCoinValue, which limit mode hides, so
                    // they are disabled here.
                    tv25Percent.setEnabled(false);
                    tv25Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv50Percent.setEnabled(false);
                    tv50Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv75Percent.setEnabled(false);
                    tv75Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv100Percent.setEnabled(false);
                    tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    // Without issueOnly, the quantity field and the button are enabled. With
                    // issueOnly, only users for whom getUserRoles returns true keep them.
                    if (!issueOnly) {
                        etCoinValueLimit.setEnabled(true);
                        btnPlaceOrders.setClickable(true);
                        btnPlaceOrders.setEnabled(true);
                    } else {
                        if (prefsManager.getUserRoles()) {
                            etCoinValueLimit.setEnabled(true);
                            btnPlaceOrders.setClickable(true);
                            btnPlaceOrders.setEnabled(true);
                        } else {
                            etCoinValueLimit.setEnabled(false);
                            btnPlaceOrders.setClickable(false);
                            btnPlaceOrders.setEnabled(false);
                            btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        }
                    }
                    // A limit price above zero goes to the presenter. An empty price clears
                    // limitTotal so the label drops its total. Parse errors on text such as "."
                    // are caught.
                    try {
                        if (!TextUtils.isEmpty(limitValue.getText().toString())) {
                            if (Double.parseDouble(limitValue.getText().toString()) > 0) {
                                updateLimitCalculation();
                            }
                        } else {
                            limitTotal = null;
                            updatePlaceOrderText(limitTotal);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Market mode brings back the market quantity field and shows the stored
                // marketTotal at once, before any recalculation.
                case R.id.btn_market_selector:
                    orderType = "MARKET";

                    dividerMarket.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlue));
                    dividerLimit.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    dividerStop.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnMarketSelector.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnLimitSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));
                    btnStopSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));


                    cvlimitPrice.setVisibility(View.GONE);
                    cvSTopPrice.setVisibility(View.GONE);
                    etCoinValueLimit.setVisibility(View.GONE);
                    etCoinValue.setVisibility(View.VISIBLE);
                    updatePlaceOrderText(marketTotal);

                    // Recomputes the total from the current quantity and price when the quantity
                    // is positive. For example, 2 at a price of 40.5 gives 81.0.
                    try {
                        if (!TextUtils.isEmpty(etCoinValue.getText().toString())) {
                            if (Double.valueOf(etCoinValue.getText().toString()) > 0) {
                                // Market calculation
                                calculateMarketTotal();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Issue-only users without the role may place market buys but not market
                    // sells.
                    if (!issueOnly) {
                        btnPlaceOrders.setClickable(true);
                        btnPlaceOrders.setEnabled(true);
                        btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        if (prefsManager.getUserRoles()) {
                            btnPlaceOrders.setClickable(true);
                            btnPlaceOrders.setEnabled(true);
                            btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                        } else {
                            // This sell/buy split is the same rule setBuySellMode applies when the
                            // side changes.
                            if (!isBuy) {
                                btnPlaceOrders.setClickable(false);
                                btnPlaceOrders.setEnabled(false);
                                btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorpopuptext));
                            }else {
                                btnPlaceOrders.setClickable(true);
                                btnPlaceOrders.setEnabled(true);
                                btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    }
                    // The percentage buttons need a displayed market price to convert a balance
                    // into a quantity. The 100% button is re-enabled here only for sell, as
                    // setBuySellMode does.
                    if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                        tv25Percent.setEnabled(true);
                        tv25Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv50Percent.setEnabled(true);
                        tv50Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv75Percent.setEnabled(true);
                        tv75Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        if (!isBuy) {
                            tv100Percent.setEnabled(true);
                            tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    } else {
                        tv25Percent.setEnabled(false);
                        tv25Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        tv50Percent.setEnabled(false);
                        tv50Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        tv75Percent.setEnabled(false);
                        tv75Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        tv100Percent.setEnabled(false);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    }

                    break;
                // Stop mode shows both the limit and stop rows and uses the limit quantity field.
                // The rest mirrors the limit case, including the recalculation driven by the limit
                // price.
                case R.id.btn_stop_selector:
                    orderType = "STOP";


                    dividerMarket.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    dividerLimit.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                    dividerStop.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlue));
                    btnMarketSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));
                    btnLimitSelector.setTextColor(getContext().getResources().getColor(R.color.textPrimaryDark));
                    btnStopSelector.setTextColor(getContext().getResources().getColor(R.color.colorWhite));

                    // Stop orders need both prices, so both rows become visible.
                    cvlimitPrice.setVisibility(View.VISIBLE);
                    cvSTopPrice.setVisibility(View.VISIBLE);
                    etCoinValue.setVisibility(View.GONE);
                    etCoinValueLimit.setVisibility(View.VISIBLE);
                    tv25Percent.setEnabled(false);
                    tv25Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv50Percent.setEnabled(false);
                    tv50Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv75Percent.setEnabled(false);
                    tv75Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    tv100Percent.setEnabled(false);
                    tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    if (!issueOnly) {
                        etCoinValueLimit.setEnabled(true);
                        btnPlaceOrders.setClickable(true);
                        btnPlaceOrders.setEnabled(true);
                    } else {
                        if (prefsManager.getUserRoles()) {
                            etCoinValueLimit.setEnabled(true);
                            btnPlaceOrders.setClickable(true);
                            btnPlaceOrders.setEnabled(true);
                        } else {
                            etCoinValueLimit.setEnabled(false);
                            btnPlaceOrders.setClickable(false);
                            btnPlaceOrders.setEnabled(false);
                            btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        }
                    }
                    try {
                        if (!TextUtils.isEmpty(limitValue.getText().toString())) {
                            if (Double.parseDouble(limitValue.getText().toString()) > 0) {
                                updateLimitCalculation();
                            }
                        } else {
                            limitTotal = null;
                            updatePlaceOrderText(limitTotal);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Any other view id falls back to MARKET without restyling the tabs or changing
                // visibility.
                default:
                    orderType = "MARKET";
                    break;
            }
        }
    };

    /**
     * Swaps the toggle's right-hand drawable between the on and off images. showConfirmation reads
     * the checked state itself later.
     */
    public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
        if (checked)
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on, 0);
        else
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.off, 0);
    }

    /**
     * Handles the 25, 50, 75 and 100 percent buttons. When a price is displayed, buy mode turns
     * that share of the quote balance into a base quantity at buyPrice, and sell mode takes that
     * share of the base balance directly. The quantity goes into etCoinValue and the total into
     * marketTotal.
     */
    public void onClickCalculations(View v) {
        // Quantities show at most maxQuantityPrecision decimals. The pattern has no grouping
        // comma, so no thousands separators are inserted into the quantity field.
        DecimalFormat df = new DecimalFormat("####.####");
        df.setMaximumFractionDigits((int) ((BuySellTradeActivity) activity).maxQuantityPrecision);
        switch (v.getId()) {
            case R.id.tv_25_percent:
                if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                    if (isBuy) {
                        tv100Percent.setEnabled(false);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        // The quote currency after the slash selects the balance: USD fiat, USDT
                        // or BTC. For example, 200 USDT at a buyPrice of 40 gives (200 × 25 / 100)
                        // / 40 = 1.25. Any other quote currency, or a zero balance, gives quantity
                        // 0.
                        if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                            coinQuantity = prefsManager.getUSDFiatAmount() > 0 ? ((prefsManager.getUSDFiatAmount() * 25.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                            coinQuantity = prefsManager.getUSDTBalance() > 0 ? ((prefsManager.getUSDTBalance() * 25.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                            coinQuantity = prefsManager.getBTCBalance() > 0 ? ((prefsManager.getBTCBalance() * 25.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else {
                            coinQuantity = 0;
                        }
                        // Setting this text fires the etCoinValue watcher, which computes a total
                        // from the rounded text. The update that follows overwrites it, so the
                        // total shown is the one from the unrounded quantity.
                        etCoinValue.setText("" + df.format(coinQuantity));
                        if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                            // Uses the unrounded quantity; 1.25 at 40 gives 50.0.
                            marketTotal = String.valueOf(Double.parseDouble(buyPrice) * coinQuantity);
                            updatePlaceOrderText(marketTotal);
                        }
                    } else {
                        // Sell mode enables 100%, since the whole base balance can be sold.
                        tv100Percent.setEnabled(true);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        // A null balance leaves the quantity field unchanged. The text "null"
                        // counts as a zero balance.
                        if (balance != null) {
                            // For example, a balance of 0.8 gives 0.8 × 25 / 100 = 0.2 base units.
                            // The total is that quantity times sellPrice.
                            coinQuantity = (balanceAmount() * 25) / 100;
                            etCoinValue.setText("" + df.format(coinQuantity));
                            if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                                marketTotal = String.valueOf(Double.parseDouble(sellPrice) * coinQuantity);
                                updatePlaceOrderText(marketTotal);
                            }
                        }
                    }
                } else {
                    // With no price displayed, the pressed button disables itself and nothing else
                    // changes.
                    tv25Percent.setEnabled(false);
                    tv25Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                }
                break;
            case R.id.tv_50_percent:
                if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                    if (isBuy) {
                        tv100Percent.setEnabled(false);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                            coinQuantity = prefsManager.getUSDFiatAmount() > 0 ? ((prefsManager.getUSDFiatAmount() * 50.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                            coinQuantity = prefsManager.getUSDTBalance() > 0 ? ((prefsManager.getUSDTBalance() * 50.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                            coinQuantity = prefsManager.getBTCBalance() > 0 ? ((prefsManager.getBTCBalance() * 50.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else {
                            coinQuantity = 0;
                        }
                        etCoinValue.setText("" + df.format(coinQuantity));
                        if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                            marketTotal = String.valueOf(Double.parseDouble(buyPrice) * coinQuantity);
                            updatePlaceOrderText(marketTotal);
                        }
                    } else {
                        tv100Percent.setEnabled(true);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        if (balance != null) {
                            coinQuantity = (balanceAmount() * 50) / 100;
                            etCoinValue.setText("" + df.format(coinQuantity));
                            if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                                marketTotal = String.valueOf(Double.parseDouble(sellPrice) * coinQuantity);
                                updatePlaceOrderText(marketTotal);
                            }
                        }
                    }
                } else {
                    tv50Percent.setEnabled(false);
                    tv50Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                }
                break;
            case R.id.tv_75_percent:
                if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                    if (isBuy) {
                        tv100Percent.setEnabled(false);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                            coinQuantity = prefsManager.getUSDFiatAmount() > 0 ? ((prefsManager.getUSDFiatAmount() * 75.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                            coinQuantity = prefsManager.getUSDTBalance() > 0 ? ((prefsManager.getUSDTBalance() * 75.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                            coinQuantity = prefsManager.getBTCBalance() > 0 ? ((prefsManager.getBTCBalance() * 75.0) / 100.0) / Double.parseDouble(buyPrice) : 0;
                        } else {
                            coinQuantity = 0;
                        }
                        etCoinValue.setText("" + df.format(coinQuantity));
                        if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                            marketTotal = String.valueOf(Double.parseDouble(buyPrice) * coinQuantity);
                            updatePlaceOrderText(marketTotal);
                        }
                    } else {
                        tv100Percent.setEnabled(true);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        if (balance != null) {
                            coinQuantity = (balanceAmount() * 75) / 100;
                            etCoinValue.setText("" + df.format(coinQuantity));
                            if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                                marketTotal = String.valueOf(Double.parseDouble(sellPrice) * coinQuantity);
                                updatePlaceOrderText(marketTotal);
                            }
                        }
                    }
                } else {
                    tv75Percent.setEnabled(false);
                    tv75Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                }
                break;
            // In buy mode, 100% only keeps itself disabled. In sell mode it uses the whole
            // balance.
            case R.id.tv_100_percent:
                if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                    if (isBuy) {
                        tv100Percent.setEnabled(false);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    } else {
                        tv100Percent.setEnabled(true);
                        tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                        if (balance != null) {
                            // Multiplying by 100 and dividing by 100 leaves the balance as it is;
                            // for example, 0.8 stays 0.8.
                            coinQuantity = (balanceAmount() * 100) / 100;
                            etCoinValue.setText("" + df.format(coinQuantity));
                            if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                                marketTotal = String.valueOf(Double.parseDouble(sellPrice) * coinQuantity);
                                updatePlaceOrderText(marketTotal);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires the listeners and the side before any input arrives. The order matters: prefsManager
     * must exist before setBuySellMode reads balances and roles, and isBuy must match accountType
     * before the first total is computed.
     */
    private void initInputWatchers() {
        prefsManager = SharedPrefsManager.getInstance(activity);
        initWatchers();
        isBuy = ((BuySellTradeActivity) activity).accountType;
        setBuySellMode(((BuySellTradeActivity) activity).accountType);
        // The presenter receives a Context from requireContext, so this must run while the
        // fragment is attached.
        calculator = new BuySellPresenterImpl(requireContext(), this);
        // beforeTextChanged sees the old text. It resets the total to zero when the last character
        // is about to be deleted or the field holds only a separator, and afterTextChanged then
        // recalculates from the new text.
        etCoinValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // start 0, after 0 and length 1 mean the one remaining character is being removed,
                // so the field is about to become empty.
                if ((start == 0 && after == 0 && s.length() == 1) || etCoinValue.getText().toString().equals(".") || etCoinValue.getText().toString().equals(",")) {
                    marketTotal = String.format("0  %s", unitSuffix);
                    updatePlaceOrderText(marketTotal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls from the percentage buttons
                // and from selectBuy and selectSell.
                calculateMarketTotal();
            }
        });
        // Follows the same pattern as the market field, but recalculates with calculateLimitTotal.
        etCoinValueLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                if ((start == 0 && after == 0 && s.length() == 1) || etCoinValueLimit.getText().toString().equals(".") || etCoinValueLimit.getText().toString().equals(",")) {
                    limitTotal = String.format("0  %s", unitSuffix);
                    updatePlaceOrderText(limitTotal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateLimitTotal();
            }
        });

    }

    /**
     * Watches the limit price. afterTextChanged recalculates limit price times quantity.
     * beforeTextChanged handles the price being emptied or holding only a separator while a
     * quantity is present.
     */
    private void addLimitWatcher() {
        limitValue.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateLimitTotal();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                if (((start == 0 && after == 0 && s.length() == 1) || limitValue.getText().toString().equals(".") || limitValue.getText().toString().equals(","))
                        && !TextUtils.isEmpty(etCoinValueLimit.getText().toString().trim())) {
                    // A quantity that is a lone "." has no value, so the label shows no total.
                    if (etCoinValueLimit.getText().toString().length() == 1) {
                        if (etCoinValueLimit.getText().toString().contains(".")) {
                            updatePlaceOrderText(null);
                        } else {
                            limitTotal = String.format("0  %s", unitSuffix);
                            Double tempLimitTotal = Double.parseDouble(limitTotal) * Double.parseDouble(etCoinValueLimit.getText().toString());
                            limitTotal = String.valueOf(tempLimitTotal);
                            updatePlaceOrderText(limitTotal);
                        }
                    } else {
                        limitTotal = String.format("0  %s", unitSuffix);
                        Double tempLimitTotal = Double.parseDouble(limitTotal) * Double.parseDouble(etCoinValueLimit.getText().toString());
                        limitTotal = String.valueOf(tempLimitTotal);
                        updatePlaceOrderText(limitTotal);
                    }
                }
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
    }

    // Text watcher for the stop value
    private void addStopWatcher() {
        // The watcher is kept in a field, not passed as a new anonymous instance, so its own
        // beforeTextChanged can remove and re-add it.
        stopValue.addTextChangedListener(stopTextWatcher);
    }

    // Text watcher for the stop value
    private TextWatcher stopTextWatcher = new TextWatcher() {
        // Every stop price edit asks the presenter for a new limit calculation.
        public void afterTextChanged(Editable s) {
            updateLimitCalculation();

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            // When the field holds one of these two messages, it is cleared with the watcher
            // detached. Clearing therefore does not start another calculation from inside this
            // callback.
            if (stopValue.getText().toString().equalsIgnoreCase("Stop must be <= current price") || stopValue.getText().toString().equalsIgnoreCase("Stop must be >= limit")) {
                stopValue.removeTextChangedListener(stopTextWatcher);
                stopValue.setText("");
                stopValue.addTextChangedListener(stopTextWatcher);
            }
            // Clears the stop field's error marker when its last character is being deleted or the
            // limit field holds only a separator.
            if ((start == 0 && after == 0 && s.length() == 1) || limitValue.getText().toString().equals(".") || limitValue.getText().toString().equals(",")) {
                stopValue.setError(null);
            }
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }
    };

    // Opens the link in a web view
    private void openWebView() {
        // Opens the in-app web view on the fee page, passing the URL under the extra key named by
        // the weburl string resource.
        Intent intent = new Intent(getActivity(), WebView.class);
        intent.putExtra(getResources().getString(R.string.weburl), FeeLinks.FEES_URL);
        startActivity(intent);
    }

    // Hands the order to the presenter
    private void placeOrder() {
        // Market orders send the market quantity field and others send the limit quantity field.
        // Both send the limit price text, the side from accountType and index 7 of pairInfo, which
        // must exist.
        if (orderType.equalsIgnoreCase("Market")) {
            calculator.confirmOrder(etCoinValue.getText().toString().trim(), ((BuySellTradeActivity) activity).accountType, String.valueOf(limitValue.getText()), orderType, pairInfo.get(7));
        } else {
            calculator.confirmOrder(etCoinValueLimit.getText().toString().trim(), ((BuySellTradeActivity) activity).accountType, String.valueOf(limitValue.getText()), orderType, pairInfo.get(7));
        }
    }

    // Limit price calculation through the presenter
    private void updateLimitCalculation() {
        // Moves the cursor to the end of the limit price, then passes all inputs plus makerFee and
        // unitSuffix to the presenter. It picks the quantity field by orderType, as placeOrder
        // does.
        limitValue.setSelection(limitValue.getText().length());
        Log.e(logTag, "Inside setLimitCalculation ");
        if (orderType.equalsIgnoreCase("Market")) {
            calculator.doLimitCalculation(orderType, limitValue.getText().toString(), stopValue.getText().toString(), etCoinValue.getText().toString(), ((BuySellTradeActivity) activity).accountType, ((BuySellTradeActivity) activity).makerFee, unitSuffix);
        } else {
            calculator.doLimitCalculation(orderType, limitValue.getText().toString(), stopValue.getText().toString(), etCoinValueLimit.getText().toString(), ((BuySellTradeActivity) activity).accountType, ((BuySellTradeActivity) activity).makerFee, unitSuffix);
        }
    }

    // Limit total value calculation
    private void calculateLimitTotal() {
        // Computes quantity times limit price; for example, 0.5 at 30000 gives "15000.0". A
        // missing quantity or price clears the total. Text that fails to parse, such as ".", is
        // caught and leaves the previous label.
        try {
            if (!TextUtils.isEmpty(etCoinValueLimit.getText().toString())) {
                if (!TextUtils.isEmpty(limitValue.getText().toString())) {
                    coinQuantity = Double.parseDouble(etCoinValueLimit.getText().toString());
                    limitTotal = String.valueOf(Double.parseDouble(limitValue.getText().toString()) * coinQuantity);

                    updatePlaceOrderText(limitTotal);
                } else {

                    updatePlaceOrderText(null);
                }
            } else {

                updatePlaceOrderText(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Market total value calculation
    private void calculateMarketTotal() {
        // Needs a quantity and a displayed price. With a quantity but no price it changes nothing,
        // and with no quantity it clears the total. The active side decides between buyPrice and
        // sellPrice.
        try {
            if (!TextUtils.isEmpty(etCoinValue.getText().toString())) {
                if (isBuy) {
                    if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                        coinQuantity = Double.parseDouble(etCoinValue.getText().toString());
                        marketTotal = String.valueOf(Double.parseDouble(buyPrice) * coinQuantity);
                        updatePlaceOrderText(marketTotal);
                    }
                } else {
                    if (!TextUtils.isEmpty(marketPriceTxt.getText().toString())) {
                        coinQuantity = Double.parseDouble(etCoinValue.getText().toString());
                        marketTotal = String.valueOf(Double.parseDouble(sellPrice) * coinQuantity);
                        updatePlaceOrderText(marketTotal);
                    }

                }

            } else {

                updatePlaceOrderText(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Dialog offering to place the market order or switch to a limit order
    private void showOrderConfirmation() {
        // Dialog for a market order whose price spread is too wide or unknown. It cannot be
        // dismissed from outside, so the user must choose cancel, market or limit.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = getLayoutInflater().inflate(R.layout.popup_for_order, null);
            builder.setView(dialogView);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            dialog.show();
            Button btnCancel = dialogView.findViewById(R.id.btn_order_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button btnMarket = dialogView.findViewById(R.id.btn_place_market);
            btnMarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    placeOrder();
                }
            });
            Button btnLimit = dialogView.findViewById(R.id.btn_place_limit);
            btnLimit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // performClick runs tabClickListener synchronously, so orderType is already
                    // LIMIT when the next checks read it.
                    btnLimitSelector.performClick();
                    // Prefills the limit price with highPrice for a buy and lowPrice for a sell.
                    // It then copies the market quantity into the limit quantity field, whose
                    // watcher computes the limit total.
                    if (orderType.equalsIgnoreCase("LIMIT") && ((BuySellTradeActivity) activity).accountType) {
                        limitValue.setText("" + highPrice);
                    } else if (orderType.equalsIgnoreCase("LIMIT") && ((BuySellTradeActivity) activity).accountType == false) {
                        limitValue.setText("" + lowPrice);
                    }
                    etCoinValueLimit.setText(etCoinValue.getText());
                }
            });

        }
    }

    // Whether to ask for confirmation before placing a market order
    private boolean isPriceOutOfRange() {
        // Returns true when a market order should be confirmed first. A market buy passes when
        // both prices are known and highPrice is at most lowPrice × (1 + priceTolerance); with
        // 0.1, low 100 and high 108 pass and high 115 asks. A market sell passes when lowPrice is
        // at least highPrice × (1 − priceTolerance). A zero for either price gives true.
        if (orderType.equalsIgnoreCase("Market") && ((BuySellTradeActivity) activity).accountType) {
            if (highPrice != 0.0 && lowPrice != 0.0 && !(highPrice > (lowPrice * (1 + priceTolerance)))) {
                return false;
            }
        } else {
            // Non-market orders return false here; validateAndPlace checks them instead.
            if (!orderType.equalsIgnoreCase("Market") || ((BuySellTradeActivity) activity).accountType) {
                return false;
            }
            if (highPrice != 0.0 && lowPrice != 0.0 && !(lowPrice < (highPrice * (1 - priceTolerance)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both branches show the amount label, the market quantity field and its unit name through
     * setAmountVisibility.
     */
    @Override
    public void onText(String action) {
        if ("MARKET".equals(action)) {
            setAmountVisibility(View.VISIBLE, View.GONE, View.GONE);
        } else {
            setAmountVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        }
    }


    /**
     * Rebuilds the place-order label as the side, the base symbol and, when a total is given,
     * "(Total ~ value) QUOTE". A null total gives only the side and symbol. The total is formatted
     * with grouping and at most maxQuantityPrecision decimals; for example, "1234.5678" with
     * precision 2 becomes "1,234.57".
     */
    public void updatePlaceOrderText(String totalTxt) {

        // Does nothing while pairInfo is empty.
        if (pairInfo.size() > 0) {
            String quantity = pairInfo.get(0).split("/")[0];
            String value;
            DecimalFormat priceFormat = new DecimalFormat("###,###.###");
            priceFormat.setMaximumFractionDigits((int) ((BuySellTradeActivity) activity).maxQuantityPrecision);
            if (totalTxt != null) {
                // A comma is read as the decimal separator, so "12,5" becomes 12.5.
                if (totalTxt.contains(",")) {
                    value = priceFormat.format(Double.valueOf(totalTxt.replace(",", ".")));
                } else {
                    value = priceFormat.format(Double.valueOf(totalTxt));
                }
            } else {
                value = "";
            }

            // For a quote currency other than USD, USDT or BTC, a non-null total leaves the text
            // as it was, and only the background changes.
            if (isBuy) {
                if (totalTxt == null) {
                    btnPlaceOrders.setText(getString(R.string.buy) + " " + quantity);
                } else {
                    if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                        btnPlaceOrders.setText(getString(R.string.buy) + " " + quantity + "(Total ~ " + value + ")" + " " + "USD");
                    } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                        btnPlaceOrders.setText(getString(R.string.buy) + " " + quantity + "(Total ~ " + value + ")" + " " + "USDT");
                    } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                        btnPlaceOrders.setText(getString(R.string.buy) + " " + quantity + "(Total ~ " + value + ")" + " " + "BTC");
                    }
                }
                btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_green);
            } else {
                if (totalTxt == null) {
                    btnPlaceOrders.setText(getString(R.string.sell) + " " + quantity);
                } else {
                    if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                        btnPlaceOrders.setText(getString(R.string.sell) + " " + quantity + "(Total ~ " + value + ")" + " " + "USD");
                    } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                        btnPlaceOrders.setText(getString(R.string.sell) + " " + quantity + "(Total ~ " + value + ")" + " " + "USDT");
                    } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                        btnPlaceOrders.setText(getString(R.string.sell) + " " + quantity + "(Total ~ " + value + ")" + " " + "BTC");
                    }
                }

                btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_red);
            }

        }

    }

    // Validates the limit and stop prices before placing the order
    public void validateAndPlace() {
        // Final checks for limit and stop orders before placeOrder or a confirmation dialog. Any
        // exception, such as price text that BigDecimal cannot parse, ends in one generic
        // invalid-fields toast. An order type that is neither STOP nor LIMIT passes through with
        // no action.
        try {
            if (((BuySellTradeActivity) activity).accountType) {
                Log.e(logTag, "Inside if buy option");
                // Index 7 of pairInfo is read as the last price, with "NAN" taken as 0.
                // buy5PercentExtra is 5 percent above it; a last price of 200 gives 210.00.
                BigDecimal lastPrice = !pairInfo.get(7).equalsIgnoreCase("NAN") ? new BigDecimal(pairInfo.get(7)) : new BigDecimal(0.0);
                BigDecimal buy5PercentExtra = lastPrice.multiply(BigDecimal.valueOf(1.05));
                boolean isValid = true;
                // Buy stop rules, in order: limit and stop each have at most maxPricePrecision
                // decimals, the stop is at most the limit, and the stop is strictly above the last
                // price. The first rule that fails shows its toast and the order is not placed.
                if (orderType.equalsIgnoreCase("STOP")) {
                    if (!stopValue.getText().toString().equals("")) {
                        if (!limitValue.getText().toString().equals("")) {
                            /* Stop order checks:
                             * decimal places,
                             * stop <= limit,
                             * stop above the last price
                             * */
                            BigDecimal limit = new BigDecimal(limitValue.getText().toString());
                            BigDecimal stop = new BigDecimal(stopValue.getText().toString());

                            if (countDecimals(limit) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                                isValid = false;
                                AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);

                            } else if (countDecimals(stop) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                                isValid = false;
                                AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);

                            } else {
                                BigDecimal stopPrice = new BigDecimal(stopValue.getText().toString());
                                BigDecimal limitPrice = new BigDecimal(limitValue.getText().toString());

                                // Stop price must be <= limit price
                                if ((limitPrice.compareTo(stopPrice) ==1) || stopPrice.compareTo(limitPrice) == 0) {
                                    isValid = true;
                                } else{
                                    isValid = false;
                                    AppToast.showToast(activity, "Stop must be ≤ limit", Toast.LENGTH_SHORT);
                                }

                                // Stop price must be above the last price
                                if (isValid) {
                                    // compareTo returns 1 only when the stop is strictly greater,
                                    // so a stop equal to the last price is rejected.
                                    if (stopPrice.compareTo(lastPrice) == 1) {
                                        isValid = true;
                                    } else {
                                        isValid = false;
                                        AppToast.showToast(activity, "Stop must be above the current market", Toast.LENGTH_SHORT);
                                    }
                                }
                                if (isValid) {
                                    placeOrder();
                                }
                            }
                        } else {
                            AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                        }
                    } else {
                        AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                    }
                } else if (orderType.equalsIgnoreCase("LIMIT")) {
                    if (!limitValue.getText().toString().equals("")) {
                        // Check the number of decimal places
                        if (countDecimals(new BigDecimal(limitValue.getText().toString())) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                            AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);

                        } else {
                            BigDecimal etLimitPrice = new BigDecimal(limitValue.getText().toString());

                            // A limit at or above 5 percent over the last price, for example 210
                            // or more when the last price is 200, asks for confirmation. A lower
                            // limit goes straight to placeOrder.
                            if (etLimitPrice.compareTo(buy5PercentExtra) == 1 || etLimitPrice.compareTo(buy5PercentExtra) == 0) {

                                showConfirmDialog("Your limit price is 5% more than the last price,are you sure?", true);
                            } else {
                                placeOrder();
                            }
                        }
                    } else {

                        AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                    }
                }
            } else {
                // Sell
                BigDecimal sell5PercentExtra = new BigDecimal(pairInfo.get(6)).multiply(BigDecimal.valueOf(0.95));
                // Sell uses index 6 of pairInfo as its reference price, with no "NAN" fallback, so
                // a non-numeric value there ends in the generic toast. sell5PercentExtra is index
                // 6 × 0.95; 200 gives 190.00.
                boolean isValid = true;
                if (orderType.equalsIgnoreCase("STOP")) {
                    if (!stopValue.getText().toString().equals("")) {
                        if (!limitValue.getText().toString().equals("")) {

                            /* Stop order checks:
                             * decimal places,
                             * stop price < current market price,
                             * stop >= limit
                             * */
                            BigDecimal price = new BigDecimal(marketPriceTxt.getText().toString());
                            BigDecimal stopPrice = new BigDecimal(stopValue.getText().toString());
                            BigDecimal limitPrice = new BigDecimal(limitValue.getText().toString());

                            // Sell stop rules: both prices have at most maxPricePrecision
                            // decimals, the stop is strictly below the displayed market price, and
                            // the stop is at least the limit.
                            if (countDecimals(limitPrice) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                                isValid = false;
                                AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);

                            } else if (countDecimals(stopPrice) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                                isValid = false;
                                AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);
                            } else {
                                // Stop price must be less than the current market price
                                if (stopPrice.compareTo(price) == -1) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                    AppToast.showToast(activity, "Stop must be below the current market", Toast.LENGTH_SHORT);
                                }

                                // Stop price must be >= limit price
                                if (isValid) {
                                    // Here the stop may equal the limit.
                                    if (stopPrice.compareTo(limitPrice) == 1 || stopPrice.compareTo(limitPrice) == 0) {
                                        isValid = true;
                                    } else {
                                        isValid = false;
                                        AppToast.showToast(activity, "Stop must be >= limit", Toast.LENGTH_SHORT);
                                    }
                                }
                                if (isValid) {
                                    placeOrder();
                                }
                            }
                        } else {
                            AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                        }
                    } else {
                        AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                    }
                } else if (orderType.equalsIgnoreCase("LIMIT")) {
                    if (!limitValue.getText().toString().equals("")) {
                        BigDecimal etLimitPrice = new BigDecimal(limitValue.getText().toString());
                        if (countDecimals(etLimitPrice) > ((BuySellTradeActivity) activity).maxPricePrecision) {
                            isValid = false;
                            AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxPricePrecision + " decimals", Toast.LENGTH_SHORT);
                        } else {
                            // A limit at or below 95 percent of the reference price, for example
                            // 190 or less when it is 200, asks for confirmation first.
                            if (etLimitPrice.compareTo(sell5PercentExtra) == -1 || etLimitPrice.compareTo(sell5PercentExtra) == 0) {

                                showConfirmDialog("Your limit price is 5% less than the last price, are you sure? ", true);
                            } else {
                                placeOrder();
                            }
                        }
                    } else {

                        AppToast.showToast(activity, "Enter positive number", Toast.LENGTH_SHORT);
                    }
                }
            }
        } catch (Exception ignore) {
            // Reached for any exception thrown by the checks above.
            showToastRes(R.string.entervalidfields);
        }
    }

    // Initialisation of the text watchers
    public void initWatchers() {
        // Attaches the limit and stop watchers and registers this fragment with the host, which
        // then delivers onMarketData.
        addLimitWatcher();
        addStopWatcher();
        initHook();
        ((BuySellTradeActivity) activity).setListener(this);

    }

    // Validates the quantity for the selected order type
    public void validateOrder() {
        // First validation step. The quantity for the current mode must be non-empty, contain no
        // comma, have at most maxQuantityPrecision decimals and lie between minTradeAmount and
        // maxTradeAmount inclusive. Market orders then go to placeOrder or the range dialog, and
        // limit and stop orders continue to validateAndPlace.
        if (orderType.equalsIgnoreCase("Market")) {
            // A comma is rejected here instead of being parsed, so "1,5" gets the range message.
            if (!etCoinValue.getText().toString().equals("") && !etCoinValue.getText().toString().contains(",")) {

                try {
                    // Check decimal places and the allowed range
                    BigDecimal tradeAmount = new BigDecimal(etCoinValue.getText().toString());

                    // Decimals are counted after trailing zeros are dropped, so 0.1000 counts as
                    // one decimal.
                    if (countDecimals(tradeAmount) > ((BuySellTradeActivity) activity).maxQuantityPrecision) {
                        AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxQuantityPrecision + " decimals", Toast.LENGTH_SHORT);
                    } else if ((tradeAmount.compareTo(((BuySellTradeActivity) activity).minTradeAmount) == 1 ||
                            tradeAmount.compareTo(((BuySellTradeActivity) activity).minTradeAmount) == 0) &&
                            (tradeAmount.compareTo(((BuySellTradeActivity) activity).maxTradeAmount) == -1 ||
                                    tradeAmount.compareTo(((BuySellTradeActivity) activity).maxTradeAmount) == 0)) {

                        // A market order whose spread exceeds the tolerance, or whose range is
                        // unknown, goes through the confirmation dialog.
                        if (isPriceOutOfRange()) {
                            showOrderConfirmation();
                        } else {
                            placeOrder();
                        }

                    } else {
                        AppToast.showToast(activity, "Must be between " + ((BuySellTradeActivity) activity).minTradeAmount + " and " + ((BuySellTradeActivity) activity).maxTradeAmount, Toast.LENGTH_SHORT);
                    }
                } catch (NumberFormatException e) {
                    // Text such as "." passes the empty check but fails BigDecimal parsing. It is
                    // only logged, and no toast appears.
                    Log.e(BuySellFragment.class.getSimpleName(), e.getMessage());
                }
            } else {
                AppToast.showToast(activity, "Must be between " + ((BuySellTradeActivity) activity).minTradeAmount + " and " + ((BuySellTradeActivity) activity).maxTradeAmount, Toast.LENGTH_SHORT);
            }
        } else {
            // Same checks as the market branch, applied to the limit quantity field.
            if (!etCoinValueLimit.getText().toString().equals("") && !etCoinValueLimit.getText().toString().contains(",")) {
                try {
                    // Check decimal places and the allowed range
                    BigDecimal quantityAmount = new BigDecimal(etCoinValueLimit.getText().toString());

                    if (countDecimals(quantityAmount) > ((BuySellTradeActivity) activity).maxQuantityPrecision) {
                        AppToast.showToast(activity, "No more than " + (int) ((BuySellTradeActivity) activity).maxQuantityPrecision + " decimals", Toast.LENGTH_SHORT);

                    } else if ((quantityAmount.compareTo(((BuySellTradeActivity) activity).minTradeAmount) == 1 ||
                            quantityAmount.compareTo(((BuySellTradeActivity) activity).minTradeAmount) == 0) &&
                            (quantityAmount.compareTo(((BuySellTradeActivity) activity).maxTradeAmount) == -1 ||
                                    quantityAmount.compareTo(((BuySellTradeActivity) activity).maxTradeAmount) == 0)) {
                        validateAndPlace();
                    } else {
                        AppToast.showToast(activity, "Must be between " + ((BuySellTradeActivity) activity).minTradeAmount + " and " + ((BuySellTradeActivity) activity).maxTradeAmount, Toast.LENGTH_SHORT);

                    }
                } catch (NumberFormatException e) {
                    // String.valueOf guards against a null exception message, which Log.e would
                    // not accept as the message argument.
                    Log.e(BuySellFragment.class.getSimpleName(), String.valueOf(e.getMessage()));
                }
            } else {
                AppToast.showToast(activity, "Must be between " + ((BuySellTradeActivity) activity).minTradeAmount + " and " + ((BuySellTradeActivity) activity).maxTradeAmount, Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * Receives the pair data from the host. The list is stored by reference, not copied. Index 0
     * is the pair, and indexes 6 and 7 are read as prices by the validations.
     */
    @Override
    public void onMarketData(ArrayList<String> data) {
        // Callback data from the parent activity
        this.pairInfo = data;
        // Resets the label to no total first; the lines below then rewrite it in capitals with the
        // side and base symbol.
        updatePlaceOrderText(null);
        String symbol = data.get(0).split("/")[0];
        if (isBuy) {
            btnPlaceOrders.setText(getString(R.string.buy) + " " + symbol);
            btnPlaceOrders.setAllCaps(true);
            btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_green);
        } else {
            btnPlaceOrders.setText(getString(R.string.sell) + " " + symbol);
            btnPlaceOrders.setAllCaps(true);
            btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_red);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored as AppCompatActivity. The rest of the class casts it to BuySellTradeActivity
        // wherever it needs trade settings.
        activity = (AppCompatActivity) context;
    }

    /**
     * Has an empty body; initWatchers calls it.
     */
    private void initHook() {
    }

    // Called by the parent activity
    public void selectBuy() {
        ((BuySellTradeActivity) activity).accountType = true;
        // isBuy is set before the fields are cleared, so the watchers fired by each setText("")
        // compute with the new side.
        isBuy = true;
        // Clearing the inputs resets both totals, leaving the plain label until setBuySellMode
        // restyles the form.
        etCoinValue.setText("");
        etCoinValueLimit.setText("");
        stopValue.setText("");
        limitValue.setText("");

        setBuySellMode(true);
    }

    /**
     * Mirror of selectBuy for the sell side: it clears the same fields and restyles for selling.
     */
    public void selectSell() {
        ((BuySellTradeActivity) activity).accountType = false;
        isBuy = false;
        etCoinValue.setText("");
        etCoinValueLimit.setText("");
        stopValue.setText("");
        limitValue.setText("");

        setBuySellMode(false);
    }

    /**
     * Entry point for the place-order button. The KYC state must equal VERIFIED, pairInfo must be
     * non-empty and showNote must have run. If the KYC or loading condition fails, a toast
     * explains; with empty pairInfo nothing happens.
     */
    public void setBtnPlaceOrder() {
        if (prefsManager.getKycState().equals("VERIFIED")) {
            if (pairInfo.size() > 0) {
                // infoLoaded turns true only in showNote, so orders wait until the fee note has
                // arrived.
                if (infoLoaded) {
                    validateOrder();
                } else {
                    showToastText("Please wait while loading data.");
                }
            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }
    }

    // Result of the presenter's calculation
    @Override
    public void showCalculationResult(String total) {
        // Stores the presenter's total in marketTotal whatever the order type, and shows it on the
        // label.
        Log.e(logTag, "updateTotal : " + total);
        marketTotal = total;
        updatePlaceOrderText(marketTotal);
    }

    /* Buy/Sell mode: background, texts, button and balance
     * */
    private void setBuySellMode(boolean isBuy) {
        // Restyles the form for one side: tab backgrounds, unit labels, available balance,
        // displayed price, button label and colour, and button state under the issueOnly and role
        // rules. If pairInfo is still null, the NullPointerException is caught and only
        // marketTotal is reset to zero.
        try {
            String quantity = pairInfo.get(0).split("/")[0];
            if (isBuy) {
                ((BuySellTradeActivity) activity).accountType = true;
                tvBuy.setBackgroundResource(R.drawable.left_stroke_selected);
                tvSell.setBackgroundResource(R.drawable.right_stroke_white);
                marketUnitTxt.setText(pairInfo.get(0).split("/")[1]);
                tvStopUnitName.setText(pairInfo.get(0).split("/")[1]);
                tvLimitUnitName.setText(pairInfo.get(0).split("/")[1]);
                // USD balances show one or two fraction digits; for example, 1234.5 shows as
                // 1,234.5 and 1234.567 as 1,234.57. USDT and BTC use valueFormat instead.
                if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USD")) {
                    DecimalFormat f = new DecimalFormat("###,##0.0#");
                    f.setMaximumFractionDigits(2);
                    tvAccountVal.setText(f.format(prefsManager.getUSDFiatAmount()) + " USD available");
                } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("USDT")) {
                    tvAccountVal.setText(valueFormat.format(prefsManager.getUSDTBalance()) + " USDT available");
                } else if (pairInfo.get(0).split("/")[1].equalsIgnoreCase("BTC")) {
                    tvAccountVal.setText(valueFormat.format(prefsManager.getBTCBalance()) + " BTC available");
                }
                tv100Percent.setEnabled(false);
                tv100Percent.setTextColor(getResources().getColor(R.color.colorpopuptext));
                btnPlaceOrders.setText(getString(R.string.buy) + " " + quantity);
                btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_green);
                // buyPrice may still be null. setText(null) leaves the price empty, which keeps
                // the percentage buttons and the market total inactive.
                marketPriceTxt.setText(buyPrice);
                if (!issueOnly) {
                    btnPlaceOrders.setClickable(true);
                    btnPlaceOrders.setEnabled(true);
                    btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    if (prefsManager.getUserRoles()) {
                        btnPlaceOrders.setClickable(true);
                        btnPlaceOrders.setEnabled(true);
                        btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        // Issue-only users without the role keep the button only while the order
                        // type is market.
                        if (orderType.equalsIgnoreCase("Market")){
                            btnPlaceOrders.setClickable(true);
                            btnPlaceOrders.setEnabled(true);
                            btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                        }else {
                            btnPlaceOrders.setClickable(false);
                            btnPlaceOrders.setEnabled(false);
                            btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorpopuptext));
                        }
                    }
                }

            } else {
                tv100Percent.setEnabled(true);
                tv100Percent.setTextColor(getResources().getColor(R.color.colorWhite));
                ((BuySellTradeActivity) activity).accountType = false;
                tvBuy.setBackgroundResource(R.drawable.left_stroke_white);
                tvSell.setBackgroundResource(R.drawable.right_stroke_sell_selected);
                marketUnitTxt.setText(pairInfo.get(0).split("/")[1]);
                tvStopUnitName.setText(pairInfo.get(0).split("/")[1]);
                tvLimitUnitName.setText(pairInfo.get(0).split("/")[1]);

                // The text "null" stands for no balance and shows as 0.0. Any other text is parsed
                // as a BigDecimal, and a non-numeric value lands in the NumberFormatException
                // catch below.
                if(!balance.equalsIgnoreCase("null")){
                    tvAccountVal.setText(priceFormat.format(new BigDecimal(balance)) + " " + pairInfo.get(0).split("/")[0] + " " + "available");
                }else{
                    tvAccountVal.setText("0.0" + " " + pairInfo.get(0).split("/")[0] + " " + "available");
                }

                // In sell mode the displayed price is sellPrice, the ask passed to setPrices.
                marketPriceTxt.setText(sellPrice);
                btnPlaceOrders.setText(getString(R.string.sell) + " " + quantity);
                btnPlaceOrders.setBackgroundResource(R.drawable.place_order_btn_drawable_red);
                if (!issueOnly) {
                    btnPlaceOrders.setClickable(true);
                    btnPlaceOrders.setEnabled(true);
                } else {
                    if (prefsManager.getUserRoles()) {
                        btnPlaceOrders.setClickable(true);
                        btnPlaceOrders.setEnabled(true);
                        btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        btnPlaceOrders.setClickable(false);
                        btnPlaceOrders.setEnabled(false);
                        btnPlaceOrders.setTextColor(getResources().getColor(R.color.colorpopuptext));
                    }
                }

            }
            // The quantity unit is the base symbol on both sides.
            tvEtcoinUnitName.setText(pairInfo.get(0).split("/")[0]);
        } catch (NumberFormatException | NullPointerException e) {
            // Reached when pairInfo is null or balance does not parse. Views already changed
            // earlier in this call keep their new state.
            marketTotal = String.format("0  %s", unitSuffix);
        }

    }

    /**
     * The fraction isPriceOutOfRange uses; for example, 0.05 allows a 5 percent spread.
     */
    public void setPriceTolerance(double priceTolerance) {

        this.priceTolerance = priceTolerance;
    }

    // Shows the maker/taker note and marks the data as loaded
    public void showNote(String maker, String taker) {
        // Marks the data as loaded, which setBtnPlaceOrder requires, and shows the fee note with
        // both rates appended.
        infoLoaded = true;
        noteTxt.setText(getContext().getString(R.string.notetxt) + " " + maker + " and " + taker);
    }

    // Sell balance as a number; the text "null" counts as zero
    private double balanceAmount() {
        // Callers check balance for null first. The text "null", in any letter case, gives 0.
        return "null".equalsIgnoreCase(balance) ? 0 : Double.parseDouble(balance);
    }

    // Number of decimal places of the given value
    int countDecimals(BigDecimal value) {
        // For example, 1.2300 strips to 1.23 and gives 2, while 100 strips to 1E+2, whose plain
        // form "100" has no point and gives 0. toPlainString avoids exponent notation, which would
        // defeat the search for the point.
        String plainValue = value.stripTrailingZeros().toPlainString();
        int point = plainValue.indexOf(".");
        return point < 0 ? 0 : (plainValue.length() - point - 1);
    }

    @Override
    public void showConfirmation(String availBal, String estimateTxnFees, String marketPrice) {
        // Market orders pass marketTotal and other types pass limitTotal. Index 7 of pairInfo must
        // be numeric here, but in the market branch "NAN" counts as 0, as in the buy validation.
        // In either branch a parse failure is caught and no confirmation opens.
        if (orderType.equalsIgnoreCase("Market")) {
            // isValidInput on the balance and fee decides whether TradeConfirmationActivity opens
            // with the order from createPostOrder under the key keypostorder; otherwise a toast
            // appears.
            if (calculator.isValidInput(availBal, estimateTxnFees)) {
                try {
                    Intent intent = new Intent(activity, TradeConfirmationActivity.class);
                    intent.putExtra("keypostorder", calculator.createPostOrder(pairInfo.get(0), pairInfo.get(7).equalsIgnoreCase("NAN") ? BigDecimal.ZERO : new BigDecimal(pairInfo.get(7)), String.valueOf(limitValue.getText()), stopValue.getText().toString(), orderType.trim(), tvValueAvailBal.getText().toString(), pairInfo.get(7), availBal, estimateTxnFees, marketPrice, tvValueTxnFees.getText().toString(), marketTotal, toggleButton.isChecked()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToastRes(R.string.entervalidfields);
            }
        } else {

            // Same flow as the market branch, but the total argument is limitTotal.
            if (calculator.isValidInput(availBal, estimateTxnFees)) {
                // Confirm order
                try {
                    Intent intent = new Intent(activity, TradeConfirmationActivity.class);
                    intent.putExtra("keypostorder", calculator.createPostOrder(pairInfo.get(0), new BigDecimal(pairInfo.get(7)), String.valueOf(limitValue.getText()), stopValue.getText().toString(), orderType.trim(), tvValueAvailBal.getText().toString(), pairInfo.get(7), availBal, estimateTxnFees, marketPrice, tvValueTxnFees.getText().toString(), limitTotal, toggleButton.isChecked()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToastRes(R.string.entervalidfields);
            }
        }
    }

    /**
     * Shows a yes/no dialog. With placeOnConfirm, yes places the order and no just closes. Without
     * it, yes only closes and no gets no listener.
     */
    private void showConfirmDialog(String msg, boolean placeOnConfirm) {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.alert_dailog);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(msg);
        Button dialogButtonYes = (Button) dialog.findViewById(R.id.dialogButtonYes);
        Button dialogButtonNo = (Button) dialog.findViewById(R.id.dialogButtonNo);
        dialogButtonNo.setTextColor(getResources().getColor(R.color.colorWhite));
        dialogButtonYes.setTextColor(getResources().getColor(R.color.colorWhite));
        // if button is clicked, close the custom dialog
        dialogButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is placed before the dialog closes, from within the yes click.
                if (placeOnConfirm) {
                    placeOrder();
                    dialog.dismiss();
                } else
                    dialog.dismiss();
            }
        });
        if (placeOnConfirm) {
            dialogButtonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }

    /**
     * Stores bid as buyPrice and ask as sellPrice and shows the active side's price. It then
     * recalculates the total for the current order type so the label follows the new price.
     */
    public void setPrices(BigDecimal ask, BigDecimal bid) {
        buyPrice = String.valueOf(bid);
        sellPrice = String.valueOf(ask);
        if (isBuy) {
            marketPriceTxt.setText(buyPrice);
        } else {
            marketPriceTxt.setText(sellPrice);
        }
        if (orderType.equalsIgnoreCase("Market")) {
            calculateMarketTotal();
        } else {
            calculateLimitTotal();
        }
    }

    /**
     * highPrice and lowPrice feed isPriceOutOfRange and the limit-price prefill in
     * showOrderConfirmation.
     */
    public void setPriceRange(double low, double high) {
        this.highPrice = high;
        this.lowPrice = low;
    }

    /**
     * Applies the first argument's visibility to the amount label, the market quantity field and
     * its unit name.
     */
    private void setAmountVisibility(int visibleStatus, int inVisibleStatus, int amountFieldStatus) {
        tvStrAmountLabel.setVisibility(visibleStatus);
        etCoinValue.setVisibility(visibleStatus);
        tvEtcoinUnitName.setVisibility(visibleStatus);
    }
}
