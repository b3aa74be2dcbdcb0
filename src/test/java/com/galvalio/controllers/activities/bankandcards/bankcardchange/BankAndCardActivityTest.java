/*
 * Checks the bank list screen with one manually saved bank and one linked bank. The open helper
 * creates the user, saves a US manual bank and links the first account of a test institution
 * through direct server calls, then opens BankAndCardActivity. Tests tap row buttons through
 * tapRow: row 0 is the saved bank and row 1 the linked one.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Managing banks: saved banks are edited and deleted, linked banks are listed, not editable, and unlinked. */
@RunWith(RobolectricTestRunner.class)
public class BankAndCardActivityTest {

    private AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 0);
        // This bank is saved with editable set to true, unlike the linked bank added below.
        user.call("POST", "bank-api/save", "bankType", "US_MANUAL", "bankName", "Chase", "name", "Chase",
                "accountType", "CHECKING", "accountNumber", "123456789", "wireRoutingNumber", "021000021", "editable", true);
        // The public token is exchanged for the institution's accounts and item. The first account
        // and the item are then posted to add the link.
        JsonObject linked = user.call("POST", "plaid-api/list/for/token", "publicToken", "public-1-ins_first_bank")
                .getAsJsonObject();
        user.call("POST", "plaid-api/add/account", "account", linked.getAsJsonArray("accounts").get(0),
                "item", linked.get("item"));
        app.open(new Intent(RuntimeEnvironment.getApplication(), BankAndCardActivity.class));
        return app;
    }

    /** Taps a button of the bank list's row. */
    private static void tapRow(AppSession app, int row, int button) throws Exception {
        ((RecyclerView) app.find("rlv_address")).findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
        // performClick goes around AppSession, so settle is called here to let the click's work
        // finish before the screen is read.
        app.settle();
    }

    @Test
    public void aSavedBankIsEditedThenDeleted() throws Exception {
        AppSession app = open();
        assertTrue(app.texts().containsAll(java.util.List.of("Chase", "First Bank", "Manage linked banks")));
        tapRow(app, 0, R.id.btn_edit);
        // The routing number is the text right after its label, which shows the edit form loaded
        // the saved bank.
        assertEquals("021000021", app.texts().get(app.texts().indexOf("ABA routing number") + 1));
        app.type("et_name", "Chase Bank");
        app.tap("Submit");
        app.tap("OK");
        assertTrue(app.texts().contains("Chase Bank"));
        // After the edit the saved bank is still row 0. Deleting it leaves only the linked bank.
        tapRow(app, 0, R.id.btn_delete);
        app.tap("Yes");
        assertFalse(app.texts().contains("Chase Bank"));
        assertTrue(app.texts().contains("First Bank"));
    }

    @Test
    public void aLinkedBankCantBeEditedAndIsUnlinkedWithItsAccounts() throws Exception {
        AppSession app = open();
        // Row 1 is the linked bank; its edit button shows a refusal dialog instead of a form.
        tapRow(app, 1, R.id.btn_edit);
        assertTrue(app.texts().contains("You can't Edit this bank."));
        app.tap("OK");
        app.tap("Manage linked banks");
        // Unlinking removes the bank. With no linked bank left, the "Manage linked banks" entry
        // goes too.
        app.tap("iv_delete");
        assertFalse(app.texts().contains("First Bank"));
        assertFalse(app.texts().contains("Manage linked banks"));
    }
}
