/*
 * Opens the wire deposit screen for a user signed in through the authenticator. It checks that the
 * screen's text includes the reference the server returns for that user, which the test fetches
 * first with a direct API call.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.start.SignedInUser;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The wire deposit instructions carry the user's own deposit reference. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WireDepositActivityTest {

    private SignedInUser user;

    @Test
    public void showsTheUsersDepositReference() throws Exception {
        AppSession app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        // The reference is read straight from the server's reply, as the responseObject string, so
        // the test hard-codes no value.
        String reference = user.call("GET", "api-auth/deposit_reference")
                .getAsJsonObject().get("responseObject").getAsString();
        app.open(new Intent(RuntimeEnvironment.getApplication(), WireDepositActivity.class));
        assertTrue(app.texts().contains(reference));
        assertTrue(app.texts().contains("Routing number"));
    }
}
