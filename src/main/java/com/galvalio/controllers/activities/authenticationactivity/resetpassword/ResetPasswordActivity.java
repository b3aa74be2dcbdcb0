/*
 * Screen where the user types a new password twice and submits it together with two tokens taken
 * from the launching intent. onCreate binds the views, reads the tokens and then builds the
 * presenter. Click handlers wired by the view binding pass the typed values to the presenter,
 * which validates them, calls the service and reports back through onPasswordReset or
 * onPasswordResetFailed. A success closes the screen, and the show/hide label toggles masking of
 * the new-password field only.
 */
package com.galvalio.controllers.activities.authenticationactivity.resetpassword;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.resetpassword.ResetPasswordResponse;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    TextView tvActionBack;
    ImageView ivAppLogo;
    Toolbar toolbar;
    TextView tvScreenName;
    EditText etNewPassword;
    TextView tvShowNewPassword;
    LinearLayout llEditNew;
    View vvNewPassword;
    EditText etConfirmPassword;
    View vvConfirmPwd;
    LinearLayout llMainLayout;
    Button btnSubmitChange;
    RelativeLayout rlMainLayout;
    /**
     * True while the new-password field shows plain text; it starts false to match the masked
     * field, and the toggle relies on it staying in step with the field's transformation method.
     */
    private boolean passwordVisible;
    private ResetPasswordPresenter presenter;
    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which yields null when
     * the extra is absent.
     */
    private String tempToken = "";
    private String passwordResetToken = "";


    private void initPresenter() {
        presenter = new ResetPasswordPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_reset_password);
        // Binding must follow setContentView so the views exist, and the presenter is created
        // last, after the tokens are read.
        ButterKnife.bind(this);
        tempToken = getIntent().getStringExtra("ISTEMPTOKEN");
        passwordResetToken = getIntent().getStringExtra("ISPASSWORDRESETTOKEN");
        initPresenter();
    }

    @Override
    public void onPasswordReset(ResetPasswordResponse response) {
        // Only closes the screen; the presenter has already shown the server's message before
        // calling this.
        finish();
    }

    @Override
    public void onPasswordResetFailed() {

    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void clickSubmitChange() {
        // Both entries are trimmed, so surrounding spaces count toward neither the presenter's
        // 8-character minimum nor its match check; for example "  abc12345 " is sent as
        // "abc12345".
        String psw = etNewPassword.getText().toString().trim();
        String cfpsw = etConfirmPassword.getText().toString().trim();
        presenter.resetPassword(tempToken, passwordResetToken, psw, cfpsw);
    }

    public void clickTogglePassword() {
        // An empty or whitespace-only field makes the toggle do nothing, leaving both the label
        // and passwordVisible unchanged.
        if (etNewPassword.getText().toString().trim().length() > 0) {
            if (!passwordVisible) {
                etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Replacing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                etNewPassword.setSelection(etNewPassword.getText().toString().length());
                tvShowNewPassword.setText(getString(R.string.hide));
                passwordVisible = true;
            } else {
                etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etNewPassword.setSelection(etNewPassword.getText().toString().length());
                tvShowNewPassword.setText(getString(R.string.show));
                passwordVisible = false;
            }
        }
    }

    public void hideInputBox() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

}
