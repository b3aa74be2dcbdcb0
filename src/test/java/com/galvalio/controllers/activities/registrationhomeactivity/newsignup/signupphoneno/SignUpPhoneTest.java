/*
 * Covers the phone step. The country code and id go into the shared map before the screen opens,
 * so it shows "+1". A number already on another profile is refused. A new number gets an SMS code,
 * which is read from the server log and accepted; that moves on to identity verification and saves
 * the code in the map.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone number: the registered-number check, then the SMS code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class SignUpPhoneTest {

    @Test
    public void smsCodeGoesOnToVerifyIdentity() throws Exception {
        AppSession app = AppSession.withServer();
        // The taken number comes from a profiled user. The user who signs in comes from a separate
        // registered() call below.
        String taken = SignedInUser.registered().profile(231).phone;
        String email = SignedInUser.registered().signIn().email;
        // Put in before the screen opens, because the shown prefix is asserted as soon as it
        // opens.
        SignUpSingleTonClassUtils.addInMap("countryCode", "1");
        SignUpSingleTonClassUtils.addInMap("countryId", 231L);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpPhone.class));
        assertTrue(app.texts().contains("+1"));

        app.type("et_phone_number", taken);
        app.tap("btn_send_code");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registeredphonenumber), app.toast());

        app.type("et_phone_number", "5551234567");
        app.tap("btn_send_code");
        app.type("et_enter_code", "12345");
        app.tap("btn_submit_code");
        // A made-up code is refused with the prompt to enter the mobile code, and the screen
        // stays.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.entermobileotp), app.toast());
        // The "+" is escaped for the regex, and (\d+) captures the digits of the code that was
        // sent.
        String code = AppSession.fromServerLog("SMS to \\+231 5551234567 for " + email + ": your verification code is (\\d+)");
        app.type("et_enter_code", code);
        app.tap("btn_submit_code");
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);
        assertEquals(code, SignUpSingleTonClassUtils.getInMap("phoneVerificationCode"));
    }
}
