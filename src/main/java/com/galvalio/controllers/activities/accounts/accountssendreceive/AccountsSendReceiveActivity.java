/*
 * Shows one wallet: onCreate reads the wallet and flags from the launching intent, then fills a
 * header that differs for USD and crypto accounts. Every onResume asks the history presenter for
 * send/receive entries, and showSendReceiveHistory stores them in history so that row clicks can
 * index them and open a comment and hash popup. Sending and receiving need KYC state "VERIFIED".
 * Crypto wallets pass through a warning popup, and receiving may also pass through a network
 * chooser. These set the static SendReceiveTransactionActivity.network before the transaction
 * screen starts. Buy and Sell open deposit/withdraw for USD or the trade screen for crypto.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.gettransactionhistorybean.Content;
import com.galvalio.beans.gettransactionhistorybean.GetTransactionHistoryResponse;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionActivity;
import com.galvalio.controllers.activities.accounts.depositwithdraw.NewDepositWithdrawActivity;
import com.galvalio.controllers.activities.trade.buyselltrade.BuySellTradeActivity;
import com.galvalio.controllers.adapters.GetTransactionHistoryListAdapter;
import com.galvalio.controllers.adapters.SendReceiveHistoryAdapter;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving history callbacks, and as the row click callback handed
 * to SendReceiveHistoryAdapter in displayHistory.
 */
