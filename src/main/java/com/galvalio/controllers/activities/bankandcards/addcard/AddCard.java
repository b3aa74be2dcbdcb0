/*
 * Lets the user add a bank account in one of two ways: by typing its details (a US bank with a
 * routing number, or an international bank with a swift code), or by linking it through Plaid and
 * picking one of the accounts Plaid returns. The activity is the view for an AddCardPresenter.
 * onCreate binds the views, requests a link token, and fills the form when an existing bank is
 * passed in. The presenter answers through showPlaidConfig, showPlaidBanks, showPlaidToken,
 * onCardSaved and onServerError, while fields such as linkToken, plaidBankList,
 * plaidTokenResponse, bankSelected and accountSelected carry state between those callbacks and the
 * click handlers. onClickSubmit reads bankSelected to choose between saving the chosen Plaid
 * account and validating and saving the typed form.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.beans.savebankdetails.Account;
import com.galvalio.beans.savebankdetails.PlaidTokenMainResponse;
import com.galvalio.beans.savebankdetails.PlaidTokenResp;
import com.galvalio.controllers.activities.accounts.achdepositwithdraw.ACHDepositWithdrawActivity;
import com.galvalio.controllers.activities.accounts.manualwithdraw.ManualWithdrawActivity;
import com.galvalio.controllers.activities.webviews.PlaidActivity;
import com.galvalio.controllers.adapters.PlaidAccountAdapter;
import com.galvalio.controllers.adapters.PlaidAvailableBanksAdapter;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.util.ValidationChecks;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n", "ResourceType", "UseSparseArrays"})
public class AddCard extends BaseActivity implements AddCardView, OnCellClickListener.OnItemClickCallback {


    // Forwarded to the next screen after a successful save. amount is read from the intent only
    // when the isNotFromSetting extra is present. totalFees stays null unless the totalFees extra
    // is given.
    Double amount, totalFees;
    // Read from the isFromACH extra in onCreate. When true, the manual form is hidden and Plaid
    // banks load at once, and after saving the user is routed to the ACH screen rather than the
    // manual withdraw screen.
    boolean fromAch = false;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    // Manual and Plaid setup options; the listeners in setupListsAndCheckBoxes re-check a box
    // rather than let both end up unchecked.
    @BindView(R.id.checkBox3)
    CheckBox cbManualSetup;

    @BindView(R.id.checkBox4)
    CheckBox cbPlaidSetup;

    @BindView(R.id.tv_no_cards_added)
    TextView tvNoCardsAdded;


    @BindView(R.id.rl_plaid)
    RecyclerView rlPlaid;

    private AddCardPresenter presenter;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_account_number)
    EditText etAccountNumber;
    @BindView(R.id.et_routing_number)
    EditText etRoutingNumber;
    @BindView(R.id.et_swift_number)
    EditText etSwiftNumber;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.et_remark)
    EditText etRemark;

    // Pick between routing-number and swift-code validation in onClickSubmit; toggleCheckBox
    // checks one and clears the other.
    @BindView(R.id.checkBox1)
    CheckBox cbUSBank;
    @BindView(R.id.checkBox2)
    CheckBox cbInternationalBank;

    // Set by showPlaidToken. Once it is non-null, back, cancel and the header back button ask the
    // presenter to cancel the item instead of just finishing. Its item is also what savePlaidCard
    // receives.
    PlaidTokenMainResponse plaidTokenResponse;


    @BindView(R.id.btn_Cancel)
    Button btnCancel;
    @BindView(R.id.btn_link_account)
    Button btnLinkAccount;
    @BindView(R.id.btn_Submit)
    Button btnSubmit;
    @BindView(R.id.tv_info)
    TextView tvinfo;

    @BindView(R.id.ll_bottom_optionlayout)
    LinearLayout llCheckBottom;
    @BindView(R.id.ll_plaidlayout)
    LinearLayout llPlaidLayout;

    @BindView(R.id.ll_topcheckboxlayout)
    LinearLayout llTopCheckboxLayout;

    private PlaidAccountAdapter plaidAccountAdapter;

    // Built in accountClickListener from the tapped Plaid account and sent by onClickSubmit on the
    // Plaid path.
    PlaidTokenResp selectedAccountToken;
    private int selectedAccountPosition;

    @BindView(R.id.ll_manual_layout)
    LinearLayout rlManualLayout;
    // bankSelected sends onClickSubmit down the Plaid path. It is set when the user continues into
    // Plaid or taps an account, and cleared by closing the dialog or by choosing a US, manual or
    // international option. accountSelected additionally records that an account row was tapped.
    private boolean bankSelected = false;
    private boolean accountSelected = false;


    // Keeps the latest bank-list dialog so showPlaidPopup can dismiss a dialog that is still
    // showing, and so the click listeners can close it.
    AlertDialog bankListDialog;

    private PlaidAvailableBanksAdapter plaidBanksAdapter;

    private AppCompatActivity context;
    private SharedPrefsManager prefsManager;

    // Existing bank records received in the data extra when editing; the entry at the position
    // extra fills the form.
    private ArrayList<BankListResponseNew> bankResponseList = new ArrayList<>();
    List<Account> plaidAccounts = new ArrayList<>();
    // Empty for a new bank; in edit mode it holds the record's id as text and is passed to
    // saveCardDetails.
    private String bankId = "";


    // Banks already linked through Plaid, as delivered to showPlaidBanks, and sent to
    // PlaidActivity as institutedetails.
    private ArrayList<PlaidBankListBean> plaidBankList = new ArrayList<>();
    // Stays empty until the presenter answers loadPlaidConfig through showPlaidConfig; it is
    // passed to PlaidActivity under the LINT_TOKEN key.
    String linkToken = "";


    // Lists three account types and writes the chosen label into tvAccountType; onClickSubmit
    // later sends Money Market as MONEY_MARKET.
    private void showAccountTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String[] animals = {"Checking", "Savings", "Money Market"};
        builder.setItems(animals, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        tvAccountType.setText("Checking");
                        break;
                    case 1:
                        tvAccountType.setText("Savings");
                        break;
                    case 2:
                        tvAccountType.setText("Money Market");
                        break;
                }

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Must run after ButterKnife.bind and before any use of context, presenter or prefsManager,
    // because those fields are null until here. It also starts the link-token request, whose
    // answer arrives in showPlaidConfig.
    private void initPresenter() {
        context = this;
        presenter = new AddCardPresenterImpl(this);
        prefsManager = SharedPrefsManager.getInstance(context);
        presenter.loadPlaidConfig(prefsManager.getAccessToken());
    }

    private void setupListsAndCheckBoxes() {

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(context, R.drawable.divider_bankcards);
        itemDecoration.setDrawable(mDivider);
        rlPlaid.addItemDecoration(itemDecoration);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        rlPlaid.setLayoutManager(mLayoutManager);
       // When the Plaid box is being unchecked and the manual box is not checked either, the Plaid
       // box is checked again, so the pair is never left with neither option; the manual listener
       // below mirrors this.
       cbPlaidSetup.setOnCheckedChangeListener((compoundButton, status) -> {
            if (!status) {
                if (!cbManualSetup.isChecked()) {
                    compoundButton.setChecked(true);
                }

            }
        });

        cbManualSetup.setOnCheckedChangeListener((compoundButton, status) -> {
            if (!status) {
                if (!cbPlaidSetup.isChecked()) {
                    compoundButton.setChecked(true);
                }
            }
        });

    }

    // On card saved successfully
    private void showAddedSuccess() {
       AlertDialog.Builder builder = new AlertDialog.Builder(AddCard.this);
        builder.setTitle("Success");
        builder.setMessage("Added Successfully");
        // OK decides where to go. With notFromSettings set, it opens the ACH screen with amount,
        // or the manual withdraw screen with amount and totalFees, and finishes. Otherwise it
        // returns result code 1 to the caller and finishes.
        builder.setPositiveButton("OK", (arg0, arg1) -> {
            if (notFromSettings) {
                if (fromAch) {
                    Intent mainIntent = new Intent(context, ACHDepositWithdrawActivity.class);
                    Bundle b = new Bundle();
                    b.putDouble("amount", amount);
                    b.putBoolean("isFromACH", true);
                    mainIntent.putExtras(b);
                    startActivity(mainIntent);
                    finish();
                } else {
                    Intent mainIntent = new Intent(context, ManualWithdrawActivity.class);
                    Bundle b = new Bundle();
                    // totalFees is null when no totalFees extra came in, and putDouble needs a
                    // primitive value, so null becomes 0.0 here.
                    if (totalFees == null) {
                        totalFees = 0.0;
                    }
                    b.putDouble("totalFees", totalFees);
                    b.putDouble("amount", amount);
                    b.putBoolean("isFromACH", false);
                    mainIntent.putExtras(b);
                    startActivity(mainIntent);
                    finish();
                }
            } else {
                setResult(1);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // Read from the isNotFromSetting extra when no position extra is present. While false, a
    // successful save only reports setResult(1) and closes.
    boolean notFromSettings = false;
    // Builds a dialog that cannot be cancelled, listing the banks already linked through Plaid.
    // Tapping a bank reopens that item through bankClickListener. The skip button starts
    // PlaidActivity with request code 10 to link a new bank; it reads Choose another bank when
    // banks are listed, and Continue when the list is empty.
    private void showPlaidPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_plaid_banklist_layout, null);
        Button skipButton = (Button) popupView.findViewById(R.id.btn_skip);
        ImageView closeImageView = (ImageView) popupView.findViewById(R.id.iv_close);
        TextView welcomeTextView = (TextView) popupView.findViewById(R.id.tv_welcome_text);
        TextView textView = (TextView) popupView.findViewById(R.id.tv_welcome_text_1);
        RecyclerView rv = (RecyclerView) popupView.findViewById(R.id.rlv_banks);
        LinearLayout topTitleLayout = (LinearLayout) popupView.findViewById(R.id.llheading);
        topTitleLayout.setVisibility(View.GONE);
        textView.setText("TradeNest uses Plaid to verify your bank account information and periodically, your bank account balance to check you have enough funds to cover certain transactions.\n \nYou can always turn off TradeNest's use of Plaid by simply removing the bank account. ");

        builder.setView(popupView);
        builder.setCancelable(false);
        // The dialog is rebuilt on each call and kept in bankListDialog.
        if (bankListDialog != null && bankListDialog.isShowing()) {
            bankListDialog.dismiss();
        }
        bankListDialog = builder.create();

        bankListDialog.setCancelable(false);
        bankListDialog.setCanceledOnTouchOutside(false);
        if (bankListDialog != null && !bankListDialog.isShowing()) {
           bankListDialog.show();
        }
        skipButton.setVisibility(View.VISIBLE);
        builder.setView(popupView);
        builder.setCancelable(false);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(context, R.drawable.divider_bankcards);
        if (mDivider != null) {
            itemDecoration.setDrawable(mDivider);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(mLayoutManager);

        // With no linked banks the list is hidden and only the skip button remains, which then
        // goes straight to Plaid.
        if (!plaidBankList.isEmpty()) {
            plaidBanksAdapter = new PlaidAvailableBanksAdapter(context, plaidBankList);
            rv.setAdapter(plaidBanksAdapter);
            plaidBanksAdapter.notifyDataSetChanged();
            plaidBanksAdapter.setOnItemClickListener(bankClickListener);
        }else{
            rv.setVisibility(View.GONE);
        }


        if (!plaidBankList.isEmpty()) {
            skipButton.setText("Choose another bank");
        } else {
            skipButton.setText("Continue");
        }

        // Clearing bankSelected makes a later submit validate the typed form instead of the Plaid
        // path.
        closeImageView.setOnClickListener(v -> {
            bankSelected = false;
            bankListDialog.dismiss();
        });

        // bankSelected is set before Plaid opens so that, once an account is picked, onClickSubmit
        // takes the Plaid path. The result comes back to onActivityResult under request code 10.
        skipButton.setOnClickListener(v -> {
            bankSelected = true;
            Intent intent = new Intent(AddCard.this, PlaidActivity.class);
            intent.putExtra("LINT_TOKEN", linkToken);

            if (!plaidBankList.isEmpty()) {
                intent.putParcelableArrayListExtra("institutedetails", plaidBankList);
            }
            startActivityForResult(intent, 10);
            bankListDialog.dismiss();
        });
    }



    // Cell-click cancel callback; it simply ends the activity.
    @Override
    public void onItemsCancelled() {
        finish();
    }

    // Left empty because taps on the Plaid lists are handled by accountClickListener and
    // bankClickListener.
    @Override
    public void onItemClicked(View view, int position, String duration) {
    }


    @Override
    public void onCardSaved() {
        showAddedSuccess();
    }

    // Shows the error in red in tvinfo and hides btnSubmit; no code here makes the submit button
    // visible again.
    @Override
    public void onServerError() {
        tvinfo.setTextColor(getResources().getColor(R.color.red));
        tvinfo.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        tvinfo.setText("We are having difficulties retrieving the details from your banking institution. We suggest you try again in a few hours as this could be a temporary issue.");
    }

    // With a loaded Plaid item, the presenter is asked to cancel it, given the item's id, name,
    // institution id and account count; without one, the activity just finishes. The exit
    // animation runs in both cases.
    public void backBtnClicked(View view) {
        UtilityMethod.avoidDoubleClicks(view);
        if(plaidTokenResponse!=null) {
            presenter.cancelPlaidItem(prefsManager.getAccessToken(), plaidTokenResponse.getItem().getId(), plaidTokenResponse.getItem().getName(), plaidTokenResponse.getItem().getInstitutionId(), plaidTokenResponse.getItem().getNumBankAccounts());
        }else{
            finish();
        }
        UtilityMethod.activityExitAnimation(context);
    }

    // Each row click passes a checkbox to toggleCheckBox, whose switch on that checkbox's id
    // decides which widgets change.
    @OnClick(R.id.ll_checkboxlayout_1)
    public void clickInternationalBank() {
        toggleCheckBox(cbInternationalBank);
    }

    @OnClick(R.id.ll_plaid_setup)
    public void clickManualSetup() {
        toggleCheckBox(cbManualSetup);
    }

    @OnClick(R.id.ll_manual_setup)
    public void clickPlaidSetup() {
        toggleCheckBox(cbPlaidSetup);
    }

    @OnClick(R.id.ll_checkboxlayout)
    public void clickUSBank() {
        toggleCheckBox(cbUSBank);
    }


    @OnClick(R.id.ll_account_type_layout)
    public void clickonType() {
        showAccountTypeDialog();
    }

    // Handles the return from PlaidActivity (request code 10 with result code 1), which carries a
    // token. If alreadyAdded is present, the returned name is compared case-insensitively with
    // each linked bank. On a match, the token is loaded only when the current item needs
    // reauthentication; otherwise a toast points the user to that bank in the list. Without
    // alreadyAdded, the token is loaded as a new item.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == 1) {
                String result = data.getStringExtra("token");
                if(data.hasExtra("alreadyAdded")){
                    String bankName = data.getStringExtra("name");
                    int bankId = data.getIntExtra("id", 0);
                    String instituteId = data.getStringExtra("instituteId");
                    int accCount = data.getIntExtra("accounts", 0);

                    // Example: a returned name of FIRST BANK matches a listed bank named First
                    // Bank, because equalsIgnoreCase ignores case.
                    for (PlaidBankListBean bean :plaidBankList) {
                        if (bankName.equalsIgnoreCase(bean.getName())) {
                            if (plaidTokenResponse != null && plaidTokenResponse.getReauthenticationRequired()) {
                                presenter.loadPlaidItems(prefsManager.getAccessToken(), result);
                            } else {
                                Toast.makeText(context, "You have already created a connection between TradeNest and the bank " + bankName + ". If this is the bank you wanted please select " + bankName + " from the list rather than creating a new connection.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else{
                    presenter.loadPlaidItems(prefsManager.getAccessToken(), result);
                }

            }
        }
    }

    // super.onBackPressed runs first, then the same cancel-or-finish choice as the cancel button.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(plaidTokenResponse!=null) {
            presenter.cancelPlaidItem(prefsManager.getAccessToken(), plaidTokenResponse.getItem().getId(), plaidTokenResponse.getItem().getName(), plaidTokenResponse.getItem().getInstitutionId(), plaidTokenResponse.getItem().getNumBankAccounts());
        }else{
            finish();
        }
    }

    // Cancel button: the same cancel-or-finish choice as the header back button, with no exit
    // animation.
    public void onClickCancel(View view) {
        UtilityMethod.avoidDoubleClicks(view);
        if(plaidTokenResponse!=null) {
            presenter.cancelPlaidItem(prefsManager.getAccessToken(), plaidTokenResponse.getItem().getId(), plaidTokenResponse.getItem().getName(), plaidTokenResponse.getItem().getInstitutionId(), plaidTokenResponse.getItem().getNumBankAccounts());
        }else{
            finish();
        }
    }

    // The path is chosen by bankSelected. The Plaid path needs accountSelected and sends the
    // chosen account together with the item from plaidTokenResponse. On the manual path every
    // check runs and sets errorFlag to 1, so all field errors show at once, and the request is
    // sent only while errorFlag is still 0.
    public void onClickSubmit(View view) {
        if (bankSelected) {
            if(accountSelected) {
                presenter.savePlaidCard(prefsManager.getAccessToken(), selectedAccountToken, plaidTokenResponse.getItem());
            }else{
                Toast.makeText(context, "Please select a bank account.", Toast.LENGTH_SHORT).show();
            }
        } else {
            String errorFlag = "0";

            if (isFieldEmpty(etName)) {
                etName.setError("Please enter bank name.");
                errorFlag = "1";
            }
            if (isFieldEmpty(etAccountName)) {
                etAccountName.setError("Please enter account name.");
                errorFlag = "1";
            }
            if (isFieldEmpty(etAccountNumber)) {
                etAccountNumber.setError("Please enter account number.");
                errorFlag = "1";
            }

            // The account type comes only from the picker dialog, so an empty label means no type
            // was chosen.
            if (TextUtils.isEmpty(tvAccountType.getText().toString().trim())) {
                tvAccountType.setError("Please select account type.");
                errorFlag = "1";
            }


            // These stay empty when neither region box is checked; in that case no routing or
            // swift check runs.
            String bankType = "";
            String routingNumber = "", swiftCode = "";
            if (cbUSBank.isChecked()) {
                // To check routing Number is of 9 digits or not
                bankType = "US_MANUAL";
                // [0-9]{9,} accepts nine or more digits. For example, 123456789 passes and
                // 12345678 gets the error.
                if (!(etRoutingNumber.getText().toString().matches("[0-9]{9,}"))) {
                    etRoutingNumber.setError("Card number should be 9 digits");
                    errorFlag = "1";
                }
                routingNumber = etRoutingNumber.getText().toString().trim();
                // setError replaces the previous message on the same field, so when several checks
                // fail, the last one to run is the message shown.
                if (!ValidationChecks.validateroutingNumberCode(etRoutingNumber.getText().toString().trim())) {
                    etRoutingNumber.setError("Please enter valid Routing Number");
                    errorFlag = "1";
                }
                // To check routing Number is of 9 digits or not
                if (!(etRoutingNumber.getText().toString().matches("[0-9]{9,}"))) {
                    etRoutingNumber.setError("Card number should be 9 digits");
                    errorFlag = "1";
                }
            } else if (cbInternationalBank.isChecked()) {
                bankType = "INTERNATIONAL";
                swiftCode = etSwiftNumber.getText().toString().trim();
                // Only the swift code is checked on this path, and routingNumber stays empty.
                if (!ValidationChecks.validateSwiftCode(etSwiftNumber.getText().toString().trim())) {
                    etSwiftNumber.setError("Please enter valid swift code");
                    errorFlag = "1";
                }
            }

            String bankName = etName.getText().toString().trim();
            String accountName = etAccountName.getText().toString().trim();
            String accountNumber = etAccountNumber.getText().toString();
            String accountType = tvAccountType.getText().toString().trim();

            String remark = etRemark.getText().toString().trim();

            if (errorFlag.equalsIgnoreCase("0")) {
                // The picker shows Money Market, but the value sent is MONEY_MARKET; Checking and
                // Savings are sent as shown.
                if (accountType.equalsIgnoreCase("Money Market")) {
                    accountType = "MONEY_MARKET";
                }
                presenter.saveCardDetails(prefsManager.getAccessToken(), bankId, bankType, bankName, accountName, accountType, routingNumber, swiftCode, accountNumber, remark);
            }
        }
    }

    // Order matters: the layout must be set and bound before initPresenter and
    // setupListsAndCheckBoxes touch the views. The intent then selects the mode. Edit mode uses
    // the position and data extras, and the flow from a withdraw screen uses isNotFromSetting,
    // amount and totalFees. ACH mode from isFromACH is applied on top of either.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_addbank);
        ButterKnife.bind(this);
        initPresenter();

        setupListsAndCheckBoxes();

            // The manual/Plaid option row is shown only when the stored user country equals United
            // States.
            if (prefsManager.getUserCountry().equals("United States")) {
                llCheckBottom.setVisibility(View.VISIBLE);
            } else {
                llCheckBottom.setVisibility(View.GONE);
            }

        // Edit mode: the record at position fills the form and bankId takes its id. A record of
        // type US_MANUAL shows the routing field; any other bank type is shown as international,
        // with the swift field.
        if (getIntent().hasExtra("position")) {

            bankResponseList = getIntent().getExtras().getParcelableArrayList("data");
            int position = getIntent().getIntExtra("position", 0);


            // Limits the routing field to nine characters of numeric input before a stored value
            // is written into it.
            etRoutingNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            etRoutingNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (bankResponseList != null && !bankResponseList.isEmpty()) {
                etName.setText(bankResponseList.get(position).getName());
                etAccountName.setText(bankResponseList.get(position).getAccountName());
                etAccountNumber.setText(bankResponseList.get(position).getAccountNumber());
                etRemark.setText(bankResponseList.get(position).getReferenceText());
                bankId = String.valueOf(bankResponseList.get(position).getId());



                if (bankResponseList.get(position).getBankType().equalsIgnoreCase("US_MANUAL")) {
                    cbUSBank.setChecked(true);

                    etRoutingNumber.setText(bankResponseList.get(position).getWireRoutingNumber());
                    etRoutingNumber.setVisibility(View.VISIBLE);
                    tvAccountType.setText(bankResponseList.get(position).getAccountType());
                    etSwiftNumber.setVisibility(View.GONE);
                } else {
                    cbInternationalBank.setChecked(true);
                    rlManualLayout.setVisibility(View.VISIBLE);
                    llPlaidLayout.setVisibility(View.GONE);
                    cbManualSetup.setVisibility(View.GONE);
                    cbPlaidSetup.setVisibility(View.GONE);
                    cbUSBank.setChecked(false);
                    etSwiftNumber.setVisibility(View.VISIBLE);
                    etSwiftNumber.setText(bankResponseList.get(position).getSwiftCode());
                    etRoutingNumber.setVisibility(View.GONE);
                    tvAccountType.setText(bankResponseList.get(position).getAccountType());
                    tvTitle.setText(getResources().getString(R.string.swiftcode));
                }
            }
        } else {
            if (getIntent().hasExtra("isNotFromSetting")) {
                notFromSettings = getIntent().getBooleanExtra("isNotFromSetting", false);
                amount = getIntent().getDoubleExtra("amount", 0);
            }
            if (getIntent().hasExtra("totalFees")) {
                totalFees = getIntent().getDoubleExtra("totalFees", 0);
            }
        }
        fromAch = getIntent().getBooleanExtra("isFromACH",false);
        // ACH mode hides the region options, the setup options and the manual form, shows the
        // Plaid area and requests the linked banks at once, so the user lands on the bank-list
        // popup.
        if(fromAch){
            llTopCheckboxLayout.setVisibility(View.GONE);
            llPlaidLayout.setVisibility(View.GONE);
            cbManualSetup.setVisibility(View.GONE);
            cbPlaidSetup.setVisibility(View.GONE);
            cbManualSetup.setChecked(false);
            rlManualLayout.setVisibility(View.GONE);
            llPlaidLayout.setVisibility(View.VISIBLE);
            presenter.loadPlaidBank(prefsManager.getAccessToken());
        }

    }

    // Requests the linked banks; the answer returns through showPlaidBanks, which opens the popup.
    @OnClick(R.id.btn_link_account)
    public void onLinkAccountClick() {
        presenter.loadPlaidBank(prefsManager.getAccessToken());
    }
    // Each row view carries its ViewHolder as a tag, which gives the adapter position. The tapped
    // account is highlighted and both flags are set so submit takes the Plaid path. Its fields are
    // then copied into a new PlaidTokenResp for savePlaidCard.
    private View.OnClickListener accountClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            int position = viewHolder.getAdapterPosition();
            plaidAccountAdapter.setSelectedPosition(position);
            bankSelected = true;
            accountSelected = true;
            selectedAccountPosition = position;

            selectedAccountToken = new PlaidTokenResp();

            selectedAccountToken.setBankAccountId(plaidAccounts.get(position).getBankAccountId());
            selectedAccountToken.setPlaidAccountId(plaidAccounts.get(position).getPlaidAccountId());
            selectedAccountToken.setAccountName(plaidAccounts.get(position).getAccountName());
            selectedAccountToken.setAccountOfficialName(plaidAccounts.get(position).getAccountOfficialName());
            selectedAccountToken.setAccountBalance(plaidAccounts.get(position).getAccountBalance());
            selectedAccountToken.setAchRoutingNumber(plaidAccounts.get(position).getAchRoutingNumber());
            selectedAccountToken.setWireRoutingNumber(plaidAccounts.get(position).getWireRoutingNumber());
            selectedAccountToken.setAccountNumber(plaidAccounts.get(position).getAccountNumber());
            selectedAccountToken.setAccountType(plaidAccounts.get(position).getAccountType());
        }
    };

    // Presenter callback that rebuilds the bank-list dialog from the current plaidBankList.
    @Override
    public void showPopup() {
        showPlaidPopup();
    }

    // Tapping a linked bank asks the presenter to reopen that existing item, given its id, name,
    // institution id and account count, instead of starting PlaidActivity; then the list closes.
    private View.OnClickListener bankClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            int position = viewHolder.getAdapterPosition();
            presenter.reopenPlaidItem(prefsManager.getAccessToken(),plaidBankList.get(position).getId(), plaidBankList.get(position).getName(), plaidBankList.get(position).getInstitutionId(), plaidBankList.get(position).getNumBankAccounts());
            bankListDialog.dismiss();
        }
    };
    // Applies one selection by checkbox id and updates the related widgets. The US case falls into
    // the manual case, so choosing US also switches to manual entry with the routing field.
    // International hides the setup options and shows the swift field, and Plaid hides the manual
    // form and loads linked banks. Every case except Plaid clears bankSelected and
    // accountSelected, so a submit validates the typed form.
    public void toggleCheckBox(View view) {
        switch (view.getId()) {
            case R.id.checkBox1:
                if (prefsManager.getUserCountry().equals("United States")) {
                    llCheckBottom.setVisibility(View.VISIBLE);
                } else {
                    llCheckBottom.setVisibility(View.GONE);
                }
                cbManualSetup.setVisibility(View.VISIBLE);
                cbPlaidSetup.setVisibility(View.VISIBLE);
                rlManualLayout.setVisibility(View.VISIBLE);
                llPlaidLayout.setVisibility(View.GONE);
                bankSelected = false;
                accountSelected = false;
                cbUSBank.setChecked(true);
                cbInternationalBank.setChecked(false);
                // falls through to the manual setup case
            case R.id.checkBox3:
                rlManualLayout.setVisibility(View.VISIBLE);
                etRoutingNumber.setVisibility(View.VISIBLE);
                etSwiftNumber.setVisibility(View.GONE);
                llPlaidLayout.setVisibility(View.GONE);
                cbPlaidSetup.setChecked(false);
                cbUSBank.setChecked(true);
                tvTitle.setText((getResources().getString(R.string.ABA_Routing)));
                etRoutingNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                etRoutingNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                bankSelected = false;
                accountSelected = false;
                break;
            case R.id.checkBox2:
                rlManualLayout.setVisibility(View.VISIBLE);
                llPlaidLayout.setVisibility(View.GONE);
                cbManualSetup.setVisibility(View.GONE);
                cbPlaidSetup.setVisibility(View.GONE);
                cbUSBank.setChecked(false);
                cbInternationalBank.setChecked(true);
                etSwiftNumber.setVisibility(View.VISIBLE);
                etRoutingNumber.setVisibility(View.GONE);
                tvTitle.setText((getResources().getString(R.string.swiftcode)));
                bankSelected = false;
                accountSelected = false;
                // Leaves the hidden setup pair set to manual, matching the manual form now shown.
                cbManualSetup.setChecked(true);
                cbPlaidSetup.setChecked(false);
                break;
            case R.id.checkBox4:
                cbManualSetup.setChecked(false);
                rlManualLayout.setVisibility(View.GONE);
                llPlaidLayout.setVisibility(View.VISIBLE);
                presenter.loadPlaidBank(prefsManager.getAccessToken());
                tvNoCardsAdded.setVisibility(View.GONE);
                break;
        }
    }

    // Keeps the token for later PlaidActivity launches from the bank-list dialog.
    @Override
    public void showPlaidConfig(String linkToken) {
        this.linkToken = linkToken;
    }

    // A null or empty result keeps the list from an earlier call, if there was one. The popup
    // opens either way and shows only a Continue button when no banks are known.
    @Override
    public void showPlaidBanks(ArrayList<PlaidBankListBean> plaidBankList) {
        if (plaidBankList != null && !plaidBankList.isEmpty()) {
            this.plaidBankList = plaidBankList;
        }

        showPlaidPopup();

    }

    // Shown when a linked item needs the user to log in again. Continue launches PlaidActivity
    // with the linkToken parameter (the update token), which shadows the field of the same name,
    // along with the linked bank list. It uses request code 10, so the result returns to
    // onActivityResult.
    private void showReauthDialog(String name, String linkToken) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.activity_memoid_popupview, null);
        Button skipButton = (Button) popupView.findViewById(R.id.btn_skip);
        ImageView closeImageView = (ImageView) popupView.findViewById(R.id.iv_close);
        ImageView cryptoLogo = (ImageView) popupView.findViewById(R.id.iv_crypto_logo);
        TextView welcomeTextView = (TextView) popupView.findViewById(R.id.tv_welcome_text);
        TextView textView = (TextView) popupView.findViewById(R.id.tv_welcome_text_1);
        skipButton.setText("Continue");
        cryptoLogo.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        welcomeTextView.setText("TradeNest was unable to connect to your bank. You may have changed your online banking details. In order to proceed you will need to re-login to " + name + " using Plaid");

        builder.setView(popupView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        skipButton.setVisibility(View.VISIBLE);
        builder.setView(popupView);
        builder.setCancelable(false);


        closeImageView.setOnClickListener(v -> {
            bankSelected = false;
            dialog.dismiss();
        });

        skipButton.setOnClickListener(v -> {
            bankSelected = true;
            Intent intent = new Intent(AddCard.this, PlaidActivity.class);
            intent.putExtra("LINT_TOKEN", linkToken);
            intent.putParcelableArrayListExtra("institutedetails", plaidBankList);
            startActivityForResult(intent, 10);
            dialog.dismiss();
        });
    }

    // Input made only of whitespace counts as empty; for example, three spaces trim to length 0
    // and the method returns true.
    public boolean isFieldEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() > 0)
            return false;
        else return true;
    }

    // Receives an item and its accounts after the presenter loads or reopens a Plaid item, and
    // stores it in plaidTokenResponse. With update set, an item that needs reauthentication opens
    // the reauth dialog with getLinkTokenForUpdate. Also with update set, an item with no accounts
    // shows the empty-state message and hides the link button. Otherwise the accounts fill
    // rlPlaid, with accountClickListener attached.
    @Override
    public void showPlaidToken(PlaidTokenMainResponse token, boolean update) {
        this.plaidTokenResponse = token;

        if(update){
            if(plaidTokenResponse.getReauthenticationRequired()){
                showReauthDialog(plaidTokenResponse.getItem().getName(), plaidTokenResponse.getLinkTokenForUpdate());
            }else{
                if(token.getAccounts()!=null && !token.getAccounts().isEmpty()) {
                    plaidAccounts = token.getAccounts();
                    rlPlaid.setVisibility(View.VISIBLE);
                    tvNoCardsAdded.setVisibility(View.GONE);
                    plaidAccountAdapter = new PlaidAccountAdapter(context, token.getAccounts());
                    rlPlaid.setAdapter(plaidAccountAdapter);
                    plaidAccountAdapter.notifyDataSetChanged();
                    plaidAccountAdapter.setOnItemClickListener(accountClickListener);
                    tvinfo.setVisibility(View.VISIBLE);
                    tvinfo.setText("Select the " + token.getItem().getName() + " account you want to use");
                }else{
                    rlPlaid.setVisibility(View.GONE);
                    tvNoCardsAdded.setText("There are no accounts available to setup in TradeNest from this institution.");
                    tvNoCardsAdded.setVisibility(View.VISIBLE);
                    btnLinkAccount.setVisibility(View.GONE);
                    tvinfo.setVisibility(View.GONE);
                }
            }
        }else{
            // The non-update path shows the returned accounts directly, without the
            // reauthentication and empty-list handling of the update path.
            plaidAccounts = token.getAccounts();
            rlPlaid.setVisibility(View.VISIBLE);
            tvNoCardsAdded.setVisibility(View.GONE);
            plaidAccountAdapter = new PlaidAccountAdapter(context, token.getAccounts());
            rlPlaid.setAdapter(plaidAccountAdapter);
            plaidAccountAdapter.notifyDataSetChanged();
            plaidAccountAdapter.setOnItemClickListener(accountClickListener);
            tvinfo.setVisibility(View.VISIBLE);
            tvinfo.setText("Select the " + token.getItem().getName() + " account you want to use");
        }
    }
}
