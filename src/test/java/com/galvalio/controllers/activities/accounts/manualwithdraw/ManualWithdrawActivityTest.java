/*
 * Robolectric tests of the wire withdrawal form for a saved US_MANUAL bank. The open helper funds
 * the user by card and saves the bank through the API. It then starts the screen with the amount,
 * isFromACH false and totalFees extras, and selects the bank, which is listed by name with the
 * account number masked to its last four digits. The submit helper types an amount, picks a fee
 * option when one is given, and taps Submit. Local checks answer at once with toasts, while the
 * $100 minimum is reported only after the authenticator code.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.start.SignedInUser;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/** Wire withdrawals to a saved bank: the amount checks, the fee and the authenticator code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualWithdrawActivityTest {

    private SignedInUser user;

    private AppSession app;

    /** A user with $289.50 and a saved wire bank, on the screen as the withdrawal methods open it. */
    private void open() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        user.cardDeposit(300);
        user.call("POST", "bank-api/save", "bankType", "US_MANUAL", "accountType", "CHECKING",
                "bankName", "First Example Bank", "name", "First Example Bank", "wireRoutingNumber", "021000021",
                "accountNumber", "123456789012", "editable", true);
        app.open(new Intent(RuntimeEnvironment.getApplication(), ManualWithdrawActivity.class)
                .putExtra("amount", 289.5).putExtra("isFromACH", false).putExtra("totalFees", 25.0));
        app.tap("et_name");
        app.tap("First Example Bank-XXXXXXXX9012");
    }

    private void submit(String amount, String fee) throws Exception {
        app.type("et_amount", amount);
        if (fee != null) {
            app.tap("et_feededuction");
            app.tap(fee);
        }
        app.tap("Submit");
    }

    @Test
    public void wireWithdrawalTakesTheAmountAndTheFeeFromTheAccount() throws Exception {
        open();
        assertTrue(app.texts().contains("Wire withdrawals are charged a fee of 25 USD each. *The minimum wire withdrawal is $100."));
        submit("150", "FROM_ACCOUNT");
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        assertEquals("Your wire withdrawal has been submitted", app.toast());
        // 289.5 minus 150, minus the 25 fee taken from the account, gives 114.5.
        assertEquals(114.5, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void amountChecks() throws Exception {
        open();
        submit("0", "FROM_AMOUNT");
        assertEquals("Value should be greater than zero", app.toast());
        submit("", null);
        assertEquals("Please Enter Amount", app.toast());
        submit("50", null);
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        // 50 passes the form's own checks and is refused by the server only after verification.
        assertEquals("The minimum wire withdrawal is $100", app.toast());
        // The refused 50 leaves the 289.5 from the card deposit untouched.
        assertEquals(289.5, user.balance("USD", "TRADING"), 1e-9);
    }
}
