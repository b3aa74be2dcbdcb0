/*
 * Screen where the user enters a fiat deposit or withdrawal: an amount, a transaction id for
 * deposits, a comment and a ticked terms box. onSubmit validates the fields, and
 * requestTwoFaVerification sends a withdrawal that needs two-factor approval to an OTP screen,
 * whose result comes back through onActivityResult. checkKycAndSubmit then hands the request to
 * the presenter, or sends the user to the profile screen if profile or KYC is not submitted. The
 * presenter reports back through the view callbacks: onRequestSubmitted closes the screen, and
 * showTrade2FAResponse sets the withdrawal 2FA flag.
 */
package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.core.network.callbacks.ErrorCallback;
import permissions.AppPermissions;
import com.galvalio.R;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.settingsactivities.Choose2faActivity;
import com.galvalio.controllers.activities.settingsactivities.enabledisabletrade.EnableDisableUserTrade;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.controllers.activities.webviews.PlaidActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class DepositWithdrawActivity extends BaseActivity implements DepositWithdrawalView, ErrorCallback {
    TextView tvActionBack;

    View bottomView;

    TextView tvScreenName;

    Toolbar toolbar;

    TextView tvDeposit;

    TextView tvWithdraw;

    ConstraintLayout clHeader;

    TextView tvSelectedFiat;

    EditText etAmount;

    View vvAmount;


    Button btnContinue;

    RelativeLayout cvMain;
    EditText etTrasactionid;
    View vvTxid;

    EditText etComments;

    TextView tvTermsandCondition;

    CheckBox checkBoxTermsOfUse;

    Button btnEnable;

    RelativeLayout relativeLayout;

    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    /**
     * True in deposit mode and false in withdrawal mode; it is sent with each request.
     */
    private boolean isDeposit;
    private DepositWithdrawPresenter presenter;

    /**
     * Only showTrade2FAResponse sets this, and nothing here resets it. Once true, every later
     * withdrawal on this screen goes through the OTP screen.
     */
    private boolean withdraw2FaRequired = false;

    /**
     * With no submitted profile, opens ProfileActivity on tab 0; with no submitted KYC, opens it
     * on tab 1. Only when both are submitted does it submit with the given OTP.
     */
    private void checkProfileAndKyc(String otp) {
        if (!prefsManager.isProfileSubmitted()) {
            showToastRes(R.string.please_fill_profile_first);
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("SELECTEDTAB", 0);
            startActivity(intent);
        } else if (!prefsManager.isKycSubmitted()) {
            showToastRes(R.string.please_fill_the_kyc_first);
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("SELECTEDTAB", 1);
            startActivity(intent);
        } else {
            submitTransaction(otp);
        }
    }

    private void submitTransaction(String otp) {
        String strAmount = etAmount.getText().toString().trim();
        String strTxtId = etTrasactionid.getText().toString().trim();
        String strComments = etComments.getText().toString().trim();
        // An amount of just "." passes validateInput's empty check, so it is stopped here. The
        // true argument fills the presenter's isTransfer flag.
        if (strAmount.equals("."))
            showToastRes(R.string.please_fill_the_valid_amount);
        else
            presenter.requestTransaction(prefsManager.getAccessToken(), true,
                    strAmount, strTxtId, strComments,otp, isDeposit);
    }

    /**
     * A VERIFIED KYC state submits at once, using the same checks as submitTransaction. Any other
     * state goes to checkProfileAndKyc, which still submits if profile and KYC are both marked
     * submitted.
     */
    private void checkKycAndSubmit(String otp) {
        String kycState = prefsManager.getKycState();
        if (kycState.equals("VERIFIED")) {
            String strAmount = etAmount.getText().toString().trim();
            String strTxtId = etTrasactionid.getText().toString().trim();
            String strComments = etComments.getText().toString().trim();
            if (strAmount.equals("."))
                showToastRes(R.string.please_fill_the_valid_amount);
            else
                presenter.requestTransaction(prefsManager.getAccessToken(), true,
                        strAmount, strTxtId, strComments,otp, isDeposit);
        } else
            checkProfileAndKyc(otp);
    }

    /**
     * Checks amount, transaction id, comments, then the terms box, and toasts only the first
     * problem. For example, an empty comment with an unticked box shows only the comment message.
     */
    private boolean validateInput(boolean isTerms, String amount, String transactionId, String comments) {
        if (amount.length() == 0)
            showToastText(getString(R.string.enteramount));
        else if (transactionId.length() == 0)
            showToastText(getString(R.string.entertxid));
        else if (comments.length() == 0)
            showToastText(getString(R.string.entercomment));
        else if (!isTerms)
            showToastText(getString(R.string.alert));
        else
            return true;
        return false;
    }

    private void initPrefsAndPresenter() {
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new DepositWithdrawalPresenter(this);
        if(prefsManager.getExchangeBlocked()) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    // Withdrawals that need 2FA go through OTP verification first; everything else is submitted directly.
    private void requestTwoFaVerification() {
        if (!isDeposit) {
            Intent intent = new Intent(this, TradeTransactionVerification.class);
            intent.putExtra("OTP_TYPE", "TRANSACTION");
            // Request code 100 must match the check in onActivityResult, which collects the OTP.
            if (withdraw2FaRequired) {
                intent.putExtra("HEADING", withdraw2FaRequired);
                startActivityForResult(intent, 100);
            } else
                checkKycAndSubmit("");
        } else
            checkKycAndSubmit("");
    }

    /**
     * Unticks the terms box so consent is given again for each mode. The transaction id field
     * shows only for deposits; INVISIBLE keeps its space so the form does not shift.
     */
    private void updateModeTabs(boolean deposit) {
        checkBoxTermsOfUse.setChecked(false);
        if (deposit) {
            tvDeposit.setBackgroundResource(R.drawable.left_stroke_selected);
            tvWithdraw.setBackgroundResource(R.drawable.right_stroke_white);
            etTrasactionid.setVisibility(View.VISIBLE);
            vvTxid.setVisibility(View.VISIBLE);
        } else {
            tvDeposit.setBackgroundResource(R.drawable.left_stroke_white);
            tvWithdraw.setBackgroundResource(R.drawable.right_stroke_selected);
            etTrasactionid.setVisibility(View.INVISIBLE);
            vvTxid.setVisibility(View.INVISIBLE);
        }
    }

    private void clearFields() {
        checkBoxTermsOfUse.setChecked(false);
        etAmount.setText("");
        etTrasactionid.setText("");
        etComments.setText("");
    }

    @Override
    public void onRequestSubmitted() {
        UtilityMethod.hideKeyBoard(activity);
        clearFields();
        // Tells a caller that started this screen for a result that the request went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100)
            handleOtpResult(resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.hideKeyBoard(this);
        UtilityMethod.activityExitAnimation(this);
    }

    public void onClickBack() {
        onBackPressed();
    }

    public void onClickOutside() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_accounts);

        ButterKnife.bind(this);

        activity = this;

        // Must run after bind and after activity is set: it uses activity for the prefs and
        // touches relativeLayout.
        initPrefsAndPresenter();
        checkBoxTermsOfUse.setClickable(true);
        // With no ACCOUNT_TYPE extra, the screen opens in withdrawal mode.
        isDeposit = getIntent().getBooleanExtra("ACCOUNT_TYPE", false);
        updateModeTabs(isDeposit);
        presenter.loadAccountInfo(prefsManager.getAccessToken());
    }

    public void onEnableClick() {
        startActivity(new Intent(activity, EnableDisableUserTrade.class));
    }

    public void onPlaid() {
        startActivity(new Intent(this, PlaidActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UtilityMethod.hideKeyBoard(activity);
    }

    /**
     * Switching mode clears all fields, so values typed for one mode are not sent as the other.
     */
    public void onSelectDeposit() {
        isDeposit = true;
        clearFields();
        updateModeTabs(true);
    }

    public void onSelectWithdrawal() {
        isDeposit = false;
        clearFields();
        updateModeTabs(false);
    }

    public void onSubmit() {
        try {
            if (isDeposit) {
                if (validateInput(checkBoxTermsOfUse.isChecked(), etAmount.getText().toString().trim(), etTrasactionid.getText().toString().trim(), etComments.getText().toString().trim()))
                    requestTwoFaVerification();
            } else {
                // Withdrawals hide the transaction id field, so the fixed text "withdraw" is
                // passed to get past the id check.
                if (validateInput(checkBoxTermsOfUse.isChecked(), etAmount.getText().toString().trim(), "withdraw", etComments.getText().toString().trim()))
                    requestTwoFaVerification();
            }
        } catch (NullPointerException e) {
            showToastRes(R.string.entervalidfields);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        AppToast.showToast(this, error, Toast.LENGTH_SHORT);
        // An error whose text contains AppPermissions.QR_TYPE also opens Choose2faActivity with a
        // slide animation.
        if (error.contains(AppPermissions.QR_TYPE)) {
            startActivity(new Intent(activity, Choose2faActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    private void handleOtpResult(int resultCode, Intent data) {
        // A cancelled OTP screen leaves the form as it is; on RESULT_OK the otp extra goes with
        // the request.
        if (resultCode == RESULT_OK)
            checkKycAndSubmit(data.getStringExtra("otp"));
    }

    @Override
    public void showTrade2FAResponse(GetTrade2FAResponseBean response) {
        // Only ever turns the flag on; a reply saying 2FA is not needed leaves an earlier true in
        // place.
        if (response.getResponseObject().isWithdraw2FaRequired())
            withdraw2FaRequired = true;
    }
}
