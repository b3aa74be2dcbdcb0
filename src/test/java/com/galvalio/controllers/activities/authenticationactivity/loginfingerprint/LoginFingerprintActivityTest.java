package com.galvalio.controllers.activities.authenticationactivity.loginfingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unlock screen after login: the biometric prompt, and where the unlock leads by KYC, 2FA, balance and country. */
@RunWith(RobolectricTestRunner.class)
public class LoginFingerprintActivityTest {

    private final AppSession app;

    public LoginFingerprintActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    private int logged(String regex) {
        return (int) stubserver.StubServer.logLines().stream().filter(line -> line.matches(regex)).count();
    }

    /**
     * The first recognised finger registers a device key (saved by saveprivatekey) and signs in
     * with it; the next unlock signs with the stored key (getPrivateKey) without registering again.
     */
    @Test
    public void biometricUnlockRegistersTheDeviceKeyOnceThenSignsWithIt() throws Exception {
        SignedInUser.registered().profile(231).logIn(app);
        assertTrue(app.current() instanceof LoginFingerprintActivity);
        app.biometric("fail");
        assertEquals("Authentication failed", app.toast());
        int enabled = logged("POST api-auth/biometric/enable .*");
        app.biometric("success");
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);
        assertEquals(enabled + 1, logged("POST api-auth/biometric/enable .*"));

        int signedIn = logged("POST api-auth/biometric/login .* 200 OK");
        app.open(new Intent(RuntimeEnvironment.getApplication(), LoginFingerprintActivity.class));
        app.biometric("success");
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);
        assertEquals(signedIn + 1, logged("POST api-auth/biometric/login .* 200 OK"));
        assertEquals(enabled + 1, logged("POST api-auth/biometric/enable .*"));
    }

    /** An identity-checked user with an authenticator and a PIN, unlocked after a password login. */
    private void unlockCheckedUser(long countryId, int depositUsd) throws Exception {
        SignedInUser.registered().profile(countryId).identity(true).pin("1111").cardDeposit(depositUsd).authenticator().logIn(app);
        app.type("edt_pin_info", "1111");
    }

    @Test
    public void checkedUserWithABalanceGoesHome() throws Exception {
        unlockCheckedUser(231, 500);
        assertTrue(app.current() instanceof NavActivity);
    }

    @Test
    public void checkedUserWithoutBalanceOutsideTheUsGoesToFunding() throws Exception {
        unlockCheckedUser(38, 0);
        assertTrue(app.current() instanceof SelectInstitution);
    }
}
