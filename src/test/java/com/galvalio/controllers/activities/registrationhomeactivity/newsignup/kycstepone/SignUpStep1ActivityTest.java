/*
 * Covers the personal-details step. A complete form moves on to the address step and leaves the
 * date of birth and gender in the shared sign-up map. The checks test fills the fields one at a
 * time and expects one toast per press. The constructor clears that map before opening the screen,
 * so values left by an earlier test in the same process cannot satisfy a check.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone.SignUpAddress;
import com.galvalio.start.AppSession;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal details: name, date of birth from the picker, gender from the list, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class SignUpStep1ActivityTest {

    private final AppSession app;

    public SignUpStep1ActivityTest() throws Exception {
        app = AppSession.withServer();
        SignUpSingleTonClassUtils.clearMap();
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpStep1Activity.class));
    }

    /**
     * Resolves a string resource in the Robolectric application, so the assertions follow whatever
     * text the resource holds.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void detailsGoOnToTheAddress() throws Exception {
        app.type("et_first_name", "Ann");
        app.type("et_last_name", "Lee");
        app.tap("et_dob");
        // Confirming the date picker without moving it gives the date asserted below, 01/01/1990.
        app.tap("buttonset");
        app.tap("et_gender");
        app.tap("FEMALE");
        app.tap("btn_continue");
        assertTrue(app.current() instanceof SignUpAddress);
        // The map keeps the date as "01/01/1990", while text typed into the field takes the form
        // "Jan 01, 1990".
        assertEquals("01/01/1990", SignUpSingleTonClassUtils.getInMap("dob"));
        assertEquals("FEMALE", SignUpSingleTonClassUtils.getInMap("gender"));
    }

    /** Checked in this order, one at a time: first name, date of birth, last name, age, gender. */
    @Test
    public void fieldChecksShowTheFirstProblem() throws Exception {
        app.tap("btn_continue");
        assertEquals(text(R.string.enterfirstname), app.toast());
        app.type("et_first_name", "Ann");
        app.tap("btn_continue");
        assertEquals(text(R.string.enterdob), app.toast());
        // A 2015 date fills the field so the date check passes. The last-name check still comes
        // before the age check.
        app.type("et_dob", "Jan 01, 2015");
        app.tap("btn_continue");
        assertEquals(text(R.string.enterlastname), app.toast());
        app.type("et_last_name", "Lee");
        app.tap("btn_continue");
        // With every text field filled, the age check fires, because a birth year of 2015 is under
        // 18.
        assertEquals(text(R.string.agegreaterthan18), app.toast());
        app.type("et_dob", "Jan 01, 1990");
        app.tap("btn_continue");
        // A 1990 date passes the age check, which leaves gender, the last check, and the screen
        // stays put.
        assertEquals(text(R.string.entergender), app.toast());
        assertTrue(app.current() instanceof SignUpStep1Activity);
    }
}
