/*
 * Checks two funding screens for a user with profile 231 and a zero balance. The first test opens
 * a card tier's features and continues to SelectInstitution. The second picks a brand on
 * ChooseYourCard, saves a bank on the form that opens and leaves the chooser. The chooser must
 * then finish with RESULT_OK.
 */
package com.galvalio.controllers.activities.bankandcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The funding intro's card tiers, and the card brand chooser (which nothing starts) with the bank screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SetUpBankingTest {

    @Test
    public void aTierCardOpensItsFeaturesAndContinueWithoutBalanceChoosesAFundingMethod() throws Exception {
        AppSession app = AppSession.withServer();
        // The user is made on the server with a zero balance, which this test relies on for
        // Continue to reach SelectInstitution.
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SetUpBanking.class));
        // Tapping the first tier view shows its feature list, including the daily-limit line.
        app.tap("v1");
        assertTrue(app.texts().contains("• Daily limit $500"));
        app.tap("Continue");
        // The class is compared exactly rather than with instanceof, so a subclass of
        // SelectInstitution would fail.
        assertEquals(SelectInstitution.class, app.current().getClass());
    }

    @Test
    public void aChosenBrandOpensTheBankScreenAndTheChooserStaysOnlyOnceABankIsSaved() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        Activity chooser = app.open(new Intent(RuntimeEnvironment.getApplication(), ChooseYourCard.class));
        app.tap("Visa");
        // The chosen brand reaches the next screen as the upper-case cardType extra.
        assertEquals("VISA", app.current().getIntent().getStringExtra("cardType"));
        app.tap("checkBox1");
        app.type("et_name", "Chase");
        app.type("et_account_name", "Ann Lee");
        app.type("et_accountno", "123456789");
        app.type("et_routingNumber", "021000021");
        app.tap("et_acctype");
        app.tap("Checking");
        app.tap("Submit");
        app.tap("OK");
        // Once the bank is saved and the dialog is dismissed, the app is back on the chooser.
        assertEquals(ChooseYourCard.class, app.current().getClass());
        app.tap("Mastercard");
        assertEquals(AddCard.class, app.current().getClass());
        // Going back from AddCard, with a bank now saved, finishes the chooser with RESULT_OK.
        app.back();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }
}
