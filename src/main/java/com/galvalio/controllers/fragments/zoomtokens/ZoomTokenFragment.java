/*
 * Runs the ZOOM token screen: it shows the user's ZOOM balance, how many more tokens reach the
 * next fee tier, the live ZOOM/USD price and available USD, and places LIMIT BUY orders. Once the
 * view exists, onViewCreated calls initPresenterAndViews, which asks the presenter for trade 2FA
 * settings, market currencies and fee tiers. The answers come back through the ZoomTokensView
 * callbacks. showMarketCurrencies opens a MarketWebSocket whose marketDataSuccess rows set
 * marketData and marketPrice, and updateDisplay redraws the screen from those fields plus the
 * wallet and tier data. A buy goes through buyZoomToken, then placeBuyOrder, and, when 2FA is on,
 * through a verification activity and onActivityResult. onPause closes the socket and onResume
 * reopens it from the cached currencies.
 */
package com.galvalio.controllers.fragments.zoomtokens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.FeeTiersResponse;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.controllers.adapters.ZoomTokenRewardAdapter;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.MarketDataCallBack;
import com.galvalio.utilities.websocketmarket.MarketWebSocket;

import app.base.BaseFragment;
import app.net.callbacks.RangeCallback;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ZoomTokenFragment extends BaseFragment implements ZoomTokensView, TextView.OnEditorActionListener, MarketDataCallBack {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields below
     * are filled and later nulled by ZoomTokenFragment_ViewBinding.
     */
    Unbinder binding;
    RecyclerView recyclerView;

    EditText etVolume;

    TextView tvAvailableAmount;

    TextView tvZoomTokenAmount;

    TextView tvAmountNeeded;

    ToggleButton toggleButton;

    ScrollView scrollView;

    Button buyButton;

    TextView tvmarketPrice;


    LinearLayoutManager layoutManager;
    private AppCompatActivity activity;

    private boolean toggleChecked = false;
    private View rootView;
    private ZoomTokenPresenter presenter;
    private ArrayList<FeeTiersResponse> feeTiers;
    private RangeCallback host2;
    private SharedPrefsManager prefsManager;
    /**
     * Latest ZOOM/USD socket row: index 0 holds the pair name and index 7 the price text, which
     * may be "NaN". It stays null until the first matching row arrives.
     */
    ArrayList<String> marketData;
    MarketWebSocket webSocket;
    /**
     * Cached by showMarketCurrencies so onResume can rebuild the socket after onPause drops it.
     */
    MarketCurrency[] currencies;

    double marketPrice = 0.0;
    double zoomTokenBalance = 0.0;
    /**
     * Set by updateDisplay to estimatedUsdBalance while the price is valid, and to 0 otherwise.
     */
    double availableUsdAmount = 0.0;
    private double estimatedUsdBalance;
    private MarketCurrency zoomCurrency;
    private Wallet wallet;
    private TextWatcher volumeWatcher;

    /**
     * Both flags are only ever set to true, by showTrade2FA, and placeBuyOrder reads them to
     * choose the verification path.
     */
    boolean googleAuthRequired = false;
    boolean trade2FARequired = false;


    private void setupRewardList(List<FeeTiersResponse> list) {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        ZoomTokenRewardAdapter adapter = new ZoomTokenRewardAdapter(activity, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes the earlier watcher before adding a new one, because initPresenterAndViews runs
     * again after every order message; otherwise each order would stack one more watcher.
     */
    private void setupVolumeWatcher() {
        if (volumeWatcher != null) etVolume.removeTextChangedListener(volumeWatcher);
        etVolume.addTextChangedListener(volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etVolume.getText().toString().equals(".")) {
                } else {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replaces an empty field or a lone "." with "0" and puts the cursor at the end.
                // The nested setText call re-enters this method, but "0" matches neither case, so
                // it stops there.
                if (etVolume.getText().length() == 0 || etVolume.getText().toString().equals(".")) {
                    etVolume.setText("0");
                    etVolume.setSelection(etVolume.getText().length());
                }
            }
        });
    }

    /**
     * set up presenter and views(members)
     */
    private void initPresenterAndViews() {
        // Needs activity and host2 to be set first. It runs from onViewCreated and again from
        // showOrderMessage, so each finished order re-requests 2FA settings, currencies and fee
        // tiers.
        prefsManager = SharedPrefsManager.getInstance(activity);
        host2.onRange(R.string.ZOOMTokens, View.GONE,
                View.GONE, View.GONE, View.GONE, View.GONE);
        ImageView history = activity.findViewById(R.id.iv_spendwallwt_history_icon);
        ImageView refreshIcon = activity.findViewById(R.id.iv_spendWallet_coin_icon);
        history.setVisibility(View.GONE);
        refreshIcon.setVisibility(View.GONE);
        presenter = new ZoomTokensPresenter(requireContext(), this);

        presenter.requestTrade2FA(prefsManager.getAccessToken());

        // Flips toggleChecked on each change whatever isChecked is, and swaps the right-hand
        // drawable to match.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (toggleChecked == false) {
                    toggleChecked = true;
                    toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.on, 0);
                } else {
                    toggleChecked = false;
                    toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.off, 0);
                }
            }
        });
        presenter.requestMarketCurrencies();
        presenter.requestFeeTiers(prefsManager.getAccessToken());
        setupKeyListener();
        etVolume.setOnEditorActionListener(this);
    }

    private void updateDisplay() {
        // Does nothing until a ZOOM/USD row has arrived, because both the price and the button
        // state depend on it.
        if (marketData == null)
            return;

        if (!marketData.get(7).equals("NaN"))
            tvmarketPrice.setText(String.valueOf(marketPrice));
        else
            tvmarketPrice.setText(String.valueOf(0));

        // The buy button is enabled only for a positive price whose text is not "NaN"; otherwise
        // the available USD shows as 0.
        if (marketPrice > 0 && !marketData.get(7).equals("NaN")) {
            buyButton.setEnabled(true);
            availableUsdAmount = estimatedUsdBalance;
        } else {
            buyButton.setEnabled(false);
            availableUsdAmount = 0.0;
        }

        // Groups thousands and keeps at most two decimals; for example, 12345.678 is shown as
        // "12,345.68".
        DecimalFormat df = new DecimalFormat("#,###,###");
        BigDecimal decimal = new BigDecimal(availableUsdAmount);
        df.setMaximumFractionDigits(2);
        String amount = df.format(decimal);
        tvAvailableAmount.setText(amount);

        double tokensToGet = 0.0;
        String tierName = "";
        // Finds the first of the first four tiers whose required count is above the balance.
        // Example: with tiers of 100, 500, 1000 and 5000 and a balance of 250, the second branch
        // gives 250 tokens to get and the name of tier 1. A balance at or above the fourth tier's
        // count matches no branch and leaves 0.
        if (feeTiers == null) {
            // Tiers have not loaded yet, so tokensToGet stays 0.
        } else if (zoomTokenBalance >= 0 && zoomTokenBalance < feeTiers.get(0).getRequiredZoomTokens()) {
            tokensToGet = feeTiers.get(0).getRequiredZoomTokens() - zoomTokenBalance;
            tierName = feeTiers.get(0).getName();
        } else if (zoomTokenBalance >= feeTiers.get(0).getRequiredZoomTokens() && zoomTokenBalance < feeTiers.get(1).getRequiredZoomTokens()) {
            tokensToGet = feeTiers.get(1).getRequiredZoomTokens() - zoomTokenBalance;
            tierName = feeTiers.get(1).getName();
        } else if (zoomTokenBalance >= feeTiers.get(1).getRequiredZoomTokens() && zoomTokenBalance < feeTiers.get(2).getRequiredZoomTokens()) {
            tokensToGet = feeTiers.get(2).getRequiredZoomTokens() - zoomTokenBalance;
            tierName = feeTiers.get(2).getName();
        } else if (zoomTokenBalance >= feeTiers.get(2).getRequiredZoomTokens() && zoomTokenBalance < feeTiers.get(3).getRequiredZoomTokens()) {
            tokensToGet = feeTiers.get(3).getRequiredZoomTokens() - zoomTokenBalance;
            tierName = feeTiers.get(3).getName();
        }

        // Math.rint rounds to the nearest whole number and sends ties to the even one; for
        // example, 249.5 gives 250 and 250.5 gives 250.
        tvZoomTokenAmount.setText(df.format(Math.rint(zoomTokenBalance)));
        String rint = df.format(Math.rint(tokensToGet));

        // The amount-needed text changes only when more tokens are needed; otherwise it keeps
        // whatever it showed before.
        if (tokensToGet > 0)
            tvAmountNeeded.setText(String.format("%s%s%s", getString(R.string.only), rint, getString(R.string.moretoget) + " " +tierName));

    }

    @Override
    public void dismissOrderForm() {
        UtilityMethod.hideKeyBoard(activity);
    }

    @Override
    public void showOrderMessage(String message) {
        // Clears the quantity, which the watcher turns into "0", shows the presenter's message,
        // and then re-runs setup to refresh the data.
        UtilityMethod.hideKeyBoard(activity);
        etVolume.setText("");
        etVolume.setHint("0.0");
        AppToast.showToast(activity, message, Toast.LENGTH_SHORT);
        initPresenterAndViews();
    }

    /**
     * With trade 2FA on, it opens TradeTransactionVerification with request code 100, passing
     * HEADING as true only when Google Auth is also required; the order itself is sent later by
     * onActivityResult. Without 2FA, it sends a LIMIT BUY at the price in marketData[7] for the
     * pair in marketData[0] with a blank token.
     */
    public void placeBuyOrder(String amount) {
        if (trade2FARequired) {
            if (googleAuthRequired) {

                Intent intent = new Intent(activity, TradeTransactionVerification.class);
                intent.putExtra("OTP_TYPE", "TRADE");
                intent.putExtra("HEADING", trade2FARequired);
                startActivityForResult(intent, 100);
            } else {
                Intent intent = new Intent(activity, TradeTransactionVerification.class);
                intent.putExtra("OTP_TYPE", "TRADE");
                intent.putExtra("HEADING", false);
                startActivityForResult(intent, 100);
            }
        } else {
            if (marketData == null || marketData.isEmpty()) {
                AppToast.showToast(activity, "Something went wrong, Please try after sometime ", Toast.LENGTH_SHORT);
                return;
            }
            presenter.placeOrder(prefsManager.getAccessToken(), amount, marketData.get(7),
                    marketData.get(0), "BUY", "LIMIT", "", "", "", false);
        }
    }

    /**
     * Called by the btn_buy click binding. It checks in order: KYC state "VERIFIED", a non-empty
     * quantity, loaded currency and wallet, decimal precision, and the trade range.
     */
    public void buyZoomToken() {
        if (prefsManager.getKycState().equals("VERIFIED")) {

            if (etVolume.getText().toString().isEmpty()) {
                AppToast.showToast(activity, "Enter Quantity First.", Toast.LENGTH_SHORT);
                return;
            }

            // BigDecimal keeps the digits exactly as typed, so countDecimals counts only the
            // decimals the user entered.
            BigDecimal volume = new BigDecimal(etVolume.getText().toString());

            // Returns without a message until showMarketCurrencies has found the ZOOM currency and
            // showWallet has supplied a wallet.
            if (zoomCurrency == null || wallet == null) {
                return;
            }

            if (countDecimals(volume) > zoomCurrency.getMaxQuantityPrecision()) {
                AppToast.showToast(activity, "Quantity has too many decimal places.", Toast.LENGTH_SHORT);
                return;
            }

            // The paired compareTo checks mean min <= volume <= max, with both ends included. With
            // a min of 10 and a max of 1000, both 10 and 1000 pass, while 9.99 shows the range
            // toast.
            if ((volume.compareTo(zoomCurrency.getMinTradeAmt()) == 1 || volume.compareTo(zoomCurrency.getMinTradeAmt()) == 0)
                    && (volume.compareTo(zoomCurrency.getMaxTradeAmt()) == -1
                    || volume.compareTo(zoomCurrency.getMaxTradeAmt()) == 0)) {
                placeBuyOrder(etVolume.getText().toString());

            } else {
                AppToast.showToast(activity, "Entered amount should be in range " + zoomCurrency.getMinTradeAmt() + "-" + zoomCurrency.getMaxTradeAmt(), Toast.LENGTH_SHORT);
            }

        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }
    }


    public void setupKeyListener() {
        // An Enter key-down hides the keyboard and consumes the event; other keys go on to the
        // field as usual.
        etVolume.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    UtilityMethod.hideKeyBoard(activity);
                    return true;
                }
                return false;
            }
        });
        setupVolumeWatcher();
    }

    @Override
    public void showFeeTiers(ArrayList<FeeTiersResponse> tiers) {
        // Stores the tiers for updateDisplay but does not redraw, so the amount-needed text
        // refreshes on the next price or wallet update.
        feeTiers = tiers;
        setupRewardList(tiers);
    }

    @Override
    public void marketDataSuccess(ArrayList<String> data) {
        // Only ZOOM/USD rows update marketData and the price; rows for other pairs leave them
        // unchanged.
        if (data.get(0).equals("ZOOM/USD")) {
            marketData = data;
            // Double.parseDouble accepts "NaN", and updateDisplay treats that case as a price of
            // 0.
            marketPrice = Double.parseDouble(marketData.get(7));
            updateDisplay();
        }
        List<ArrayList<String>> list = new ArrayList<>();
        try {
            boolean flag = false;
            for (int a = 0; a < list.size(); a++) {
                if (list.get(a).get(0).equals(data.get(0))) {
                    list.set(a, data);
                    flag = true;
                }
            }
            if (!flag) {
                list.add(data);
            }
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches placeBuyOrder. The "otp" extra becomes the order token, and the
        // quantity is read again from the field.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String token = data.getStringExtra("otp");

            if (marketData == null || marketData.isEmpty()) {

                showToastRes(R.string.invalid_response);
                return;
            }
            presenter.placeOrder(prefsManager.getAccessToken(), etVolume.getText().toString(), marketData.get(7),
                    marketData.get(0), "BUY", "LIMIT",
                    token, "", "", false);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_zoomtoken, container, false);
        rootView = view;
        binding = ButterKnife.bind(this, view);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the binding throws IllegalStateException if it is unbound twice.
        binding.unbind();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // For et_volume, every editor action is consumed, and only DONE hides the keyboard;
        // actions from other views return false.
        switch (v.getId()) {
            case R.id.et_volume:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UtilityMethod.hideKeyBoard(activity);
                }

                return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes before stopping and then nulls the socket, which is how onResume knows it
        // has to reconnect.
        if (webSocket != null) {
            if (currencies != null) {
                webSocket.unsubscribeFromWebscocket(currencies);
            }
            webSocket.stopWebSocket();
            webSocket = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects only after currencies were loaded once; the first subscription comes from the
        // presenter's callback instead.
        if (webSocket == null && currencies != null) {
            showMarketCurrencies(currencies);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity must implement RangeCallback, and this must come before
        // initPresenterAndViews, which calls host2.
        host2 = (RangeCallback) activity;
        initPresenterAndViews();
    }

    /**
     * Strips trailing zeros and counts the characters after the dot. Example: 1.2500 becomes
     * "1.25", so 4 - 1 - 1 = 2; 100 becomes "100" with no dot, so 0.
     */
    int countDecimals(BigDecimal amount) {
        String strVal = amount.stripTrailingZeros().toPlainString();
        int dotPos = strVal.indexOf(".");
        if (dotPos < 0) return 0;
        return (strVal.length() - dotPos) - 1;
    }

    @Override
    public void showMarketCurrencies(MarketCurrency[] currencies) {
        // Closes the previous socket before replacing the cached currencies. If several currencies
        // have a ZOOM base code, the last one in the array becomes zoomCurrency.
        if (webSocket != null) {
            if (this.currencies != null) {
                webSocket.unsubscribeFromWebscocket(this.currencies);
            }
            webSocket.stopWebSocket();
        }
        this.currencies = currencies;
        for (int i = 0; i < currencies.length; i++) {
            MarketCurrency currency = currencies[i];
            if (currency.getBaseCurrencyCd().equals("ZOOM"))
                zoomCurrency = currency;
        }
        // The new socket reports each row back to marketDataSuccess.
        webSocket = new MarketWebSocket(currencies, this);
        webSocket.startWebSocketForOneCurrency(currencies);
    }

    @Override
    public void showTrade2FA(GetTrade2FAResponseBean otpResult) {
        if (otpResult.getResponseObject().isTrade2FARequired()) {
            trade2FARequired = true;
        }
        if (otpResult.getResponseObject().isGoogleAuthRequired()) {
            googleAuthRequired = true;
        }
    }

    @Override
    public void showWallet(Wallet wallet) {
        this.wallet = wallet;
        wallet.getDisplayUnitsQty();
        NewLedger wallwtCurrency = null;
        // Takes the first ledger whose code is "ZOOM", ignoring case.
        for (NewLedger ledger : wallet.getLedgers()) {
            if (ledger.getCurrencyCd().equalsIgnoreCase("ZOOM")) {
                wallwtCurrency = ledger;
                break;
            }
        }

        if (wallwtCurrency != null) {
            // The balance counts total plus reserved; for example, 120 total and 30 reserved give
            // 150. With no ZOOM ledger, estimatedUsdBalance keeps its previous value.
            zoomTokenBalance = wallwtCurrency.getTotalBalanceAmt() + wallwtCurrency.getReservedBalanceAmt();
            estimatedUsdBalance = wallwtCurrency.getEstimatedUsdBalanceAmt();
        } else {
            zoomTokenBalance = 0.0;
        }
        updateDisplay();
    }
}
