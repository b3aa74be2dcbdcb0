/*
 * Drives one screen for sending or receiving a single wallet's currency. For receiving, it renders
 * a deposit address or ZoomMe handle as a QR code that can be copied or shared. For sending, it
 * takes a destination from the whitelist, the autocomplete box or a scanned QR code, checks amount
 * and fee choice, shows a confirmation dialog, and then routes through Google-auth setup or OTP
 * verification before submitting. The presenter's replies arrive through the view callbacks and
 * set shared flags: the fee flags, the 2FA flags, `selectedIndex`, `useManualAddress` and
 * `whitelistSelected`. The confirmation, verification and submit steps all read those flags. Live
 * coin and ZOOM USD prices come from a market WebSocket and feed the USD estimates in the
 * confirmation dialog.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.GetReciverNameBean;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.getCryptoAddress.CryptoAddressBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.beans.whitelistaddressresponse.WhitelistAddressNewResponse;
import com.galvalio.beans.zoomme.ZoomMeStatusResponseBean;
import com.galvalio.controllers.activities.accounts.scanqr.QRScannerActivity;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.MandetoryGoogleAuthActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.controllers.adapters.SendReceiveHistoryAdapter;
import com.galvalio.controllers.adapters.WhitelistAddressAdapter;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.MarketDataCallBack;
import com.galvalio.utilities.websocketmarket.MarketWebSocket;

import app.base.BaseActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import app.net.callbacks.MarkerCallback;

import permissions.AppPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the market price listener and the click target for whitelist
 * rows, so most state changes come in through the callbacks below rather than from direct calls.
 */
