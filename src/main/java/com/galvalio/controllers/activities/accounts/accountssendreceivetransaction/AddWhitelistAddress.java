/*
 * Adds or edits a saved whitelist entry, which is either a handle with a "ZoomMe:" prefix or a
 * crypto wallet address with an optional memo and network. onCreate reads the wallet, the mode
 * flags and the original values from the launching intent. initViews then builds the network grid,
 * prefills the fields in edit mode and wires the radio group that switches between the two kinds
 * of entry. On submit the form is checked, and a wallet address is either sent to the presenter
 * for verification or saved at once; verification success arrives in onAddressVerified, which
 * saves, and the save result arrives in onWhitelistAddressAdded. Scanned QR text comes back
 * through a broadcast that fills the address field.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.whitelistaddressresponse.NetworkModel;
import com.galvalio.controllers.activities.accounts.scanqr.QRScannerActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import app.base.BaseActivity;
import permissions.AppPermissions;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements WhitelistAddressView so the presenter created in initViews can call back into
 * onAddressVerified and onWhitelistAddressAdded.
 */
public class AddWhitelistAddress extends BaseActivity implements WhitelistAddressView {

    /**
     * Holds this activity once onCreate runs; it is the Context for toasts, dialogs and permission
     * calls.
     */
    private AppCompatActivity context;

    /**
     * This field and the other package-private view fields below are written by
     * AddWhitelistAddress_ViewBinding when ButterKnife.bind runs in onCreate. They stay null until
     * then and cannot be private, because the binding class assigns them directly.
     */
    TextView tvActionBack;

    TextView tvScanQrCode;

    EditText edtName;

    EditText edtAddress;

    Button btnSubmit;

    LinearLayout llCheckBox;

    TextView tvAddress;

    RadioButton cbZoomMe;

    RadioButton cbWalletAddress;

    RadioGroup rgCheckbox;

    TextView tvMemoTitle;

    EditText etMemoid;

    /**
     * Grid of network choices that gets an adapter only when the wallet lists more than one
     * network. btnSubmitClicked also treats its visibility as the sign that a network must be
     * chosen.
     */
    RecyclerView recyclerNetwork;

    private SharedPrefsManager sharedPrefs;
    /**
     * Taken from the COIN_TYPE extra. When true the radio choice is hidden, and every address is
     * prefixed and saved as a handle with type ZOOMME.
     */
    private boolean isCoinType;
    private String currencyCode;
    /**
     * True while the handle option is in effect. It starts true and is cleared when the wallet
     * option is picked or preloaded, and it decides both QR prefixing and which presenter call a
     * submit makes.
     */
    private boolean zoomMeSelected = true; // default
    /**
     * Counts granted entries in the latest permission result; handlePermissionResult resets it to
     * zero for each result.
     */
    int permissionGrantCount = 0;
    /**
     * In edit mode, originalName is passed to the presenter alongside the new name.
     */
    private String originalName;
    /**
     * For wallet entries this is URL-decoded in place in initViews before any memo is split off.
     */
    private String originalAddress;
    private boolean editMode;
    /**
     * Set by onWhitelistAddressAdded; the OK button of the result dialog closes the screen only
     * while this is true.
     */
    boolean addressSaved = false;
    /**
     * Network of the entry being edited. It is read only in edit mode; when it stays null, no grid
     * item starts selected.
     */
    private String networkExtra = null;

    private WhitelistAddressPresenter presenter;

