/*
 * Checks the change-email form, which rejects bad input with a toast and shows no toast when both
 * fields hold the same valid address. Each case goes through one helper that fills both fields,
 * submits and returns the toast's text or null.
 */
package com.galvalio.controllers.activities.settingsactivities.emailchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the email (a screen the host starts): the code checks the two fields and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailActivityTest {

    /**
     * Returns null when nothing was toasted, which is how the final case shows that the form
     * accepted the pair.
     */
    private static String submit(AppSession app, String email, String confirm) throws Exception {
        // Clears earlier toasts; without this a toast from the previous submission would still be
        // returned when the current one shows none.
        ShadowToast.reset();
        app.type("et_new_email", email);
        app.type("et_confirm_email", confirm);
        app.tap("btn_submit_change");
        return app.toast() == null ? null : app.toast().toString();
    }

    @Test
    public void theNewEmailIsCheckedTwice() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), ChangeEmailActivity.class));
        String empty = RuntimeEnvironment.getApplication().getString(R.string.enteremail);
        String invalid = RuntimeEnvironment.getApplication().getString(R.string.entervalidemail);
        // Checks run in order: emptiness, then format, then matching, so the mismatch case uses
        // two well-formed addresses.
        assertEquals(empty, submit(app, "", ""));
        assertEquals(invalid, submit(app, "ada@mail", "ada@mail"));
        assertEquals(invalid, submit(app, "ada@mail.web", "ada@mail.web"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emailaddressmismatch),
                submit(app, "ada@mail.example", "ada@mail.exampel"));
        assertNull(submit(app, "ada@mail.example", "ada@mail.example"));
    }
}
