/*
 * Builds the blink-liveness detector through LiveFaceProcessor, feeds it one blank camera frame,
 * and checks what reaches the listener. Since no face is found, the details must carry the NONE
 * state, no face and isLiveFace false. The detector must also still hold the frame it received.
 */
package com.norrilin.acuanthgliveness.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.ImageFormat;

import com.galvalio.start.AppSession;
import com.google.android.gms.vision.Frame;
import com.norrilin.acuanthgliveness.model.LiveFaceDetailState;
import com.norrilin.acuanthgliveness.model.LiveFaceDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Blink liveness: camera frames pass through the detector to the listener. Play Services' face
 * model isn't on this device, so its detector finds no face and nothing is live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFaceProcessorTest {

    @Test
    public void framesWithoutAFaceAreReportedNotLive() throws Exception {
        List<LiveFaceDetails> seen = new ArrayList<>();
        // seen::add is the listener, so every LiveFaceDetails the detector reports is kept here in
        // arrival order.
        LiveFaceDetector detector = LiveFaceProcessor.initLiveFaceDetector(RuntimeEnvironment.getApplication(), seen::add);
        // An NV21 frame needs width×height×3/2 bytes, here 64×48×3/2 = 4608: a full-size Y plane
        // plus a half-size interleaved chroma plane. All bytes are zero.
        detector.receiveFrame(new Frame.Builder()
                .setImageData(ByteBuffer.wrap(new byte[64 * 48 * 3 / 2]), 64, 48, ImageFormat.NV21).build());
        // Detection runs off the calling thread, so the test idles until the first report arrives.
        AppSession.idleUntil(() -> !seen.isEmpty());
        assertEquals(LiveFaceDetailState.NONE, seen.get(0).state);
        assertNull(seen.get(0).face);
        assertFalse(seen.get(0).isLiveFace);
        // getFrame returns the last received frame, so it must be non-null after receiveFrame.
        assertNotNull(detector.getFrame());
    }
}
