/*
 * Each test builds a fresh session and user through openEmployerForm, which checks the account
 * details screen and moves on to the employer form. One test fills the form with an amount, signs
 * it, checks the HTML loaded into the web view, and then shares it. The other checks the
 * mandatory-field dialog and the percentage cap stored in the DirectDepositState singleton.
 */
package com.galvalio.controllers.activities.directdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Direct deposit: the account to give an employer, and the payroll form filled, signed, shown and shared. */
@RunWith(RobolectricTestRunner.class)
public class DirectDepositActivityTest {

    private AppSession app;

    private void openEmployerForm() throws Exception {
        app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), DirectDepositActivity.class));
        // The first screen must show the routing number and the provider line before the form is
        // started.
        assertTrue(app.texts().containsAll(java.util.List.of("021 000 021", "Provided by Example Partner Bank")));
        app.tap("Create direct deposit form");
        app.tap("Continue");
    }

    @Test
    public void aSignedFormIsShownAndShared() throws Exception {
        openEmployerForm();
        app.type("et_employer_name", "Acme Corp");
        app.tap("et_start_date");
        app.type("timePicker", "2031-05-04");
        app.tap("OK");
        app.tap("Amount");
        app.type("et_amount", "250.5");
        app.tap("Continue");
        app.tap("Submit");
        // Submit without a signature is refused first, and drawing on the signature view is what
        // lets the second Submit go through.
        assertTrue(app.texts().contains("Please sign above"));
        app.draw("signatureView");
        app.tap("Submit");
        // The form is read from the data last passed to loadDataWithBaseURL, so the check runs on
        // the HTML string itself.
        String form = shadowOf((WebView) app.find("wv_deposit_form")).getLastLoadDataWithBaseURL().data;
        assertTrue(form, form.contains("Employer: Acme Corp") && form.contains("$250.5 of each paycheck"));
        app.tap("iv_download");
        assertEquals(Intent.ACTION_CHOOSER, app.outside().getAction());
    }

    @Test
    public void employerFieldsAreRequiredAndAPercentageIsCappedAt100() throws Exception {
        openEmployerForm();
        app.tap("Continue");
        assertTrue(app.texts().contains("All Fields are Mandatory"));
        app.tap("OK");
        app.type("et_employer_name", "Acme Corp");
        app.tap("et_start_date");
        // Confirming the picker untouched accepts its default date, so after this step only the
        // amount is missing.
        app.tap("OK");
        app.tap("Percentage");
        app.tap("Continue");
        assertTrue(app.texts().contains("All Fields are Mandatory"));
        app.tap("OK");
        app.type("et_amount", "150");
        app.tap("Continue");
        assertEquals(SignatureDetails.class, app.current().getClass());
        // 150 entered as a percentage is stored capped as "100.0", a decimal string rather than
        // the typed text.
        assertEquals("100.0", DirectDepositState.getInstance().getAmount());
    }
}
