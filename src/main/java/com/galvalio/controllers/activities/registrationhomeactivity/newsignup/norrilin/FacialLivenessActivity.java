/*
 * Lays out a camera preview with a face overlay on top, then feeds front-camera frames to a
 * liveness detector that reports back to this activity. The camera starts only once the preview
 * surface exists, stops when the surface goes away and is released in onDestroy. Detector
 * callbacks move the oval, and the first live result hands its frame over and closes the screen.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.facecapture.FaceGraphic;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.facecapture.FacialGraphicOverlay;
import com.galvalio.utilities.util.Logger;
import com.google.android.gms.vision.CameraSource;
import com.norrilin.acuanthgliveness.detector.LiveFaceDetector;
import com.norrilin.acuanthgliveness.detector.LiveFaceListener;
import com.norrilin.acuanthgliveness.detector.LiveFaceProcessor;
import com.norrilin.acuanthgliveness.model.FaceCapturedImage;
import com.norrilin.acuanthgliveness.model.LiveFaceDetails;

import java.io.IOException;

/**
 * Blink liveness on the front camera, with an oval drawn around the face. A live face ends it
 * with result 2 and its open-eyed frame in FaceCapturedImage.bitmapImage; a camera that can't
 * start ends it with RESULT_CANCELED.
 */
public class FacialLivenessActivity extends AppCompatActivity implements LiveFaceListener, SurfaceHolder.Callback {
    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;
    private CameraSource cameraSource;
    private FaceGraphic faceGraphic;
    /**
     * Guards the single finish, so that when several live frames arrive before finish takes
     * effect, only the first stores its image and sets the result.
     */
    private boolean finished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        FacialGraphicOverlay overlay = new FacialGraphicOverlay(this, null);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        faceGraphic = new FaceGraphic(overlay);
        overlay.add(faceGraphic);
        // Faces come in upright (portrait) frame coordinates, so the preview width and height swap.
        overlay.setCameraInfo(PREVIEW_HEIGHT, PREVIEW_WIDTH, CameraSource.CAMERA_FACING_FRONT);

        // This activity is the detector's listener, so its results arrive in
        // liveFaceDetailsCaptured; the detector then consumes the frames of the CameraSource built
        // next.
        LiveFaceDetector detector = LiveFaceProcessor.initLiveFaceDetector(this, this);
        cameraSource = new CameraSource.Builder(this, detector)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setRequestedPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT)
                .setRequestedFps(30.0f)
                .build();
        // The camera start waits for the surface, so it happens in surfaceCreated and not here.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void liveFaceDetailsCaptured(LiveFaceDetails liveFaceDetails) {
        // The oval follows a face even before it is judged live; frames without a face do not
        // update it.
        if (liveFaceDetails.face != null) {
            faceGraphic.updateFace(liveFaceDetails);
        }
        if (liveFaceDetails.isLiveFace && liveFaceDetails.image != null) {
            // The check and set of finished and the finish itself all run on the UI thread.
            runOnUiThread(() -> {
                if (!finished) {
                    finished = true;
                    // The image goes to a shared holder, not the result intent, so the caller
                    // reads it after result 2.
                    FaceCapturedImage.Companion.setImage(liveFaceDetails.image);
                    setResult(2);
                    finish();
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // SecurityException covers a missing camera permission; either failure ends the screen
            // as cancelled.
            cameraSource.start(holder);
        } catch (IOException | SecurityException e) {
            Logger.logError(FacialLivenessActivity.class.getSimpleName(), e.getMessage());
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stopped here, so a new surface can start the same source again in surfaceCreated.
        cameraSource.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release is the last call on cameraSource; it is not started after this.
        cameraSource.release();
    }
}
