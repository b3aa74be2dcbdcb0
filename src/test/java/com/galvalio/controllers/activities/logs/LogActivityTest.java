/*
 * Opens the log for a freshly created user, whose sign-in shows as a LOGIN entry in the default
 * range. It then narrows the range to yesterday through the two date pickers and expects the
 * empty-range toast and no LOGIN row.
 */
package com.galvalio.controllers.activities.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The activity log for a date range: the last month on opening, then the range the user picks. */
@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

    /**
     * The tap on the field must open a DatePickerDialog, since the latest dialog is cast to one.
     * Calendar's zero-based month matches what updateDate takes, so no shift is needed.
     */
    private static void pick(AppSession app, String field, Calendar day) throws Exception {
        app.tap(field);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        app.tap("OK");
    }

    @Test
    public void theLastMonthShowsThenAnEmptyRangeSaysSo() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), LogActivity.class));
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("LOGIN", "Signed in (EMAIL_MOBILE_OTP_AUTHENTICATION)")));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Start and end on the same day give a one-day range that holds nothing from this run's
        // sign-in.
        pick(app, "tv_start_date_value", yesterday);
        pick(app, "tv_end_date_value", yesterday);
        app.tap("searchbutton");
        assertEquals("Data Not Available for Selected Dates", app.toast().toString());
        assertTrue(!app.texts().contains("LOGIN"));
    }
}
