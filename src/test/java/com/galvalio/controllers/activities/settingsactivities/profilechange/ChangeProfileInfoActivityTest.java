/*
 * Checks the order of the profile form's checks: submitting empty asks for the address first, and
 * once an address is typed it asks for the employment status.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the profile information (a screen the host starts): the code checks the fields in order. */
@RunWith(RobolectricTestRunner.class)
public class ChangeProfileInfoActivityTest {

    /**
     * The toast is dereferenced directly, so a submit that shows no toast fails with an exception;
     * the scroll calls bracket the tap on the submit button.
     */
    private static String submit(AppSession app) throws Exception {
        app.scroll(true);
        app.tap("btn_submit_change");
        app.scroll(false);
        return app.toast().toString();
    }

    @Test
    public void addressThenEmploymentAreAskedFor() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), ChangeProfileInfoActivity.class));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enteraddress), submit(app));
        app.type("tv_current_address", "1 Main St");
        // With the address filled, the next missing field, employment, is reported.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.selectemploymentstatus), submit(app));
    }
}
