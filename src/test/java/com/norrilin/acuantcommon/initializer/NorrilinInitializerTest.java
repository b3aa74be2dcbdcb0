/*
 * Starts the identity SDK through NorrilinInitializer with the image and e-chip initializers and
 * checks that the licence server's refusal reaches the callback as one error. The success callback
 * throws, so any path that reports success fails the test.
 */
package com.norrilin.acuantcommon.initializer;

import static org.junit.Assert.assertEquals;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantechipreader.initializer.EchipInitializer;
import com.norrilin.acuantimagepreparation.initializer.ImageProcessorInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The identity SDK's start: its licence server (ACAS) refuses, and the caller hears so. */
@RunWith(RobolectricTestRunner.class)
public class NorrilinInitializerTest {

    @Test
    public void theLicenceServerRefusesAndTheCallbackGetsInvalidCredentials() throws Exception {
        // The test only needs a user name and a password; every other credential field is left
        // empty or null.
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        List<Error> refused = new ArrayList<>();
        // The SDK calls the callback later, on its own threads; the list collects whatever the
        // failure path reports.
        NorrilinInitializer.initialize(null, RuntimeEnvironment.getApplication(),
                Arrays.asList(new ImageProcessorInitializer(), new EchipInitializer()), new INorrilinPackageCallback() {
                    @Override
                    public void onInitializeSuccess() {
                        throw new AssertionError("no licence passes");
                    }

                    @Override
                    public void onInitializeFailed(List<Error> error) {
                        refused.addAll(error);
                    }
                });
        // The callback arrives asynchronously, so the test idles the app until the list holds at
        // least one error.
        AppSession.idleUntil(() -> !refused.isEmpty());
        // Exactly one error is expected, even though two initializers were listed.
        assertEquals(1, refused.size());
        assertEquals(-1, refused.get(0).errorCode);
        assertEquals("Invalid credentials", refused.get(0).errorDescription);
    }
}
