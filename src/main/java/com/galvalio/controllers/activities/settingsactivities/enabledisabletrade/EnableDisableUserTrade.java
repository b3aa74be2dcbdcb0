/*
 * Settings screen with a switch for the stored exchange-blocked flag, where any user change has to
 * pass a verification screen first. A tap on the switch starts TradeTransactionVerification with
 * request code 100. On RESULT_OK the returned otp goes to the presenter together with the inverse
 * of the stored flag; any other result flips the switch back. When the presenter reports success,
 * the flag is inverted in SharedPrefsManager and the switch is re-synced. The login state is then
 * cleared, and a dialog sends the user to the login screen.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.exchangeenabledisablebean.ExchangeBlockedResponse;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class EnableDisableUserTrade extends BaseActivity implements ExchangeBlockView {

    private ExchangeBlockPresenter presenter;
    Switch toggleButton;
    private AppCompatActivity context;
    SharedPrefsManager prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_disable);
        ButterKnife.bind(this);

        setupScreen();
    }

    public void setupScreen() {
        context = this;
        prefs = SharedPrefsManager.getInstance(context);
        updateToggleState();
    }

    private void updateToggleState() {
        // The switch mirrors the stored flag: checked means blocked.
        if (prefs.getExchangeBlocked()) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }

        presenter = new ExchangeBlockPresenterImpl(this);
    }

    public void onCheckChanged(CompoundButton button, boolean value) {
        // isPressed is false for the setChecked calls in updateToggleState and the cancel revert,
        // so only a real touch starts verification.
        if (button.isPressed()) {
            Intent intent = new Intent(this, TradeTransactionVerification.class);
            intent.putExtra("OTP_TYPE", "EXCHANGE");
            startActivityForResult(intent, 100);
        }
    }

    public void clickBack() {
        UtilityMethod.hideKeyBoard(this);
        finish();

        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 ties this result to the verification started in onCheckChanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String otp = data.getStringExtra("otp");
                sendOtpRequest(otp);
            } else {
                // Verification was cancelled, so undo the switch change
                toggleButton.setChecked(!toggleButton.isChecked());
            }
        }
    }

    private void sendOtpRequest(String otp) {
        // The request asks for the opposite of the stored state. For example, a stored flag of
        // false sends true.
        presenter.requestExchangeBlock(prefs.getAccessToken(), otp, !prefs.getExchangeBlocked());
    }

    @Override
    public void onExchangeBlockChanged(ExchangeBlockedResponse response) {
        // The stored flag changes only after the server confirms the change, and updateToggleState
        // then sets the switch from it.
        prefs.saveExchangeBlocked(!prefs.getExchangeBlocked());
        updateToggleState();

        // The session is marked logged out before the dialog appears.
        prefs.saveLoggedin(false);
        showLogoutDialog();
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.configsaved);
        builder.setMessage(R.string.security_message);
        // Together with the two setters on the dialog, this leaves OK as the only way out. OK
        // finishes this screen and opens LoginScreen1.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(android.R.string.ok), (dialog, id) -> {
            dialog.dismiss();
            finish();
            startActivity(new Intent(context, LoginScreen1.class));
        });

        Dialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        if (alert != null) {
            if (!alert.isShowing()) {
                alert.show();
            }
        }
    }
}
