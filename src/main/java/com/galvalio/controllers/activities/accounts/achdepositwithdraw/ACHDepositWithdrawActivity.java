/*
 * Screen that moves money by ACH between a chosen bank account and the user's account, as a
 * deposit or a withdrawal depending on the launching intent. onCreate asks the presenter for the
 * bank list and for the withdrawal 2FA setting. When an amount extra is present, it also asks for
 * deposit info, and that callback in turn requests the limit values that fill tvInfo. The user
 * picks a bank from a dialog, which sets bankId, and types an amount that the watcher keeps in
 * normalized decimal form. Every submission ends in submitTransfer, which sends only when the
 * stored KYC state is VERIFIED. A Plaid reconnect prompt can route through PlaidActivity (request
 * 10) and resubmit on its result.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.controllers.activities.webviews.PlaidActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import app.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ACHDepositWithdrawActivity extends BaseActivity implements AchDepositWithdrawView {


    /**
     * Id of the bank chosen in the list dialog; it stays 0 until a choice is made, and
     * submitTransfer sends it as a string.
     */
    private int bankId;
    /**
     * Settlement hours stored by showDepositResult; showLimitValues turns them into whole days.
     */
    private int durationHours;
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
    TextView tvAddBank;
    private AchDepositWithdrawPresenter presenter;
    private SharedPrefsManager prefsManager;
    private AppCompatActivity context;
    /**
     * Set only by showTrade2FA and never reset; it decides whether withdrawals go through the
     * verification screen first.
     */
    private boolean twoFaRequired = false;
    /**
     * True only when the launching intent carries an amount extra and isFromACH true; otherwise
     * the screen runs the withdrawal branch.
     */
    private boolean isDeposit = false;
    /**
     * Replaced only by a non-null list from showBankList and always an ArrayList, which the cast
     * in addBank relies on.
     */
    List<BankListResponseNew> bankList = new ArrayList<>();
    /**
     * bankName and amountText hold the values read at the last submit, so the request 10 result
     * can revalidate them.
     */
    String bankName = "";
    String amountText = "";
    /**
     * Balance from the intent extra, shown in the title and handed to AddCard; it is 0 when the
     * extra is absent.
     */
    double amount;
    /**
     * Institutions passed to PlaidActivity; each Continue tap in the reconnect dialog appends one,
     * so repeated prompts grow the list.
     */
    private ArrayList<PlaidBankListBean> plaidBanks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_layout_manual);
        ButterKnife.bind(this);
        initialize();
        // Both requests start before the intent is read; twoFaRequired stays false until
        // showTrade2FA runs.
        presenter.getBankList(prefsManager.getAccessToken());
        presenter.requestTrade2Fa(prefsManager.getAccessToken());

        if (getIntent().hasExtra("amount")) {

            amount = getIntent().getDoubleExtra("amount", 0.0);
            isDeposit = getIntent().getBooleanExtra("isFromACH", false);

            tvFeeTitle.setVisibility(View.GONE);
            tvFeededuction.setVisibility(View.GONE);

            // Only this branch asks for deposit info, so without an amount extra durationHours
            // stays 0 and no limit request is made from here.
            presenter.requestDepositInfo(prefsManager.getAccessToken());


            // Grouping with up to three fraction digits: 1234567.5 shows as 1,234,567.5 and 0.0 as
            // 0.
            String pattern = "###,###.###";
            DecimalFormat myFormatter = new DecimalFormat(pattern);
            String tempAmount = myFormatter.format(amount);
            tvtitle.setText("Balance: $ " + tempAmount);
        }

        // On every path the fee views end up hidden and the reference views shown.
        tvFeededuction.setVisibility(View.GONE);
        tvFeeTitle.setVisibility(View.GONE);

        tvReference.setVisibility(View.VISIBLE);
        etReferenceText.setVisibility(View.VISIBLE);
    }


    private void initialize() {

        // The presenter is created here, so initialize must run before the presenter calls in
        // onCreate.
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        presenter = new AchDepositWithdrawPresenterImpl(this);

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The local amount shadows the balance field; an empty field is left alone so the
                // user can clear it.
                String amount = etAmount.getText().toString();
                if (amount.isEmpty()) return;

                // When the normalized text differs it is written back with the cursor at the end;
                // setText fires this watcher again, and that call returns without change once the
                // text equals its normalized form.
                String perfectDecimal = UtilityMethod.PerfectDecimal(amount, 48, 2);
                if (!perfectDecimal.equals(amount)) {
                    etAmount.setText(perfectDecimal);
                    etAmount.setSelection(perfectDecimal.length());
                }
            }
        });
    }


    public void onSubmitClick() {
        // The trimmed values are kept in fields before validation because the request 10 result
        // path reuses them.
        bankName = tvBankName.getText().toString().trim();
        amountText = etAmount.getText().toString().trim();
        // Deposits go through the confirmation dialog. Withdrawals that need 2FA are submitted only
        // after the verification screen answers request 20; the others are submitted directly.
        if (isDeposit) {
            if (validateInput(bankName, amountText)) {
                showConfirmationDialog(bankName, amountText);
            }
        } else {
            if (validateInput(bankName, amountText)) {
                if (twoFaRequired) {
                    Intent intent = new Intent(this, TradeTransactionVerification.class);
                    intent.putExtra("OTP_TYPE", "TRANSACTION");
                    intent.putExtra("HEADING", twoFaRequired);
                    startActivityForResult(intent, 20);
                } else {
                    submitTransfer("", false);
                }
            }
        }
    }

    public void addBank() {
        Bundle b = new Bundle();
        // Hands the loaded bank list, the balance and isFromACH true to AddCard, whatever
        // isDeposit is, then closes this screen.
        b.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) bankList);
        b.putDouble("amount", amount);
        b.putBoolean("isFromACH", true);
        Intent in = new Intent(this, AddCard.class);
        in.putExtra("isACH", true);
        in.putExtra("isNotFromSetting", true);
        in.putExtras(b);
        startActivity(in);
        finish();
    }

    @Override
    public void showBankList(ArrayList<BankListResponseNew> response) {
        // A null response keeps the previous list, so bankList is never null.
        if (response != null) {
            this.bankList = response;
        }
    }

    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(context);
    }

    public void onFBankListonClick() {
        if (bankList != null)
            showBankListDialog(bankList);
    }

    private void showBankListDialog(List<BankListResponseNew> response) {

        // Labels share indices with response, so the clicked position maps back to the same bank;
        // if building a label throws, that slot stays null.
        String[] temp_result = new String[response.size()];
        String accountNumber;
        for (int i = 0; i < response.size(); i++) {

            accountNumber = response.get(i).getAccountNumber();
            try {
                // The range 0 to length-4 leaves the last four characters outside the mask; for a
                // 10-character number the range is 0 to 6.
                temp_result[i] = response.get(i).getAccountName() + "-" + UtilityMethod.maskString(accountNumber, 0, accountNumber.length() - 4, 'X');
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(temp_result, new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface arg0, int arg1) {

                String selectedAccountNumber = response.get(arg1).getAccountNumber();

                try {
                    tvBankName.setText(response.get(arg1).getAccountName() + "-" + UtilityMethod.maskString(selectedAccountNumber, 0, selectedAccountNumber.length() - 4, 'X'));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // bankId is set even when the label failed, so the id and the shown text can
                // differ; validation checks only the text.
                bankId = response.get(arg1).getId();
            }
        });
        builder.create().show();
    }

    @Override
    public void showLimitValues(ArrayList<LimitValueResponse> response) {
        try {
            // Integer division: 72 hours gives 3 days, 36 gives 1, and 0 when no deposit info has
            // arrived.
            long days = durationHours / 24;
            String daysInfo;
            String weekInfo = "";
            String pattern = "###,###.##";
            DecimalFormat myFormatter = new DecimalFormat(pattern);
            // The weekly limit is added only when present and printed unformatted; only the
            // deposit text uses it.
            if (response.get(0).getMaxAmountPerWeekAmt() != null)
                weekInfo = getString(R.string.achdeposit_note2) + " " + response.get(0).getMaxAmountPerWeekAmt();

            if (isDeposit) {
                daysInfo = getString(R.string.achdeposit_note)
                        + " " + days + " " +
                        getString(R.string.achdeposit_note1) + " " +
                        myFormatter.format(response.get(0).getMaxAmountPerDayAmt()) + "." + " " +
                        weekInfo;
                tvInfo.setText(daysInfo);
            } else {
                // Withdrawals read the second entry, so a one-element list throws here and is
                // caught below, leaving tvInfo unchanged.
                daysInfo = getString(R.string.achwithdraw_note)
                        + getString(R.string.achwithdraw_note1) + " " +
                        myFormatter.format(response.get(1).getMaxAmountPerDayAmt());
                tvInfo.setText(daysInfo);
            }
        } catch (Exception e) {
            Log.d("TAG", e.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        // Clears the inputs and finishes with result code 1 for the caller; the message argument
        // is not shown.
        etAmount.setText("");
        tvFeededuction.setText("");
        tvReference.setText("");
        setResult(1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20: transaction 2FA verification, 10: Plaid re-login
        if (requestCode == 20) {
            // Only on RESULT_OK is the OTP forwarded, marked as 2FA-verified.
            if (resultCode == RESULT_OK) {
                submitTransfer(data.getStringExtra("otp"), true);
            }
        } else if (requestCode == 10) {
            // On result code 1 the stored bank name and amount are revalidated and sent with no
            // OTP.
            if (resultCode == 1) {
                data.getStringExtra("token");
                if (validateInput(bankName, amountText)) {
                    submitTransfer("", false);
                }
            }
        }
    }

    private void submitTransfer(String otp, boolean twofaverified) {
        if (prefsManager.getKycState().equals("VERIFIED")) {
            // The amount is read from the field again rather than from amountText; bank id 0 is
            // sent if no bank was picked.
            String amount = etAmount.getText().toString().trim();
            String refrenceText = etReferenceText.getText().toString().trim();
            String bankId = String.valueOf(this.bankId);
            presenter.submitTransfer(prefsManager.getAccessToken(), bankId, amount, refrenceText, twofaverified, otp);
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }
    }

    @Override
    public void showTrade2FA(GetTrade2FAResponseBean response) {
        if (response.getResponseObject().isWithdraw2FaRequired()) {
            twoFaRequired = true;
        }
    }

    private boolean validateInput(final String bankName, final String amountText) {

        if (bankName.length() == 0) {
            showToastText("Please Enter Bank Name");
            return false;
        } else if (amountText.length() == 0) {
            showToastText("Please Enter Amount");
            return false;
        }
        return true;
    }

    @Override
    public void showDepositResult(boolean result, String hours) {
        // A non-numeric or null hours string throws NumberFormatException here, before the limit
        // request.
        durationHours = Integer.parseInt(hours);
        presenter.getLimitValue(prefsManager.getAccessToken());
    }

    @Override
    public void showPlaidLink(PlaidBankListBean institutes, String item) {
        showPlaidReconnectDialog(institutes, item);
    }

    private void showPlaidReconnectDialog(PlaidBankListBean institutes, String item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog;
        View view = getLayoutInflater().inflate(R.layout.activity_memoid_popupview, null);
        Button skip = (Button) view.findViewById(R.id.btn_skip);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        ImageView banner_image = (ImageView) view.findViewById(R.id.iv_crypto_logo);
        TextView tv_welcome_text = (TextView) view.findViewById(R.id.tv_welcome_text);
        TextView tv_welcome_text1 = (TextView) view.findViewById(R.id.tv_welcome_text_1);
        skip.setText("Continue");
        banner_image.setVisibility(View.GONE);
        tv_welcome_text1.setVisibility(View.GONE);
        tv_welcome_text.setText("Acme Exchange was unable to connect to your bank. You may have changed your online banking details. In order to proceed you will need to re-login to " + institutes.getName() + " using Plaid");

        builder.setView(view);
        // The dialog is not cancelable, so the user must tap Close or Continue.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null && !dialog.isShowing()) dialog.show();
        skip.setVisibility(View.VISIBLE);
        builder.setView(view);
        builder.setCancelable(false);

        close.setOnClickListener(arg0 -> dialog.dismiss());

        skip.setOnClickListener(v -> {
            plaidBanks.add(institutes);
            final Intent openToPlaid = new Intent(this, PlaidActivity.class);
            // Continue passes item as the LINT_TOKEN extra and waits for request 10 in
            // onActivityResult.
            openToPlaid.putExtra("LINT_TOKEN", item);
            openToPlaid.putParcelableArrayListExtra("institutedetails", plaidBanks);
            startActivityForResult(openToPlaid, 10);
            dialog.dismiss();
        });
    }

    private void showConfirmationDialog(String bankName, String amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog;
        View viewdialog = getLayoutInflater().inflate(R.layout.ach_confirmation_popup, null, false);
        Button skip = viewdialog.findViewById(R.id.btn_submit);
        skip.setText("I Agree");
        Button cancel = viewdialog.findViewById(R.id.btn_cancel);
        builder.setView(viewdialog);
        ImageView close = viewdialog.findViewById(R.id.iv_close);
        TextView bank = viewdialog.findViewById(R.id.tv_bank_name);
        bank.setText(bankName);
        TextView amtTextView = viewdialog.findViewById(R.id.tv_label_amount);
        amtTextView.setText(amount + " USD");
        TextView terms = viewdialog.findViewById(R.id.tv_terms_conditions);
        setTermsText(terms);
        TextView toYourAccount = viewdialog.findViewById(R.id.tv_to_account);
        toYourAccount.setText("To your Acme Exchange account");
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null && !dialog.isShowing()) dialog.show();
        close.setOnClickListener(arg0 -> dialog.dismiss());
        skip.setOnClickListener(v -> {
            // I Agree submits with no OTP and not 2FA-verified, so deposits never go through the
            // verification screen.
            submitTransfer("", false);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void setTermsText(TextView termsTextView) {
        // The span start offset below matches this exact wording; changing the sentence means
        // recomputing it.
        String text = "By Clicking \"I AGREE\" you are authorizing this transfer according to these Terms & Conditions";
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.acme-exchange.example/terms-and-condition/"));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing but drops the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // the link covers "Terms & Conditions" at the end of the text
        spannableString.setSpan(clickableSpan, 75, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsTextView.setText(spannableString);
        // LinkMovementMethod is what makes the span respond to taps; the transparent highlight
        // hides the press flash.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setHighlightColor(Color.TRANSPARENT);
    }

}
