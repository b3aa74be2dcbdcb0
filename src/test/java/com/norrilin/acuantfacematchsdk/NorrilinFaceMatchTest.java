/*
 * Sends two blank 48×48 faces to NorrilinFaceMatch with its face endpoint pointed at a StubServer,
 * and checks that the refused credentials come back as the match result's error.
 */
package com.norrilin.acuantfacematchsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantfacematchsdk.model.FacialMatchData;
import com.norrilin.acuantfacematchsdk.model.FacialMatchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

/** Face match: the face service refuses credentials without a licence, and the match reports it. */
@RunWith(RobolectricTestRunner.class)
public class NorrilinFaceMatchTest {

    @Test
    public void theMatchIsRefused() throws Exception {
        String server = StubServer.start();
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        // Only the face endpoint is redirected; it must be set after Credential.init has created
        // the endpoints.
        Credential.get().endpoints.setFrmEndpoint(server);
        FacialMatchData faces = new FacialMatchData();
        faces.faceImageOne = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        faces.faceImageTwo = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        List<FacialMatchResult> results = new ArrayList<>();
        NorrilinFaceMatch.processFacialMatch(faces, results::add);
        // The result comes back asynchronously through results::add, so the test idles until the
        // first one arrives.
        AppSession.idleUntil(() -> !results.isEmpty());
        // A refusal is reported as code -17, with a description that starts with the HTTP status
        // 401 followed by a colon.
        assertEquals(-17, results.get(0).error.errorCode);
        assertTrue(results.get(0).error.errorDescription.startsWith("401:"));
    }
}
