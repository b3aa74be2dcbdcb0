/*
 * For each button, resultOf starts a new PoliciesActivity, checks the terms page it loads, clicks
 * the button, and returns the result code the activity finished with. Decline and close both give
 * RESULT_CANCELED, and accept gives RESULT_OK.
 */
package com.galvalio.controllers.activities.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.galvalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policies page (a screen the host starts): the terms, accepted or declined as its result. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesActivityTest {

    private static int resultOf(int button) {
        // A fresh activity is made on each call, so one button's finish cannot affect the next
        // check.
        PoliciesActivity policies = Robolectric.setupActivity(PoliciesActivity.class);
        WebView page = policies.findViewById(R.id.webview_legal_policy);
        assertEquals("https://www.legal-docs.example/terms-and-condition/", shadowOf(page).getLastLoadedUrl());
        policies.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take taps again
        // Each button must close the page, not just set a result.
        assertTrue(policies.isFinishing());
        return shadowOf(policies).getResultCode();
    }

    @Test
    public void theTermsAreAcceptedOrDeclined() {
        assertEquals(Activity.RESULT_CANCELED, resultOf(R.id.btn_decline));
        assertEquals(Activity.RESULT_CANCELED, resultOf(R.id.close_button));
        assertEquals(Activity.RESULT_OK, resultOf(R.id.btn_accept));
    }
}
