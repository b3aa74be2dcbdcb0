/*
 * Checks the bank-link hand-off. PlaidActivity, started with a link token under the "LINT_TOKEN"
 * extra, opens the Link screen at once. Entering an institution there and continuing returns to
 * PlaidActivity, which finishes with a public token in its "token" extra.
 */
package com.galvalio.controllers.activities.webviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvalio.start.AppSession;
import com.pelleza.link.internal.LinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank link: the Link screen opens with the link token and hands back a public token. */
@RunWith(RobolectricTestRunner.class)
public class PlaidActivityTest {

    @Test
    public void linkingABankReturnsItsPublicToken() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), PlaidActivity.class).putExtra("LINT_TOKEN", "\"link-7-abc\""));
        assertEquals(LinkActivity.class, app.current().getClass());
        app.type("link_institution_name", "First Bank");
        app.tap("Continue");
        assertEquals(PlaidActivity.class, app.current().getClass());
        assertTrue(app.current().isFinishing());
        // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so a caller must check for that
        // code.
        assertEquals(1, shadowOf(app.current()).getResultCode());
        // The expected token reuses the link token's "7-abc" and the institution name in lower
        // case with underscores: "First Bank" becomes "ins_first_bank".
        assertEquals("public-7-abc-ins_first_bank", shadowOf(app.current()).getResultIntent().getStringExtra("token"));
    }
}
