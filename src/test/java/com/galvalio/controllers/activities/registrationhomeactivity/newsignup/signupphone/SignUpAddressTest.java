/*
 * Covers the address step for a signed-in user. Picking a country opens that country's state list,
 * and the choice fills the state. Continue saves the country id, dialling code and state in the
 * shared map and moves to employment. Reopening the step restores the saved fields. The checks run
 * in the order country, then address line, then zip code.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.SignUpEmploymentDetailsActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Address: the country list, then that country's states, and the field checks. */
@RunWith(RobolectricTestRunner.class)
public class SignUpAddressTest {

    private final AppSession app;

    /**
     * Every test starts on a freshly opened address form with a user already signed in.
     */
    public SignUpAddressTest() throws Exception {
        app = AppSession.withServer();
        SignedInUser.registered().signIn();
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpAddress.class));
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void countryThenStatePickersGoOnToEmployment() throws Exception {
        app.tap("et_citizenship_country");
        // List entries carry a "+ " prefix. Picking a country opens its state list at once, so the
        // next tap chooses the state.
        app.tap("+ United States");
        app.tap("+ California");
        app.type("et_address_line1", "1 Main St");
        app.type("et_address_line2", "Apt 4");
        app.type("et_city", "Springfield");
        app.type("et_zipcode", "90210");
        app.tap("btn_continue");
        assertTrue(app.current() instanceof SignUpEmploymentDetailsActivity);
        // For United States the map holds countryId "231" and countryCode "1", both as strings.
        assertEquals("231", SignUpSingleTonClassUtils.getInMap("countryId"));
        assertEquals("1", SignUpSingleTonClassUtils.getInMap("countryCode"));
        assertEquals("California", SignUpSingleTonClassUtils.getInMap("state"));
        // the step opened again shows what was saved, the second line too
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpAddress.class));
        assertEquals("Apt 4", ((TextView) app.find("et_address_line2")).getText().toString());
    }

    @Test
    public void fieldChecksShowTheFirstProblem() throws Exception {
        app.tap("btn_continue");
        assertEquals(text(R.string.entercountry), app.toast());
        app.tap("et_citizenship_country");
        app.tap("+ Canada");
        app.tap("+ Alberta");
        app.tap("btn_continue");
        // Canada and Alberta pass the country check; the empty first address line is refused next.
        assertEquals(text(R.string.enteraddress), app.toast());
        app.type("et_address_line1", "1 Main St");
        app.type("et_city", "Toronto");
        app.type("et_zipcode", "M5");
        app.tap("btn_continue");
        // With address and city filled, the only problem left is the zip code "M5", and it is
        // refused as invalid.
        assertEquals(text(R.string.enterzipcodevalid), app.toast());
        assertTrue(app.current() instanceof SignUpAddress);
    }
}
