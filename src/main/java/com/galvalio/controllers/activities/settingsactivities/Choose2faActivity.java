/*
 * Shows and changes the user's two-factor settings: a Google Authenticator switch, plus trade and
 * ZoomMe switches whose values are always posted together. onCreate asks the presenter for the
 * current settings, and onTrade2FAReceived writes them to shared preferences and to the switches.
 * Each toggle tap posts both flags, and the update callback fetches the settings again so the
 * screen follows the server. Turning Google Authenticator on requests a QR code and opens
 * GoogleAuthActivity with request code 20. The reveal and reset dialogs store their views in
 * fields; a six-character code submitted in a dialog goes to the presenter, and the presenter's
 * reply fills or replaces that dialog.
 */
package com.galvalio.controllers.activities.settingsactivities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Response2FAView;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.GoogleAuthStatusResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.post2fabean.Post2FAResponseBean;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.GoogleAuthActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class Choose2faActivity extends BaseActivity implements TwoFactorView {
    /**
     * Set by whichever reveal dialog was shown last. showQrCode hides revealGroup and shows
     * secretGroup to swap the code entry for the key.
     */
    private Group revealGroup;
    private Group secretGroup;
    /**
     * resetSecretDialog stays open until onSecretResetConfirmed closes it; afterResetDialog is
     * closed only by its own close icon.
     */
    AlertDialog resetSecretDialog, afterResetDialog;
    private TextView closeText;
    private ImageView qrCodeImage;
    private TwoFactorRequests presenter;
    private AppCompatActivity hostActivity;
    private SharedPrefsManager prefsManager;

    /**
     * Local copies of the server flags. Each toggle flips one and posts both, so they must match
     * the server before a tap; onTrade2FAReceived resets them from each reply.
     */
    private boolean tradeTwoFaEnabled = false;
    private boolean zoomMeEnabled = false;
    TextView secretKeyText, secretKeyCopyText;
    /**
     * Key from the last reset start reply, kept so showAfterResetPopup can show it again after the
     * reset is confirmed. It holds the empty default until a reset starts.
     */
    String secretKey = "";

    TextView tvActionBack;

    TextView tvGoogleauthHeader;

    TextView tvSelect2fa;

    LinearLayoutCompat llRevealCode;

    LinearLayoutCompat ll2FASecret;

    Switch tbPushChange;

    Switch tbTransactionOtp;

    Switch tbTrade2FA;

    Switch tbZoomMe;

    ConstraintLayout clBartop;

    TextView tv2fAuthHeader;

    Toolbar toolbar;

    TextView tvScreenName;

    ConstraintLayout parent;

    /**
     * Holds the most recent reveal dialog. showPopup and showRevealCodePopup both overwrite it,
     * and showQrCode and onSecretResetStarted close whichever one is stored.
     */
    AlertDialog revealCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_layout_choose_2fa_option);
        // The toggle setup below dereferences the switch fields, so they must be assigned by this
        // point.
        ButterKnife.bind(this);
        initDependencies();
        presenter.getTrade2FA(prefsManager.getAccessToken());
        setupPushChangeToggle();
        setupTradeToggle();
        setupZoomMeToggle();
    }

    private void setupZoomMeToggle() {
        tbZoomMe.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // setChecked from syncToggleStates also fires this listener. The isPressed check lets
            // only a real tap through, so a server refresh does not post again.
            if (!buttonView.isPressed()) {
                return;
            }
            // Flips the stored flag instead of using isChecked. onTransaction2FAUpdated refetches the
            // settings, and onTrade2FAReceived then sets both switches from the server.
            zoomMeEnabled = !zoomMeEnabled;
            presenter.postTransaction2FA(prefsManager.getAccessToken(), tradeTwoFaEnabled, zoomMeEnabled);

        });
    }

    private void setupTradeToggle() {
        tbTrade2FA.setOnCheckedChangeListener((menuItem, isChecked) -> {
            if (!menuItem.isPressed()) {
                return;
            }
            // Example: stored trade is false and ZoomMe is true. A tap sets trade to true and
            // posts (true, true). The reply leads to onTrade2FAReceived, which sets both switches
            // to the values the server now holds.
            tradeTwoFaEnabled = !tradeTwoFaEnabled;
            presenter.postTransaction2FA(prefsManager.getAccessToken(), tradeTwoFaEnabled, zoomMeEnabled);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the request code onQrCodeGenerated uses. The switch is refreshed from the stored
        // status whatever the result code.
        if (requestCode == 20)
            updateSwitch(prefsManager.getGoogleAuth(), tbPushChange);
    }

    private void setupPushChangeToggle() {
        tbPushChange.setOnCheckedChangeListener((menuItem, isChecked) -> {
            if (!menuItem.isPressed()) {
                return;
            }
            // Google Authenticator cannot be switched off here: when the saved status is on, the
            // switch is forced back to checked. Otherwise a QR code is requested, and
            // onQrCodeGenerated opens the setup screen.
            if (prefsManager.getGoogleAuth())
                tbPushChange.setChecked(true);
            else
                presenter.generateQrCode(prefsManager.getAccessToken(), prefsManager.getConfirmationToken(), true);

        });
    }

    public void clickBack() {
        onBackPressed();
    }

    /**
     * Both back and the back arrow finish with the exit animation instead of the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    /**
     * Builds the reveal-key dialog and stores its views in fields, because showQrCode fills them
     * when the presenter answers viewAuthKey. The dialog cannot be cancelled, so only the close
     * controls or a callback dismiss it.
     */
    public void showPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        View popupGoogleAuthView = getLayoutInflater().inflate(R.layout.popup_reveal_code, null);
        builder.setView(popupGoogleAuthView);
        builder.setCancelable(false);
        revealCodeDialog = builder.create();
        revealCodeDialog.show();
        Button submitButton = popupGoogleAuthView.findViewById(R.id.btn_submit_code);
        EditText submitOtp = popupGoogleAuthView.findViewById(R.id.et_auth_otp);
        ImageView closeIcon = popupGoogleAuthView.findViewById(R.id.iv_close);
        TextView enterSecretCode = (TextView) popupGoogleAuthView.findViewById(R.id.tv_enter_current_secret);
        enterSecretCode.setVisibility(View.GONE);
        qrCodeImage = (ImageView) popupGoogleAuthView.findViewById(R.id.iv_qrcode);
        closeText = (TextView) popupGoogleAuthView.findViewById(R.id.tv_close);
        submitOtp.requestFocus();
        revealGroup = (Group) popupGoogleAuthView.findViewById(R.id.group1);
        secretGroup = (Group) popupGoogleAuthView.findViewById(R.id.group2);
        secretKeyText = popupGoogleAuthView.findViewById(R.id.tv_qrkey);
        secretKeyCopyText = popupGoogleAuthView.findViewById(R.id.tv_qrkeyCopy);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealCodeDialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly six characters are sent; any other length is ignored without a
                // message.
                if (submitOtp.getText().toString().length() == 6) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(popupGoogleAuthView.getWindowToken(), 0);
                    presenter.viewAuthKey(prefsManager.getAccessToken(), submitOtp.getText().toString());
                }
            }
        });
    }

    /**
     * Uses the same layout as showPopup, but the submitted code starts a secret reset instead of
     * revealing the key. It does not set secretKeyText or secretKeyCopyText, which keep whatever
     * an earlier showPopup stored.
     */
    public void showRevealCodePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        View popupGoogleAuthView = getLayoutInflater().inflate(R.layout.popup_reveal_code, null);
        builder.setView(popupGoogleAuthView);
        builder.setCancelable(false);
        revealCodeDialog = builder.create();
        revealCodeDialog.show();
        Button submitButton = popupGoogleAuthView.findViewById(R.id.btn_submit_code);
        EditText submitOtp = popupGoogleAuthView.findViewById(R.id.et_auth_otp);
        ImageView closeIcon = popupGoogleAuthView.findViewById(R.id.iv_close);
        qrCodeImage = (ImageView) popupGoogleAuthView.findViewById(R.id.iv_qrcode);
        closeText = (TextView) popupGoogleAuthView.findViewById(R.id.tv_close);
        submitOtp.requestFocus();
        revealGroup = (Group) popupGoogleAuthView.findViewById(R.id.group1);
        secretGroup = (Group) popupGoogleAuthView.findViewById(R.id.group2);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealCodeDialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitOtp.getText().toString().length() == 6) {
                    presenter.startSecretReset(prefsManager.getAccessToken(), submitOtp.getText().toString());
                }
            }
        });
    }

    /**
     * Request code 20 ties this launch to the switch refresh in onActivityResult.
     */
    @Override
    public void onQrCodeGenerated(String qrCode, String qrImage) {
        Intent intent = new Intent(this, GoogleAuthActivity.class);
        intent.putExtra("QRCODE", qrCode);
        intent.putExtra("QRIMAGE", qrImage);
        intent.putExtra("IS_FROM_LOGIN", false);
        startActivityForResult(intent, 20);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onGoogleAuthStatusReceived(GoogleAuthStatusResponse response) {
        // The status is saved first and then read back, so the switch and the stored preference
        // agree.
        prefsManager.saveGoogleAuthStatus(response.getResponseObject().isIsGoogleAuthEnabled());
        updateSwitch(prefsManager.getGoogleAuth(), tbPushChange);
    }

    @Override
    public void onTransaction2FAUpdated(Post2FAResponseBean post2FABean) {
        // The post reply is not read. The settings are fetched again, and onTrade2FAReceived
        // updates the switches.
        presenter.getTrade2FA(prefsManager.getAccessToken());
    }

    @Override
    public void onAuthKeyReceived(Response2FAView bean) {
        showQrCode(bean);
    }

    @Override
    public void onTrade2FAReceived(GetTrade2FAResponseBean getTrade2FABean) {
        // Server values replace the local flags before syncToggleStates runs, so the next tap
        // flips from the server's state.
        tradeTwoFaEnabled = getTrade2FABean.getResponseObject().isTrade2FARequired();
        zoomMeEnabled = getTrade2FABean.getResponseObject().isZoomMe2FARequired();
        prefsManager.saveisZoomMe2FA(zoomMeEnabled);
        prefsManager.saveisTrade2FA(tradeTwoFaEnabled);
        prefsManager.saveGoogleAuthStatus(getTrade2FABean.getResponseObject().isGoogleAuthRequired());
        updateSwitch(prefsManager.getGoogleAuth(), tbPushChange);
        syncToggleStates();

    }

    /**
     * Every call in this class passes tbPushChange, which the parameter of the same name shadows
     * here.
     */
    private void updateSwitch(boolean isChecked, Switch tbPushChange) {
        if (isChecked) {
            tbPushChange.setChecked(true);
        } else {
            tbPushChange.setChecked(false);
        }
        // Only the Google Authenticator switch gets this step. A checked state locks it against
        // taps and shows the reveal and secret rows. An unchecked state changes neither, so rows
        // shown earlier stay visible.
        if (tbPushChange.getId() == R.id.tb_push_change) {
            if (isChecked) {
                tbPushChange.setClickable(false);
                llRevealCode.setVisibility(View.VISIBLE);
                ll2FASecret.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSecretResetStarted(Response2FAView resp) {
        // Closes the code-entry dialog before the reset dialog replaces it. The null check covers
        // a reply that arrives when no reveal dialog was shown.
        if (revealCodeDialog != null) {
            revealCodeDialog.dismiss();
            revealCodeDialog.cancel();
        }
        showResetSecretPopup(resp);
    }

    @Override
    public void onSecretResetConfirmed(Response2FAView resp) {
        // A confirmed reset closes the QR dialog and shows the saved secretKey in a new dialog.
        if (resetSecretDialog != null) {
            resetSecretDialog.dismiss();
            resetSecretDialog.cancel();
        }
        showAfterResetPopup();
    }

    /**
     * Relies on the dialog fields set by showPopup. Any exception while filling them, such as a
     * Base64 decoding error, is logged and the remaining steps are skipped.
     */
    private void showQrCode(Response2FAView bean) {
        try {
            revealGroup.setVisibility(View.GONE);
            secretGroup.setVisibility(View.VISIBLE);
            // The reply image is a Base64-encoded bitmap. decodeByteArray returns null for bytes
            // that are not an image, which leaves the image view empty.
            byte[] decodedString = Base64.decode(bean.getResponseObject().getBase64Image(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            qrCodeImage.setImageBitmap(decodedByte);

            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    revealCodeDialog.dismiss();
                }
            });

            // Both the key text and its copy label put the trimmed key on the clipboard.
            secretKeyText.setText(bean.getResponseObject().getKey());
            secretKeyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyToClipboard(Choose2faActivity.this, secretKeyText.getText().toString().trim());
                }
            });

            secretKeyCopyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyToClipboard(Choose2faActivity.this, secretKeyText.getText().toString().trim());
                }
            });

        } catch (Exception e) {
            Logger.logError(Choose2faActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Reads the secretKey that showResetSecretPopup saved, so it gives the new key only after that
     * popup has run; before any reset it shows the empty default.
     */
    private void showAfterResetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        View resetPopupView = getLayoutInflater().inflate(R.layout.popup_after_reset_secret, null);
        builder.setView(resetPopupView);
        builder.setCancelable(false);
        afterResetDialog = builder.create();
        afterResetDialog.show();

        TextView keyText = resetPopupView.findViewById(R.id.tv_qrkey);
        keyText.setText(secretKey);

        ImageView closeIcon = resetPopupView.findViewById(R.id.iv_close);

        keyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(Choose2faActivity.this, keyText.getText().toString().trim());
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                afterResetDialog.dismiss();
            }
        });

    }

    /**
     * Both branches get the same system clipboard service; the newer branch stores a labelled
     * plain-text clip. A toast confirms the copy in either case.
     */
    private void copyToClipboard(AppCompatActivity context, String textToCopy) {
        // This uses if condition to support the older devices clibboard
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(textToCopy);
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
            clipboard.setPrimaryClip(clip);
        }
        AppToast.showToast(context, context.getString(R.string.copied), Toast.LENGTH_SHORT);
    }

    /**
     * Shows the new QR code and key from the reset start reply, and keeps the key in secretKey for
     * the dialog shown after confirmation.
     */
    private void showResetSecretPopup(Response2FAView resp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        View resetPopupView = getLayoutInflater().inflate(R.layout.popup_reset_secret_code, null);
        builder.setView(resetPopupView);
        builder.setCancelable(false);
        resetSecretDialog = builder.create();
        resetSecretDialog.show();

        ImageView qrCodeImage = (ImageView) resetPopupView.findViewById(R.id.iv_qrcode);
        EditText submitOtp = resetPopupView.findViewById(R.id.et_auth_otp);
        ImageView closeIcon = resetPopupView.findViewById(R.id.iv_close);

        TextView keyText = resetPopupView.findViewById(R.id.tv_qrkey);
        TextView keyCopyText = resetPopupView.findViewById(R.id.tv_qrkeyCopy);

        submitOtp.requestFocus();

        Button submitButton = resetPopupView.findViewById(R.id.btn_submit_reset_secret_code);
        byte[] decodedString = Base64.decode(resp.getResponseObject().getBase64Image(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        qrCodeImage.setImageBitmap(decodedByte);

        secretKey = resp.getResponseObject().getKey();
        keyText.setText(secretKey);

        keyCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(Choose2faActivity.this, keyText.getText().toString().trim());
            }
        });

        keyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(Choose2faActivity.this, keyText.getText().toString().trim());
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSecretDialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the other dialogs, only exactly six characters are sent to
                // confirmSecretReset; onSecretResetConfirmed then replaces this dialog.
                if (submitOtp.getText().length() == 6)
                    presenter.confirmSecretReset(prefsManager.getAccessToken(), submitOtp.getText().toString());
            }
        });

    }

    //INIT DEPENDENCIES
    private void initDependencies() {
        // Must run before any presenter call in onCreate. Dialogs are built on hostActivity, and
        // every token and flag is read through prefsManager.
        hostActivity = this;
        prefsManager = SharedPrefsManager.getInstance(hostActivity);
        presenter = new TwoFactorPresenter(this, this);
    }

    /**
     * setChecked here fires the toggle listeners, which return early because no press is in
     * progress.
     */
    private void syncToggleStates() {
        tbTrade2FA.setChecked(tradeTwoFaEnabled);
        tbZoomMe.setChecked(zoomMeEnabled);

    }
}
