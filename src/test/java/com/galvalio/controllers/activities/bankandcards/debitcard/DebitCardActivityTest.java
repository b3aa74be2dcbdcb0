/*
 * Checks card deposits and withdrawals on DebitCardActivity against the stub server, for a user
 * with an authenticator. The open helper starts the screen as a deposit or a withdrawal with the
 * fee extras a caller passes. fill picks Visa, types the amount, card number and code, and
 * confirms the expiry date. Server balances are read after each step, alongside field errors,
 * toasts and the daily limit.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.start.SignedInUser;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/** Debit-card deposits and withdrawals: the form's checks, the limits and the fees. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebitCardActivityTest {

    private SignedInUser user;

    private AppSession app;

    /** Opens the card screen as the deposit or withdrawal methods do (fees from the USD fee list). */
    private void open(boolean deposit) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebitCardActivity.class).putExtra("IsDeposit", deposit);
        // A deposit gets totalFees 3.5. A withdrawal gets 1.5 with FIXED_AMOUNT 2.5, which the
        // info text shows as a 1.5% fee with a $2.50 minimum.
        app.open(deposit ? intent.putExtra("totalFees", 3.5) : intent.putExtra("totalFees", 1.5).putExtra("FIXED_AMOUNT", 2.5));
    }

    private void fill(String amount, String card, String code) throws Exception {
        app.tap("et_card_type");
        app.tap("ll_visa");
        app.type("et_amount", amount);
        app.type("et_cardnumber", card);
        app.type("et_security_code", code);
        app.tap("et_expirydate");
        // Tapping the expiry field opens a picker, and OK confirms the date it shows.
        app.tap("OK");
    }

    private String error(String field) {
        CharSequence error = ((TextView) app.find(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void depositThenWithdrawToTheSameCard() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        open(true);
        // a card deposit is held for the card's lock period (72 hours), not the bank transfer's
        assertTrue(((TextView) app.find("tv_info")).getText().toString().contains(" 3 days (or up to 7 days"));
        fill("100", "4111111111111111", "123");
        app.tap("btn_submit");
        assertEquals("Deposit Successful", app.toast());
        // The 100 deposit less the 3.5 fee leaves 96.5 in the USD trading balance.
        assertEquals(96.5, user.balance("USD", "TRADING"), 1e-9);
        open(false);
        assertTrue(((TextView) app.find("tv_info")).getText().toString().contains("subject to a 1.5% fee (with a minimum of $2.50 )"));
        fill("40", "4111111111111111", "123");
        // 1.5% of 40 is 0.60, below the 2.50 minimum. Because the fee is deducted from the amount,
        // the balance falls by exactly 40: 96.5 − 40 = 56.5.
        app.tap("et_fee_deduction");
        app.tap("Deduct fee from amount");
        app.tap("btn_submit");
        // A withdrawal asks for an authenticator code, made here from the user's key.
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        assertEquals("Withdraw successful", app.toast());
        assertEquals(56.5, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void cardChecksAndTheDailyLimit() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        open(true);
        // The length errors are checked in turn: first the 12-digit card number, then the 2-digit
        // code.
        fill("100", "411111111111", "12");
        app.tap("btn_submit");
        assertEquals("Should have at least 13 digits", error("et_cardnumber"));
        // This 16-digit number passes the length check but is refused as not valid;
        // 4111111111111111 is accepted below.
        app.type("et_cardnumber", "4111111111111112");
        app.tap("btn_submit");
        assertEquals("Should have at least 3 digits", error("et_security_code"));
        app.type("et_security_code", "123");
        app.tap("btn_submit");
        assertEquals("The card number is not valid", app.toast());
        app.type("et_cardnumber", "4111111111111111");
        // 3000 is above the 2500 daily card limit, so nothing is credited and the balance stays 0.
        app.type("et_amount", "3000");
        app.tap("btn_submit");
        assertEquals("This exceeds your daily card limit of $2500", app.toast());
        assertEquals(0, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void billingAddressCountryAndStatePickers() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        open(true);
        // Ticking the billing-address box shows its fields. The state picker refuses to open
        // before a country is chosen.
        app.tap("cb_billing_addr");
        app.tap("et_state");
        assertEquals("Please select the Country first", app.toast());
        app.tap("et_Country");
        // Picker rows are labelled with a leading "+ ", but the field shows the name without it.
        app.tap("+ United States");
        app.tap("+ California");
        assertEquals("United States", ((TextView) app.find("et_Country")).getText().toString());
        assertEquals("California", ((TextView) app.find("et_state")).getText().toString());
    }
}
