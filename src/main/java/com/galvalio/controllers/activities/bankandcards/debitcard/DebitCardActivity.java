/*
 * Collects debit card details, an amount and an optional billing address, then sends a deposit or
 * a withdrawal through DebitCardPresenter, with the mode set by the IsDeposit intent extra.
 * onCreate binds the views and builds the presenter. It then takes the fees from the intent or
 * asks the presenter for them, and requests the lock values and 2FA settings; the presenter
 * answers through the DebitCardView callbacks here. Country and state come from popup dialogs that
 * call back into the two onResponse methods, which store ids and codes in fields read at submit
 * time. Deposits submit right after validation, while withdrawals first pass through
 * TradeTransactionVerification and submit from onActivityResult with the returned OTP.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.debitcard.SubmitDebitCardDepositResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.statesbean.ResponseObject;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.dialogs.PopUpStateDialog;
import com.galvalio.utilities.dialogs.PopupCountryDialog;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;
import app.net.callbacks.ResponseCallback;
import app.net.callbacks.StateCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DebitCardActivity extends BaseActivity implements DebitCardView, ResponseCallback, StateCallback {
    ImageView ivBack;
    TextView tvTitle;
    TextView etCardType;
    TextView etFeeDeduction;
    EditText etAmount;
    EditText etCardNumber;
    EditText etSecurityCode;
    TextView etExpirydate;
    CheckBox cbUseProfile;
    CheckBox cbBillingAddr;
    EditText etCountry;
    EditText etAddress1;
    EditText etAddress2;
    EditText etCity;
    EditText etState;
    EditText etZipcode;
    Button btnSubmit;
    LinearLayout llBilling;
    TextView tvFeeInfo;
    private DebitCardPresenter presenter;
    private AppCompatActivity context;
    private SharedPrefsManager prefsManager;
    /**
     * A value of 0 means nothing has been chosen yet, and clickStatePopUp relies on this for
     * countryId; a state typed by hand after onStatesEmpty is sent with stateId 0.
     */
    private long countryId, stateId;
    /**
     * Chooses between the deposit and withdrawal paths in onCreate, submitDebitCardInfo,
     * submitDebitCardRequest and onLimitValueLoaded; it is false, meaning withdrawal, whenever the
     * IsDeposit extra is missing.
     */
    private boolean isDeposit = false;
    /**
     * These stay null until a country or state is picked; stateCode is reset to an empty string
     * when the state list comes back empty, and all three are passed unchanged to the presenter.
     */
    private String stateCode, isoCode2, isoNumericCode3;
    List<ResponseObject> states;
    /**
     * Read from intent extras in onCreate; when the totalFees extra is absent, this class leaves
     * both at 0.0.
     */
    private double fixedAmount, totalFees;
    /**
     * Hour counts parsed in onLockValueLoaded and shown as whole days in onLimitValueLoaded.
     */
    private int maxLockValue, minLockValue;

    @Override
    public void showDepositResult(String message) {
        // The toast always appears, but only the exact text "Deposit Successful" (case ignored)
        // closes the screen with result code 1; any other message keeps the form open so the user
        // can correct it.
        showToastText(message);
        if (message.equalsIgnoreCase("Deposit Successful")) {
            setResult(1);
            finish();
        }
    }

    /**
     * Must run after ButterKnife.bind because it uses etAmount; the presenter is given this
     * activity as its view, so every presenter result arrives in the callbacks below.
     */
    private void setupFields() {
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        presenter = new DebitCardPresenterImpl(this);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field returns early, so the user can clear it. Otherwise the text is
                // replaced only when the helper's result differs; setText fires this watcher
                // again, and that nested pass stops once the helper returns the text unchanged.
                // Moving the cursor to the end keeps typing continuous after a replacement.
                String string = etAmount.getText().toString();
                if (string.isEmpty()) return;
                String str = UtilityMethod.PerfectDecimal(string, 48, 2);
                if (!str.equals(string)) {
                    etAmount.setText(str);
                    etAmount.setSelection(str.length());
                }
            }
        });
    }

    public void ToggleCheckBox(View view) {
        int id = view.getId();
    }

    /**
     * For deposits, otp is an empty string and is ignored; it reaches the server only through
     * withdrawDebitCard.
     */
    private void submitDebitCardRequest(String otp) {
        String strCard = etCardType.getText().toString().trim();
        String strAmount = etAmount.getText().toString();
        String cardNumber = etCardNumber.getText().toString().trim();
        String securityCode = etSecurityCode.getText().toString().trim();
        String strExpDate = etExpirydate.getText().toString().trim();
        String strFeeDeduction = etFeeDeduction.getText().toString().trim();

        String strCountry = "";
        String strAddr1 = "";
        String strAddr2 = "";
        String strCity = "";
        String strState = "";
        String strZip = "";
        // The profile checkbox wins when both are checked; when neither is checked, all six
        // address strings are sent empty.
        if (cbUseProfile.isChecked()) {
            strAddr1 = prefsManager.getAddressLine1();
            strAddr2 = prefsManager.getAddressLine2();
            strCountry = prefsManager.getUserCountry();
            strCity = prefsManager.getCity();
            strState = prefsManager.getState();
            strZip = prefsManager.getZipCode();

        } else if (cbBillingAddr.isChecked()) {
            strCountry = etCountry.getText().toString().trim();
            strAddr1 = etAddress1.getText().toString().trim();
            strAddr2 = etAddress2.getText().toString().trim();
            strCity = etCity.getText().toString().trim();
            strState = etState.getText().toString().trim();
            strZip = etZipcode.getText().toString().trim();


        }
        // KYC is checked only here, after validation and, for withdrawals, after the OTP step, so
        // an unverified user sees the toast only at the very end. Integer.parseInt on the stored
        // user ID throws NumberFormatException if that ID is not numeric.
        if (isDeposit) {
            if (prefsManager.getKycState().equals("VERIFIED")) {
                presenter.depositDebitCard(countryId, prefsManager.getAccessToken(), Integer.parseInt(prefsManager.getUserID()), strCard, strAmount, cardNumber, securityCode, strExpDate, strCountry, strAddr1, strAddr2, strCity, stateId, strState, stateCode, strZip, isoCode2, isoNumericCode3);
            } else {
                showToastRes(R.string.please_complete_the_kyc_process);
            }

        } else {
            if (prefsManager.getKycState().equals("VERIFIED")) {
                presenter.withdrawDebitCard(countryId, prefsManager.getAccessToken(), Integer.parseInt(prefsManager.getUserID()), strCard, strAmount, cardNumber, securityCode, strExpDate, strCountry, strAddr1, strAddr2, strCity, stateId, strState, stateCode, strZip, isoCode2, isoNumericCode3, strFeeDeduction, otp);
            } else {
                showToastRes(R.string.please_complete_the_kyc_process);
            }

        }
    }

    public void clickBack(View view) {
        UtilityMethod.avoidDoubleClicks(view);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void clickUseProfile() {
        ToggleCheckBox(cbUseProfile);
    }

    public void clickCardType() {
        showCardTypePicker();
    }

    public void onFeeDeductionClick() {
        showFeeDeductionPicker();
    }

    public void clickBillingAddr() {
        ToggleCheckBox(cbBillingAddr);
    }

    public void clickCountryPopup() {
        presenter.loadCountries();
    }

    public void clickStatePopUp() {
        // countryId stays at its default of 0 until onResponse sets it.
        if (countryId == 0) {
            showToastText("Please select the Country first");
        } else {
            presenter.loadStates(prefsManager.getAccessToken(), countryId);
        }
    }

    @Override
    public void onCountriesLoaded(CountryListResponse countryListResponseBean) {
        List<com.galvalio.beans.countrybean.ResponseObject> countryList = countryListResponseBean.getResponseObject();
        // Passing this activity as the callback sends the chosen country to onResponse(country).
        new PopupCountryDialog(context, getString(R.string.selectcitizenshipcountry), countryList, this).show();
    }

    @Override
    public void onLockValueLoaded(boolean cameFromMaxlock, String maxlock) {
        // The flag picks both the next presenter call and the field that receives the parsed
        // value: true stores maxLockValue, false stores minLockValue and requests the limits that
        // end in onLimitValueLoaded. parseInt throws on non-numeric text.
        if (cameFromMaxlock) {
            presenter.getMaxLockValue(prefsManager.getAccessToken());
            maxLockValue = Integer.parseInt(maxlock);
        } else {
            presenter.loadLimitValue(prefsManager.getAccessToken());
            minLockValue = Integer.parseInt(maxlock);
        }
    }

    @Override
    public void onStatesEmpty() {
        // Clearing the id and code and enabling etState lets the user type a state name freely;
        // validateFields then only requires that it is not empty.
        stateId = 0;
        stateCode = "";
        etState.setEnabled(true);
        etState.requestFocus();
    }

    @Override
    public void onStatesLoaded(StateListResponse stateListResponse) {
        // Replaces any earlier list; choosing an entry in the dialog calls onResponse(state).
        states = stateListResponse.getResponseObject();
        if (!states.isEmpty()) {
            new PopUpStateDialog(context, getString(R.string.select_state), states, this).show();
        } else {
            // Unlike onStatesEmpty, this leaves the state field's enabled state unchanged.
            stateId = 0;
            stateCode = "";
        }
    }

    @Override
    public void onLimitValueLoaded(LimitValueResponse limitInfo) {
        // Integer division truncates, so 50 hours becomes 2 days and 72 becomes 3; a lock value
        // that has not been parsed yet stays 0 and shows as 0 days.
        long days = (maxLockValue / 24);
        long minDays = (minLockValue / 24);
        // Groups thousands and keeps at most two decimals with no trailing zeros, so 12500.5 shows
        // as "12,500.5" and 1000 as "1,000".
        DecimalFormat mathFormat = new DecimalFormat("###,###.##");
        if (isDeposit) {
            tvFeeInfo.setText(getString(R.string.debitcarddeposit_note) + " " + totalFees + getString(R.string.debitcarddeposit_note2) +
                    "\n\n" + getString(R.string.debitcarddeposit_note3) + " " + days + " days (or up to " + minDays + " days for international cards). The maximum daily transaction amount is $" + mathFormat.format(limitInfo.getMaxAmountPerDayAmt()) + ", maximum weekly amount is $" + mathFormat.format(limitInfo.getMaxAmountPerWeekAmt()));
        } else {
            // The minimum is rounded half up to two places, so 1.5 shows as "1.50" and 0.125,
            // which a double holds exactly, shows as "0.13".
            tvFeeInfo.setText("Kestrel Instant allows you to withdraw funds to your debit card. The withdrawals are subject to a " + totalFees + "% fee (with a minimum of $" + new BigDecimal(fixedAmount).setScale(2, RoundingMode.HALF_UP) + " ) but arrive to your debit card instantly. You can only withdraw funds to a debit card that was previously used to fund your Kestrel account.");
        }


    }

    @Override
    public void onWithdrawFailed() {
        showToastText("Something went wrong");
    }

    /**
     * Used to validate all fields.
     */
    public boolean validateFields() {
        // The card checks form an else-if chain, so only the first failing card field gets an
        // error. Billing fields are checked only after every card check passes and cbBillingAddr
        // is checked; they are separate ifs, so every empty one is flagged at once. A profile
        // address gets no check.
        boolean flag = true;

        if (TextUtils.isEmpty(etCardType.getText().toString())) {
            flag = false;
            etCardType.setError("Please select card type.");

        } else if (isInvalidAmount(etAmount)) {
            flag = false;
            etAmount.setError("Please enter amount.");

        } else if (isFieldEmpty(etCardNumber)) {
            flag = false;
            etCardNumber.setError("Please enter card number.");

        } else if (etCardNumber.getText().toString().length() < 13) {
            flag = false;
            etCardNumber.setError("Should have at least 13 digits");

        } else if (isFieldEmpty(etSecurityCode)) {
            flag = false;
            etSecurityCode.setError("Please enter security code");

        } else if (etSecurityCode.getText().toString().length() < 3) {
            flag = false;
            etSecurityCode.setError("Should have at least 3 digits");

        } else if (TextUtils.isEmpty(etExpirydate.getText().toString())) {
            flag = false;
            etExpirydate.setError("Please enter expiry date.");

        } else if (cbBillingAddr.isChecked()) {
            if (isFieldEmpty(etCountry)) {
                flag = false;
                etCountry.setError("Please select country.");

            }
            if (isFieldEmpty(etAddress1)) {
                flag = false;
                etAddress1.setError("Please enter address.");
            }
            if (isFieldEmpty(etCity)) {
                flag = false;
                etCity.setError("Please enter city.");
            }
            if (isFieldEmpty(etState)) {
                flag = false;
                etState.setError("Select or enter state");
            }
            if (isFieldEmpty(etZipcode)) {
                flag = false;
                etZipcode.setError("Please enter zip code.");
            }
        }


        return flag;
    }

    public boolean isFieldEmpty(EditText editText) {
        // Trimming makes a field that holds only spaces count as empty.
        return editText.getText().toString().trim().length() <= 0;
    }

    public boolean isInvalidAmount(EditText editTextAmount) {
        // Returns true for empty text or text that Double.parseDouble rejects: "12.50" is valid
        // and "12.5.0" is not. Zero and negative numbers pass, and the parsed value is thrown
        // away.
        if (!editTextAmount.getText().toString().isEmpty()) {
            try {
                Double valAmount = Double.parseDouble(editTextAmount.getText().toString());
            } catch (Exception ex) {
                Log.e(DebitCardActivity.class.getSimpleName(), ex.getMessage());
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResponse(com.galvalio.beans.countrybean.ResponseObject selectedCountry) {
        // Stores the name, id and ISO codes used at submit time, then loads the states at once, so
        // the state popup or free entry follows without a tap on the state field.
        etCountry.setText(selectedCountry.getName());
        countryId = (selectedCountry.getCountryId());
        isoCode2 = (selectedCountry.getIsoCode2());
        isoNumericCode3 = (selectedCountry.getIsoNumericCode3());
        presenter.loadStates(prefsManager.getAccessToken(), countryId);
    }

    @Override
    public void onResponse(ResponseObject response) {
        // Fills in the visible name plus the id and code sent with the request.
        etState.setText(response.getStateName());
        stateId = response.getId();
        stateCode = response.getStateCode();
    }

    private void showCardTypePicker() {

        // Two selection paths exist: the item-selected listener sets only the text, while the
        // custom rows set the text and an icon and close the dialog. The row listeners are
        // attached after show(), which works because v was inflated and kept here before the
        // dialog was built.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        etCardType.setText(R.string.visa);
                        break;
                    case 1:
                        etCardType.setText(R.string.mastercard);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                etCardType.setText("");
            }
        });
        View v = getLayoutInflater().inflate(R.layout.card_type_dialog, null);
        LinearLayout ll_visa = v.findViewById(R.id.ll_visa);
        LinearLayout ll_mastercard = v.findViewById(R.id.ll_mastercard);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();

        ll_visa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCardType.setText(R.string.visa);
                etCardType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.visaa, 0, 0, 0);
                dialog.dismiss();
            }
        });

        ll_mastercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCardType.setText(R.string.master_card);
                etCardType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mastercard, 0, 0, 0);
                dialog.dismiss();
            }
        });


    }

    private void showFeeDeductionPicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The field shows the fixed code for the chosen index, not the translated label, and that
        // code is sent as strFeeDeduction for withdrawals; closing the dialog without a choice
        // keeps the previous value.
        final String[] elements = {getString(R.string.fee_from_amt), getString(R.string.fee_from_account), getString(R.string.fee_from_zoom)};

        builder.setItems(elements, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        etFeeDeduction.setText("FROM_AMOUNT");
                        break;
                    case 1:
                        etFeeDeduction.setText("FROM_ACCOUNT");
                        break;
                    case 2:
                        etFeeDeduction.setText("ZOOM_TOKEN");
                        break;
                }
            }
        });
        builder.create().show();

    }


    @Override
    public void onWithdrawSubmitted(SubmitDebitCardDepositResponse submitDebitCardDepositResponse) {
        // The activity stays open in both cases; on failure the first server message is shown, and
        // an empty message list shows nothing.
        if (submitDebitCardDepositResponse.isSuccess()) {
            Log.e("Reference", "referenceWithdraw : " + submitDebitCardDepositResponse.isSuccess());
            showToastText("Withdraw successful");

        } else if (!submitDebitCardDepositResponse.getMessage().isEmpty()) {
            showToastText((String) submitDebitCardDepositResponse.getMessage().get(0));
        }
    }

    @Override
    public void onTrade2FALoaded(GetTrade2FAResponseBean getTrade2FAResponseBean) {
        boolean isWithdraw2FaRequired = getTrade2FAResponseBean.getResponseObject().isWithdraw2FaRequired();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in submitDebitCardInfo; cancelling the verification
        // submits nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String otppp = data.getStringExtra("otp");
                submitDebitCardRequest(otppp);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before setupFields runs, because setupFields reads the
        // bound etAmount.
        setContentView(R.layout.activity_layout_debit_card_deposit);
        ButterKnife.bind(this);
        setupFields();
        states = new ArrayList<>();
        // The totalFees extra decides whether the fees come from the intent or are fetched with
        // getUSDFees; missing doubles default to 0.0.
        if (getIntent().hasExtra("totalFees")) {
            totalFees = getIntent().getDoubleExtra("totalFees", 0.0);
            isDeposit = getIntent().getBooleanExtra("IsDeposit", false);
            double balance = getIntent().getDoubleExtra("amount", 0.0);
            fixedAmount = getIntent().getDoubleExtra("FIXED_AMOUNT", 0.0);
            if (isDeposit) {
                // For deposits the fee deduction field is hidden, and the card type field gets
                // width 0 and weight 2 so it takes the space left in the row.
                etFeeDeduction.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 2.0f;
                etCardType.setLayoutParams(layoutParams);
                // Keeps up to three decimals, so 1234.5678 shows as "1,234.568".
                DecimalFormat mathFormat = new DecimalFormat("###,###.###");
                tvTitle.setText("Balance: $ " + mathFormat.format(balance));

            } else {
                DecimalFormat mathFormat = new DecimalFormat("###,###.###");
                tvTitle.setText("Balance: $ " + mathFormat.format(balance));
                etFeeDeduction.setVisibility(View.VISIBLE);
                // With zero fees the sentence is shown without a number.
                if (totalFees == 0) {
                    tvFeeInfo.setText("A fee of % will be charged for the withdraw.");
                } else {
                    tvFeeInfo.setText("A fee of " + totalFees + "% will be charged for the withdraw.");
                }

            }
        } else {
            isDeposit = getIntent().getBooleanExtra("IsDeposit", false);
            presenter.getUSDFees(prefsManager.getAccessToken());
        }
        // Requested in both branches; the answer comes back through onLockValueLoaded.
        presenter.getMinLockValue(prefsManager.getAccessToken());

        presenter.getTrade2FA(prefsManager.getAccessToken());
    }

    public void onDateClick() {
        showExpiryDatePicker();
    }

    private void showExpiryDatePicker() {
        NumberPicker monthPicker, yearPicker;
        AlertDialog.Builder builder = new AlertDialog.Builder(DebitCardActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        Calendar calendar = Calendar.getInstance();

        View dialoglyaout = inflater.inflate(R.layout.date_picker_dialog, null);
        monthPicker = (NumberPicker) dialoglyaout.findViewById(R.id.picker_month);
        yearPicker = (NumberPicker) dialoglyaout.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, the picker shows months 1..12
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        int currentYear = calendar.get(Calendar.YEAR);

        // The year range runs from the current year up to 2069 and starts at the current year.
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(2069);
        yearPicker.setValue(currentYear);

        builder.setView(dialoglyaout);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The month is not zero-padded, so March gives "3/" followed by the year;
                // validateFields only checks that the text is not empty, and the string is sent as
                // is.
                etExpirydate.setText(monthPicker.getValue() + "/" + yearPicker.getValue());

            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }

    /**
     * Deposits submit right after validation. Withdrawals open the OTP screen with request code
     * 100, and the actual submit waits for onActivityResult.
     */
    public void submitDebitCardInfo() {
        if (isDeposit) {
            if (validateFields()) {
                submitDebitCardRequest("");
            }
        } else {
            if (validateFields()) {
                Intent intent = new Intent(this, TradeTransactionVerification.class);
                intent.putExtra("OTP_TYPE", "TRANSACTION");
                intent.putExtra("HEADING", true);
                startActivityForResult(intent, 100);
            }
        }
    }
}
