/*
 * Follows an identity-checked user with a PIN through the required Google Authenticator setup and
 * then a login that asks for its code. The key shown as text on the setup screen is read back, and
 * AppSession.totp turns it into valid codes; wrong codes must show an error toast. After setup the
 * app returns to LoginActivity, and a new password login asks for the code before the PIN unlock.
 */
package com.galvalio.controllers.activities.authenticationactivity.googleauthactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.otpactivity.InputOtpActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google Authenticator: required after the identity check, set up from the shown key, then asked at login. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAuthActivityTest {

    @Test
    public void verifiedUserSetsUpTheAuthenticatorThenLogsInWithItsCode() throws Exception {
        AppSession app = AppSession.withServer();
        // With the identity check done and PIN 2468 set, this user's PIN unlock leads to
        // MandetoryGoogleAuthActivity.
        SignedInUser user = SignedInUser.registered().profile(231).identity(true).pin("2468");
        user.logIn(app);
        app.type("edt_pin_info", "2468");
        assertTrue(app.current() instanceof MandetoryGoogleAuthActivity);

        app.tap("btn_continue");
        assertTrue(app.current() instanceof GoogleAuthActivity);
        // The text key is kept because the code generator needs it. The QR image only has to hold
        // a bitmap.
        String key = ((TextView) app.find("tv_qrkey")).getText().toString();
        assertNotNull(((BitmapDrawable) ((ImageView) app.find("iv_qrcode")).getDrawable()).getBitmap());
        app.tap("btn_continue");
        assertTrue(app.current() instanceof InputOtpActivity);
        app.type("et_pin", "000000");
        assertEquals("The authenticator code is incorrect", app.toast());
        // totp makes the current code from the shown key. Typing the code moves on without a tap
        // and returns to LoginActivity.
        app.type("et_pin", AppSession.totp(key));
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("Google Authenticator enabled", app.toast());

        app.type("et_email", user.email);
        app.type("et_password", SignedInUser.PASSWORD);
        app.tap("btn_signin");
        assertTrue(app.current() instanceof InputOtpActivity);
        app.type("et_pin", "111111");
        assertEquals("The authenticator code is incorrect", app.toast());
        app.type("et_pin", AppSession.totp(key));
        // A right code leads to the usual PIN unlock, and PIN 2468 then reaches SetUpBanking.
        assertTrue(app.current() instanceof LoginFingerprintActivity);
        app.type("edt_pin_info", "2468");
        assertTrue(app.current() instanceof SetUpBanking);
    }
}
