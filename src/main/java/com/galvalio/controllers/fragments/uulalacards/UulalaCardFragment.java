/*
 * Shows the user's spend-wallet cards and lets them order a card, top one up or set its PIN. Once
 * the view exists it checks KYC state and balance, and only a verified, funded user makes the
 * presenter load cards and USD fees; the results come back through the UulalaCardView callbacks
 * that fill the pager, balance and history. Each card order carries a random requestId. With a
 * non-zero zoomFee the fragment shows a blocking progress dialog and waits for a web-socket
 * message that confirms or rejects the order. The socket is wired and connected in onViewCreated,
 * closed in onStop and connected again in onStart.
 */
package com.galvalio.controllers.fragments.uulalacards;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.spendwalletbean.OrderPhysicalStatusBean;
import com.galvalio.beans.uulalacardbeans.CardBeans;
import com.galvalio.beans.uulalacardbeans.OrderCardBean;
import com.galvalio.beans.uulalacardbeans.TopupcardResponseBeans;
import com.galvalio.beans.uulalacardbeans.UulalaCardBeans;
import com.galvalio.beans.uulalacardbeans.UulalaSocektResponsBean;
import com.galvalio.beans.uulalacardbeans.UulalaSocketBean;
import com.galvalio.beans.uulalacardbeans.UulalaTransHistoryBean;
import com.galvalio.controllers.activities.spenwalletactivity.configurcoin.ConfigureCoinActivity;
import com.galvalio.controllers.activities.spenwalletactivity.ordercard.OrderCardActivity;
import com.galvalio.controllers.activities.spenwalletactivity.transactionhistory.SpendWalletHistoryActivity;
import com.galvalio.controllers.adapters.UulalaTransactionHistoryAdapter;
import com.galvalio.controllers.adapters.CardPagerAdapter;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokenFragment;
import com.galvalio.rxwebsocket.RxWebSocket;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.net.callbacks.RangeCallback;

import app.base.BaseFragment;

import com.google.gson.Gson;

