/*
 * Points the SDK's ID endpoint at a StubServer and runs two calls against it at once:
 * createInstance and uploadImage. Each callback adds its error to one list. The test waits for
 * both and compares their sorted descriptions, so both refusals must arrive whatever their order.
 */
package com.norrilin.acuantdocumentprocessing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantcommon.type.CardSide;
import com.norrilin.acuantdocumentprocessing.model.IdData;
import com.norrilin.acuantdocumentprocessing.model.IdOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Document processing stands behind the licence gate: without its authorizations nothing is processed. */
@RunWith(RobolectricTestRunner.class)
public class NorrilinDocumentProcessorTest {

    @Test
    public void instancesAreRefusedAndUploadsTurnedAway() throws Exception {
        // StubServer.start returns the base URL used below as the ID endpoint.
        String server = StubServer.start();
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        // The endpoint is set after Credential.init, so init must not be moved below this line.
        Credential.get().endpoints.setIdEndpoint(server);
        IdOptions options = new IdOptions();
        options.cardSide = CardSide.Front;
        List<Error> errors = new ArrayList<>();
        // Without a licence, creating the instance is refused with "Invalid credentials".
        NorrilinDocumentProcessor.createInstance(options, (instanceId, error) -> errors.add(error));
        IdData front = new IdData();
        front.image = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // The upload names an instance that was never created, so it fails with the upload error.
        NorrilinDocumentProcessor.uploadImage("instance-1", front, options, (error, classification) -> errors.add(error));
        // The test waits for both answers, since either one alone would end the wait too early.
        AppSession.idleUntil(() -> errors.size() == 2);
        // the two calls run at once, so their answers come in either order
        List<String> said = new ArrayList<>();
        errors.forEach(error -> said.add(error.errorDescription));
        // With a null comparator, sort uses natural String order, so "Could not…" comes before
        // "Invalid…".
        said.sort(null);
        assertEquals(Arrays.asList("Could not upload image to connect instance", "Invalid credentials"), said);
    }
}
