/*
 * Checks that the withdraw-restriction screen lists each on-hold deposit it is handed and closes
 * from its close button. Two PortfolioOnHoldFundsBean objects are built from JSON with Gson and
 * passed as an ArrayList extra under "SERIALOBJWALLET". The test then opens the activity through
 * AppSession, reads every visible text and taps iv_close.
 */
package com.galvalio.controllers.activities.accounts.withdrawRestriction;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.beans.PortfolioOnHoldFundsBean;
import com.galvalio.start.AppSession;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The funds on hold the caller hands in (nothing in the app starts this screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawRestrictionActivityTest {

    @Test
    public void listsEachHeldDepositAndCloses() throws Exception {
        AppSession app = AppSession.withServer();
        ArrayList<PortfolioOnHoldFundsBean> held = new ArrayList<>();
        // Gson's fromJson parses leniently, so the unquoted keys and enum names are accepted. In
        // this deposit the fee-adjusted amount and the hold amount are equal, so only one "96.5"
        // text is expected.
        held.add(new Gson().fromJson("{fiatTransferTypeEn:CARD_DEPOSIT,feeAdjustedTransferAmt:96.5,holdAmt:96.5,"
                + "eventTs:'2024-03-01T10:00:00Z',holdUntilTs:'2024-03-04T10:00:00Z'}", PortfolioOnHoldFundsBean.class));
        // Only 250 of this 500 deposit is held, so both amounts must appear on screen. They are
        // printed as doubles, "500.0" and "250.0".
        held.add(new Gson().fromJson("{fiatTransferTypeEn:ACH_DEPOSIT,feeAdjustedTransferAmt:500,holdAmt:250,"
                + "eventTs:'2024-03-02T10:00:00Z',holdUntilTs:'2024-03-07T10:00:00Z'}", PortfolioOnHoldFundsBean.class));
        // An ArrayList is Serializable, so this call uses the putExtra(String, Serializable)
        // overload.
        app.open(new Intent(RuntimeEnvironment.getApplication(), WithdrawRestrictionActivity.class).putExtra("SERIALOBJWALLET", held));
        // containsAll matches whole texts only. The failure message prints every collected text,
        // to show what the screen did show.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Debit Card Deposit", "96.5", "ACH Deposit", "500.0", "250.0")));
        app.tap("iv_close");
        // The closed screen is still returned by app.current(), so the check is that it is
        // finishing rather than that another screen is in front.
        assertTrue(app.current().isFinishing());
    }
}
