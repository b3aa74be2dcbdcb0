/*
 * The test gives Robolectric a front camera and the camera permission, then launches
 * FacialCaptureActivity with a FacialSetupResult aimed at the app server's address. It checks that
 * CaptureActivity comes up, calls its renderer's surface callbacks by hand so the camera opens,
 * and waits for the capture to finish. The StreamingException in the capture result and the -22
 * result code on FacialCaptureActivity show the failure passed back through both activities.
 */
package com.norrilin.acuantipliveness.facialcapture.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.galvalio.start.AppSession;
import com.jallelor.sdk.R;
import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.presenter.CameraRenderer;
import com.jallelor.sdk.presenter.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import app.facial.result.FacialSetupResult;
import norrilin.facial.FacialCapture;

/**
 * Face streaming: FacialCaptureActivity starts the SDK's CaptureActivity, which opens the front
 * camera once its GL surface is up (the test stands in for the GL thread), then streams to the
 * liveness server. No streaming server answers here, so the capture ends with a streaming error,
 * and the caller gets -22.
 */
@RunWith(RobolectricTestRunner.class)
public class FacialCaptureActivityTest {

    @Test
    public void theCaptureRunsToTheStreamAndReportsItsFailure() throws Exception {
        AppSession app = AppSession.withServer();
        Application context = RuntimeEnvironment.getApplication();
        // The SDK checks for this feature and for the camera permission before it opens the
        // camera.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registering camera 0 as front-facing is what lets the SDK find a front camera to open.
        ShadowCamera.addCameraInfo(0, front);

        // The server address comes from the galvalio.server property, so the capture streams to
        // the app's test server.
        FacialSetupResult setup = new FacialSetupResult("api-key", "token-1", "user-1", System.getProperty("galvalio.server"), true);
        app.open(FacialCapture.Launcher.createIntent(context, setup));
        // FacialCaptureActivity has already started CaptureActivity, so the capture screen is the
        // current one.
        Activity capture = app.current();
        assertEquals(CaptureActivity.class, capture.getClass());
        CameraRenderer renderer = capture.findViewById(R.id.jallelor__renderer_view);
        // No GL thread runs here, so the test calls the surface callbacks itself with a 1080×1920
        // size, which makes the renderer open the camera.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        // The capture finishes itself once streaming fails, so the test idles until it is
        // finishing.
        AppSession.idleUntil(capture::isFinishing);
        // Settling delivers the capture's result back to FacialCaptureActivity before its result
        // code is read.
        app.settle();

        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The capture puts its failure in the "exception" extra of its result intent.
        StreamingException error = (StreamingException) shadowOf(capture).getResultIntent().getSerializableExtra("exception");
        assertEquals(StreamingException.Reason.STREAMING_ERROR, error.getReason());
        assertEquals(FacialCaptureActivity.class, app.current().getClass());
        // FacialCaptureActivity turns the streaming failure into result code -22 for its own
        // caller.
        assertEquals(-22, shadowOf(app.current()).getResultCode());
    }
}
