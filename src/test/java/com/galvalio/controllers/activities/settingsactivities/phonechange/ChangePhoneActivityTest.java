/*
 * Covers the change-phone flow: a number must have ten digits and not belong to another account. A
 * free number opens the code screen, and the code from the SMS line in the stub server's log
 * completes the change. The new number then shows as current.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the phone number (a screen the host starts): checked free, then confirmed with the code texted to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    private static AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class));
        return app;
    }

    @Test
    public void theNumberChangesWithTheCodeTextedToIt() throws Exception {
        AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 0);
        AppSession app = open();
        // Keeps the length of the user's phone and replaces its first four characters with 5559,
        // giving a ten-digit number when the stored one has ten.
        String number = "5559" + user.phone.substring(4);
        app.type("et_new_phone", number);
        app.tap("btn_submit_change");
        assertEquals(TradeTransactionVerification.class, app.current().getClass());
        // The SMS log line addresses the number with a 1- prefix; the regex's group captures the
        // digits of the code.
        app.type("et_pin", AppSession.fromServerLog("SMS to 1-" + number + " for .*: your verification code is (\\d+)"));
        app.tap("Continue");
        assertEquals("Your mobile number has been changed", app.toast().toString());
        // After the change the screen shows the typed number as the current one.
        assertEquals(number, ((TextView) app.find("tv_current_phone")).getText().toString());
    }

    @Test
    public void aNumberMustHaveTenDigitsAndBeFree() throws Exception {
        AppSession.withServer();
        // The first account's phone is the taken number tried below.
        SignedInUser other = SignedInUser.create(231, true, 0);
        SignedInUser.create(231, true, 0);
        AppSession app = open();
        // Nine digits, one short of the required ten.
        app.type("et_new_phone", "555123456");
        app.tap("btn_submit_change");
        assertEquals("Please enter 10 digit mobile number", app.toast().toString());
        app.type("et_new_phone", other.phone);
        app.tap("btn_submit_change");
        assertEquals("Please change your phone number, as it is already registered", app.toast().toString());
        // Neither refusal leaves the screen.
        assertEquals(ChangePhoneActivity.class, app.current().getClass());
    }
}
