/*
 * Checks the add-bank screen for a user with profile 231 and a zero balance. The open helper makes
 * a fresh server session and user and opens AddCard, keeping both in fields for the error and
 * server checks. One test submits the manual forms for a US and an international bank and reads
 * the field errors. The other links a bank through the link flow, then tries to link the same
 * institution again.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a bank: the manual form's checks, and a bank linked again through the bank link. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {

    private AppSession app;
    private SignedInUser user;

    /**
     * Each test calls this once, and it replaces app and user, so tests share no session.
     */
    private Activity open() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.create(231, true, 0);
        return app.open(new Intent(RuntimeEnvironment.getApplication(), AddCard.class));
    }

    /**
     * Returns null when the field has no error, so assertEquals can check both cases.
     */
    private String error(String field) {
        CharSequence error = ((TextView) app.find(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void manualBankFieldsRoutingAndSwiftAreChecked() throws Exception {
        Activity screen = open();
        // checkBox1 picks the manual form. Submitting it empty sets an error on every required
        // field at once.
        app.tap("checkBox1");
        app.tap("Submit");
        assertEquals("Please enter bank name.", error("et_name"));
        assertEquals("Please enter account name.", error("et_account_name"));
        assertEquals("Please enter account number.", error("et_accountno"));
        assertEquals("Please select account type.", error("et_acctype"));
        // Eight digits fail the nine-digit routing check.
        app.type("et_routingNumber", "12345678");
        app.tap("Submit");
        assertEquals("Card number should be 9 digits", error("et_routingNumber"));
        // checkBox2 switches to the form with a SWIFT field. A five-character code is refused and
        // the eight-character DEUTDEFF passes.
        app.tap("checkBox2");
        app.type("et_name", "Deutsche Bank");
        app.type("et_account_name", "Ann Lee");
        app.type("et_accountno", "DE89370400440532013000");
        app.tap("et_acctype");
        app.tap("Savings");
        app.type("et_swiftNumber", "DEUT1");
        app.tap("Submit");
        assertEquals("Please enter valid swift code", error("et_swiftNumber"));
        app.type("et_swiftNumber", "DEUTDEFF");
        app.tap("Submit");
        app.tap("OK");
        // The result code is 1, the value of Activity.RESULT_FIRST_USER. The server's bank list
        // then holds the saved bank as INTERNATIONAL.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("INTERNATIONAL", user.call("GET", "bank-api/list")
                .getAsJsonArray().get(0).getAsJsonObject().get("bankType").getAsString());
    }

    @Test
    public void aBankLinkedAgainIsPointedToItsListedConnection() throws Exception {
        open();
        // checkBox4 starts the bank-link flow; the institution is found by name and its checking
        // account is saved.
        app.tap("checkBox4");
        app.tap("Continue");
        app.type("link_institution_name", "First Bank");
        app.tap("Continue");
        app.tap("Checking");
        app.tap("Submit");
        app.tap("OK");
        // Reopening AddCard lists the linked bank under checkBox4. Choosing the same bank through
        // "Choose another bank" is refused with a toast.
        app.open(new Intent(RuntimeEnvironment.getApplication(), AddCard.class));
        app.tap("checkBox4");
        assertTrue(app.texts().contains("First Bank"));
        app.tap("Choose another bank");
        app.type("link_institution_name", "First Bank");
        app.tap("Continue");
        // String.valueOf turns a missing toast into "null", so the assertion fails instead of
        // throwing.
        assertTrue(String.valueOf(app.toast()).startsWith("You have already created a connection between TradeNest and the bank First Bank."));
    }
}