public class AccountsSendReceiveActivity extends BaseActivity implements SendReceiveHistoryView, OnCellClickListener.OnItemClickCallback  {
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.btnSell)
    Button btnSell;
    @BindView(R.id.cvBottom)
    LinearLayout cvBottom;
    @BindView(R.id.tv_owned_label)
    TextView tvOwnedLabel;
    @BindView(R.id.tv_value_label)
    TextView tvValueLabel;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_total_return_label_market)
    TextView tvTotalreturnMarketLabel;
    @BindView(R.id.tv_crypto_name)
    TextView tvCryptoName;
    @BindView(R.id.tv_owned_value)
    TextView tvOwnedValue;
    @BindView(R.id.tb_toolbar_login)
    Toolbar tbToolbarLogin;
    @BindView(R.id.rl_history)
    RecyclerView rlHistory;
    @BindView(R.id.cv_yourvalue_box)
    ConstraintLayout cvYourvalueBox;
    @BindView(R.id.cv_marketvalue_box)
    ConstraintLayout cvMarketvalueBox;
    @BindView(R.id.tv_screenName)
    TextView tvScreenName;
    @BindView(R.id.tv_clickBack)
    TextView tvClickBack;
    @BindView(R.id.tv_totalreturn_value)
    TextView tvTotalreturnValue;
    @BindView(R.id.tv_marketreturn_value)
    TextView tvMarketreturnValue;
    @BindView(R.id.tv_market_value_header)
    TextView tvMarketValueHeader;
    @BindView(R.id.tv_yourvalue_header)
    TextView tvYourvalueHeader;
    @BindView(R.id.tv_market_value)
    TextView tvMarketValue;
    @BindView(R.id.tv_fiatunit_value)
    TextView tvFiatunitValue;
    @BindView(R.id.tv_fiatunit_symbol)
    TextView tvFiatunitSymbol;
    @BindView(R.id.tv_equity_label)
    TextView tvEquityLabel;
   /**
    * Created in initialize during onCreate, so it exists before the first onResume calls
    * requestHistory.
    */
   SendReceiveHistoryPresenter historyFetcher;
    @BindView(R.id.tv_headerActions)
    TextView tvHeaderActions;
    @BindView(R.id.tv_actionSending)
    TextView tvActionSending;
    @BindView(R.id.tv_actionsReceiving)
    TextView tvActionsReceiving;
    @BindView(R.id.vvSending)
    View vvSending;

    @BindView(R.id.tv_receive_history_not_available)
    TextView tvReceiveHistoryNtAvailable;
    private List<Content> pendingTransactions = new ArrayList<>();

    private AppCompatActivity context;
    SharedPrefsManager prefs;
    private Wallet wallet;

    /**
     * Read from the intent and forwarded only to BuySellTradeActivity; the send and receive
     * intents use wallet.getDisplayUnitsQty() instead.
     */
    private int decimalPrecision;
    /**
     * Makes the composite-address warning take two taps: the first swaps the popup text, the
     * second proceeds. Reset to false before each memo popup opens.
     */
    boolean compositeNoticeShown = false;

    private int coinIconRes;
    private boolean isUsdAccount;
    /**
     * Never null after onCreate; an absent extra becomes an empty list, which populateCryptoValues
     * checks.
     */
    private ArrayList<String> marketData;
    /**
     * The pattern groups thousands and allows no fraction digits until onCreate raises the maximum
     * to the wallet's display units. With 2 units, 1234567.891 formats as "1,234,567.89".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
    ArrayList<String> actionTypes;
    private boolean issueOnlyFlag = false;
    /**
     * Defaults to the wallet's own public flag when the intent carries no PUBLIC_FLAG; only
     * hideHeaderActions reads it.
     */
    private boolean publicFlag = false;
    /**
     * Replaced wholesale by displayHistory, so the positions onItemClicked receives from the
     * adapter index the same list the adapter shows.
     */
    List<SendReceiveHistoryBean> history = new ArrayList<>();
    private int decimalValue;
    /**
     * Set by onItemClicked just before showBlockchainPopup reads it; together with selectedType,
     * it carries the clicked row into the popup.
     */
    String selectedComment = "";
    String selectedType = "";


    /**
     * shows a pop up with the comment and the blockchain hash of the selected transaction
     *
     * @param hashCode the transaction hash, empty when there is none
     */
    private void showBlockchainPopup(String hashCode) {
        // Normalises a null comment so the isEmpty check below cannot fail.
        if (selectedComment == null) {
            selectedComment = "";
        }
        // With no comment, no popup appears at all, even when the entry has a hash.
        if (!selectedComment.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView;
            dialogView = getLayoutInflater().inflate(R.layout.show_block_chain_popup, null, false);
            ImageView ivCancel = dialogView.findViewById(R.id.iv_close);
            builder.setView(dialogView);
            TextView tvcomments = dialogView.findViewById(R.id.tv_label_withdrawal_to);
            tvcomments.setText(selectedComment);
            TextView tvBlockchainId = dialogView.findViewById(R.id.tv_qrkeyCopy);
            TextView tvBlockchainIdLabel = dialogView.findViewById(R.id.tv_label_type);
            // selectedType has had underscores replaced with spaces and is compared ignoring case,
            // so "RECEIVE" matches. The hash appears only for withdrawal and receive entries.
            if ((selectedType.equalsIgnoreCase("Withdrawal")) || selectedType.equalsIgnoreCase("Receive")) {
                if (hashCode.isEmpty()) {
                    tvBlockchainIdLabel.setText("");
                    tvBlockchainId.setVisibility(View.GONE);
                } else {
                    // The label carries the hash text, while tvBlockchainId is the tap target that
                    // copies it; both are hidden together when there is no hash.
                    tvBlockchainIdLabel.setText("Blockchain transaction hash:\n" + hashCode);
                    tvBlockchainId.setVisibility(View.VISIBLE);
                }
            } else {
                tvBlockchainIdLabel.setText("");
                tvBlockchainId.setVisibility(View.GONE);
            }
            // The listener is attached in every case, but it only copies a non-empty hash,
            // trimmed; a hidden view cannot be tapped anyway.
            tvBlockchainId.setOnClickListener(view -> {
                if (hashCode != null) {
                    if (!hashCode.isEmpty()) {
                        copyToClipboard(AccountsSendReceiveActivity.this, hashCode.trim());
                    }
                }
            });
            AlertDialog dialog = builder.create();
            // Neither back nor an outside tap closes the dialog, so the close icon wired below is
            // the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            if (!dialog.isShowing()) dialog.show();
            ivCancel.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     *this is being called to goto receiving transaction view
     *
     */
    private void startReceivingActivity() {
        // Receive launch: ACCOUNT_TYPE false marks receiving, and no BALANCE extra is sent, unlike
        // startSendingActivity.
        Intent i = new Intent(context, SendReceiveTransactionActivity.class);
        i.putExtra("SERIALOBJWALLET", wallet);
        i.putExtra("decimalPricision", wallet.getDisplayUnitsQty());
        i.putExtra("decimalValue", decimalValue);
        i.putExtra("ACCOUNT_TYPE", false);
        i.putExtra("COIN_TYPE", false);
        startActivity(i);
        UtilityMethod.activityEnterAnimation(context);
    }

    /**
     *this is being called to goto sending transaction view with the available balance
     *
     */
    private void startSendingActivity() {
        // Send launch: ACCOUNT_TYPE true marks sending, and BALANCE carries the trade's available
        // amount.
        Intent i = new Intent(context, SendReceiveTransactionActivity.class);
        i.putExtra("SERIALOBJWALLET", wallet);
        i.putExtra("ACCOUNT_TYPE", true);
        i.putExtra("BALANCE", wallet.getTrade().getAvailable());
        i.putExtra("COIN_TYPE", false);
        i.putExtra("decimalPricision", wallet.getDisplayUnitsQty());
        i.putExtra("decimalValue", decimalValue);
        startActivity(i);
        UtilityMethod.activityEnterAnimation(context);
    }

    /**
     * hide header actions when the wallet is not public
     */

    private void hideHeaderActions() {
        // Only ever hides the three action views; for public wallets they keep whatever visibility
        // the layout gives them.
        if (!publicFlag) {
            tvHeaderActions.setVisibility(View.GONE);
            tvActionSending.setVisibility(View.GONE);
            tvActionsReceiving.setVisibility(View.GONE);
        }

    }

    /**
     * Initialize fields, header and history presenter
     */

    private void initialize() {
        // Must come first, because prefs, setupHeader and the adapters below all take context.
        context = this;
        prefs = SharedPrefsManager.getInstance(context);
        DividerItemDecoration decor = new DividerItemDecoration(context, 1);
        // setupHeader reads wallet, isUsdAccount and marketData, so onCreate must set them before
        // calling initialize.
        setupHeader();
        Drawable dr = ContextCompat.getDrawable(context, R.drawable.divider_vertical);
        decor.setDrawable(dr);
        actionTypes = new ArrayList<>();
        actionTypes.add("SEND");
        actionTypes.add("RECEIVE");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        ArrayList<Content> pendingRequstList = new ArrayList<>();
        new GetTransactionHistoryListAdapter(context, pendingRequstList, new ArrayList<>());
        // The presenter's history callbacks arrive at showSendReceiveHistory and
        // showTransactionHistory.
        historyFetcher = new SendReceiveHistoryPresenterImpl(this, this);

    }

    /**
     * Show Crypto lable
     */
    private void showCryptoLabels() {
        // Crypto header: the screen title is the currency name, the value boxes are visible, and
        // the buttons read Buy and Sell.
        tvScreenName.setText(wallet.getCurrencyNm());
        tvYourvalueHeader.setVisibility(View.VISIBLE);
        cvYourvalueBox.setVisibility(View.VISIBLE);
        tvMarketValueHeader.setVisibility(View.VISIBLE);
        cvMarketvalueBox.setVisibility(View.VISIBLE);
        btnBuy.setText(getResources().getString(R.string.buy));
        btnSell.setText(getResources().getString(R.string.sell));
    }

    /**
     * show Us lable
     */
    private void showUsdLabels() {
        // USD header: the title is the wallet id, the value boxes are hidden, and the buttons are
        // relabelled deposit and withdraw, matching the USD branches of openBuyExchange and
        // openSellExchange.
        tvScreenName.setText(wallet.getId());
        tvYourvalueHeader.setVisibility(View.GONE);
        cvYourvalueBox.setVisibility(View.GONE);
        tvMarketValueHeader.setVisibility(View.GONE);
        cvMarketvalueBox.setVisibility(View.GONE);
        btnBuy.setText(getResources().getString(R.string.deposit));
        btnSell.setText(getResources().getString(R.string.withdraw));
    }

    /**
     * Show value in UI
     */
    private void populateCryptoValues() {
        // The fiat value is the estimated USD balance plus the estimated reserved balance, e.g.
        // 100 + 25.5 shows "125.5" when at least one fraction digit is allowed.
        double estUsdValue = wallet.getTrade().getEstimatedUsdBalanceAmt() + wallet.getTrade().getEstimatedReservedBalanceAmt();
        tvFiatunitValue.setText(decimalFormat.format(estUsdValue));
        tvOwnedValue.setText(decimalFormat.format(wallet.getTrade().getTotalBalanceAmt()) + " " + wallet.getId());
        // The total-return field shows the reserved balance in wallet units, not a computed
        // return.
        tvTotalreturnValue.setText(decimalFormat.format(wallet.getTrade().getReservedBalanceAmt()) + " " + wallet.getId());
        tvMarketValue.setText("1 " + wallet.getId());
        // isEmpty is checked first, so get(7) is not reached on an empty list; a "NaN" entry, in
        // any case, falls back to "$ 0.0".
        if (marketData.isEmpty() || marketData.get(7).equalsIgnoreCase("NaN")) {
            tvMarketreturnValue.setText("$ " + "0.0");
        } else {
            tvMarketreturnValue.setText("$ " + marketData.get(7));
        }
    }

    /**
     * used to setup header
     */
    private void setupHeader() {
        // USD accounts show only the available fiat balance; crypto accounts also fill the owned,
        // reserved and market fields.
        if (isUsdAccount) {
            showUsdLabels();
            double balanceFiat = wallet.getTrade().getAvailableFiat();
            tvFiatunitValue.setText(decimalFormat.format(balanceFiat));
        } else {
            showCryptoLabels();
            populateCryptoValues();
        }
    }

    /**
     * handles the back click
     */
    @OnClick(R.id.tv_clickBack)
    public void clickBack() {
        finish();
        // The exit animation is applied after finish so the closing transition uses it.
        UtilityMethod.activityExitAnimation(context);
    }

    /**
     * this method is used for receiving and sending crypto
     *
     * @param isBool true for for send and false for ressive
     */

    public void startTransaction(boolean isBool) {
        // Sending clears the chosen network and opens the send screen directly; receiving decides
        // the network from how many the wallet has.
        if (isBool) {
            SendReceiveTransactionActivity.network = "";
            startSendingActivity();
        } else {
            // More than one network opens a chooser, exactly one is chosen automatically, and none
            // leaves the network empty.
            if (wallet.getNetworks().size() > 1) {
                showNetworkSelectPopup(isBool);
            } else if (wallet.getNetworks().size() == 1) {
                SendReceiveTransactionActivity.network = wallet.getNetworks().get(0);
                startReceivingActivity();
            } else {
                SendReceiveTransactionActivity.network = "";
                startReceivingActivity();
            }
        }
    }

    /**
     * this method is used for popup when user send or receive crypto
     *
     * @param isSending true for for send and false for ressive
     */
    public void showMemoIdPopup(boolean isSending) {

        // The first warning says to send only this asset to the address; "I Understand" either
        // advances to the composite notice or starts the transaction.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //To inflate layout
        View dialogView = getLayoutInflater().inflate(R.layout.activity_memoid_popupview, null);
        Button skipButton = dialogView.findViewById(R.id.btn_skip);
        ImageView ivCancel = dialogView.findViewById(R.id.iv_close);
        TextView tvText = dialogView.findViewById(R.id.tv_welcome_text);
        TextView tvText2 = dialogView.findViewById(R.id.tv_welcome_text_1);
        ImageView ivCryptoIcon = dialogView.findViewById(R.id.iv_crypto_logo);

        tvText.setText(String.format("Only send %s (%s) to this address.", wallet.getId(), wallet.getCurrencyNm()));
        tvText2.setText("Sending any other digital asset will result in PERMANENT LOSS.");
        skipButton.setText("I Understand");

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // coinIconRes is set in onCreate, so this popup is only shown after onCreate has finished.
        ivCryptoIcon.setImageResource(coinIconRes);
        ivCancel.setOnClickListener(view -> dialog.dismiss());
        skipButton.setOnClickListener(view -> {
            // Composite-address wallets need an extra tap. The first press rewrites both texts to
            // require the address plus the wallet's composite display name and sets
            // compositeNoticeShown; the next press starts the transaction.
            if (wallet.isCompositeAddress()) {
                if (!compositeNoticeShown) {
                    tvText.setText(
                            String.format("Both an address and %s %s are required to receive %s",
                                    wallet.getId(),
                                    wallet.getCompositeAddressDisplayName(),
                                    wallet.getId())
                    );
                    tvText2.setText(
                            String.format("If you send funds without an %s %s or with an incorrect %s %s, " +
                                            "your funds cannot be credited to your account. ",
                                    wallet.getId(),
                                    wallet.getCompositeAddressDisplayName(),
                                    wallet.getId(),
                                    wallet.getCompositeAddressDisplayName()));
                    compositeNoticeShown = true;
                } else {
                    // startTransaction(true) opens the send screen with no network;
                    // startTransaction(false) may open the network chooser instead of the receive
                    // screen.
                    if (isSending) {
                        startTransaction(true);
                        dialog.dismiss();
                    } else {
                        startTransaction(false);
                        dialog.dismiss();
                    }
                }
            } else {
                if (isSending) {
                    startTransaction(true);
                    dialog.dismiss();
                } else {
                    startTransaction(false);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * this method shows a popup to select the network of the wallet
     *
     * @param isSending true for for send and false for ressive
     */
    public void showNetworkSelectPopup(boolean isSending) {
        // Lists the wallet's networks; picking one stores it in
        // SendReceiveTransactionActivity.network before the send or receive screen starts, then
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //To inflate layout
        View dialogView = getLayoutInflater().inflate(R.layout.popup_network_select, null);
        TextView tvWelcomeText = dialogView.findViewById(R.id.tv_welcome_text);
        tvWelcomeText.setText("Select the Network for " + wallet.getId());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

       //List of the wallet's networks
            RecyclerView networkList = dialogView.findViewById(R.id.recycler_network);
            networkList.setLayoutManager(new LinearLayoutManager(this));
            // The click callback captures isSending, so the same chooser serves both directions.
            networkList.setAdapter(new NetworkListAdapter(wallet.getNetworks(),network -> {
                SendReceiveTransactionActivity.network = network;
                if (isSending) {
                    startSendingActivity();
                } else {
                    startReceivingActivity();
                }
                dialog.dismiss();
            }));
            Toolbar toolbar = dialogView.findViewById(R.id.tb_toolbar);
            ImageView ivCancel = toolbar.findViewById(R.id.iv_close);
            ivCancel.setOnClickListener(view -> dialog.dismiss());
            dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_accounts_send_receive);
        ButterKnife.bind(this);
        // The wallet must be present: the PUBLIC_FLAG default, initialize and the icon lookup all
        // read it.
        wallet = (Wallet) getIntent().getSerializableExtra("SERIALOBJWALLET");
        decimalPrecision = getIntent().getIntExtra("decimalPricision", 0);
        decimalValue = getIntent().getIntExtra("decimalValue", 0);
        issueOnlyFlag = getIntent().getBooleanExtra("issueOnlyflag", false);
        publicFlag = getIntent().getBooleanExtra("PUBLIC_FLAG", wallet.getPublicFg());
        isUsdAccount = getIntent().getBooleanExtra("INTENT_IS_USD", false);
        // A missing MARKET_DATA extra yields null here, so it is replaced by an empty list.
        marketData = getIntent().getStringArrayListExtra("MARKET_DATA");
        if (marketData == null) {
            marketData = new ArrayList<>();
        }
        // The formatter shows at most the wallet's display units as fraction digits.
        if (wallet != null) decimalFormat.setMaximumFractionDigits(wallet.getDisplayUnitsQty());
        // Runs after ButterKnife.bind and after every extra is read, because setupHeader writes to
        // bound views using those values.
        initialize();
        coinIconRes = wallet.getImageIcon();
        //Hiding action buttons for non-public wallets
        hideHeaderActions();
    }

    /**
     * this method is being call from adapter to show the blockchain hash of a history entry
     */

    @Override
    public void onItemClicked(View view, int position, String action) {

        // Only the "VIEW" action, matched ignoring case, opens the popup; other actions are
        // ignored.
        if (action.equalsIgnoreCase("VIEW")) {
            // Underscores become spaces so the type can match "Withdrawal" or "Receive" in
            // showBlockchainPopup.
            selectedType = history.get(position).getLedgerEntryTypeEn().replace("_", " ");
            selectedComment = history.get(position).getEntryComment();
            // A null hash is passed as "" because showBlockchainPopup calls isEmpty on it.
            if (history.get(position).getHashCode() == null) {
                showBlockchainPopup("");
            }else{
                showBlockchainPopup(history.get(position).getHashCode());
            }

        }
    }

    /**
     * this method is being used for validation for receiving account verify or invalid
     *
     */

    @OnClick(R.id.tv_actionsReceiving)
    public void onReceivingCoins() {
        // The KYC state must equal "VERIFIED" exactly, case included; otherwise only a toast
        // appears.
        if (prefs.getKycState().equals("VERIFIED")) {
            if (isUsdAccount) {
                // USD receive skips the memo warning and sets COIN_TYPE to true. The network
                // static is cleared in the same click handler, after startActivity.
                Intent i = new Intent(context, SendReceiveTransactionActivity.class);
                i.putExtra("SERIALOBJWALLET", wallet);
                i.putExtra("ACCOUNT_TYPE", false);
                i.putExtra("COIN_TYPE", isUsdAccount);
                i.putExtra("decimalPricision", wallet.getDisplayUnitsQty());
                i.putExtra("decimalValue", decimalValue);
                startActivity(i);
                UtilityMethod.activityEnterAnimation(context);
                SendReceiveTransactionActivity.network = "";
            } else {
                // Resetting the flag makes every opening of the popup start from the generic
                // warning.
                compositeNoticeShown = false;
                showMemoIdPopup(false);
            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }
    }

    /**
     * this method is being used for get data from API
     *
     */

    @Override
    protected void onResume() {
        super.onResume();
        if (isUsdAccount) {
            // Runs on every resume, so the list refreshes after returning from a transaction
            // screen. USD accounts query "USD" and crypto wallets their id, both with "TRADING",
            // "SEND,RECEIVE" and 50.
            historyFetcher.requestHistory(prefs.getAccessToken(), "USD", null, "TRADING", "SEND,RECEIVE", false,50L);
        } else {
            historyFetcher.requestHistory(prefs.getAccessToken(), wallet.getId(), null, "TRADING", "SEND,RECEIVE", false, 50L);
        }

    }

    /**
     * this method is being used for validation for  send account verify or invalid
     *
     */

    @OnClick(R.id.tv_actionSending)
    public void onSendingCoins() {
        if (prefs.getKycState().equals("VERIFIED")) {
            if (isUsdAccount) {
                Intent i = new Intent(context, SendReceiveTransactionActivity.class);
                i.putExtra("SERIALOBJWALLET", wallet);
                i.putExtra("ACCOUNT_TYPE", true);
                // A USD send passes the estimated USD balance as BALANCE, whereas a crypto send
                // passes the trade's available amount.
                i.putExtra("BALANCE", wallet.getTrade().getEstimatedUsdBalanceAmt());
                i.putExtra("decimalPricision", wallet.getDisplayUnitsQty());
                i.putExtra("decimalValue", decimalValue);
                i.putExtra("COIN_TYPE", true);
                startActivity(i);
                UtilityMethod.activityEnterAnimation(context);
                SendReceiveTransactionActivity.network = "";
            } else {
                compositeNoticeShown = false;
                showMemoIdPopup(true);
            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }

    }

    /**
     * this method is being called to goto purchase view
     *
     */

    @OnClick({R.id.btnBuy})
    public void openBuyExchange() {
        // For USD, Buy opens the deposit screen (ACCOUNT_TYPE true), with amount as the trade
        // total and the totbalance key as the wallet balance's available value, passed as a
        // double.
        if (isUsdAccount) {
            Intent intent = new Intent(context, NewDepositWithdrawActivity.class);
            intent.putExtra("MARKET_DATA", marketData);
            intent.putExtra("ACCOUNT_TYPE", true);
            double amount = wallet.getBalance().getAvailable();
            intent.putExtra("amount", wallet.getTrade().getTotalBalanceAmt());
            intent.putExtra(getString(R.string.totbalance), amount);
            intent.putExtra("decimalValue", decimalValue);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(context);
        } else {
            Intent intent = new Intent(context, BuySellTradeActivity.class);
            intent.putExtra("MARKET_DATA", marketData);
            // The crypto path passes totbalance as a String, while the USD path passes a double
            // under the same key.
            intent.putExtra(String.valueOf(getString(R.string.totbalance)), String.valueOf(wallet.getBalance().getAvailable()));
            intent.putExtra("issueOnlyflag", issueOnlyFlag);
            intent.putExtra("decimalPricision", decimalPrecision);
            intent.putExtra("decimalValue", decimalValue);
            intent.putExtra("ACCOUNT_TYPE", true);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(context);
        }

    }

    /**
     * this method is being called to goto sell view
     *
     */

    @OnClick({R.id.btnSell})
    public void openSellExchange() {
        // For USD, Sell opens the withdraw screen (ACCOUNT_TYPE false), and totbalance comes from
        // the trade's available amount rather than the wallet balance.
        if (isUsdAccount) {

            Intent intent = new Intent(context, NewDepositWithdrawActivity.class);
            intent.putExtra("MARKET_DATA", marketData);
            intent.putExtra("ACCOUNT_TYPE", false);
            intent.putExtra("amount", wallet.getTrade().getTotalBalanceAmt());
            double amount = (wallet.getTrade().getAvailable());
            intent.putExtra(getString(R.string.totbalance), amount);
            intent.putExtra("decimalValue", decimalValue);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(context);

        } else {
            Intent intent = new Intent(context, BuySellTradeActivity.class);
            intent.putExtra("MARKET_DATA", marketData);
            // A crypto sell also uses the trade's available amount, passed as a String, with
            // ACCOUNT_TYPE false.
            double amount22 = (wallet.getTrade().getAvailable());
            intent.putExtra(getString(R.string.totbalance), String.valueOf(amount22));
            intent.putExtra("issueOnlyflag", issueOnlyFlag);
            intent.putExtra("decimalPricision", decimalPrecision);
            intent.putExtra("decimalValue", decimalValue);
            intent.putExtra("ACCOUNT_TYPE", false);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(context);
        }
    }

    /**
     * this method stores the send/receive history and shows it in the list
     *
     */


    private void displayHistory(List<SendReceiveHistoryBean> list) {
        // Stored before the adapter is built, so clicks on the new rows index this list.
        history = list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Passing this makes row clicks arrive at onItemClicked.
        SendReceiveHistoryAdapter adapter = new SendReceiveHistoryAdapter(context, list, this, true);
        rlHistory.setLayoutManager(layoutManager);
        // With an empty list the "not available" label is shown and the adapter is given the empty list.
        if (!list.isEmpty()) {
            // displayHistory runs on every resume, so the divider is added only when none exists;
            // otherwise dividers would stack.
            if (rlHistory.getItemDecorationCount() == 0) addDividerDecoration(rlHistory);
            rlHistory.setAdapter(adapter);
            tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
        } else {
            rlHistory.setAdapter(adapter);
            tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * this method handles the transaction history response
     *
     */

    @Override
    public void showTransactionHistory(GetTransactionHistoryResponse response) {
        // The progress indicator is hidden whenever a transaction history response arrives.
        hideProgress();
        if (!response.getData().getAllTransactions().isEmpty()) {
            new GetTransactionHistoryListAdapter(this, response.getData().getPendingRequest().getContent(), response.getData().getAllTransactions());
        } else {
            pendingTransactions.isEmpty();
        }
    }

    /**
     * this method is to add divider decoration on rectclerview
     *
     */

    private void addDividerDecoration(RecyclerView recyclerView) {
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing the divider between rows
        // stacked vertically.
        DividerItemDecoration decor = new DividerItemDecoration(context, 1);
        Drawable dr = ContextCompat.getDrawable(context, R.drawable.divider_vertical);
        decor.setDrawable(dr);
        recyclerView.addItemDecoration(decor);
    }

    /**
     * this is called from API with response to send_receive history
     *
     */

    @Override
    public void showSendReceiveHistory(ArrayList<SendReceiveHistoryBean> entries) {
        // A null list is ignored, leaving the previously shown history and the history field
        // unchanged.
        if (entries != null) {
            displayHistory(entries);
        }
    }

    /**
     * this method is used for method called to vopy text
     *
     * @param context activity used to reach the clipboard
     * @param text    this is string need to copy
     */

    private void copyToClipboard(AppCompatActivity context, String text) {
        // The text is placed on the system clipboard as plain text labelled "Copied Text", and a
        // short toast confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        AppToast.showToast(context, context.getString(R.string.copied), Toast.LENGTH_SHORT);
    }

}
