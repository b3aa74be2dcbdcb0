/*
 * Shows the authenticator setup screen: it reads a text key and a Base64-encoded QR image from the
 * launching intent, draws both, and lets the user copy the key or open a help page. The
 * IS_FROM_LOGIN and IS_FROM_EMAIL flags, read once in setupQrContent, decide which labels and
 * whether the cancel button appear, and which extras onLoadToVerify sends to InputOtpActivity.
 * That screen is started with request code 10. When it returns result 20, onActivityResult either
 * moves on to the fingerprint login, restarts LoginActivity in a fresh task, or passes result 20
 * back to this screen's own caller.
 */
package com.galvalio.controllers.activities.authenticationactivity.googleauthactivity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.otpactivity.InputOtpActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import app.base.BaseActivity;

public class GoogleAuthActivity extends BaseActivity {
    TextView tvActionBack;
    TextView tv2fAuthHeader;
    TextView tvLabelYourkey;
    TextView tvLabelCopyMesg;
    TextView tvQrkey;
    TextView tvCopyQRCode;
    ImageView ivQrcode;
    ConstraintLayout clGoogleAuthData;
    Button btnContinue;
    ConstraintLayout parent;
    private AppCompatActivity context;
    /**
     * Read from the IS_FROM_EMAIL extra. When true, the cancel button and the longer explanation
     * are shown. In the login flow it also picks LoginFingerprintActivity over LoginActivity after
     * verification.
     */
    private boolean isFromEmail;
    TextView tvTwoFaSupport;
    Button btnCancel;
    private boolean isFromLogin;
    /**
     * Base64 text of the QR image, from the QRIMAGE extra.
     */
    private String qrImageData;
    /**
     * Plain key shown under the image, from the QRCODE extra. The copy handlers read it back from
     * tvQrkey, not from this field.
     */
    private String qrCodeText;

    /**
     * When true, onLoadToVerify opens TradeTransactionVerification with otpType instead of the
     * code-entry screen.
     */
    private boolean isFromTradeVerification;
    private String otpType;
    TextView tvScreenName;

