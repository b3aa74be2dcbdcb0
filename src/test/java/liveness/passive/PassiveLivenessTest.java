/*
 * Checks that a passive liveness check run against the stub server ends in an error. Credentials
 * are set up, the liveness endpoint is pointed at the stub server, and the check runs on a blank
 * 48x48 bitmap. The test then waits for the single callback result before asserting on it.
 */
package liveness.passive;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import liveness.passive.result.LivenessResponse;
import liveness.passive.result.PassiveLivenessData;

/** Passive liveness: the liveness service refuses credentials without a licence. */
@RunWith(RobolectricTestRunner.class)
public class PassiveLivenessTest {

    @Test
    public void theCheckIsNotAuthorized() throws Exception {
        String server = StubServer.start();
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        // This must come after Credential.init, because it changes the endpoints of the credential
        // that init creates; the check below then goes to the stub server.
        Credential.get().endpoints.setPlEndpoint(server);
        List<LivenessResponse> results = new ArrayList<>();
        PassiveLiveness.Launcher.startCheck(new PassiveLivenessData(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)), results::add);
        // The result arrives later through the callback, so the test waits until the list holds
        // one; otherwise get(0) would throw on an empty list.
        AppSession.idleUntil(() -> !results.isEmpty());
        assertEquals(PassiveLiveness.LivenessResult.Error, results.get(0).getResult());
        // The refusal text is read back through getTransactionId of the response.
        assertEquals("Not authorized for Passive Liveness.", results.get(0).getTransactionId());
    }
}
