/*
 * Exercises the change-password form: local field rules first, each with its own string resource,
 * then a real change that the server accepts. The same old password is refused on a second
 * attempt. The helpers fill all three fields, submit and return the toast as text.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the password: the fields' rules, then the server's check of the current password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /**
     * String.valueOf turns a missing toast into the text "null", so an absent message fails the
     * equality checks rather than throwing.
     */
    private static String submit(AppSession app, String current, String fresh, String confirm) throws Exception {
        app.type("et_current_password", current);
        app.type("et_new_password", fresh);
        app.type("et_confirm_password", confirm);
        app.tap("btn_submit_change");
        return String.valueOf(app.toast());
    }

    /**
     * Opens the screen only; callers that need the server check create the user themselves.
     */
    private static AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        return app;
    }

    @Test
    public void thePasswordIsChangedAndTheOldOneNoLongerHolds() throws Exception {
        AppSession app = open();
        // Created after the screen opens; the password check runs when the form is submitted.
        SignedInUser user = SignedInUser.create(231, true, 0);
        assertEquals("Your password has been changed", submit(app, user.password, "newpass456", "newpass456"));
        // A successful change closes the screen.
        assertTrue(app.current().isFinishing());
        app = open();
        // A fresh screen with the old password must now be refused by the server; the new values
        // pass the field rules.
        assertEquals("The current password is incorrect", submit(app, user.password, "other789x", "other789x"));
    }

    @Test
    public void theFieldsAreCheckedBeforeSending() throws Exception {
        AppSession app = open();
        // Each line breaks one rule and keeps the ones checked earlier valid, so the order of
        // checks is current empty, current too short, new empty, new too short, then confirmation
        // mismatch; the 5-letter value short fails where the 9-character secret123 passes.
        assertEquals(string(R.string.entercurrentpassword), submit(app, "", "newpass456", "newpass456"));
        assertEquals(string(R.string.entervalidcurrentpassword), submit(app, "short", "newpass456", "newpass456"));
        assertEquals(string(R.string.enternewpassword), submit(app, "secret123", "", ""));
        assertEquals(string(R.string.entervalidnewpassword), submit(app, "secret123", "short", "short"));
        assertEquals(string(R.string.confirmpassword), submit(app, "secret123", "newpass456", "newpass457"));
    }

    /**
     * Looks up a string resource of the test application.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