    /**
     * Sent with every save and verify call. It is null until set, holds a grid name after a tap,
     * holds the only network of a single-network wallet, and is empty for handles and for wallets
     * without networks.
     */
    String selectedNetwork = null;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_add_whitelist_address);
        // Binding must follow setContentView, because the generated binding looks up views in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        // Registered before any scan can start and unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        registerReceiver(qrReceiver, new IntentFilter("QRACTION"),
                Context.RECEIVER_NOT_EXPORTED);
        sharedPrefs = SharedPrefsManager.getInstance(context);
        // wallet has to be read before initViews, which reads its network list straight away.
        wallet = (Wallet) getIntent().getSerializableExtra("SERIALOBJWALLET");
        isCoinType = getIntent().getBooleanExtra("COIN_TYPE", false);
        currencyCode = getIntent().getStringExtra("CURRENCY_CD");
        originalName = getIntent().getStringExtra("ORIGNAL_NAME");
        originalAddress = getIntent().getStringExtra("ORIGNAL_ADDRESS");
        editMode = getIntent().getBooleanExtra("EDIT_WHITELIST_ADDRESS", false);
        // The NETWORK extra is honoured only when editing, so a new entry starts with no network
        // preselected.
        if (editMode) {
            networkExtra = getIntent().getStringExtra("NETWORK");

        }

        initViews();
    }

    private Wallet wallet;

    /**
     * Must run after binding and after the intent fields are read, because it uses the bound views
     * together with wallet, editMode, networkExtra and the original values.
     */
    private void initViews() {
        presenter = new WhitelistAddressPresenterImpl(this);
        // A grid is built only for two or more networks; a single network or none is handled
        // further down without one.
        if (wallet.getNetworks().size() > 1) {
            List<NetworkModel> data = new ArrayList<>();
            for (int i = 0; i < wallet.getNetworks().size(); i++) {
                NetworkModel networkModel = new NetworkModel();
                networkModel.setName(wallet.getNetworks().get(i));
                if (networkExtra != null) {
                    // The match ignores case, so a stored network name that differs from the
                    // wallet's list only in letter case is still highlighted.
                    networkModel.setSelected(networkExtra.equalsIgnoreCase(networkModel.getName()));
                } else {
                    networkModel.setSelected(false);
                }
                data.add(networkModel);
            }
            // The tap callback only records the name and shows a toast; nothing is sent to the
            // presenter until submit.
            NetworkRecyclerAdapter networkRecyclerAdapter = new NetworkRecyclerAdapter(data, name -> {
                Log.d("TAG", name);
                selectedNetwork = name;
                Toast.makeText(context, "network "+name, Toast.LENGTH_SHORT).show();

            });

            // Two columns, so four networks, for example, lay out as two rows of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recyclerNetwork.setLayoutManager(gridLayoutManager);
            recyclerNetwork.setAdapter(networkRecyclerAdapter);
        }
        if (editMode) {
            edtName.setText(originalName);
            // Any stored address containing the handle prefix is shown unchanged as a handle.
            // Every other address is treated as a wallet address.
            if (originalAddress.contains("ZoomMe:")) {
                cbZoomMe.setChecked(true);
                edtAddress.setText(originalAddress);
            } else {
                zoomMeSelected = false;
                // Decoding comes first so that percent-escapes such as %3F turn into '?' (and '+'
                // into a space) before the split below.
                originalAddress = URLDecoder.decode(originalAddress);
                if (originalAddress.contains("?")) {
                    // stored as "<address>?<tag>=<memo>"
                    String[] splitData = originalAddress.split("\\?", originalAddress.length());
                    // Both splits use a limit as long as the string, which keeps every piece. For
                    // "abc?tag=42", splitData is ["abc", "tag=42"] and the second split puts "42"
                    // in the memo field.
                    edtAddress.setText(splitData[0]);
                    String memoId = splitData[1];
                    String[] splitData2 = memoId.split("=", memoId.length());
                    etMemoid.setText(splitData2[1]);

                } else {
                    edtAddress.setText(originalAddress);
                }
                cbWalletAddress.setChecked(true);
                // Applies the radio listener's network rules to the edit case, but keeps the
                // stored network when the grid is shown.
                if(wallet.getNetworks().size()>1){
                    if (networkExtra != null) {
                        selectedNetwork = networkExtra;
                    }
                    recyclerNetwork.setVisibility(View.VISIBLE);
                }
                else if(wallet.getNetworks().size()==1){
                    selectedNetwork=wallet.getNetworks().get(0);
                    recyclerNetwork.setVisibility(View.GONE);
                }
                else {
                    selectedNetwork="";
                    recyclerNetwork.setVisibility(View.GONE);
                }

                // The memo title and field appear only for wallets whose addresses carry a memo
                // part.
                if (wallet.isCompositeAddress()) {
                    tvMemoTitle.setVisibility(View.VISIBLE);
                    etMemoid.setVisibility(View.VISIBLE);
                }
            }
        }

        if (wallet != null) {
            // The memo label uses the wallet's own display name for its memo part.
            tvMemoTitle.setText(wallet.getCompositeAddressDisplayName());
        }
        // Coin-type screens hide the radio choice and show a plain address label instead.
        if (isCoinType) {
            llCheckBox.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            llCheckBox.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
        }

        // Attached after the edit-mode setChecked calls above, so it does not fire for the
        // prefilled choice; those paths set the same state themselves.
        rgCheckbox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if (id == cbWalletAddress.getId()) {
                    if (wallet != null && wallet.isCompositeAddress()) {
                        tvMemoTitle.setVisibility(View.VISIBLE);
                        etMemoid.setVisibility(View.VISIBLE);
                    }
                    // Picking the wallet option with exactly one network selects that network
                    // automatically; with several networks the grid is shown so the user can
                    // choose.
                    zoomMeSelected = false;
                    if(wallet.getNetworks().size()>1){
                        recyclerNetwork.setVisibility(View.VISIBLE);
                    }
                    else if(wallet.getNetworks().size()==1){
                        selectedNetwork=wallet.getNetworks().get(0);
                        recyclerNetwork.setVisibility(View.GONE);
                    }
                    else {
                        selectedNetwork="";
                        recyclerNetwork.setVisibility(View.GONE);
                    }
                } else {
                    tvMemoTitle.setVisibility(View.GONE);
                    etMemoid.setVisibility(View.GONE);
                    // Any id other than the wallet option lands here, including -1 when the group
                    // is cleared. zoomMeSelected becomes true only for the handle option, and then
                    // the network is emptied, since a handle never carries one.
                    zoomMeSelected = id == cbZoomMe.getId();
                    if(zoomMeSelected){
                        selectedNetwork = "";
                    }
                    recyclerNetwork.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both branches end in the same request with code 104, which onRequestPermissionsResult routes
     * to handlePermissionResult. The second branch first shows an explanatory dialog whose OK
     * button makes the request.
     */
    private void requestCameraPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) &&
                ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(context, AppPermissions.CAMERA_STORAGE_PERMISSIONS, 104);
        } else {
            showMessageDialog(getResources().getString(R.string.permissiontocionzoom), (dialog, which) -> {
                ActivityCompat.requestPermissions(context, AppPermissions.CAMERA_STORAGE_PERMISSIONS, 104);
            });
        }
    }

    /**
     * Below Android 6.0, permissions are granted at install time, so the scanner opens straight
     * away.
     */
    private void checkPermissionsAndScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!UtilityMethod.hasPermissionsGranted(context, AppPermissions.CAMERA_STORAGE_PERMISSIONS)) {
                requestCameraPermissions();
            } else {
                startQrScanner();
            }
        } else {
            startQrScanner();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 104, used by requestCameraPermissions, is handled here; all other codes go to
        // the base class.
        if (requestCode == 104) {
            handlePermissionResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * A result whose length differs from the requested set is reported as a refusal. This includes
     * the empty array Android delivers when the request is interrupted.
     */
    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length != AppPermissions.CAMERA_STORAGE_PERMISSIONS.length) {
            UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_camera))
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            // The count restarts for each result. The first refused entry shows the error and
            // stops the loop, and the scanner opens when the second grant is counted.
            permissionGrantCount = 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_camera))
                            .show(getSupportFragmentManager(), "dialog");
                    return;
                } else {
                    permissionGrantCount++;
                    if (permissionGrantCount == 2) {
                        startQrScanner();
                    }
                }
            }
        }
    }

    /**
     * Bound to the scan label's click by the view binding.
     */
    public void scanQrCode() {
        checkPermissionsAndScan();
    }

    /**
     * Started with startActivity rather than for a result, so this screen receives scanned text
     * only through qrReceiver.
     */
    private void startQrScanner() {
        Intent intent = new Intent(context, QRScannerActivity.class);
        startActivity(intent);
    }

    /**
     * Fills the address field from a QRACTION broadcast. In handle mode a value without the prefix
     * gets one, so a scan of "abc" shows "ZoomMe:abc"; wallet addresses are shown as scanned.
     */
    public BroadcastReceiver qrReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            if (intent.getAction().equals("QRACTION")) {
                String qrData = intent.getStringExtra("QRSCANNED");
                // A broadcast without the QRSCANNED extra leaves the field as it was.
                if (qrData != null) {
                    if (zoomMeSelected) {
                        if (!qrData.contains("ZoomMe:")) {
                            qrData = "ZoomMe:" + qrData;
                            edtAddress.setText(qrData);
                        } else {
                            edtAddress.setText(qrData);
                        }
                    } else {
                        edtAddress.setText(qrData);
                    }
                    edtAddress.setText(qrData);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without this call the receiver would keep a
        // reference to the destroyed activity.
        unregisterReceiver(qrReceiver);
    }

    // Called once the entered wallet address has been verified; saves the whitelist entry.
    @Override
    public void onAddressVerified() {
        // Repeats btnSubmitClicked's name and address checks, without the network check, and then
        // saves directly instead of verifying again.
        UtilityMethod.hideKeyBoard(this);
        boolean isValidData = false;
        String inputWhitelistName = edtName.getText().toString().trim();
        String inputWhitelistAddress = edtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(inputWhitelistName)) {
            edtName.setError("Please enter name");
        } else if (TextUtils.isEmpty(inputWhitelistAddress)) {
            edtAddress.setError("Please enter address");
        }
        else {
            isValidData = true;
        }
        if (!isValidData)
            return;

        // The handle prefix is added whenever the entry is a handle (coin type, or handle option
        // chosen), so "abc" is saved as "ZoomMe:abc". Wallet addresses are only written back
        // trimmed.
        if (!isCoinType) {
            if (zoomMeSelected) {
                if (!inputWhitelistAddress.contains("ZoomMe:")) {
                    inputWhitelistAddress = "ZoomMe:" + inputWhitelistAddress;
                    edtAddress.setText(inputWhitelistAddress);
                } else {
                    edtAddress.setText(inputWhitelistAddress);
                }

            } else {
                edtAddress.setText(inputWhitelistAddress);
            }
        } else {
            if (!inputWhitelistAddress.contains("ZoomMe:")) {
                inputWhitelistAddress = "ZoomMe:" + inputWhitelistAddress;
                edtAddress.setText(inputWhitelistAddress);
            } else {
                edtAddress.setText(inputWhitelistAddress);
            }
        }
        boolean isUpperCase = false;
        for (int i = 0; i < inputWhitelistAddress.length(); i++) {
            if (Character.isUpperCase(inputWhitelistAddress.toLowerCase().charAt(i)))
                isUpperCase = true;

        }
        if (isCoinType && isUpperCase) {
            Toast.makeText(context, "address should not contains upper case letters", Toast.LENGTH_SHORT).show();

        } else if (zoomMeSelected && isUpperCase) {
            Toast.makeText(context, "address should not contains upper case letters", Toast.LENGTH_SHORT).show();
        } else {
            // Wallet addresses are saved with the crypto-address type string and keep their case.
            // A non-empty memo is appended with the wallet's tag name, so address abc with memo 42
            // and tag name tag becomes "abc?tag=42".
            if (!isCoinType && !zoomMeSelected) {
                if (editMode)
                    if (!TextUtils.isEmpty(etMemoid.getText().toString())) {
                        presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                                getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress + "?" + wallet.getCompositeAddressStringTagName() + "=" + etMemoid.getText().toString().trim(),selectedNetwork);
                    } else {
                        presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                                getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress,selectedNetwork);
                    }
                else {
                    if (!TextUtils.isEmpty(etMemoid.getText().toString())) {
                        // For a new entry the presenter also receives the bare address and the
                        // memo as separate arguments, with an empty memo when none was typed.
                        presenter.addWhitelistAddressWithExtra(sharedPrefs.getAccessToken(), inputWhitelistName, getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress + "?" + wallet.getCompositeAddressStringTagName() + "=" + etMemoid.getText().toString().trim(), inputWhitelistAddress, etMemoid.getText().toString().trim(),selectedNetwork);
                    } else {
                        presenter.addWhitelistAddressWithExtra(sharedPrefs.getAccessToken(), inputWhitelistName, getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress, inputWhitelistAddress, "",selectedNetwork);
                    }
                }
            } else {
                // Handle entries are sent with type ZOOMME, no currency code and a lower-cased
                // address, both when editing and when adding.
                if (editMode)
                    presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                            "ZOOMME", null, inputWhitelistAddress.toLowerCase(),selectedNetwork);
                else {
                    presenter.addWhitelistAddressWithExtra(sharedPrefs.getAccessToken(), inputWhitelistName, "ZOOMME", null, inputWhitelistAddress.toLowerCase(), inputWhitelistAddress.toLowerCase(), "",selectedNetwork);
                }
            }
        }
    }

    /**
     * Bound to the submit button. A wallet address picked through the radio option goes to the
     * presenter for verification first, and the save happens later in onAddressVerified; all other
     * entries are saved right away.
     */
    public void btnSubmitClicked() {
        UtilityMethod.hideKeyBoard(this);
        boolean isValidData = false;
        String inputWhitelistName = edtName.getText().toString().trim();
        String inputWhitelistAddress = edtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(inputWhitelistName)) {
            edtName.setError("Please enter name");
        } else if (TextUtils.isEmpty(inputWhitelistAddress)) {
            edtAddress.setError("Please enter address");
        } else if (selectedNetwork == null && recyclerNetwork.getVisibility() == View.VISIBLE) {
            Toast.makeText(this,
                    "Please select network",
                    Toast.LENGTH_SHORT).show();
        }
        else {
            isValidData = true;
        }
        if (!isValidData)
            return;

        if (!isCoinType) {
            if (zoomMeSelected) {
                if (!inputWhitelistAddress.contains("ZoomMe:")) {
                    inputWhitelistAddress = "ZoomMe:" + inputWhitelistAddress;
                    edtAddress.setText(inputWhitelistAddress);
                } else {
                    edtAddress.setText(inputWhitelistAddress);
                }

            } else {
                edtAddress.setText(inputWhitelistAddress);
            }
        } else {
            if (!inputWhitelistAddress.contains("ZoomMe:")) {
                inputWhitelistAddress = "ZoomMe:" + inputWhitelistAddress;
                edtAddress.setText(inputWhitelistAddress);
            } else {
                edtAddress.setText(inputWhitelistAddress);
            }
        }
        boolean isUpperCase = false;
        for (int i = 0; i < inputWhitelistAddress.length(); i++) {
            if (Character.isUpperCase(inputWhitelistAddress.toLowerCase().charAt(i)))
                isUpperCase = true;

        }
        if (isCoinType && isUpperCase) {
            Toast.makeText(context, "address should not contains upper case letters", Toast.LENGTH_SHORT).show();

        } else if (zoomMeSelected && isUpperCase) {
            Toast.makeText(context, "address should not contains upper case letters", Toast.LENGTH_SHORT).show();
        } else {
            if (!isCoinType && !zoomMeSelected) {
                if (editMode) {
                    // In edit mode the memo is left out of verification; onAddressVerified appends
                    // it when it saves.
                    if (cbWalletAddress.isChecked()) {
                        presenter.verifyAddress(sharedPrefs.getAccessToken(), currencyCode, inputWhitelistAddress, selectedNetwork);
                    } else {
                        presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                                getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress,selectedNetwork);
                    }
                } else if (cbWalletAddress.isChecked()) {
                    // For a new entry the memo is included in the address sent for verification,
                    // in the same "address?tag=memo" form used when saving.
                    if (!TextUtils.isEmpty(etMemoid.getText().toString())) {
                        presenter.verifyAddress(sharedPrefs.getAccessToken(), currencyCode,
                                edtAddress.getText().toString().trim() + "?" + wallet.getCompositeAddressStringTagName() + "=" + etMemoid.getText().toString().trim(), selectedNetwork);
                    } else if (wallet.isCompositeAddress()) {
                        // warn before verifying a composite address without its memo
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(R.string.msg);
                        builder.setMessage("You have not entered a " + wallet.getCompositeAddressDisplayName()
                                + ". If you are sending funds to another exchange this could cause you to loose your funds. Are you sure?");
                        // Cancelling is disabled on both the builder and the created dialog, so
                        // only Yes or Cancel closes it. Yes verifies the address without a memo,
                        // and Cancel sends nothing.
                        builder.setCancelable(false);
                        builder.setPositiveButton(context.getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.verifyAddress(sharedPrefs.getAccessToken(), currencyCode,
                                        edtAddress.getText().toString().trim(), selectedNetwork);
                            }
                        });
                        builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        presenter.verifyAddress(sharedPrefs.getAccessToken(), currencyCode, edtAddress.getText().toString().trim(), selectedNetwork);
                    }
                } else {
                    // Taken when the wallet option is unchecked while zoomMeSelected is false; the
                    // entry is saved as a crypto address with no verification step.
                    presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                            getResources().getString(R.string.cryptoaddress), currencyCode, inputWhitelistAddress,selectedNetwork);
                }
            } else {
                if (editMode)
                    presenter.addWhitelistAddress(sharedPrefs.getAccessToken(), inputWhitelistName, originalName,
                            "ZOOMME", null, inputWhitelistAddress.toLowerCase(),selectedNetwork);
                else {
                    presenter.addWhitelistAddressWithExtra(sharedPrefs.getAccessToken(), inputWhitelistName, "ZOOMME", null, inputWhitelistAddress.toLowerCase(), inputWhitelistAddress.toLowerCase(), "",selectedNetwork);
                }
            }
        }
    }

    /**
     * Maps the presenter's result code to a dialog title and message. The checks run in sequence,
     * so a later match overrides an earlier one. A code outside the four handled ones leaves both
     * title and message null, and addressSaved keeps its previous value.
     */
    @Override
    public void onWhitelistAddressAdded(String msg) {
        hideProgress();
        // "Error" stays as the title only for InvalidZoomMeHandle; every other code clears it
        // before the later checks may set a new one.
        String title = "Error";
        String message = null;
        // The edit and add branches differ only in the success text.
        if (editMode) {
            if (msg.equalsIgnoreCase("InvalidZoomMeHandle")) {
                addressSaved = false;
                message = "InvalidZoomMeHandle";
            } else {
                title = null;
            }
            if (msg.equalsIgnoreCase("Self")) {
                message = getString(R.string.own_zoome_handle_error);
                addressSaved = false;
                title = "Message";
            }
            if (msg.equalsIgnoreCase("DuplicateName")) {
                addressSaved = false;
                message = "You have already created an address with this name";
                title = "Message";
            }
            if (msg.equalsIgnoreCase("Success")) {
                addressSaved = true;
                message = "Updated Successfully";
                title = "Success";
            }

        } else {
            if (msg.equalsIgnoreCase("InvalidZoomMeHandle")) {
                addressSaved = false;
                message = "InvalidZoomMeHandle";
            } else {
                title = null;
            }
            if (msg.equalsIgnoreCase("Self")) {
                message = getString(R.string.own_zoome_handle_error);
                addressSaved = false;
                title = "Message";
            }
            if (msg.equalsIgnoreCase("DuplicateName")) {
                addressSaved = false;
                message = "You have already created an address with this name";
                title = "Message";
            }
            if (msg.equalsIgnoreCase("Success")) {
                addressSaved = true;
                message = "Added Successfully";
                title = "Success";
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // OK always clears both fields, and it closes the screen only after a successful save, so
        // a failed attempt can be retried.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edtName.setText("");
                edtAddress.setText("");
                if (addressSaved)
                    finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The system back action and onClickBack both finish first and then call the exit
        // animation helper.
        finish();
        UtilityMethod.activityExitAnimation(context);
    }

    /**
     * OK runs the given listener, while Cancel has no listener and just dismisses the dialog.
     */
    private void showMessageDialog(String msg, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.okay, clickListener);
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog alert = builder.create();
        alert.show();
    }
}