public class SendReceiveTransactionActivity extends BaseActivity implements SendReceiveTransactionView,
        MarketDataCallBack, MarkerCallback, OnCellClickListener.OnItemClickCallback {
    Toolbar toolbar;
    ImageView ivWalleteAddress;
    Button btnContinue;
    Button btnCopy;
    Button btnShare;
    Button btnAddAddress;
    TextView etWalletAddress;
    TextView etFeeDeduction;
    TextView tvScanQr;
    TextView tvWalletAddress;
    TextView tvZoomMeHandle;
    TextView tvActionBack;
    TextView tvNoFeesDeduction;
    TextView tvScreenName;
    TextView tvReceiveHistoryNtAvailable;
    TextView tvSendHistoryNtAvailable;
    TextView tvNoDataAvailableWhitelist;
    TextView tvLabelOr;
    TextView tvHistoryTitle;
    EditText etAmount;
    AutoCompleteTextView tvSearchAddress;
    RelativeLayout clSend;
    RelativeLayout clReceive;
    View viewAmount;
    View viewWalletAddress;
    View viewFeeDeduction;
    LinearLayout llRadiolayout;
    RadioGroup radioGroup;
    RadioButton radioBtnWalletAdd;
    RadioButton radioBtnotherAdd;
    RecyclerView rlReceiveHistory, rlSendHistory, rlWhitelistAddress;
    private SendReceivePresenter presenter;
    /**
     * True shows the send panel and false the receive panel; read from the ACCOUNT_TYPE extra and
     * consulted again on every resume and after each transaction result.
     */
    private boolean sendMode;
    /**
     * True when the screen handles USD rather than a crypto coin; USD hides the fee-deduction
     * controls, shows amounts with `usdDecimals`, and goes through its own branch in verification
     * and submit.
     */
    private boolean isUsd;
    /**
     * Wallet passed in the SERIALOBJWALLET extra; its id is used as the currency code in almost
     * every presenter call, so the screen cannot start without it.
     */
    private Wallet wallet;
    private SharedPrefsManager prefsManager;
    private AppCompatActivity activity;
    /**
     * Both 2FA flags start false and only `showTrade2FA` ever sets them, and only to true, so they
     * pick the verification screen once the server has answered.
     */
    private boolean googleAuthRequired = false;
    private boolean zoomMe2FARequired = false;
    int permissionsGrantedCount = 0;
    private GetReciverNameBean receiverName;
    /**
     * Whitelist entries last received, or the list left after a local delete; `selectedIndex`
     * points into it and the address is read back from it at confirm and submit time.
     */
    private ArrayList<WhitelistAddressNewResponse> whitelistAddresses = new ArrayList<>();
    /**
     * `feeDeductionEnabled` decides whether a fee type must be chosen and whether the fee rows
     * show; `feeDeductionRequired` picks the fee-required verification branch. Both are set
     * together by whitelist selection, address validation and the address-type reply.
     */
    private boolean feeDeductionEnabled = false;
    private boolean feeDeductionRequired = false;
    /**
     * Index into `whitelistAddresses` of the chosen entry; it stays at its last value when the
     * user switches to a scanned address, which is why `useManualAddress` and `whitelistSelected`
     * decide whether it is read.
     */
    private int selectedIndex = 0;
    /**
     * Tracks whether the autocomplete search box is hidden, so a tap on the wallet-address field
     * can toggle it.
     */
    boolean searchHidden = true;
    /**
     * True only after a QR scan supplies the destination; whitelist choices set it back to false.
     * Together with `whitelistSelected` it picks where the destination address is taken from.
     */
    boolean useManualAddress = false;
    boolean whitelistSelected = false;
    MarketWebSocket marketWebSocket;
    /**
     * Latest USD prices from the market socket; both stay 0 until the first tick arrives, so early
     * estimates show as "~ $0" and the ZOOM fee as blank.
     */
    double coinUsdPrice = 0;
    double zoomUsdPrice = 0;
    /**
     * Shared formatter whose maximum fraction digits is reset before each use; for example,
     * 1234.5678 with two digits formats as "1,234.57".
     */
    DecimalFormat amountFormat = new DecimalFormat("#,###,###");
    private boolean isFromZoomHandle;
    /**
     * Fee rules from `showUsdFees`; only element 0 is read when the confirmation dialog computes
     * the withdrawal fee.
     */
    List<UsdFeesResponseBean> feeList = new ArrayList<>();
    /**
     * Last QR image drawn; `onShareAddress` does nothing while it is null.
     */
    private Bitmap qrBitmap;
    /**
     * Network code shared across instances, passed to fee, address and send calls when no
     * whitelist entry supplies its own network.
     */
    public static String network = "";
    /**
     * The two parts of a composite receive address, split apart in `showCryptoAddress`; the radio
     * buttons switch the QR image and label between them.
     */
    private String compositeAddress;
    private String destinationTag;
    /**
     * Set when the presenter reports the destination is the user's own address;
     * `isValidTransaction` refuses to send while it is true, and `showExternalAddressType` clears
     * it.
     */
    private boolean isSelfAddress = false;

    /**
     * Digit limits taken from the intent extras (0 when missing) and used as the maximum fraction
     * digits for crypto and USD amounts in the confirmation dialog.
     */
    private int cryptoDecimals;
    private int usdDecimals;

    /**
     * Opens the fee-type picker on each text change of a field it watches; the picker's choices
     * detach it from `etFeeDeduction`.
     */
    TextWatcher feeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            showFeeDeductionDialog();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Code of the chosen fee type (FROM_AMOUNT, FROM_ACCOUNT or ZOOM_TOKEN), set by
     * `showFeeDeductionDialog` and sent as the fee type at submit; ZOOM_TOKEN also changes how the
     * dialog prices the fee.
     */
    String feeDeductionType = "";

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_send_receive);

        // View binding and the presenter must be ready before any callback or listener below can
        // run.
        ButterKnife.bind(this);
        initPresenter();

        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        // Scan results come back as a local QRACTION broadcast rather than an activity result; the
        // receiver is unregistered in `onDestroy`.
        registerReceiver(qrReceiver, new IntentFilter("QRACTION"), Context.RECEIVER_NOT_EXPORTED);
        sendMode = getIntent().getBooleanExtra("ACCOUNT_TYPE", false);
        isUsd = getIntent().getBooleanExtra("COIN_TYPE", false);
        wallet = (Wallet) getIntent().getSerializableExtra("SERIALOBJWALLET");
        isFromZoomHandle = getIntent().getBooleanExtra("ISFROM_ZOOMHANLDE", false);

        // Withdrawal fees are requested at once for the wallet on the shared network; whitelist
        // selection later repeats the request with the entry's own network.
        presenter.getWithdrawFees(prefsManager.getAccessToken(), wallet.getId(), network);
        cryptoDecimals = getIntent().getIntExtra("decimalPricision", 0);
        usdDecimals = getIntent().getIntExtra("decimalValue", 0);

        // When opened from a ZoomMe handle, the copy button becomes a Send button (see
        // `onCopyAddress`) and the composite-address radio choice is hidden.
        if (isFromZoomHandle) {
            btnCopy.setText("Send");
            llRadiolayout.setVisibility(View.GONE);
            tvHistoryTitle.setText("Recent Transactions");
        } else {
            btnCopy.setText("Copy");
            tvHistoryTitle.setText("Receive History");
            // Composite wallets get the radio pair so the user can show either the base address or
            // the destination tag.
            if (wallet.isCompositeAddress()) {
                llRadiolayout.setVisibility(View.VISIBLE);
                radioBtnotherAdd.setText(wallet.getCompositeAddressDisplayName());
            } else {
                llRadiolayout.setVisibility(View.GONE);
            }
        }

        LinearLayoutManager whitelistAddressLayoutManager = new LinearLayoutManager(activity);
        rlWhitelistAddress.setLayoutManager(whitelistAddressLayoutManager);
        addDivider(rlWhitelistAddress);

        // Builds the panel for the chosen mode, which also starts the price socket or the
        // receive-address request.
        setSendReceiveMode(sendMode);
        setupWalletAddressWatcher();
        // Focusing or tapping the amount field hides the whitelist search box so it does not cover
        // the form.
        etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tvSearchAddress.setVisibility(View.GONE);
                }
            }
        });

        etAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearchAddress.setVisibility(View.GONE);
            }
        });

        // Blocks entry into the fee field until a destination is chosen: it clears amount and fee,
        // drops focus and shows a toast. `setupWalletAddressWatcher` later replaces this listener
        // once an address is present.
        etFeeDeduction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && etWalletAddress.getText().toString().isEmpty()) {
                    etAmount.setText("");
                    etAmount.clearFocus();
                    etFeeDeduction.setText("");
                    etFeeDeduction.clearFocus();
                    hideKeyboard(etFeeDeduction);
                    AppToast.showToast(activity, "Please select wallet address", Toast.LENGTH_SHORT);
                }
            }
        });

        // Each tap on the address field toggles the search box between shown and hidden.
        etWalletAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (searchHidden) {
                    searchHidden = false;
                    tvSearchAddress.setVisibility(View.VISIBLE);
                } else {
                    searchHidden = true;
                    tvSearchAddress.setVisibility(View.GONE);
                }
            }
        });

        tvSearchAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearchAddress.showDropDown();
            }
        });

        // Returning false lets the touch still reach the text field's own handling after the
        // dropdown is forced open.
        tvSearchAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvSearchAddress.showDropDown();
                return false;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // After three or more typed characters, a closed popup means nothing matched, so
                // the field shows an error; a visible popup clears it.
                if (s.length() > 2) {
                    if (tvSearchAddress.isPopupShowing() == false) {
                        tvSearchAddress.setError("No results found");
                    } else {
                        tvSearchAddress.setError(null);
                    }
                }
            }
        };
        tvSearchAddress.addTextChangedListener(textWatcher);

        tvSearchAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Turns the chosen label back into a list index. The label is rebuilt with the
                // same "name - ZoomMe:handle" or "name - decoded address" format that
                // `showWhitelistAddresses` and `onDeleteSuccess` use for the adapter, so those
                // formats must stay identical.
                String selectedItem = (String) adapterView.getItemAtPosition(position);
                int i = 0;
                useManualAddress = false;
                whitelistSelected = false;

                for (i = 0; i < whitelistAddresses.size(); i++) {
                    String address;
                    if (whitelistAddresses.get(i).getZoomMeHandle() != null) {
                        address = whitelistAddresses.get(i).getId().getName() + " - ZoomMe:" + whitelistAddresses.get(i).getZoomMeHandle();
                    } else {
                        address = whitelistAddresses.get(i).getId().getName() + " - " + URLDecoder.decode(whitelistAddresses.get(i).getAddress());
                    }

                    if (address.equals(selectedItem)) {
                        break;
                    }
                }
                // If no label matched, the loop ends with i equal to the list size, and it is
                // turned into -1.
                if (i >= whitelistAddresses.size()) {
                    i = -1;
                }

                tvSearchAddress.setVisibility(View.GONE);
                tvSearchAddress.setText("");
                selectWhitelistAddress(i);
            }
        });

        // rb1 shows the base part of a composite address and rb2 the destination tag. Each redraws
        // the 80×80 QR only when its value is non-empty, but always updates the label, so the
        // shared QR bitmap follows the selection.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:

                        MultiFormatWriter writer1 = new MultiFormatWriter();
                        try {

                            if (compositeAddress != null && !compositeAddress.isEmpty()) {
                                BitMatrix bitMatrix = writer1.encode(compositeAddress, BarcodeFormat.QR_CODE, 80, 80);
                                Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                                ivWalleteAddress.setImageBitmap(bitmap);
                                qrBitmap = bitmap;
                            }


                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        tvZoomMeHandle.setText(compositeAddress);
                        break;
                    case R.id.rb2:

                        MultiFormatWriter writer2 = new MultiFormatWriter();
                        try {

                            if (destinationTag != null && !destinationTag.isEmpty()) {
                                BitMatrix bitMatrix = writer2.encode(destinationTag, BarcodeFormat.QR_CODE, 80, 80);
                                Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                                ivWalleteAddress.setImageBitmap(bitmap);
                                qrBitmap = bitmap;
                            }


                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        tvZoomMeHandle.setText(destinationTag);
                        break;
                    default:
                        break;
                }
            }
        });

        // Resets the VM policy, so the file:// URI from bitmapToUri can be shared
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


    }

    /**
     * Closes the screen and plays the exit animation after finishing.
     */
    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks the presenter with the wallet id and shared network; the receive address itself is
     * rendered when `showCryptoAddress` is called.
     */
    private void loadReceiveAddress() {
        presenter.fetchFeeEstimate(prefsManager.getAccessToken(), wallet.getId(), network);
    }

    /**
     * In send mode the wallet address and whitelist are requested again on every resume, so an
     * entry added or edited in `AddWhitelistAddress` appears on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UtilityMethod.hideKeyBoard(activity);
        if (sendMode) {
            presenter.setWalletAddress(prefsManager.getAccessToken());
            presenter.setWhitelistEnabled(prefsManager.getAccessToken(), wallet.getId(), true);
        }
    }

    public void onScanQr() {
        checkCameraAndScan();
    }

    public void onFeeClick() {
        showFeeDeductionDialog();
    }

    public void onShareAddress() {

        if (qrBitmap != null) {
            if (Build.VERSION.SDK_INT > 29) {
                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String subPath = Environment.DIRECTORY_PICTURES;

                String name = "images";
                final ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, subPath);

                // `insert` can return null; in that case nothing is written and no share sheet
                // opens.
                Uri fullUri = getContentResolver().insert(images, values);

                if (fullUri != null) {
                    try (OutputStream imageOut = getContentResolver().openOutputStream(fullUri)) {
                        qrBitmap.compress(Bitmap.CompressFormat.PNG, 80, imageOut);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String handle = tvZoomMeHandle.getText().toString().trim();
                    String text = getResources().getString(R.string.share_link);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_SUBJECT, handle);
                    share.putExtra(Intent.EXTRA_TEXT, text);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, fullUri);
                    startActivity(Intent.createChooser(share, "Send Via"));
                }

            } else {

                try {
                    File cachePath = new File(getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream2 = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                    qrBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream2);
                    stream2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File imagePath = new File(getCacheDir(), "images");
                FileProvider.getUriForFile(this, "com.galvalio", new File(imagePath, "images.png"));
                String subject = tvZoomMeHandle.getText().toString().trim();
                String text = getResources().getString(R.string.share_link);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, subject);
                share.putExtra(Intent.EXTRA_TEXT, text);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, bitmapToUri(qrBitmap));
                startActivity(Intent.createChooser(share, "Send Via"));
            }
        }
    }

    /**
     * Checks the form, then rejects amounts with more than 8 decimal places before opening the
     * confirmation dialog; for example, "0.123456789" counts 9 decimals and gets the toast.
     */
    public void onSendCrypto() {
        if (validateInputs()) {
            UtilityMethod.hideKeyBoard(this);
            BigDecimal amt = new BigDecimal(etAmount.getText().toString());
            if (countDecimals(amt)<= 8)
            {
            if (!etAmount.getText().toString().equals(".")) {
                showConfirmationDialog();
            }else {
                AppToast.showToast(this, getString(R.string.please_enter_valid_fields), Toast.LENGTH_SHORT);
            }
        }else
        {
            AppToast.showToast(activity, "No more than 8 decimals", Toast.LENGTH_SHORT);
        }
        }
    }

    /**
     * The "all fields" toast appears only when both address and amount are empty; if only one is
     * missing, `isValidTransaction` shows the more specific message.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(etWalletAddress.getText().toString()) && TextUtils.isEmpty(etAmount.getText().toString())) {
            AppToast.showToast(this, getString(R.string.please_enter_all_fields), Toast.LENGTH_SHORT);
            return false;
        } else {

            return isValidTransaction(etWalletAddress.getText().toString(), etAmount.getText().toString());
        }
    }

    /**
     * Builds a one-off confirmation dialog showing the resolved destination, amount, USD estimate
     * and fee; Submit starts the verification flow. The dialog is shown before its fields are
     * filled, which is fine because the views update in place.
     */
    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = getLayoutInflater().inflate(R.layout.send_confirmation_layout, null);
        TextView tvCryptoAmt = view.findViewById(R.id.tvCryptoAmt);
        TextView tvUsdAmt = view.findViewById(R.id.tvUsdAmt);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvZoomHandle = view.findViewById(R.id.tvZoomHandle);
        TextView tvZoom = view.findViewById(R.id.tvZoom);
        TextView tvCryptoName = view.findViewById(R.id.tvCryptoName);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvFeeTitle = view.findViewById(R.id.tvFeeTitle);
        TextView tvFeeDeduction = view.findViewById(R.id.tvFeeDeduction);
        TextView tvWithdrawalTitle = view.findViewById(R.id.tvWithdrawalTitle);
        TextView tvWithdrawalFee = view.findViewById(R.id.tvWithdrawalFee);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSubmit = view.findViewById(R.id.btn_submit);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Resolves the destination the same way `startVerificationFlow` and `submitTransaction`
        // do: a scanned whitelist match or whitelist pick uses the stored entry, and a scanned
        // handle keeps "ZoomMe:" lowercased. Any other scanned text is URL-encoded. The three
        // copies must agree, or the dialog would show a different address from the one sent.
        String address = "";
        if (useManualAddress) {
            if (whitelistSelected) {
                if (whitelistAddresses.size() > 0) {
                    if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                        address = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
                    } else {
                        address = whitelistAddresses.get(selectedIndex).getAddress();
                    }
                }
            } else {
                if (etWalletAddress.getText().toString().contains("ZoomMe:")) {
                    address = etWalletAddress.getText().toString().toLowerCase();
                } else {
                    address = URLEncoder.encode(etWalletAddress.getText().toString());
                }
            }
        } else {
            // With no scan, the address comes straight from the entry at `selectedIndex`, so this
            // path expects a whitelist entry to have been picked.
            if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                address = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
            } else {
                address = whitelistAddresses.get(selectedIndex).getAddress();
            }

        }

        ivIcon.setImageResource(UtilityMethod.getFavoriteImages(wallet.getId(), ivIcon));
        tvCryptoName.setText(wallet.getCurrencyNm());

        // USD sends carry no withdrawal fee. For a ZoomMe destination the name comes from
        // receiverName, which showReceiverName sets after a lookup; until then the name stays
        // blank.
        if (isUsd) {
            if (address.contains("ZoomMe:") && receiverName != null) {
                tvName.setText(receiverName.getFirstName() + " " + receiverName.getLastName());
            }
            tvZoomHandle.setText(address.replace("ZoomMe:", ""));

            tvFeeDeduction.setVisibility(View.GONE);
            tvFeeTitle.setVisibility(View.GONE);
            // The amount was already parsed by `isValidTransaction` before this dialog opens, so
            // the parse here sees a number.
            double amt = Double.parseDouble(etAmount.getText().toString());
            amountFormat.setMaximumFractionDigits(usdDecimals);
            tvCryptoAmt.setText(amountFormat.format(amt) + " USD");
            tvWithdrawalFee.setText("Free");

            amountFormat.setMaximumFractionDigits(usdDecimals);
            tvUsdAmt.setVisibility(View.GONE);

        } else {
            tvZoomHandle.setText(address);
            tvZoom.setVisibility(View.GONE);
            double amt = Double.parseDouble(etAmount.getText().toString());

            amountFormat.setMaximumFractionDigits(cryptoDecimals);
            tvCryptoAmt.setText(amountFormat.format(amt) + " " + wallet.getId());
            // USD estimate is amount times the live coin price; for example, 0.5 coins at 30000
            // shows "~ $15,000" with two USD digits.
            double usdValue = amt * coinUsdPrice;

            amountFormat.setMaximumFractionDigits(usdDecimals);
            tvUsdAmt.setText("~ $" + amountFormat.format(usdValue));

            if (feeDeductionEnabled) {
                tvFeeDeduction.setText(etFeeDeduction.getText().toString());
                if (feeList != null && !feeList.isEmpty()) {
                    // For ZOOM_TOKEN the fixed coin fee is priced in USD and divided by the ZOOM
                    // price. For example, a fee of 0.001 at a coin price of 30000 is 30 USD, which
                    // at a ZOOM price of 0.5 gives 60 ZOOM. The text stays blank until a ZOOM
                    // price has arrived.
                    if (feeDeductionType.equalsIgnoreCase("ZOOM_TOKEN")) {
                        double flatFeeUsd = feeList.get(0).getFixedFeeAmt() * coinUsdPrice;
                        double zoomPrice = flatFeeUsd / zoomUsdPrice;
                        DecimalFormat format = new DecimalFormat("#,###,##0.00###");
                        format.setMaximumFractionDigits(8);
                        tvWithdrawalFee.setText(zoomUsdPrice > 0 ? format.format(zoomPrice) + " ZOOM" : "");
                    } else {
                        // Otherwise a FIXED rule shows the flat fee followed by the coin id, and
                        // any other rule takes a percentage of the typed amount; for example, an
                        // amount of 2 at 0.5% shows 0.01.
                        if (feeList.get(0).getFeeCalculationEn().equalsIgnoreCase("FIXED")) {
                            tvWithdrawalFee.setText(feeList.get(0).getFixedFeeAmt() + wallet.getId());
                        } else {
                            double feePercent = (Double.parseDouble(etAmount.getText().toString()) * feeList.get(0).getPercentageFeeAmt().doubleValue()) / 100.0;
                            tvWithdrawalFee.setText(feePercent + "");
                        }
                    }
                }
            } else {
                // With no fee deduction, the dialog shows the free-send message in green and
                // labels the fee FREE.
                tvFeeTitle.setVisibility(View.VISIBLE);
                tvFeeTitle.setTextColor(getResources().getColor(R.color.colorGreenSignUp));
                tvFeeTitle.setText(R.string.send_free_msg);
                tvWithdrawalFee.setText("FREE");
                tvFeeDeduction.setVisibility(View.GONE);
                if (address.contains("ZoomMe:") && receiverName != null) {
                    tvName.setText(receiverName.getFirstName() + " " + receiverName.getLastName());
                }
            }
        }


        // Verification starts before the dialog closes; it rebuilds the address from the same
        // state and does not read the dialog's views.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVerificationFlow();
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Called after a send; it shows any server message, clears both inputs and rebuilds the
     * current mode's panel, which also asks for the history again.
     */
    @Override
    public void showTransactionResult(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        etWalletAddress.setText("");
        etAmount.setText("");
        setSendReceiveMode(sendMode);

    }

    @Override
    public void showSelfAddress(String self) {
        isSelfAddress = true;
    }

    /**
     * Asks the presenter again with the wallet id and shared network when the earlier reply came
     * back empty.
     */
    @Override
    public void showEmptyState() {
        presenter.setWalletAddressWithLabel(prefsManager.getAccessToken(), wallet.getId(), network);
    }

    /**
     * Shows a three-item list. Each choice stores the server code in `feeDeductionType` and a
     * readable label in `etFeeDeduction`, which `isValidTransaction` and `startVerificationFlow`
     * check for emptiness, and detaches `feeTextWatcher`.
     */
    private void showFeeDeductionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"FROM_AMOUNT", "FROM_ACCOUNT", "ZOOM_TOKEN"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        feeDeductionType = "FROM_AMOUNT";
                        etFeeDeduction.setText("From Amount");
                        etFeeDeduction.removeTextChangedListener(feeTextWatcher);

                        break;
                    case 1:
                        feeDeductionType = "FROM_ACCOUNT";
                        etFeeDeduction.setText("From Account");
                        etFeeDeduction.removeTextChangedListener(feeTextWatcher);
                        break;
                    case 2:
                        feeDeductionType = "ZOOM_TOKEN";
                        etFeeDeduction.setText("Zoom Token");
                        etFeeDeduction.removeTextChangedListener(feeTextWatcher);
                        break;
                    default:
                        etFeeDeduction.removeTextChangedListener(feeTextWatcher);
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * A non-empty reply replaces the stored list, fills the recycler and rebuilds the autocomplete
     * labels in list order, so the label at position n belongs to entry n. An empty reply only
     * shows the no-data text and leaves the previous list in place.
     */
    @Override
    public void showWhitelistAddresses(ArrayList<WhitelistAddressNewResponse> whitelistAddress) {

        if (!whitelistAddress.isEmpty()) {
            whitelistAddresses = whitelistAddress;
            showWhitelist(whitelistAddress);
            tvNoDataAvailableWhitelist.setVisibility(View.GONE);

            int i = 0;
            String[] stringArray = new String[whitelistAddress.size()];

            for (WhitelistAddressNewResponse address : whitelistAddress) {
                String add;
                if (address.getZoomMeHandle() != null) {
                    add = address.getId().getName() + " - ZoomMe:" + address.getZoomMeHandle();
                } else {
                    add = address.getId().getName() + " - " + URLDecoder.decode(address.getAddress());
                }
                stringArray[i] = add;
                i++;

            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.autocomplete_list_popup, stringArray);
            tvSearchAddress.setAdapter(arrayAdapter);
            // A threshold of 1 makes suggestions appear after the first typed character.
            tvSearchAddress.setThreshold(1);
        } else {
            tvNoDataAvailableWhitelist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoWhitelistAddresses() {
        if (TextUtils.isEmpty(etWalletAddress.getText().toString())) {
            etWalletAddress.setText("");
            etWalletAddress.setHint("Wallet Address/ Select from White list");
        }
    }

    /**
     * The entry is removed from the local list right after the delete request is made, so
     * `onDeleteSuccess` redraws from the list that is already shortened; later indices shift down
     * by one.
     */
    private void removeWhitelistAddress(int pos) {
        presenter.deleteWhitelistAddress(prefsManager.getAccessToken(), whitelistAddresses.get(pos).getId().getName());
        whitelistAddresses.remove(pos);
    }

    /**
     * Opens the whitelist editor in edit mode with the entry's name, network and address; a handle
     * entry passes its address as "ZoomMe:" plus the handle, the same form scans produce.
     */
    private void editWhitelistAddress(int pos) {
        Intent addWhitelistAddress = new Intent(activity, AddWhitelistAddress.class);
        addWhitelistAddress.putExtra("CURRENCY_CD", wallet.getId());
        addWhitelistAddress.putExtra("EDIT_WHITELIST_ADDRESS", true);
        addWhitelistAddress.putExtra("ORIGNAL_NAME", whitelistAddresses.get(pos).getId().getName());
        addWhitelistAddress.putExtra("SERIALOBJWALLET", wallet);
        addWhitelistAddress.putExtra("NETWORK", whitelistAddresses.get(pos).getCryptoNetworkEn());

        if (whitelistAddresses.get(pos).getZoomMeHandle() != null) {
            addWhitelistAddress.putExtra("ORIGNAL_ADDRESS", "ZoomMe:" + whitelistAddresses.get(pos).getZoomMeHandle());
        } else {
            addWhitelistAddress.putExtra("ORIGNAL_ADDRESS", whitelistAddresses.get(pos).getAddress());
        }


        if (isUsd) {
            addWhitelistAddress.putExtra("COIN_TYPE", true);
        } else {
            addWhitelistAddress.putExtra("COIN_TYPE", false);
        }
        startActivity(addWhitelistAddress);
        UtilityMethod.activityEnterAnimation(activity);
    }

    /**
     * Routes adapter row events by tag; unknown tags are ignored.
     */
    @Override
    public void onItemClicked(View view, int pos, String tag) {
        switch (tag) {
            case "GET_WHITELIST_ADDRESS":
                // A row tap clears `useManualAddress` so later steps read the destination from the
                // entry at `selectedIndex`.
                useManualAddress = false;
                selectWhitelistAddress(pos);
                break;
            case "DELETE_WHITELIST_ADDRESS":
                removeWhitelistAddress(pos);
                break;
            case "EDIT_WHITELIST_ADDRESS":
                editWhitelistAddress(pos);
                break;
        }
    }

    /**
     * Records the pick and shows the entry's name, not its raw address, in the field, so later
     * steps must read the address from the list. A handle entry turns fees off and looks up the
     * receiver's name. An address entry turns fees on and requests fees for the entry's own
     * network and its address type.
     */
    private void selectWhitelistAddress(int pos) {
        selectedIndex = pos;

        if (whitelistAddresses.get(pos).getZoomMeHandle() != null) {
            feeDeductionRequired = false;
            feeDeductionEnabled = false;
            whitelistSelected = true;

            presenter.setSearchAddress(prefsManager.getAccessToken(), whitelistAddresses.get(pos).getZoomMeHandle());

            etWalletAddress.setText(whitelistAddresses.get(pos).getId().getName());
        } else {
            feeDeductionRequired = true;
            feeDeductionEnabled = true;
            whitelistSelected = true;
            presenter.getWithdrawFees(prefsManager.getAccessToken(), wallet.getId(), whitelistAddresses.get(pos).getCryptoNetworkEn());
            presenter.getAddressType(wallet.getId(), whitelistAddresses.get(pos).getAddress(), prefsManager.getAccessToken());

            etWalletAddress.setText(whitelistAddresses.get(pos).getId().getName());
        }
    }

    /**
     * Replaces the adapter with a new one built on the given list, using this activity as the row
     * click callback.
     */
    private void showWhitelist(List<WhitelistAddressNewResponse> data) {
        Log.e("SendReceiveTranAct", "initAccountsList size : " + data.size());
        WhitelistAddressAdapter adapter = new WhitelistAddressAdapter(activity, data, this);
        rlWhitelistAddress.setAdapter(adapter);
    }

    /**
     * Fills the send or receive history list according to `sendMode`, or shows that list's empty
     * label when there is no data.
     */
    private void showHistoryList(List<SendReceiveHistoryBean> data) {
        LinearLayoutManager receiveLayoutManager = new LinearLayoutManager(activity);
        SendReceiveHistoryAdapter transactionHistoryAdapter = new SendReceiveHistoryAdapter(activity, data, null, false);

        if (sendMode) {
            rlSendHistory.setLayoutManager(receiveLayoutManager);
            if (!data.isEmpty()) {
                addDivider(rlSendHistory);

                rlSendHistory.setAdapter(transactionHistoryAdapter);
                tvSendHistoryNtAvailable.setVisibility(View.GONE);
            } else {
                tvSendHistoryNtAvailable.setVisibility(View.VISIBLE);
            }
        } else {
            rlReceiveHistory.setLayoutManager(receiveLayoutManager);
            if (!data.isEmpty()) {
                addDivider(rlReceiveHistory);

                rlReceiveHistory.setAdapter(transactionHistoryAdapter);
                tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
            } else {
                tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds a vertical divider decoration to the given list.
     */
    private void addDivider(RecyclerView rv) {
        DividerItemDecoration itemDivider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDivider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_vertical));
        rv.addItemDecoration(itemDivider);
    }

    /**
     * Opens the whitelist editor in add mode with blank name and address, passing the shared
     * network and the USD flag.
     */
    public void onCliclAddWhitelistAddress() {
        Intent addWhitelistAddress = new Intent(activity, AddWhitelistAddress.class);
        addWhitelistAddress.putExtra("CURRENCY_CD", wallet.getId());
        addWhitelistAddress.putExtra("EDIT_WHITELIST_ADDRESS", false);
        addWhitelistAddress.putExtra("ORIGNAL_NAME", "");
        addWhitelistAddress.putExtra("ORIGNAL_ADDRESS", "");
        addWhitelistAddress.putExtra("SERIALOBJWALLET", wallet);
        addWhitelistAddress.putExtra("NETWORK", network);
        if (isUsd) {
            addWhitelistAddress.putExtra("COIN_TYPE", true);
        } else {
            addWhitelistAddress.putExtra("COIN_TYPE", false);
        }
        startActivity(addWhitelistAddress);
        UtilityMethod.activityEnterAnimation(activity);
    }

    /**
     * When opened from a ZoomMe handle, the button labelled Send opens a new copy of this screen
     * in send mode for the same wallet. Otherwise it copies the displayed address or handle.
     */
    public void onCopyAddress() {
        if (isFromZoomHandle) {
            Intent sendIntent = new Intent(activity, SendReceiveTransactionActivity.class);
            sendIntent.putExtra("SERIALOBJWALLET", wallet);
            sendIntent.putExtra("ACCOUNT_TYPE", true);
            if (isUsd) {
                sendIntent.putExtra("COIN_TYPE", true);
            } else {
                sendIntent.putExtra("COIN_TYPE", false);
            }
            startActivity(sendIntent);
            UtilityMethod.activityEnterAnimation(activity);
        } else {
            copyToClipboard(activity, tvZoomMeHandle.getText().toString().trim());
        }
    }

    /**
     * Configures the panel for send or receive and asks the presenter for that mode's history.
     * Receive mode clears both inputs and shows either the ZoomMe QR for USD or the wallet's
     * receive address. Opening from a ZoomMe handle uses the deduction variant of the call instead
     * of the fee variant.
     */
    private void setSendReceiveMode(boolean send) {
        UtilityMethod.hideKeyBoard(activity);
        if (send) {
            // Each call builds a new MarketWebSocket; the one it replaces is stopped.
            startMarketWebSocket();
            String[] arrTi = {"SEND"};

            clSend.setVisibility(View.VISIBLE);
            clReceive.setVisibility(View.GONE);

            if (isUsd) {
                tvScreenName.setText("Send USD");
                etFeeDeduction.setVisibility(View.GONE);
                viewFeeDeduction.setVisibility(View.GONE);

                // USD send uses "USD" as the currency code instead of the wallet id and hides the
                // fee-deduction row.
                presenter.sendCryptoWithFee(prefsManager.getAccessToken(), "USD", null, "TRADING", "SEND", "WITHDRAWAL", false, 50L);
            } else {
                tvScreenName.setText("Send " + wallet.getId());
                etFeeDeduction.setVisibility(View.VISIBLE);
                viewFeeDeduction.setVisibility(View.VISIBLE);
                presenter.sendCryptoWithFee(prefsManager.getAccessToken(), wallet.getId(), null, "TRADING", "SEND", "WITHDRAWAL", false, 50L);
            }
        } else {
            String[] arrTi;

            if (isFromZoomHandle) {
                arrTi = new String[]{"SEND", "RECEIVE"};
                etAmount.setText("");
                etWalletAddress.setText("");

                clSend.setVisibility(View.GONE);
                clReceive.setVisibility(View.VISIBLE);
                if (isUsd) {
                    tvScreenName.setText("USD");
                    generateZoomMeQr();

                    presenter.sendCryptoWithDeduction(prefsManager.getAccessToken(), "USD", null, "TRADING", "RECEIVE", false, 50L);
                } else {
                    tvScreenName.setText(wallet.getId());
                    loadReceiveAddress();

                    presenter.sendCryptoWithDeduction(prefsManager.getAccessToken(), wallet.getId(), null, "TRADING", "RECEIVE", false, 50L);
                }
            } else {
                arrTi = new String[]{"RECEIVE"};
                etAmount.setText("");
                etWalletAddress.setText("");

                clSend.setVisibility(View.GONE);
                clReceive.setVisibility(View.VISIBLE);
                if (isUsd) {
                    tvScreenName.setText("USD");
                    generateZoomMeQr();

                    presenter.sendCryptoWithFee(prefsManager.getAccessToken(), "USD", null, "TRADING", "RECEIVE", "DEPOSIT", false, 50L);
                } else {
                    tvScreenName.setText(wallet.getId());
                    loadReceiveAddress();

                    presenter.sendCryptoWithFee(prefsManager.getAccessToken(), wallet.getId(), null, "TRADING", "RECEIVE", "DEPOSIT", false, 50L);
                }
            }
        }

    }

    /**
     * Creates the presenter with this activity as its view; it must run before any presenter call
     * in `onCreate`.
     */
    private void initPresenter() {
        presenter = new SendReceiveTransactionPresenter(this);
    }

    /**
     * On API 23 and above the scanner opens only once the camera/storage permissions are granted;
     * otherwise it asks for them, and `handlePermissionResult` opens the scanner after a grant.
     */
    private void checkCameraAndScan() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (UtilityMethod.hasPermissionsGranted(activity, AppPermissions.CAMERA_STORAGE_PERMISSIONS)) {
                openQrScanner();
            } else {
                requestCameraPermissions();
                return;
            }
        } else {
            openQrScanner();
        }


    }

    /**
     * Starts the scanner, which reports back through the QRACTION broadcast rather than a result.
     */
    private void openQrScanner() {
        Intent qrIntent = new Intent(activity, QRScannerActivity.class);
        startActivity(qrIntent);
    }

    /**
     * Re-evaluates the fee controls whenever the address text changes. With fees off, the field is
     * cleared and disabled and the no-fee note shows. With fees on and a non-empty address, the
     * field is enabled and a one-time focus listener opens the fee picker and then removes itself.
     */
    private void setupWalletAddressWatcher() {
        etWalletAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!feeDeductionEnabled) {
                    feeDeductionEnabled = false;
                    tvNoFeesDeduction.setText(getResources().getString(R.string.nofeesdeduction));
                    tvNoFeesDeduction.setVisibility(View.VISIBLE);
                    etFeeDeduction.setText("");
                    etFeeDeduction.setEnabled(false);
                } else {
                    if (!etWalletAddress.getText().toString().trim().isEmpty()) {
                        etFeeDeduction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean b) {
                                if (b) {
                                    showFeeDeductionDialog();
                                    view.setOnFocusChangeListener(null);
                                }
                            }
                        });
                        etFeeDeduction.setEnabled(true);
                        etFeeDeduction.setVisibility(View.VISIBLE);
                        tvNoFeesDeduction.setVisibility(View.VISIBLE);
                        if (feeDeductionRequired) {
                            etFeeDeduction.setEnabled(true);
                            tvNoFeesDeduction.setText("Required");

                        } else {
                            etFeeDeduction.setEnabled(false);
                            tvNoFeesDeduction.setText(getResources().getString(R.string.nofeesdeduction));

                        }
                    }
                }
            }
        });
    }

    /**
     * Each tick carries the pair id first; the fifth element is parsed as the price of whichever
     * subscribed pair matches, and ticks for other pairs are ignored.
     */
    @Override
    public void marketDataSuccess(ArrayList<String> coinTypeDataModels) {
        if ((wallet.getId() + "/USD").equals(coinTypeDataModels.get(0))) {
            coinUsdPrice = Double.parseDouble(coinTypeDataModels.get(4));
        } else if ("ZOOM/USD".equals(coinTypeDataModels.get(0))) {
            zoomUsdPrice = Double.parseDouble(coinTypeDataModels.get(4));
        }
    }

    @Override
    public void onZoomMeFailed() {

    }

    /**
     * For an internal destination, the 2FA flags pick between the OTP screen with the HEADING
     * extra, the OTP screen with FROM_RESET_NUMBER, or an immediate submit with no OTP. A
     * non-internal destination always goes to the OTP screen. Request code 100 makes
     * `onActivityResult` submit with the returned OTP.
     */
    @Override
    public void showZoomMeStatus(ZoomMeStatusResponseBean response) {

        if (response.getData().isIsInternal()) {
            if (zoomMe2FARequired && googleAuthRequired) {
                Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                otpIntent.putExtra("HEADING", googleAuthRequired);
                startActivityForResult(otpIntent, 100);
            } else if (zoomMe2FARequired && !googleAuthRequired) {
                Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                otpIntent.putExtra("FROM_RESET_NUMBER", true);
                startActivityForResult(otpIntent, 100);
            } else {
                submitTransaction("");
            }
        } else {
            Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
            otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
            otpIntent.putExtra("HEADING", true);
            startActivityForResult(otpIntent, 100);
        }
    }

    /**
     * Resolves the destination, then picks the next step from the currency, fee and 2FA flags. The
     * OTP screen is started for a result (code 100) so a successful entry leads to
     * `submitTransaction`. The Google-auth setup screen is started without a result, so that path
     * ends here, and a direct submit goes without an OTP.
     */
    private void startVerificationFlow() {

        String specifiedAddress = "";
        if (useManualAddress) {
            if (whitelistSelected) {
                if (!whitelistAddresses.isEmpty()) {
                    if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                        specifiedAddress = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
                    } else {
                        specifiedAddress = whitelistAddresses.get(selectedIndex).getAddress();
                    }
                }
            } else {
                if (etWalletAddress.getText().toString().contains("ZoomMe:")) {
                    specifiedAddress = etWalletAddress.getText().toString().toLowerCase();
                } else {
                    specifiedAddress = URLEncoder.encode(etWalletAddress.getText().toString());
                }
            }
        } else {
            if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                specifiedAddress = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
            } else {
                specifiedAddress = whitelistAddresses.get(selectedIndex).getAddress();
            }

        }

        String address = specifiedAddress;

        // USD: without the ZoomMe 2FA flag it submits at once; with it, Google auth must already
        // be on (OTP screen) or the setup screen opens instead.
        if (isUsd) {
            if (zoomMe2FARequired) {
                if (googleAuthRequired) {
                    if (zoomMe2FARequired && googleAuthRequired) {
                        Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                        otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                        otpIntent.putExtra("HEADING", true);
                        startActivityForResult(otpIntent, 100);
                    } else {
                        submitTransaction("");
                    }
                } else {
                    Intent otpIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                    otpIntent.putExtra("ISENABLINGTOUCHID", false);
                    otpIntent.putExtra("IS_FROM_LOGIN", false);
                    startActivity(otpIntent);
                }
            } else {
                submitTransaction("");
            }
        } else {

            // Fee-bearing sends need a fee type first, otherwise the fee field shows an error.
            // Then Google auth must be on, and the OTP screen gets FROM_RESET_NUMBER when ZoomMe
            // 2FA is required or HEADING when it is not.
            if (feeDeductionRequired) {
                if (!TextUtils.isEmpty(etFeeDeduction.getText().toString())) {
                    if (!googleAuthRequired) {

                        Intent otpIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                        otpIntent.putExtra("ISENABLINGTOUCHID", false);
                        otpIntent.putExtra("IS_FROM_LOGIN", false);
                        startActivity(otpIntent);
                    } else {
                        if (!zoomMe2FARequired) {
                            Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                            otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                            otpIntent.putExtra("HEADING", true);
                            startActivityForResult(otpIntent, 100);
                        } else {
                            if (zoomMe2FARequired) {
                                Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                                otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                                otpIntent.putExtra("FROM_RESET_NUMBER", true);
                                startActivityForResult(otpIntent, 100);
                            } else {
                                Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                                otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                                otpIntent.putExtra("HEADING", true);
                                startActivityForResult(otpIntent, 100);
                            }
                        }

                    }
                } else {
                    etFeeDeduction.setError("Please select fee deduction type.");
                }
            } else if (!address.contains("ZoomMe:")) {
                address = "ZoomMe:" + address;

                if (googleAuthRequired) {
                    if (zoomMe2FARequired && googleAuthRequired) {
                        Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                        otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                        otpIntent.putExtra("HEADING", true);
                        startActivityForResult(otpIntent, 100);
                    } else {
                        submitTransaction("");
                    }
                } else {
                    Intent otpIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                    otpIntent.putExtra("ISENABLINGTOUCHID", false);
                    otpIntent.putExtra("IS_FROM_LOGIN", false);
                    startActivity(otpIntent);
                }
            } else {
                // Reached only for ZoomMe destinations; both inner branches apply the same rules
                // as the USD path.
                if (useManualAddress) {
                    if (address.contains("ZoomMe:")) {
                        if (zoomMe2FARequired) {
                            if (googleAuthRequired) {
                                if (zoomMe2FARequired && googleAuthRequired) {
                                    Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                                    otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                                    otpIntent.putExtra("HEADING", true);
                                    startActivityForResult(otpIntent, 100);
                                } else {
                                    submitTransaction("");
                                }
                            } else {
                                Intent otpIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                                otpIntent.putExtra("ISENABLINGTOUCHID", false);
                                otpIntent.putExtra("IS_FROM_LOGIN", false);
                                startActivity(otpIntent);
                            }
                        } else {
                            submitTransaction("");
                        }
                    }
                } else {
                    if (address.contains("ZoomMe:")) {
                        if (zoomMe2FARequired) {
                            if (googleAuthRequired) {
                                if (zoomMe2FARequired && googleAuthRequired) {
                                    Intent otpIntent = new Intent(this, TradeTransactionVerification.class);
                                    otpIntent.putExtra("OTP_TYPE", "TRANSACTION");
                                    otpIntent.putExtra("HEADING", true);
                                    startActivityForResult(otpIntent, 100);
                                } else {
                                    submitTransaction("");
                                }
                            } else {
                                Intent otpIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                                otpIntent.putExtra("ISENABLINGTOUCHID", false);
                                otpIntent.putExtra("IS_FROM_LOGIN", false);
                                startActivity(otpIntent);
                            }
                        } else {
                            submitTransaction("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Encodes "ZoomMe:" plus the stored handle as an 80×80 QR when a handle exists; the label is
     * set either way, so with no handle the previous QR image stays on screen.
     */
    private void generateZoomMeQr() {
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            String zoomHandle = prefsManager.getZoomMeHandle();
            if (zoomHandle != null && !zoomHandle.isEmpty()) {
                String zoomMeZoomHandle = "ZoomMe:" + zoomHandle;
                BitMatrix bitMatrix = writer.encode(zoomMeZoomHandle, BarcodeFormat.QR_CODE, 80, 80);
                Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                ivWalleteAddress.setImageBitmap(bitmap);
                qrBitmap = bitmap;
            }

        } catch (WriterException e) {
            e.printStackTrace();
        }
        String zoomHandle = prefsManager.getZoomMeHandle();
        tvZoomMeHandle.setText("ZoomMe:" + zoomHandle);
    }

    @Override
    public void showHistory(ArrayList<SendReceiveHistoryBean> history) {
        showHistoryList(history);
    }

    /**
     * A valid typed or scanned address makes a fee type required and clears `whitelistSelected` so
     * the typed text is used; its address type is then requested. An invalid address just clears
     * the field.
     */
    @Override
    public void showAddressValid(boolean isValid) {
        if (isValid) {
            feeDeductionRequired = true;
            feeDeductionEnabled = true;
            etFeeDeduction.setEnabled(true);
            tvNoFeesDeduction.setText("Required");
            whitelistSelected = false;
            presenter.getAddressType(wallet.getId(), etWalletAddress.getText().toString(), prefsManager.getAccessToken());
        } else {
            etWalletAddress.setText("");
        }
    }

    /**
     * Hides the address, radio, copy and share controls and shows a fixed message in place of the
     * address.
     */
    @Override
    public void showError(String error) {
        tvWalletAddress.setVisibility(View.GONE);
        radioBtnWalletAdd.setVisibility(View.GONE);
        radioBtnotherAdd.setVisibility(View.GONE);
        btnCopy.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        tvZoomMeHandle.setText("Your wallet address can not be created at current time.");
    }

    /**
     * Redraws the recycler and the autocomplete from the list `removeWhitelistAddress` already
     * shortened, and clears the address field since the chosen entry may be gone.
     */
    @Override
    public void onDeleteSuccess() {
        showToastText("Address Deleted Successfully.");
        showWhitelist(whitelistAddresses);
        String[] stringArray = new String[whitelistAddresses.size()];

        int i = 0;
        etWalletAddress.setText("");
        for (WhitelistAddressNewResponse address : whitelistAddresses) {
            String add;
            if (address.getZoomMeHandle() != null) {
                add = address.getId().getName() + " - ZoomMe:" + address.getZoomMeHandle();
            } else {
                add = address.getId().getName() + " - " + URLDecoder.decode(address.getAddress());
            }
            stringArray[i] = add;
            i++;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.autocomplete_list_popup, stringArray);
        tvSearchAddress.setAdapter(arrayAdapter);
        tvSearchAddress.setThreshold(1);

    }

    /**
     * Checks in order: address present, amount present, amount non-zero, not the user's own
     * address, and a fee type chosen when fees apply. Only the first failing check shows its
     * toast. Any exception, such as "." failing to parse, is swallowed and returns false without a
     * toast.
     */
    private boolean isValidTransaction(String wallet, String amount) {
        boolean isFormComplete = false;
        try {
            if (TextUtils.isEmpty(wallet)) {
                showToastText(activity.getString(R.string.enterwalletaddress));
            } else if (TextUtils.isEmpty(amount)) {
                showToastText(activity.getString(R.string.enteramount));
            } else if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == 0.0) {
                showToastText("Value should be greater than zero.");
            } else if (isSelfAddress) {
                showToastText("This is you self address.");
            } else if (feeDeductionEnabled) {
                if (TextUtils.isEmpty(etFeeDeduction.getText().toString())) {
                    showToastText("Please select fee deduction option");
                } else {
                    isFormComplete = true;
                }
            } else {
                isFormComplete = true;
            }
        } catch (Exception e) {

        }
        return isFormComplete;
    }

    /**
     * Sends only when the stored KYC state is VERIFIED. It resolves the destination again the same
     * way as the dialog and checks it once more, then passes amount, address, OTP, fee type and
     * network to the presenter; the OTP is blank on the direct-submit paths.
     */
    private void submitTransaction(String otp) {
        if (prefsManager.getKycState().equals("VERIFIED")) {
            String address = "";
            if (useManualAddress) {
                if (whitelistSelected) {
                    if (!whitelistAddresses.isEmpty()) {
                        if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                            address = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
                        } else {
                            address = whitelistAddresses.get(selectedIndex).getAddress();
                        }
                    }
                } else {
                    if (etWalletAddress.getText().toString().contains("ZoomMe:")) {
                        address = etWalletAddress.getText().toString().toLowerCase();
                    } else {
                        address = URLEncoder.encode(etWalletAddress.getText().toString());
                    }
                }
            } else {
                // Without a scan, an empty whitelist leaves the address blank, which
                // `isValidTransaction` then rejects with the enter-address toast.
                if (whitelistAddresses != null && !whitelistAddresses.isEmpty()) {
                    if (whitelistAddresses.get(selectedIndex).getZoomMeHandle() != null) {
                        address = "ZoomMe:" + whitelistAddresses.get(selectedIndex).getZoomMeHandle();
                    } else {
                        address = whitelistAddresses.get(selectedIndex).getAddress();
                    }
                }
            }

            String amount = etAmount.getText().toString().trim();
            String feeType = feeDeductionType;
            Log.d("AddressWhiteList", "Add:" + URLEncoder.encode(address));

            if (isUsd) {
                // USD sends go through only while fee deduction is off, and the address is
                // lowercased; otherwise a generic invalid-address toast shows.
                if (!feeDeductionEnabled && isValidTransaction(address, amount)) {
                    // The network comes from the whitelist entry at selectedIndex; a scanned address
                    // goes on the network the screen was opened with.
                    presenter.sendCrypto(prefsManager.getAccessToken(), amount, wallet.getId(), address.toLowerCase(), otp, feeType, whitelistSelected ? whitelistAddresses.get(selectedIndex).getCryptoNetworkEn() : network);
                } else {
                    Toast.makeText(activity, "Enter valid address ", Toast.LENGTH_SHORT).show();
                }

            } else {
                if (isValidTransaction(address, amount)) {
                    presenter.sendCrypto(prefsManager.getAccessToken(), amount, wallet.getId(), address, otp, feeType, whitelistSelected ? whitelistAddresses.get(selectedIndex).getCryptoNetworkEn() : network);
                }
            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }

    }

    /**
     * Turns each 2FA flag on when the response asks for it; a false in a later response leaves an
     * earlier true in place.
     */
    @Override
    public void showTrade2FA(GetTrade2FAResponseBean response) {
        if (response.getResponseObject().isZoomMe2FARequired()) {
            zoomMe2FARequired = true;
        }
        if (response.getResponseObject().isGoogleAuthRequired()) {
            googleAuthRequired = true;
        }
    }

    /**
     * Clears the self-address mark and shows or hides the fee rows according to whether the
     * address type carries a fee. The no-fee branch also clears `feeDeductionRequired`, while the
     * fee branch leaves it as it was.
     */
    @Override
    public void showExternalAddressType(boolean isFee) {
        isSelfAddress = false;
        feeDeductionEnabled = isFee;
        if (isFee) {
            feeDeductionEnabled = true;
            etFeeDeduction.setVisibility(View.VISIBLE);
            viewFeeDeduction.setVisibility(View.VISIBLE);
            tvNoFeesDeduction.setVisibility(View.VISIBLE);
            etFeeDeduction.setEnabled(true);
            tvNoFeesDeduction.setText("Required");
        } else {
            feeDeductionEnabled = false;
            etFeeDeduction.setEnabled(false);
            etFeeDeduction.setVisibility(View.GONE);
            viewFeeDeduction.setVisibility(View.GONE);
            feeDeductionRequired = false;
            tvNoFeesDeduction.setVisibility(View.VISIBLE);
            tvNoFeesDeduction.setText(getResources().getString(R.string.nofeesdeduction));
        }
    }

    /**
     * For a composite wallet, the address is split at "?" and its query at "=", so "abc?dt=123"
     * yields the base "abc" and destination tag "123". The base is drawn first, matching rb1.
     * Other wallets draw and show the whole address.
     */
    @Override
    public void showCryptoAddress(CryptoAddressBean address) {

        if (wallet.isCompositeAddress()) {
            String[] address_decoded = address.getAddress().split("\\?", address.getAddress().length());
            compositeAddress = address_decoded[0];
            String[] destinationTagStr = address_decoded[1].split("=", address_decoded[1].length());
            destinationTag = destinationTagStr[1];
            tvWalletAddress.setVisibility(View.GONE);
            MultiFormatWriter writer = new MultiFormatWriter();
            try {

                if (compositeAddress != null && !compositeAddress.isEmpty()) {
                    BitMatrix bitMatrix = writer.encode(compositeAddress, BarcodeFormat.QR_CODE, 80, 80);
                    Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                    ivWalleteAddress.setImageBitmap(bitmap);
                    qrBitmap = bitmap;
                }


            } catch (WriterException e) {
                e.printStackTrace();
            }

            tvZoomMeHandle.setText(compositeAddress);

        } else {
            tvWalletAddress.setVisibility(View.VISIBLE);
            String qrAddress = address.getAddress();
            String walletAddress = address.getAddress();
            MultiFormatWriter writer = new MultiFormatWriter();
            try {

                if (qrAddress != null && !qrAddress.isEmpty()) {
                    BitMatrix bitMatrix = writer.encode(qrAddress, BarcodeFormat.QR_CODE, 80, 80);
                    Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                    ivWalleteAddress.setImageBitmap(bitmap);
                    qrBitmap = bitmap;
                }


            } catch (WriterException e) {
                e.printStackTrace();
            }
            tvZoomMeHandle.setText(walletAddress);
        }
    }

    /**
     * A null reply keeps the previous fee list.
     */
    @Override
    public void showUsdFees(ArrayList<UsdFeesResponseBean> response) {
        if (response != null) {
            feeList = response;
        }

    }

    /**
     * Stores the looked-up receiver so the confirmation dialog can show their full name for ZoomMe
     * destinations; before this arrives the name stays blank.
     */
    @Override
    public void showReceiverName(GetReciverNameBean zoomMeNameObject) {
        receiverName = zoomMeNameObject;
    }

    public Uri bitmapToUri(Bitmap bitmap) {
        File file = null;
        Uri uri = null;
        try {
            file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            uri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Only request code 100 with RESULT_OK submits, using the "otp" extra from the verification
     * screen; a cancelled verification sends nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String otp = data.getStringExtra("otp");
                submitTransaction(otp);
            }
        }
    }

    /**
     * Handles a scanned QR result. It marks the destination as scanned and looks for a whitelist
     * entry whose "ZoomMe:handle" or decoded address equals the scan exactly. A match is selected
     * like a list pick. An unmatched ZoomMe code turns fees off and looks up the handle without
     * its prefix, and any other text is sent for address verification on the shared network.
     */
    public BroadcastReceiver qrReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("QRACTION")) {
                String result = intent.getStringExtra("QRSCANNED");
                if (result != null) {
                    useManualAddress = true;

                    int index = -1;
                    if (!whitelistAddresses.isEmpty()) {
                        for (int i = 0; i < whitelistAddresses.size(); i++) {
                            String address = "";
                            if (whitelistAddresses.get(i).getZoomMeHandle() != null) {
                                address = "ZoomMe:" + whitelistAddresses.get(i).getZoomMeHandle();
                            } else {
                                address = URLDecoder.decode(whitelistAddresses.get(i).getAddress());
                            }
                            if (address.equals(result)) {
                                index = i;
                                break;
                            }
                        }
                    }

                    tvSearchAddress.setVisibility(View.GONE);

                    if (index != -1) {
                        selectWhitelistAddress(index);
                    } else {
                        if (result.contains("ZoomMe:")) {
                            feeDeductionRequired = false;
                            feeDeductionEnabled = false;
                            etFeeDeduction.setEnabled(false);
                            tvNoFeesDeduction.setText(getResources().getString(R.string.nofeesdeduction));
                            etWalletAddress.setText(result);
                            Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();
                            String zoomHandle = result.replace("ZoomMe:", "");
                            presenter.setSearchAddress(prefsManager.getAccessToken(), zoomHandle);

                        } else {
                            etWalletAddress.setText(result);
                            presenter.verifyAddress(prefsManager.getAccessToken(), wallet.getId(), result, network);
                        }

                    }
                }
            }
        }
    };

    /**
     * Counts digits after the decimal point once trailing zeros are dropped. For example, 1.2300
     * becomes "1.23": the point is at index 1 and the length is 4, giving 2. A value of 100 prints
     * as "100" with no point, giving 0.
     */
    int countDecimals(BigDecimal bd) {
        String bdStr = bd.stripTrailingZeros().toPlainString();
        final int decimalPointIndex = bdStr.indexOf(".");
        if (decimalPointIndex < 0) {
            // No decimal point
            return 0;
        }
        final int totalLength = bdStr.length();
        return totalLength - decimalPointIndex - 1;
    }

    /**
     * Uses the old text clipboard below Honeycomb and a plain-text ClipData above it, then shows
     * the copied toast in both cases.
     */
    @SuppressWarnings("deprecation")
    private void copyToClipboard(AppCompatActivity context, String text) {

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            try {
                clipboard.setText(text);
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        AppToast.showToast(context, getString(R.string.copied), Toast.LENGTH_SHORT);
    }

    /**
     * Subscribes to the wallet's coin/USD pair and ZOOM/USD; prices come back through
     * `marketDataSuccess` into the two price fields.
     */
    private void startMarketWebSocket() {
        MarketCurrency[] marketingCurrency = new MarketCurrency[2];
        marketingCurrency[0] = new MarketCurrency();
        marketingCurrency[0].setId(wallet.getId() + "/USD");
        marketingCurrency[1] = new MarketCurrency();
        marketingCurrency[1].setId("ZOOM/USD");

        if (marketWebSocket != null) {
            marketWebSocket.stopWebSocket();
        }
        marketWebSocket = new MarketWebSocket(marketingCurrency, this);

        marketWebSocket.startWebSocketForOneCurrency(marketingCurrency);
    }

    /**
     * Unregisters the scan receiver registered in `onCreate` and stops any running price socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(qrReceiver);
        if (marketWebSocket != null) {
            marketWebSocket.stopWebSocket();
        }
    }

    /**
     * Shows a message with OK, which runs the given listener, and Cancel, which only closes the
     * dialog.
     */
    private void showConfirmDialog(String message, final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.okay, onClickListener);
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Only request code 104, used by the camera/storage requests, is handled here; other codes go
     * to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 104:
                handlePermissionResult(requestCode, permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Asks directly when the system would show a rationale for both storage and camera; otherwise
     * it first shows an explanation dialog whose OK button makes the same request.
     */
    private void requestCameraPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(activity, AppPermissions.CAMERA_STORAGE_PERMISSIONS, 104);
        } else {
            showConfirmDialog(getResources().getString(R.string.permissiontocionzoom), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(activity, AppPermissions.CAMERA_STORAGE_PERMISSIONS, 104);
                }
            });
        }
    }

    /**
     * A result whose length differs from the requested permission array shows the permission error
     * dialog. Otherwise, the first denied permission shows the error and stops, and the scanner
     * opens when the second grant is counted.
     */
    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {

        if (grantResults.length != AppPermissions.CAMERA_STORAGE_PERMISSIONS.length) {

            UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_camera))
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            permissionsGrantedCount = 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_camera))
                            .show(getSupportFragmentManager(), "dialog");
                    return;
                } else {
                    permissionsGrantedCount++;
                    if (permissionsGrantedCount == 2) {
                        //all permissions granted
                        openQrScanner();
                    }
                }
            }
        }
    }

}