import tls.MutualTlsClients;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class UulalaCardFragment extends BaseFragment implements UulalaCardView, CardPagerAdapter.OnCardOptionsListener {

    /**
     * Created in onCreate and used by the connect, close and reconnect paths; orders with a
     * non-zero zoomFee learn their outcome only through its text messages.
     */
    public RxWebSocket webSocket;
    /**
     * Set in onAttach from the host context, so dialogs, toasts and the progress dialog all use
     * the hosting activity; the host must be an AppCompatActivity and, for setupToolbar, also a
     * RangeCallback.
     */
    AppCompatActivity activity;
    View view;
    private View rootView;
    RelativeLayout rlImagelayout;
    ViewPager vpCardImages;
    Unbinder unbinder;
    ImageView ivBackCard;
    RecyclerView rlHistory;
    private String coinId = "";
    /**
     * Chooses the placeholder image in showCardBackground; showCardDetails fills it from the next
     * available level and turns null into an empty string.
     */
    private String cardLevel = "";
    private OrderPhysicalStatusBean orderStatus = new OrderPhysicalStatusBean();
    /**
     * Set once a Black card is found in the loaded list or chosen as background, and hides the
     * buy-upgrade row in the card menu; nothing in this class sets it back to false.
     */
    public boolean hasBlackCard = false;
    /**
     * Level sent with every physical card order; an empty value means no order is offered, so
     * neither the order link nor the placeholder is shown.
     */
    private String nextCardLevel = "";
    private UulalaCardPresenter presenter;
    /**
     * Fee for the next level, set by showCardDetails. Zero means an order is sent at once and
     * settled by its HTTP reply; any other value asks the user first and then waits on the socket.
     */
    private double zoomFee = 0.00;
    /**
     * Both top-up fee parts stay empty until showUsdFees finds a CARD_TOPUP entry, so a top-up
     * dialog opened earlier shows blanks in its fee text.
     */
    private String fixedTopupFee = "";
    private String percentTopupFee = "";
    private SharedPrefsManager prefsManager;
    /**
     * Replaced by showCardDetails and then reversed in place, so pager page i shows cards.get(i)
     * in the reversed order.
     */
    private List<CardBeans> cards = new ArrayList<>();
    /**
     * Package-private so FeeOptionDialogListener can write FROM_AMOUNT or FROM_ACCOUNT;
     * showTopupDialog sends whatever it holds at submit time.
     */
    String feeDeduction = "";
    private ProgressDialog progressDialog;
    /**
     * Id of the latest card order; showOrderCard compares it with the reply's transaction id, so
     * it must be set before the presenter is asked to order.
     */
    private String requestId;
    /**
     * Records that onStop closed the socket, so onStart reconnects only after a stop and not on
     * the first start after onViewCreated, which has already connected.
     */
    private boolean socketStopped = false;
    TextView tvOrderCard, tvKycMessage, tvCardBalanceTtile;
    TextView tvBalance, tvNoData;

    /**
     * Parses a socket message into UulalaSocektResponsBean and acts only on type UulalaResponse.
     * Success needs both the success flag and the confirmed flag, and then the cards are reloaded
     * so the new card appears. Otherwise the failure reason is toasted. Other message types do
     * nothing beyond closing the progress dialog.
     */
    private void handleSocketResponse(String text) {
        // Runs for every message, whatever its type, so any message ends the wait for an order.
        progressDialog.cancel();
        Gson gson = new Gson();

        UulalaSocektResponsBean socektResponsBean = gson.fromJson(text, UulalaSocektResponsBean.class);

        if (socektResponsBean.getType().equalsIgnoreCase("UulalaResponse")) {
            if (socektResponsBean.getSuccess() && socektResponsBean.getData().getConfirmed()) {
                AppToast.showToast(activity, "Your request has been placed successfully", Toast.LENGTH_SHORT);
                presenter.loadCardImages(prefsManager.getAccessToken());

            } else {
                AppToast.showToast(activity, socektResponsBean.getData().getFailureReason().toString(), Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * Wires socket events to the main thread and then connects. prefsManager must already be
     * set, because its access token is read here.
     */
    @SuppressLint("CheckResult")
    private void connectWebSocket() {
        // The bean holds the token read at this moment. It is serialized to JSON and sent as the
        // first message on each open event.
        UulalaSocketBean socektBeans = new UulalaSocketBean();
        socektBeans.setToken(prefsManager.getAccessToken());

        // Each stream is observed on the main thread because its handlers touch dialogs and views.
        webSocket.onOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Logger.logDebug("UulalaResponseOpen", response.getType().name());
                            Gson gson = new Gson();
                            String text = gson.toJson(socektBeans);
                            webSocket.sendMessage(text)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> Logger.logDebug("UulalaResponseSuccee", s.toString()),
                                            throwable -> Logger.logDebug("UulalaResponseError", throwable.toString()));
                        }
                        , Throwable::printStackTrace);


        webSocket.onClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Logger.logDebug("UulalaResponseClose", response.getReason().toString());

                        }
                        , Throwable::printStackTrace);
        webSocket.onClosing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Logger.logDebug("UulalaResponseClose", response.getReason());

                        }
                        , Throwable::printStackTrace);

        // The progress dialog is dismissed before parsing, so a waiting order's spinner ends on
        // the first text message received.
        webSocket.onTextMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressDialog.dismiss();
                            Logger.logDebug("UulalaResponse", response.getText());
                            handleSocketResponse(response.getText());

                        }
                        , Throwable::printStackTrace);
        webSocket.onFailure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Logger.logDebug("UulalaResponseFailure", response.getResponse().toString());
                        }
                        , Throwable::printStackTrace);

        // All subscriptions are made before connecting so the open handler is already in place to
        // send the token.
        webSocket.connect("UulalaResponse");

    }

    /**
     * Returns true only for a VERIFIED KYC state with a total balance above zero, and then shows
     * the back card image. Every other case returns false; pending, submitted or rejected KYC gets
     * a registration message and a hidden order link. Example: VERIFIED with balance 0 shows the
     * funding message and returns false.
     */
    public boolean isCardAvailable() {

        if (prefsManager.getKycState().equalsIgnoreCase("PENDING") || prefsManager.isKycSubmitted()) {
            ivBackCard.setVisibility(View.INVISIBLE);
            tvOrderCard.setVisibility(View.GONE);
            tvKycMessage.setText("You must complete your registration to use the prepaid spend wallet.");
        }
        if (prefsManager.getKycState().equalsIgnoreCase("REJECTED")) {
            ivBackCard.setVisibility(View.INVISIBLE);
            tvKycMessage.setText("You must complete your registration to use the prepaid spend wallet.");
            tvOrderCard.setVisibility(View.GONE);
        }
        if (prefsManager.getKycState().equalsIgnoreCase("VERIFIED")) {

            if (prefsManager.getTotalBalance() > 0) {
                ivBackCard.setVisibility(View.VISIBLE);

                return true;

            } else {
                tvKycMessage.setVisibility(View.VISIBLE);
                tvKycMessage.setText("You must first fund your account to use the prepaid spend wallet.");
                ivBackCard.setVisibility(View.INVISIBLE);
                tvOrderCard.setVisibility(View.GONE);
            }
        }
        return false;

    }

    /**
     * Asks the user to confirm an order that costs zoomFee. Only YES creates a new requestId and
     * orders nextCardLevel; close and NO only dismiss. The result then arrives in showOrderCard.
     */
    public void showOrderCardPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = getLayoutInflater();

        View view1 = inflater.inflate(R.layout.fragment_uulala_ordercard_popup, null);
        Button btnSubmit = view1.findViewById(R.id.btn_yes);
        Button btnCancel = view1.findViewById(R.id.btn_skip);
        ImageView ivClose = view1.findViewById(R.id.iv_close);

        TextView tvMessage2 = view1.findViewById(R.id.tv_welcome_text);
        TextView tvTitle = view1.findViewById(R.id.tv_welcome_text_1);

        ImageView ivImage = view1.findViewById(R.id.iv_crypto_logo);
        tvMessage2.setText("Order Your Card");
        // zoomFee is a double, so it prints with a decimal part, for example 5.0 for a fee of
        // five.
        tvTitle.setText("Ordering your card will cost " + zoomFee + " ZOOM. Are you sure?");
        btnSubmit.setText("YES");
        btnSubmit.setVisibility(View.VISIBLE);
        btnCancel.setText("NO");

        builder.setView(view1);

        final AlertDialog dialog = builder.create();
        dialog.show();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh id per order lets showOrderCard match the HTTP reply to this request.
                requestId = UUID.randomUUID().toString();
                presenter.orderPhysicalCard(prefsManager.getAccessToken(), nextCardLevel, requestId);
                dialog.dismiss();
            }
        });

    }

    /**
     * Picks the placeholder card image from cardLevel, ignoring case. An unknown or empty level
     * leaves the background unchanged, and Black also sets hasBlackCard.
     */
    public void showCardBackground() {

        if (cardLevel.equalsIgnoreCase("Select")) {
            ivBackCard.setBackgroundResource(R.drawable.greencardimg);
        }

        if (cardLevel.equalsIgnoreCase("Platinum")) {
            ivBackCard.setBackgroundResource(R.drawable.platinumcardmaskimg);
        }

        if (cardLevel.equalsIgnoreCase("Gold")) {
            ivBackCard.setBackgroundResource(R.drawable.goldcardmaskimg);
        }

        if (cardLevel.equalsIgnoreCase("Preferred")) {
            ivBackCard.setBackgroundResource(R.drawable.whitecardmask);
        }
        if (cardLevel.equalsIgnoreCase("Black")) {
            ivBackCard.setBackgroundResource(R.drawable.blackcardmaskimg);
            hasBlackCard = true;
        }


    }

    /**
     * Closes the socket on a computation thread and logs the result; errors are only printed.
     */
    @SuppressLint("CheckResult")
    public void disconnectWebSocket() {
        webSocket.close()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> Logger.logDebug("close", success.toString()),
                        Throwable::printStackTrace);
    }

    /**
     * Refreshes the toolbar on return from any started activity, including the coin settings
     * screen that setupToolbar starts with request code 100.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {

        if (i == 100) {
            setupToolbar();
        }

        setupToolbar();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.activity = (AppCompatActivity) mContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Only the socket object is created here. It is connected from onViewCreated, closed in
        // onStop and connected again in onStart.
        webSocket = RxWebSocket.getInstance(MutualTlsClients.getClient(getActivity()),"wss://mobile.wallet.example/api/v1/private/api-notification/notification-websocket",UtilityMethod.getUserAgent());

        // activity is already set here because onAttach runs before onCreate.
        progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the wait ends only through the Cancel button or an incoming socket
        // message.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Request Submitted");
        progressDialog.setMessage("Your order is in progress, please wait");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        // Cancel only hides the dialog. The order is not withdrawn, and its later socket message
        // is still handled.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_layout_uulala_card, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, this.rootView);

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    /**
     * Follows the same rule as the order link in showCardDetails: with a zero fee the order goes
     * out at once, otherwise the confirm popup comes first.
     */
    public void onOrderCardClick() {

        if (zoomFee == 0) {
            requestId = UUID.randomUUID().toString();
            presenter.orderPhysicalCard(prefsManager.getAccessToken(), nextCardLevel, requestId);
        } else {
            showOrderCardPopup();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing on stop and setting the flag lets onStart reopen the socket when the fragment
        // starts again.
        disconnectWebSocket();
        socketStopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (socketStopped) {
            socketStopped = false;
            webSocket.connect("UulalaResponse");
        }
    }

    @Override
    public void onViewCreated(View view1, Bundle bundle) {
        super.onViewCreated(view1, bundle);

        setupToolbar();

        // Order matters: prefsManager must exist before connectWebSocket reads the token and
        // isCardAvailable reads KYC state, and the presenter must exist before any load call.
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new UulalaCardPresenterImpl(this, activity);
        socketStopped = false;
        connectWebSocket();


        if (isCardAvailable()) {
            presenter.loadCardImages(prefsManager.getAccessToken());
            presenter.fetchUsdFees(prefsManager.getAccessToken());
            tvKycMessage.setVisibility(View.GONE);
        }
        vpCardImages.bringToFront();
        ivBackCard.bringToFront();

        vpCardImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Page i matches cards.get(i) because the adapter was built on the same reversed list.
            // Selecting a page shows that card's balance and reloads history for that card's id.
            @Override
            public void onPageSelected(int i) {
                tvBalance.setText(": $" + cards.get(i).getBalance());
                presenter.loadTransactionHistory(prefsManager.getAccessToken(), 50, String.valueOf(cards.get(i).getId()));
            }
        });
    }


    /**
     * Adjusts the host activity's toolbar: it hides the title and the search, market, close,
     * history and coin icons, yet still attaches click handlers to the coin and history icons. The
     * cast and lookups require a host that implements RangeCallback and holds these view ids.
     */
    private void setupToolbar() {

        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((RangeCallback) activity).onRange(R.string.spend_wallet, 8, 8, 8, 8, 8);
        ImageView ivMarket;
        ImageView ivCoin;
        ivMarket = activity.findViewById(R.id.iv_search_icon);
        ivMarket.setVisibility(View.GONE);

        ivMarket = activity.findViewById(R.id.iv_market_icon);
        ivMarket.setVisibility(View.GONE);

        ivMarket = activity.findViewById(R.id.iv_close_icon);
        ivMarket.setVisibility(View.GONE);
        ImageView ivHistory = activity.findViewById(R.id.iv_spendwallwt_history_icon);
        ivHistory.setVisibility(View.GONE);
        ivCoin = activity.findViewById(R.id.iv_spendWallet_coin_icon);

        ivCoin.setVisibility(View.GONE);
        ivCoin.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ConfigureCoinActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", coinId);
            intent.putExtras(bundle);
            // Request code 100 is the value onActivityResult checks.
            startActivityForResult(intent, 100);
            UtilityMethod.activityEnterAnimation(activity);
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SpendWalletHistoryActivity.class);
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activity);
            }
        });

    }

    /**
     * Returns true only when both entries are non-empty, each has at least 4 characters, and they
     * are equal. Length is checked on the second entry, then the first, then equality, each
     * failure with its own toast; empty input returns false silently. Example: 1234 and 1243 pass
     * both length checks and fail on equality with the confirmpin message.
     */
    public boolean validatePin(String pin, String pin2) {

        if (!TextUtils.isEmpty(pin) && !TextUtils.isEmpty(pin2)) {

            if (pin2.length() < 4) {
                AppToast.showToast(activity, getString(R.string.enterpin), Toast.LENGTH_SHORT);
            } else {

                if (pin.length() < 4) {
                    AppToast.showToast(activity, getString(R.string.enterpin), Toast.LENGTH_SHORT);
                } else {

                    if (pin2.equals(pin)) {
                        return true;
                    } else {

                        AppToast.showToast(activity, getString(R.string.confirmpin), Toast.LENGTH_SHORT);
                    }

                }

            }

        }

        return false;
    }

    public void showSetPinDialog(int cardId) {


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.fragment_layout_setpin_uulala, null);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tvHeading);
        TextView tvMessage2 = view.findViewById(R.id.tv_fee);

        final EditText editText = view.findViewById(R.id.et_amount);
        final EditText editText2 = view.findViewById(R.id.et_fee);
        TextView tvMess = view.findViewById(R.id.tvMess);
        tvMess.setVisibility(View.GONE);

        tvTitle.setText(R.string.eneterpin);
        tvMessage2.setText(R.string.reenterpin);
        tvMessage.setText(R.string.ulala_pin_title);
        // Numeric password input masks the digits. With the 4-character length filter and
        // validatePin's minimum, a valid PIN is exactly 4 digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        editText.setHint("PIN");
        editText2.setHint("Re-enter PIN");

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // On success the keyboard is hidden before the dialog closes, and the first entry
                // is sent as this card's PIN.
                if (validatePin(editText.getText().toString(), editText2.getText().toString())) {
                    hideKeyboard(v);
                    dialog.dismiss();
                    presenter.activateCard(prefsManager.getAccessToken(), String.valueOf(cardId), editText.getText().toString());


                } else {
                    // Field errors follow the check order: empty first entry, then empty second
                    // entry, then mismatch. Equal but short entries get only the toast from
                    // validatePin.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        editText.setError("PIN is required");
                    } else if (TextUtils.isEmpty(editText2.getText().toString())) {
                        editText2.setError("PIN is required");
                    } else if (!editText.getText().toString().equalsIgnoreCase(editText2.getText().toString())) {
                        editText2.setError("Entered PIN don't match");
                    }

                }


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Collects an amount and a fee deduction choice, then sends a top-up for cardId with a new
     * request id. Tapping the fee field opens the option list through FeeOptionClickListener,
     * which writes feeDeduction and the field label.
     */
    public void showTopupDialog(int cardType, int cardId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.fragment_layout_topup_card, null);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        final EditText editText = view.findViewById(R.id.et_amount);
        final TextView editText2 = view.findViewById(R.id.et_fee);
        TextView tvMess = view.findViewById(R.id.tvMess);

        // Example: with a fixed fee of 2.5 and a percentage of 3 this reads "A fee of $2.5 or 3%
        // of your topup amount will be charged, whichever is greater."
        tvMess.setText("A fee of $" + fixedTopupFee + " or " + percentTopupFee + "% of your topup amount will be charged, whichever is greater.");

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();
        editText2.setOnClickListener(new FeeOptionClickListener(this, editText2));

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    hideKeyboard(v);
                }


            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(activity, "Amount is required", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(editText2.getText().toString())) {
                    Toast.makeText(activity, "Fee deduction  is required", Toast.LENGTH_SHORT).show();
                } else {
                    // This local requestId shadows the field, so a top-up leaves the order id used
                    // by showOrderCard unchanged.
                    String requestId = UUID.randomUUID().toString();
                    dialog.dismiss();
                    presenter.topUpCard(prefsManager.getAccessToken(), editText.getText().toString(), cardId, feeDeduction, requestId);
                }


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void showTopupSuccess(String amount) {
        showToastText("PIN set on your card");
    }

    /**
     * Builds the per-card menu from a shared popup layout. The order-card row is relabelled and
     * opens the top-up dialog, the set-pin row opens the PIN dialog, and the buy-upgrade row
     * appears only without a Black card. The activate and mail rows are hidden, and each action
     * closes the menu.
     */
    private void showCardOptions(int cardType, int cardId, String cardLevel) {


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.popup_layout_spendwallet_option, null);

        LinearLayout buyZoomLayout;
        LinearLayout orderCardLayout;
        LinearLayout upgradeLayout;
        LinearLayout activateCardLayout;
        LinearLayout mailUpgradedLayout;
        ImageButton ibClose;

        orderCardLayout = view.findViewById(R.id.ll_order_card);
        activateCardLayout = view.findViewById(R.id.ll_activate_card);
        upgradeLayout = view.findViewById(R.id.ll_set_pin);
        buyZoomLayout = view.findViewById(R.id.ll_buy_zoom_upgrade);
        mailUpgradedLayout = view.findViewById(R.id.ll_mail_upgraded);

        ibClose = view.findViewById(R.id.ibClose);
        TextView tvTopup = view.findViewById(R.id.tv_order_card);

        tvTopup.setText("Topup Card");

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();
        activateCardLayout.setVisibility(View.GONE);
        mailUpgradedLayout.setVisibility(View.GONE);
        ibClose.setVisibility(View.VISIBLE);

        orderCardLayout.setVisibility(View.VISIBLE);
        upgradeLayout.setVisibility(View.VISIBLE);

        if (hasBlackCard) {
            buyZoomLayout.setVisibility(View.GONE);
        }  else {
            buyZoomLayout.setVisibility(View.VISIBLE);
        }

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        orderCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTopupDialog(cardType, cardId);
                dialog.dismiss();
            }
        });

        upgradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showSetPinDialog(cardId);
                dialog.dismiss();

            }
        });

        buyZoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces the fragment in R.id.frame with the token screen and adds it to the
                // back stack, so Back returns here.
                FragmentTransaction trasitaction = getFragmentManager().beginTransaction();
                trasitaction.replace(R.id.frame, new ZoomTokenFragment());
                trasitaction.addToBackStack(Fragment.class.getSimpleName());
                trasitaction.commit();

                dialog.dismiss();
            }
        });

        mailUpgradedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(activity, OrderCardActivity.class);
                intent.putExtra("isMailUpgrade", true);
                intent.putExtra("isActivateCard", false);
                intent.putExtra("normalfee", orderStatus.getNormalMailFees());
                intent.putExtra("express", orderStatus.getExpressMailFees());
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activity);

                dialog.dismiss();
            }
        });

    }

    /**
     * Stores the next level, its fee and the card list, turning null levels into empty strings.
     * With cards present it looks for a Black card, offers an order link when a next level exists,
     * fills the pager and loads history. Without cards it shows the placeholder and order button
     * when a level can be ordered.
     */
    @Override
    public void showCardDetails(UulalaCardBeans beans) {

        cardLevel = beans.getNextAvailableLevel();
        nextCardLevel = beans.getNextAvailableLevel();
        zoomFee = beans.getZoomFeesForNextLevel();
        cards = beans.getCards();

        if (cardLevel == null) {
            cardLevel = "";
        }

        if (nextCardLevel == null) {
            nextCardLevel = "";
        }

        if (!cards.isEmpty()) {

            // Stops at the first Black card; the loop can only set hasBlackCard, never clear it.
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getLevel().equalsIgnoreCase("Black")) {

                    hasBlackCard = true;
                    break;
                }
            }

            if (!TextUtils.isEmpty(nextCardLevel)) {
                String orderCard = "Congratulations, your ZOOM balance entitles you to a " + nextCardLevel + "  card. Click here to order this card.";

                SpannableString ss = new SpannableString(orderCard);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        if (zoomFee == 0) {
                            requestId = UUID.randomUUID().toString();
                            presenter.orderPhysicalCard(prefsManager.getAccessToken(), nextCardLevel, requestId);
                        } else {
                            showOrderCardPopup();
                        }
                    }
                };

                // The offsets count back from the end of the message, so the link stays on the
                // same words whatever the length of nextCardLevel.
                try {
                    // the link covers " Click here" near the end of the message
                    ss.setSpan(clickableSpan, ss.length() - 31, ss.length() - 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvKycMessage.setText(ss, TextView.BufferType.SPANNABLE);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    tvKycMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    tvKycMessage.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                tvKycMessage.setText("");
            }


        } else {
            tvKycMessage.setText("");
        }


        if (beans.getCards() != null && !beans.getCards().isEmpty()) {

            tvCardBalanceTtile.setVisibility(View.VISIBLE);
            // The balance is read from the last card before the list is reversed, which makes it
            // the card on page 0. Example: cards A, B, C show C's balance, and after reversing to
            // C, B, A the pager opens on C.
            tvBalance.setText(": $" + cards.get(cards.size() - 1).getBalance());
            rlImagelayout.setVisibility(View.GONE);
            vpCardImages.setVisibility(View.VISIBLE);
            Collections.reverse(cards);
            CardPagerAdapter cardPagerAdapter = new CardPagerAdapter(activity, cards,this);
            vpCardImages.setAdapter(cardPagerAdapter);
            presenter.loadTransactionHistory(prefsManager.getAccessToken(), 50, String.valueOf(beans.getCards().get(0).getId()));
        } else {

            if (!TextUtils.isEmpty(nextCardLevel)) {
                rlImagelayout.setVisibility(View.VISIBLE);
                showCardBackground();
                tvOrderCard.bringToFront();
                tvOrderCard.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows the transactions in the history list, or the no-data text when the bean or its list is
     * null or empty. Nothing happens without an activity reference. The adapter is set only for a
     * non-empty list, so an empty result leaves the previous adapter in place.
     */
    @Override
    public void showTransactionHistory(UulalaTransHistoryBean beans) {

        if (beans != null) {
            if (activity != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                UulalaTransactionHistoryAdapter adapter = new UulalaTransactionHistoryAdapter(activity, beans.getTransactions());
                rlHistory.setLayoutManager(layoutManager);

                if (beans.getTransactions() != null && !beans.getTransactions().isEmpty()) {
                    setupDivider(rlHistory);
                    rlHistory.setAdapter(adapter);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setupDivider(RecyclerView recyclerView) {
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_vertical));
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Only failures are reported here, using the server's reason; a successful top-up produces no
     * message in this method.
     */
    @Override
    public void showTopupResult(TopupcardResponseBeans body) {


        if (!body.getSuccess()) {
            AppToast.showToast(activity, body.getFailureReason(), Toast.LENGTH_SHORT);
        }

    }

    /**
     * Scans the fee entries for the CARD_TOPUP gateway type and copies its fixed and percentage
     * amounts as text, using empty text for a missing part. The loop has no break, so the last
     * CARD_TOPUP entry wins. A null or empty list leaves earlier values as they were.
     */
    @Override
    public void showUsdFees(ArrayList<UsdFeesResponseBean> body) {

        if (body != null && !body.isEmpty()) {

            for (UsdFeesResponseBean bean : body) {

                if (bean.getId().getGatewayFeeTypeEn().equalsIgnoreCase("CARD_TOPUP")) {

                    if (bean.getFixedFeeAmt() != null) {
                        fixedTopupFee = String.valueOf(bean.getFixedFeeAmt());
                    } else {
                        fixedTopupFee = "";
                    }

                    if (bean.getPercentageFeeAmt() != null) {
                        percentTopupFee = String.valueOf(bean.getPercentageFeeAmt());
                    } else {
                        percentTopupFee = "";
                    }

                }


            }

        }


    }

    /**
     * Handles the HTTP reply to an order. A transaction id that differs from requestId asks the
     * user to retry. With a zero fee a match is final, giving a success toast and a card reload.
     * With a fee a match only means the order was accepted, and the blocking progress dialog waits
     * for the socket message that handleSocketResponse turns into the result.
     */
    @Override
    public void showOrderCard(OrderCardBean body) {

        if (zoomFee == 0) {

            if (requestId.equalsIgnoreCase(body.getTransactionId())) {
                AppToast.showToast(activity, "Your request has been placed successfully", Toast.LENGTH_SHORT);
                presenter.loadCardImages(prefsManager.getAccessToken());

            } else {
                AppToast.showToast(activity, "Try after sometime", Toast.LENGTH_SHORT);

            }

        } else {

            if (requestId.equalsIgnoreCase(body.getTransactionId())) {
                progressDialog.show();

            } else {
                AppToast.showToast(activity, "Try after sometime", Toast.LENGTH_SHORT);

            }
        }


    }

    /**
     * Hides the soft keyboard for the window of the given view, so any view in that window will
     * do, including views inside dialogs.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Callback from CardPagerAdapter, which gets this fragment as its listener in showCardDetails;
     * it opens the menu for the chosen card.
     */
    @Override
    public void onCardOptionsClick(int cardType, int id, String cardLevel) {
        showCardOptions(cardType, id, cardLevel);
    }
}
