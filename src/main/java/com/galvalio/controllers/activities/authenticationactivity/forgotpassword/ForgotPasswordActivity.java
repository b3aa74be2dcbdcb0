/*
 * Screen that collects an email address and asks its presenter either to start a password reset or
 * to resend the verification email, chosen by the RESENDVERIFICATION boolean extra of the
 * launching intent. onCreate binds views with ButterKnife and then calls initialize, which creates
 * the presenter and caches the intent; forgetPassword and checkResendFlag read that cached intent.
 * The presenter reports back through the ForgotPasswordView callbacks. These toast the server
 * message and finish the screen, and the reset case first starts EmailOtpActivity with the email
 * and confirmation token.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.errorresendemailbean.ErrorResendEmailVerification;
import com.galvalio.beans.resendemailbean.ResendEmailVerification;
import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    /**
     * Set to this in initialize and used as the context for toasts, intents and animations.
     */
    private AppCompatActivity activity;
    TextView tvClickBack;
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvSocialcodeValidText;
    EditText etEmailOtp;
    View vvSocialCode;
    LinearLayout llMainLayout;
    Button btnContinue;
    RelativeLayout rlMainLayout;
    private ForgotPasswordPresenter presenter;
    /**
     * Launching intent cached in initialize; forgetPassword and checkResendFlag read the
     * RESENDVERIFICATION flag from it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_forget_email);
        // Must run before initialize, because checkResendFlag writes to tvSocialcodeValidText,
        // which is only assigned by the binding.
        ButterKnife.bind(this);
        initialize();
    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(ForgotPasswordActivity.this);
    }

    public void forgetPassword() {
        String emailId = etEmailOtp.getText().toString().trim();
        // A missing extra defaults to false, so a plain launch runs the password-reset request.
        if (intent.getBooleanExtra("RESENDVERIFICATION", false)) {
            presenter.requestEmailResend(emailId);
        } else {
            presenter.requestPasswordReset(emailId);
        }

    }

    public void hideInputBox() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void showResendSuccess(ResendEmailVerification responseBean) {
        AppToast.showToast(ForgotPasswordActivity.this, responseBean.getMessage(), Toast.LENGTH_SHORT);
        UtilityMethod.activityEnterAnimation(activity);
        finish();
    }

    @Override
    public void showPasswordResetSuccess(ForgetPasswordStep1Bean forgetPasswordStep1Bean) {
        AppToast.showToast(activity, forgetPasswordStep1Bean.getMessage(), Toast.LENGTH_SHORT);
        // This local intent shadows the cached field. The OTP screen receives the confirmation
        // token under ISTEMPTOKEN and a flag saying it was opened from the forgot-password flow.
        Intent intent = new Intent(activity, EmailOtpActivity.class);
        intent.putExtra("ISFROMFORGETPASSWORD", true);
        intent.putExtra("ISTEMPTOKEN", forgetPasswordStep1Bean.getResponseObject().getConfirmationtoken());
        intent.putExtra("EMAIL", etEmailOtp.getText().toString().trim());
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(ForgotPasswordActivity.this);
    }

    private void checkResendFlag() {
        if (intent.getBooleanExtra("RESENDVERIFICATION", false)) {
            // Only the resend flow changes the label; otherwise the text from the layout stays.
            tvSocialcodeValidText.setText("Resend EMAIL Verification?");
        }
    }

    private void initialize() {
        activity = this;
        presenter = new ForgotPasswordPresenterImpl(this);
        intent = getIntent();
        checkResendFlag();
    }

    @Override
    public void showResendError(ErrorResendEmailVerification errorResponseBean) {
        // An error reply on the resend path also closes the screen, while reset errors only show a
        // toast through the presenter.
        AppToast.showToast(ForgotPasswordActivity.this, errorResponseBean.getMessage(), Toast.LENGTH_SHORT);
        UtilityMethod.activityEnterAnimation(activity);
        finish();

    }
}