    /**
     * Returns result 1 before closing. MandetoryGoogleAuthActivity acts only on result 20, so this
     * leaves that caller open.
     */
    public void clickBack() {
        setResult(1);
        finish();
        UtilityMethod.activityExitAnimation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_google_auth);
        // Binding must come before setupQrContent, which writes to the bound views; those fields
        // are null until bind runs.
        ButterKnife.bind(this);
        // Set before setupQrContent because that method passes it to SharedPrefsManager.
        context = this;
        setupQrContent();
    }


    private void setupQrContent() {
        qrCodeText = getIntent().getStringExtra("QRCODE");
        qrImageData = getIntent().getStringExtra("QRIMAGE");
        isFromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
        isFromEmail = getIntent().getBooleanExtra("IS_FROM_EMAIL", false);

        SharedPrefsManager.getInstance(context);
        // The email flow hides the header and key label, shows Cancel and replaces the explanation
        // text. Other flows hide Cancel and show the header and label.
        if (isFromEmail) {
            tv2fAuthHeader.setVisibility(View.GONE);
            tvLabelYourkey.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            tvLabelCopyMesg.setText("You have logged in three times. We now require a two-factor authentication(2FA) application. BrightLedger supports several 2FA applications including Google Authenticator, Authy, 1Password, etc.\n\nScan the QR code below to setup a 2FA application and complete your login.");
        } else {
            btnCancel.setVisibility(View.GONE);
            tv2fAuthHeader.setVisibility(View.VISIBLE);
            tvLabelYourkey.setVisibility(View.VISIBLE);

        }
        Bitmap qrImage;
        // The image travels as Base64 text: it is decoded to bytes, then to a Bitmap. If the bytes
        // are not a decodable image, decodeByteArray returns null and the ImageView shows nothing.
        byte[] imageBytes = Base64.decode(qrImageData, Base64.DEFAULT);
        qrImage = BitmapFactory.decodeByteArray(imageBytes, 0,
                imageBytes.length);
        ivQrcode.setImageBitmap(qrImage);
        tvQrkey.setText(qrCodeText);
    }

    /**
     * Puts the text on the system clipboard. Below HONEYCOMB (API 11) it uses the older setText
     * call; otherwise it uses a plain-text ClipData labelled "Copied Text". Either way, a short
     * toast with the copied string follows.
     */
    private void copyToClipboard(AppCompatActivity context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(AppCompatActivity.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(AppCompatActivity.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        AppToast.showToast(
                context,
                context.getString(R.string.copied),
                Toast.LENGTH_SHORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from InputOtpActivity (request 10) with success code 20 is handled. Any
        // other request or result code leaves this screen as it is.
        if (requestCode == 10 && resultCode == 20) {
            if (isFromLogin) {
                if (isFromEmail) {
                    // From an email-triggered login, the user continues to the fingerprint login
                    // screen.
                    Intent intent = new Intent(context, LoginFingerprintActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    // These flags clear the task, so LoginActivity becomes the only screen and
                    // Back cannot reach the setup steps.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Outside login, result 20 is forwarded so the caller can react to the completed
                // setup.
                setResult(20);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.hideKeyBoard(context);
        UtilityMethod.activityExitAnimation(context);
    }

    /**
     * Reachable only in the email flow, where Cancel is visible. It abandons setup by starting
     * LoginActivity in a new, cleared task.
     */
    public void onClickCancel() {
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Opens the support search page in whichever app handles ACTION_VIEW for that address.
     */
    public void onClickTwoFaSupport() {
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://support.brightledger.example/support/search?term=2FA+%26+authenticator")
        );
        startActivity(intent);
    }

    public void onCopyKey() {
        copyToClipboard(this, tvQrkey.getText().toString().trim());
    }

    /**
     * Copies the same trimmed key as onCopyKey; that one is bound to the key text, this one to the
     * copy label.
     */
    public void onCopyQRKeyCode() {
        copyToClipboard(this, tvQrkey.getText().toString().trim());
    }

    /**
     * Opens the next step so the user can prove the new secret works. Every InputOtpActivity
     * intent uses 2FATYPE GOOGLE_AUTHENTICATION and request code 10, which onActivityResult waits
     * for.
     */
    public void onLoadToVerify() {

        if (isFromTradeVerification) {
            Intent intent = new Intent(this, TradeTransactionVerification.class);
            intent.putExtra("OTP_TYPE", otpType);
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            // The three intents differ only in ISGOOGLEAUTHENABLED (false only in the email login
            // flow), IS_FROM_LOGIN, and whether IS_FROM_EMAIL is sent.
            if (isFromLogin) {
                if (isFromEmail) {
                    Intent intent = new Intent(this, InputOtpActivity.class);
                    intent.putExtra("2FATYPE", "GOOGLE_AUTHENTICATION");
                    intent.putExtra("ISGOOGLEAUTHENABLED", false);
                    intent.putExtra("IS_FROM_LOGIN", true);
                    intent.putExtra("ISGOOGLEAUTHDISABLED", false);
                    intent.putExtra("IS_FROM_EMAIL", true);
                    startActivityForResult(intent, 10);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(this, InputOtpActivity.class);
                    intent.putExtra("2FATYPE", "GOOGLE_AUTHENTICATION");
                    intent.putExtra("ISGOOGLEAUTHENABLED", true);
                    intent.putExtra("ISGOOGLEAUTHDISABLED", false);
                    intent.putExtra("IS_FROM_LOGIN", true);
                    startActivityForResult(intent, 10);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                Intent intent = new Intent(this, InputOtpActivity.class);
                intent.putExtra("2FATYPE", "GOOGLE_AUTHENTICATION");
                intent.putExtra("ISGOOGLEAUTHENABLED", true);
                intent.putExtra("IS_FROM_LOGIN", false);
                intent.putExtra("ISGOOGLEAUTHDISABLED", false);
                startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        }
    }
}
