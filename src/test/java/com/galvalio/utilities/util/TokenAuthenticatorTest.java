/*
 * Tests the app's session refresh against the server that AppSession.withServer starts, with one
 * user registered on profile 231 in the constructor and the SharedPrefsManager instance both tests
 * read tokens from. In the first test, the login is issued one-second tokens, the test waits past
 * that, and a trade code request must still succeed with both stored tokens replaced. In the
 * second test, the session is ended through the server's logout endpoint before the same request,
 * which must then land on LoginActivity with the session-expired toast.
 */
package com.galvalio.utilities.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The session refresh the app's OkHttp client does on a refused (expired) access token. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    private final AppSession app;
    private final SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
    private final SignedInUser user;

    public TokenAuthenticatorTest() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.registered().profile(231);
    }

    private void askForACode() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), TradeTransactionVerification.class).putExtra("OTP_TYPE", "TRADE"));
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestGoesThrough() throws Exception {
        // The short lifetime applies only to this login; clearing it in finally keeps it out of
        // later tests even when logIn throws.
        System.setProperty("stubserver.accessTokenSeconds", "1");
        try {
            user.logIn(app);
        } finally {
            System.clearProperty("stubserver.accessTokenSeconds");
        }
        // Both tokens are saved before the refresh so the test can show each was replaced
        // afterwards.
        String expired = prefs.getAccessToken();
        String refresh = prefs.getRefreshToken();
        // Two seconds is past the one-second lifetime, so the next request carries an expired
        // access token.
        app.waitFor(2000);
        askForACode();
        // This toast only appears if the code request succeeded after the refresh.
        assertEquals("A verification code has been sent to " + user.email, app.toast());
        assertNotEquals(expired, prefs.getAccessToken());
        assertNotEquals(refresh, prefs.getRefreshToken());
    }

    @Test
    public void refusedRefreshSendsTheUserBackToLogIn() throws Exception {
        user.logIn(app);
        assertTrue(app.current() instanceof LoginFingerprintActivity);
        // the session is ended elsewhere (logged out on another device)
        new OkHttpClient().newCall(new Request.Builder().delete()
                .url(System.getProperty("galvalio.server") + "/api/v1/private/api-auth/logout")
                .header("Authorization", prefs.getAccessToken()).build()).execute().close();
        // With the session gone, the refresh this request triggers is refused, and the app must
        // end the session itself.
        askForACode();
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("Your session has been expired, Please login again", app.toast());
    }
}
