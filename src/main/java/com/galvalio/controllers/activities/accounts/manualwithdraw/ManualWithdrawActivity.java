/*
 * Lets the user send a wire withdrawal to one of their saved bank accounts. onCreate binds the
 * views and builds the presenter in initViews, then asks the presenter for the bank list and the
 * trade 2FA setting. The presenter answers through showBankList and onTradeTwoFaResult. The user
 * picks a bank and a fee deduction type from dialogs and types an amount. onSubmitClick validates
 * the form and opens TradeTransactionVerification for a result; only when that returns an otp does
 * submitWithdrawal send the request, and onWithdrawSuccess then closes the screen with result code
 * 1.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.List;

public class ManualWithdrawActivity extends BaseActivity implements ManualWithdrawView {

    /**
     * The view fields are package-private so that ManualWithdrawActivity_ViewBinding, in the same
     * package, can assign them and clear them on unbind.
     */
    TextView tvActionBack;

    Toolbar toolbar;

    TextView tvBankName;

    EditText etAmount;

    TextView tvFeeTitle;

    TextView tvFeededuction;

    EditText etReferenceText;

    TextView tvReference;

    TextView tvtitle;

    Button btnSubmit;

    TextView tvInfo;

    /**
     * Balance passed in by the caller under the "amount" extra. It is shown in the title and
     * forwarded to AddCard; the amount actually sent is read from etAmount.
     */
    double amount;

    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    private ManualWithdrawPresenter presenter;

    /**
     * Starts false and is only ever set to true, by onTradeTwoFaResult. It is passed to the
     * verification screen as the "HEADING" extra.
     */
    private boolean twoFaRequired = false;

    /**
     * Id of the bank last chosen in the dialog. It stays 0 until a choice is made and is sent as
     * destinationId.
     */
    private int selectedBankId;

    /**
     * Replaced whenever the presenter delivers a non-null list. It is empty until then, so the
     * bank dialog shows no entries before the response arrives.
     */
    List<BankListResponseNew> bankList = new ArrayList<>();

    /**
     * Server value of the chosen fee option. An empty string means none has been chosen, which
     * validateInput rejects.
     */
    String feeDeductionType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_manual);
        // Binding must happen before initViews, which attaches a watcher to etAmount.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because presenter and prefsManager are only set there.
        presenter.requestTradeTwoFa(prefsManager.getAccessToken());

        // Runs only when the caller supplied a balance. The reference fields are hidden, and the
        // info text shows the fee cut to a whole number, so a totalFees of 2.75 appears as 2.
        if (getIntent().hasExtra("amount")) {
            amount = getIntent().getDoubleExtra("amount", 0);
            boolean isFromACH = getIntent().getBooleanExtra("isFromACH", false);
            double totalFees = getIntent().getDoubleExtra("totalFees", 0);
            tvInfo.setText(getResources().getString(R.string.wire_withdraw_info)+" "+(int)totalFees+" "+getString(R.string.wire_withdraw_info_append)+"\n*The minimum wire withdrawal is $100.");
            tvReference.setVisibility(View.GONE);
            etReferenceText.setVisibility(View.GONE);
            // The double is appended as Java prints it, so a balance of 150 shows as "Balance: $
            // 150.0".
            tvtitle.setText("Balance: " + "$ " + amount);
        }
    }

    /**
     * Sends the withdrawal with the otp returned by the verification screen. The amount goes as
     * the trimmed text of etAmount, with a fixed description and USD currency.
     */
    private void submitWithdrawal(String otp) {
        // Only a KYC state of exactly "VERIFIED" lets the request go out; any other state just
        // shows a toast.
        if(prefsManager.getKycState().equals("VERIFIED")){
            String bankAccountNumber = tvBankName.getText().toString().trim();
            String amount = etAmount.getText().toString().trim();
            String feededuction = feeDeductionType;
            String destinationId = String.valueOf(selectedBankId);
            String description = "No text";
            String currency = "USD";
            presenter.withdraw(prefsManager.getAccessToken(), destinationId, amount, feededuction, description, currency, otp);
        }else{
            showToastRes(R.string.please_complete_the_kyc_process);
        }

    }

    /**
     * Builds one label per bank in list order, so the index the dialog returns maps straight back
     * to banks. Each label is the account name, a dash, and the number passed to maskString with
     * the range 0 to length minus 4; for a 10-digit number that range is 0 to 6.
     */
    private void showBankListDialog(List<BankListResponseNew> banks) {
        String[] bankName = new String[banks.size()];
        for (int i = 0; i < banks.size(); i++) {
            String accountNumber = banks.get(i).getAccountNumber();
            // If building a label throws, for example on a null account number, the stack trace is
            // printed and that entry stays null.
            try {
                bankName[i] = banks.get(i).getAccountName() + "-" + UtilityMethod.maskString(accountNumber, 0, accountNumber.length() - 4, 'X');
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(bankName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String accountNumber = banks.get(which).getAccountNumber();
                try {
                    tvBankName.setText(banks.get(which).getAccountName() + "-" + UtilityMethod.maskString(accountNumber, 0, accountNumber.length() - 4, 'X'));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs outside the try, so the id is recorded even when the label could not
                // be built.
                selectedBankId = banks.get(which).getId();
            }
        });
        builder.create().show();
    }


    /**
     * Offers three fixed options. The chosen index sets both the value sent to the server and the
     * text shown in tvFeededuction.
     */
    private void showFeeDeductionDialog() {

        //From Amount, From Account, ZoomToken
        String[] feeDeduction = {"FROM_AMOUNT", "FROM_ACCOUNT", "ZOOM_TOKEN"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(feeDeduction, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        feeDeductionType = "FROM_AMOUNT";
                        tvFeededuction.setText("From Amount");
                        break;
                    case 1:
                        feeDeductionType = "FROM_ACCOUNT";
                        tvFeededuction.setText("From Account");
                        break;
                    case 2:
                        feeDeductionType = "ZOOM_TOKEN";
                        tvFeededuction.setText("Zoom Token");
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Sets the shared activity, prefs and presenter references, starts the bank list request, and
     * filters whatever is typed into the amount field.
     */
    private void initViews() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new ManualWithdrawPresenterImpl(this);
        presenter.getBankList(prefsManager.getAccessToken());
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current text is passed to PerfectDecimal together with type_of_character and
                // digitAfterDecimal; an empty field is left alone.
                final String text = etAmount.getText().toString();
                final int type_of_character = 48;
                final int digitAfterDecimal = 2;
                if (text.isEmpty())
                    return;
                final String filtered = UtilityMethod.PerfectDecimal(text, type_of_character, digitAfterDecimal);
                // The text is rewritten only when the filter changed it. The caret is then moved
                // to the end so typing continues after the last character; setText fires this
                // watcher again.
                if (!filtered.equals(text)) {
                    etAmount.setText(filtered);
                    etAmount.setSelection(filtered.length());
                }
            }
        });
    }

    /**
     * Opens AddCard with the current bank list, balance and totalFees so that screen can carry
     * them on, then finishes this one. The cast holds because bankList is only ever assigned an
     * ArrayList.
     */
    public void addBank() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) bankList);
        bundle.putDouble("amount", amount);
        bundle.putBoolean("isFromACH", false);
        double totalFees = getIntent().getDoubleExtra("totalFees", 0);
        bundle.putDouble("totalFees", totalFees);
        Intent intent = new Intent(ManualWithdrawActivity.this, AddCard.class);
        intent.putExtra("isACH", false);
        intent.putExtra("isNotFromSetting", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Finishes first, then plays the exit animation on the same activity.
     */
    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    @Override
    public void showBankList(ArrayList<BankListResponseNew> banks) {
        // A null list is ignored, so the previous list stays in place.
        if (banks != null) {
            bankList = banks;

        }
    }

    @Override
    public void onWithdrawSuccess(String result) {
        // Clears the inputs, reports result code 1 to the caller and closes the screen.
        etAmount.setText("");
        tvFeededuction.setText("");
        setResult(1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 matches the one used in onSubmitClick. Only RESULT_OK is treated as
        // carrying an otp; any other result leaves the form as it was.
        if (requestCode == 20) {
            if (resultCode == RESULT_OK) {
                String otp = data.getStringExtra("otp");
                submitWithdrawal(otp);
            }
        }
    }

    public void onFBankListonClick() {
        if (bankList != null) {
            showBankListDialog(bankList);
        }

    }

    public void onFeeDeductionClick() {
        showFeeDeductionDialog();
    }

    /**
     * Validation passes only when bank, amount and fee type are all set. The withdrawal itself is
     * sent later, from onActivityResult.
     */
    public void onSubmitClick() {
        if (validateInput(tvBankName.getText().toString().trim(), etAmount.getText().toString().trim(), feeDeductionType)) {
            Intent pass = new Intent(this, TradeTransactionVerification.class);
            pass.putExtra("OTP_TYPE", "TRANSACTION");
            pass.putExtra("HEADING", twoFaRequired);
            startActivityForResult(pass, 20);
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. The amount must parse to a value
     * other than zero, so "0.00" is rejected while "0.5" passes.
     */
    private boolean validateInput(String bankAccountNumber, String amount, String feeDeductionType) {
        if (bankAccountNumber.length() == 0) {
            showToastText("Please Enter Bank Name");
        } else if (amount.length() == 0) {
            showToastText("Please Enter Amount");
        } else if (feeDeductionType.length() == 0) {
            showToastText("Please Select Fee Deduction Type");
        } else {
            if (!(Double.parseDouble(amount) == 0)) {
                return true;
            } else {
                showToastText("Value should be greater than zero");
            }
        }
        return false;
    }

    @Override
    public void onTradeTwoFaResult(GetTrade2FAResponseBean result) {
        // A false flag leaves twoFaRequired unchanged.
        if (result.getResponseObject().isWithdraw2FaRequired()) {
            twoFaRequired = true;
        }
    }
}
