/*
 * Checks that both face-capture calls, the setup fetch and the token submission, are refused by
 * the stub server. Credentials are set and the face endpoint is pointed at the stub server. Both
 * calls are then started, and each listener writes either a success marker or the error code and
 * message into one shared list. The test waits for exactly two entries before asserting on them.
 */
package norrilin.facial;

import static org.junit.Assert.assertEquals;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import app.facial.network.CaptureListener;
import app.facial.network.SetupListener;
import app.facial.result.FacialCaptureResult;
import app.facial.result.FacialSetupResult;

/** Face liveness setup and result: the face service refuses credentials without a licence. */
@RunWith(RobolectricTestRunner.class)
public class FacialCaptureTest {

    @Test
    public void setupAndResultAreRefused() throws Exception {
        String server = StubServer.start();
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        // Set after Credential.init so that both Launcher calls below reach the stub server.
        Credential.get().endpoints.setFrmEndpoint(server);
        // Both listeners write to this list. A success adds a marker word instead of an error, so
        // an unexpected success still brings the size to 2 and then fails an assertion instead of
        // hanging.
        List<String> errors = new ArrayList<>();
        FacialCapture.Launcher.fetch(new SetupListener() {
            @Override
            public void onSuccess(FacialSetupResult result) {
                errors.add("set up");
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code + " " + message);
            }
        });
        FacialCapture.Launcher.submitToken("token-1", "user-1", new CaptureListener() {
            @Override
            public void onSuccess(FacialCaptureResult result) {
                errors.add("captured");
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code + " " + message);
            }
        });
        // Both expected entries are the same string, so the two assertions hold whichever callback
        // lands first.
        AppSession.idleUntil(() -> errors.size() == 2);
        // Each entry is the code, a space, then the message: -23 followed by "Failed to connect to
        // JalleLor".
        assertEquals("-23 Failed to connect to JalleLor", errors.get(0));
        assertEquals("-23 Failed to connect to JalleLor", errors.get(1));
    }
}
