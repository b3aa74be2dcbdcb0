/*
 * Runs a face-capture screen: camera frames are analysed for face and lighting until the user may
 * start, then captured in step with a screen flash sequence, encoded and streamed to a session.
 * Five reactive streams (face status, lighting, flash mode, camera lux and session state) update
 * the cached fields that setState and canStartCapture read. A Handler on the given looper runs
 * frame handling, teardown and logo display in order on one thread. When flashing starts, queued
 * encoder output is sent, and advanceFlash releases one frame at a time until the sequence ends.
 * finish tears everything down once and reports the outcome to the view.
 */
package com.jallelor.sdk.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.ProgressStrings;
import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.device.DeviceProfile;
import com.jallelor.sdk.device.DeviceProfileManager;
import com.jallelor.sdk.device.VideoEncoder;
import com.jallelor.sdk.diagnostics.Clock;
import com.jallelor.sdk.diagnostics.FrameRateCounter;
import com.jallelor.sdk.diagnostics.PapertrailLogger;
import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.model.FlashSequence;
import com.jallelor.sdk.model.Session;
import com.jallelor.sdk.network.ApiClient;
import com.jallelor.sdk.network.JsonCallback;
import com.jallelor.sdk.network.StreamCallback;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as a FaceStatusSource by exposing its state subject and the states during which video is
 * being captured.
 */
class CapturePresenter implements FaceStatusSource<CapturePresenter.State> {

    static private final String TAG = "a";
    private CaptureView view;
    private CameraPresenter camera;
    private FlashController flashController;
    /**
     * Counts frames that the flash timing has released for capture. The delayed runnable in
     * advanceFlash increments it and onFrame decrements it. While it is above zero, incoming
     * frames are encoded instead of analysed.
     */
    volatile private int pendingFrames = 0;
    private Context context;
    /**
     * Current state of the capture flow, assigned only inside setState; the transitions allowed
     * depend on this value.
     */
    private State state = State.CANNOT_START_CAPTURE;
    private VideoEncoder encoder;
    /**
     * Encoder output produced before the session was ready; sendQueuedFrames sends these in
     * arrival order when flashing begins.
     */
    private Queue<byte[]> queuedFrames = new LinkedList<>();
    private StreamingPresenter session;
    private CameraRenderer renderer;
    /**
     * Number of frames encoded since flashing began. Dividing it by FlashSequence.DELAYS.length
     * gives the position in the flash sequence, and the remainder picks the delay.
     */
    private int frameCount;
    private FrameRateCounter cannyCounter = new FrameRateCounter(20);
    /**
     * Ticked after each completed background analysis; its rate appears in toString.
     */
    private FrameRateCounter faceCounter = new FrameRateCounter(20);
    /**
     * Makes the encoder setup and session start in onPreviewStarted happen only on the first
     * preview start.
     */
    private boolean cameraStarted;

    private ApiClient api;

    private ImageProcessor imageProcessor;
    private FaceAnalyzer faceDetector;
    /**
     * Last face status, lighting, flash mode and session state received from the streams;
     * canStartCapture and the prompt logic read these cached values.
     */
    private FaceAnalyzer.FaceStatus faceState = FaceAnalyzer.FaceStatus.NOT_OPERATIONAL;
    private ImageProcessor.Lighting lightingState = ImageProcessor.Lighting.NONE;
    private StreamingPresenter.SessionState claimState;
    private FlashController.Mode flashMode;
    /**
     * Set by each camera lux update and cleared when the next finished analysis sends its capture
     * variables, so variables are sent at most once per lux update.
     */
    private boolean sendVariables;
    /**
     * Allows only one background analysis at a time; frames that arrive while one is running are
     * not analysed.
     */
    private boolean analysisRunning = false;
    private JalleLor.JalleLorConfig config;

    /**
     * Static, so all instances share one subject. Every setState call emits the requested state on
     * it, even when the transition is then ignored.
     */
    private static io.reactivex.subjects.PublishSubject<State> stateSubject = io.reactivex.subjects.PublishSubject.create();
    private ArrayList<io.reactivex.disposables.Disposable> subscriptions = new ArrayList<>();
    /**
     * Null when no countdown is running, which stops CAN_START_CAPTURE from starting a second one.
     */
    private io.reactivex.disposables.Disposable countdownSubscription = null;
    /**
     * One-shot timer that shows a slow-loading sub-prompt; it is cancelled when the session
     * reaches STARTED or in release.
     */
    private io.reactivex.disposables.Disposable timeoutSubscription = null;
    /**
     * Device profile whose flag picks the analysis rotation direction and is passed to the
     * renderer.
     */
    private DeviceProfile cameraConfig = DeviceProfileManager.getInstance().getDeviceProfile();
    private boolean countdownEnabled;
    /**
     * Set by the first finish run so that later finish calls do nothing.
     */
    private boolean finished;

    @Override
    public String toString() {
        // Builds multi-line debug text that includes the Canny and face analysis rates and the
        // time the camera reports for its last lux reading.
        return String.format("%s\n%s\n%s\n%s\n%s\n%s\n%s",
                "TODO",
                "TODO: imageProcessor.getFaceDetector() != null ? imageProcessor.getFaceDetector().getFacesSmoother().toString() : '',",
                String.format("Canny @ %.2f fps", cannyCounter.getRate()),
                String.format("Face @ %.2f fps", faceCounter.getRate()),
                "TODO: (imageProcessor.getFaceDetector() != null && imageProcessor.getFaceDetector().getFaceType() != Face.Type.SMALL) ? '** FACE **' : ''",
                String.format("Last C.lux in %d ms", camera.getLastLuxMillis()));
    }

    /**
     * Stores the collaborators, then wires them together. subscribe runs last so that every field
     * is set before any stream emission reaches the consumers.
     */
    CapturePresenter(Context context, JalleLor.JalleLorConfig config, Looper looper, CaptureView captureWindow, CameraConfig cameraCfg, Session sessionInfo, CameraRenderer renderer,
                     FlashController flashController, VideoEncoder encoder, StreamingPresenter session, ApiClient api,
                     CameraPresenter camera, ImageProcessor imageProcessor, FaceAnalyzer faceDetector) {
        this.config = config;
        this.context = context;
        this.view = captureWindow;
        this.renderer = renderer;
        this.flashController = flashController;
        this.encoder = encoder;
        this.session = session;
        this.api = api;
        this.imageProcessor = imageProcessor;
        this.camera = camera;
        this.faceDetector = faceDetector;

        // Binds the handler to the given looper. Frame handling, finish and logo display are all
        // posted to it.
        if (handler == null) {
            handler = new Handler(looper);
        }

        // The session must hold sessionInfo before startSession and the state consumers call
        // getClaim.
        session.setSession(sessionInfo);

        camera.setListener(cameraListener);
        renderer.setCamera(camera, cameraConfig.isFlagged());
        // The camera gets the face status stream and the image processor's frame processor to run
        // alongside preview.
        camera.attachProcessors(faceDetector.statusUpdates(), imageProcessor.getFrameProcessor());
        subscribe();
    }

    private CameraPresenter.FrameListener cameraListener = new CameraPresenter.FrameListener() {
        @Override
        public void onPreviewStarted() {
            encoder.setListener(encoderListener);
            if (!cameraStarted) {
                cameraStarted = true;
                // Without a preview size the encoder cannot be sized, so the capture fails with
                // GENERAL_ERROR before any session work starts.
                if (camera.getPreviewSize() == null) {
                    finish(false, null, null, new StreamingException(StreamingException.Type.GENERAL_ERROR, "Could not get camera preview size"));
                    return;
                }
                // The preview size array holds width then height. For example, [640, 480]
                // configures a 640 by 480 encoder.
                int width = camera.getPreviewSize()[0];
                int height = camera.getPreviewSize()[1];
                encoder.configure(width, height);
                flashController.start();
                startSession();
            }
        }

        @Override
        public void onFrame(final CameraPresenter camera, final byte[] frame) {

            handler.post(new Runnable() {
                @Override
                public void run() {

                    // A frame released by the flash timing is encoded and counted, and then
                    // advanceFlash schedules the next release.
                    if (pendingFrames > 0) {
                        pendingFrames--;
                        if (encoder != null) encoder.encodeFrame(frame);
                        frameCount++;

                        PapertrailLogger.debug(TAG, Clock.timestamp() + "    Frame captured! " + frameCount);

                        advanceFlash();

                    } else {
                        // Frames are analysed only in the three pre-capture states. In other
                        // states, a frame that arrives with no pending release is dropped.
                        if (state == State.CANNOT_START_CAPTURE || state == State.CAN_START_CAPTURE || state == State.CHECKING_CAPTURE_VARIABLES) {

                            if (faceDetector != null && !analysisRunning) {
                                analysisRunning = true;
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        // Uses the camera passed to onFrame, not the field. A
                                        // zero-size preview skips analysis, but onPostExecute
                                        // still runs and clears analysisRunning.
                                        if (camera == null) return null;
                                        int[] dimensions = camera.getPreviewSize();
                                        if (dimensions[0] < 1 || dimensions[1] < 1) return null;
                                        // Converts the raw preview bytes to a JPEG at quality 80
                                        // and decodes it back, which yields a Bitmap the analysis
                                        // can use.
                                        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
                                        YuvImage yuvimage = new YuvImage(frame, 0x11, dimensions[0], dimensions[1], null);
                                        yuvimage.compressToJpeg(new Rect(0, 0, yuvimage.getWidth(), yuvimage.getHeight()), 80, outstr);
                                        byte[] oData = outstr.toByteArray();
                                        Bitmap frameBmp = BitmapFactory.decodeByteArray(oData, 0, oData.length);

                                        // Turns the image a quarter turn, clockwise or
                                        // anticlockwise depending on the device profile flag, then
                                        // mirrors it left to right about its centre.
                                        Matrix m = new Matrix();
                                        m.postRotate(cameraConfig.isFlagged() ? 90 : -90);
                                        m.postScale(-1.0f, 1.0f, frameBmp.getWidth() / 2f, frameBmp.getHeight() / 2f);
                                        Bitmap rotated = Bitmap.createBitmap(frameBmp, 0, 0, frameBmp.getWidth(), frameBmp.getHeight(), m, true);


                                        // Looks for the face region, measures lux within that
                                        // region, and passes the lux to the detector.
                                        RectF area = faceDetector.detectFace(rotated);
                                        double lux = imageProcessor.measureLux(rotated, area);
                                        faceDetector.update(lux, 0.95);

                                        try {
                                            // Holding the task for 50 ms keeps analysisRunning set
                                            // longer, so one analysis chain finishes at most about
                                            // 20 times a second.
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        analysisRunning = false;
                                        faceCounter.tick();

                                        JSONObject variables = imageProcessor.getVariables();

                                        try {
                                            variables.put("slux", flashController.getScreenLux());
                                            variables.put("nface", faceDetector.getNface());

                                            if (view != null) {
                                                // Indents the JSON by two spaces for display.
                                                view.showVariables(variables.toString(2));
                                            }

                                        }
                                        catch(JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Sends the variables only when a lux update has arrived
                                        // since the last send.
                                        if (sendVariables) {
                                            sendVariables = false;
                                            try {
                                                if (session != null) session.sendCaptureVariables(variables);
                                                PapertrailLogger.debug("CapturePresenter", "Sending Capture Variables: " + variables.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                }.execute();
                            }
                        }
                    }

                }
            });
        }
    };

    /**
     * Each flash colour is held for FlashSequence.DELAYS.length frames. For example, with 3 delays
     * and a sequence of length 2, frames 0 to 2 use the first colour and frames 3 to 5 the second.
     * At frameCount 6, 6 / 3 = 2 is not below 2, so the capture ends.
     */
    private void advanceFlash() {
        if (frameCount / FlashSequence.DELAYS.length >= session.getClaim().getFlashSequence().length()) {
            // Ending the capture stops the flash controller and flashing, finishes the encoder so
            // its end-of-stream callback can finish the session stream, and moves to FINISHING.
            session.endCapture();
            handler.post(new Runnable() {
                @Override
                public void run() {

                }
            });
            flashController.stop();
            if (encoder != null) encoder.finish();
            renderer.stopFlashing();
            camera.setCapturing(false);
            setState(State.FINISHING);
            return;
        }

        // The colour changes only at the start of each group of frames. The gray option applies
        // when the flash mode is INVERTED_GRAY_FLASH.
        if (frameCount % FlashSequence.DELAYS.length == 0) {
            PapertrailLogger.debug(TAG, "Changed screen colour");
            renderer.setFlashColor(FlashSequence.colorFor(session.getClaim().getFlashSequence().charAt(frameCount / FlashSequence.DELAYS.length), flashMode == FlashController.Mode.INVERTED_GRAY_FLASH));
        }

        // Releases the next frame only after this slot's delay. The first camera frame that
        // arrives after the delay is the one encoded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingFrames++;
            }
        }, FlashSequence.DELAYS[frameCount % FlashSequence.DELAYS.length]);
    }

    /**
     * Starts the encoder and the slow-loading timer, then starts streaming. If the claim has no
     * token yet, the token is requested first.
     */
    private void startSession() {

        encoder.start();
        // Fires once after 8000 ms on the main thread unless the STARTED session state disposes it
        // first.
        timeoutSubscription = Observable.timer(8000, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    view.setSubPrompt(ProgressStrings.jallelor__prompt_loading_slow);
                }
            })
        ;

        if (session.getClaim().getToken() == null) {
            api.requestToken(session.getClaim(), new JsonCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    // optString returns an empty string for a missing key, so only a non-empty
                    // error counts. Its description is preferred as the message when present.
                    String error = result.optString("error");
                    String errorDescription = result.optString("error_description");
                    if (error != null && !error.isEmpty()) {
                        finish(false, null, null, new StreamingException(StreamingException.Type.NETWORK_ERROR, errorDescription != null && !errorDescription.isEmpty() ? errorDescription : error));
                    }
                    else {
                        // Merges the response into the claim. If the claim still has no token
                        // afterwards, the capture fails with NETWORK_ERROR.
                        session.getClaim().update(result);
                        if (session.getClaim().getToken() != null) {
                            startStreaming();
                        } else {

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish(false, null, null, new StreamingException(StreamingException.Type.NETWORK_ERROR, "Failed to get token. (No token returned from API call)"));
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish(false, null, null, new StreamingException(StreamingException.Type.NETWORK_ERROR, e.getLocalizedMessage()));
                        }
                    });


                }
            });
        } else {
            startStreaming();
        }
    }

    /**
     * Subscribes five streams, each delivered on the main thread and kept in subscriptions so that
     * release can dispose them.
     */
    private void subscribe() {
        long timeout = imageProcessor.getSettings().getFaceStatusDelay();

        Observable<FaceAnalyzer.FaceStatus> faceStatus = faceDetector.statusUpdates();
        // With a positive delay, a face status is delivered only after that many milliseconds pass
        // with no newer status. For example, with 300 ms, statuses arriving every 100 ms are held
        // back until a 300 ms gap occurs.
        if (timeout > 0)
            faceStatus = faceStatus.debounce(timeout, TimeUnit.MILLISECONDS);
        subscriptions.add(faceStatus
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<FaceAnalyzer.FaceStatus>() {
                    @Override
                    public void accept(FaceAnalyzer.FaceStatus s) throws Exception {
                        faceState = s;
                        // Each face status triggers a fresh canStartCapture check through
                        // setState.
                        setState(State.CHECKING_CAPTURE_VARIABLES);

                        view.showStatus(String.valueOf(faceState)+"\n" + String.valueOf(lightingState));

                        // Prompts are left unchanged once flashing or finishing has begun.
                        if (state != State.FLASHING && state != State.FINISHING) {

                            // These lighting problems already set their own prompt in the lighting
                            // consumer, so returning here keeps that prompt from being overwritten
                            // by a face prompt.
                            if (lightingState == ImageProcessor.Lighting.TOO_BACKLIT || (faceDetector.getNface() > imageProcessor.getSettings().getBrightFaceThreshold() && lightingState == ImageProcessor.Lighting.TOO_BRIGHT) || lightingState == ImageProcessor.Lighting.OVERBRIGHT) {
                                return;
                            }

                            switch (faceState) {
                                case VALID_FACE:
                                    // The ready colour and a start prompt appear only when the
                                    // state machine has actually reached CAN_START_CAPTURE. The
                                    // wording depends on whether a countdown will run.
                                    if (state == State.CAN_START_CAPTURE) {
                                        view.setOvalColor(config.getReadyColor());
                                        if (countdownEnabled) {
                                            view.setPrompt(ProgressStrings.jallelor__prompt_beginning_in);
                                        } else {
                                            view.setPrompt(ProgressStrings.jallelor__prompt_tap_to_begin);
                                        }
                                    } else {
                                        // A valid face that cannot start yet shows the connecting
                                        // prompt while the session has not started. Once it has
                                        // started, only the colour shows that another condition is
                                        // failing.
                                        if (claimState == StreamingPresenter.SessionState.STARTED) {
                                            view.setOvalColor(config.getNotReadyColor());
                                        } else {
                                            view.setPrompt(ProgressStrings.jallelor__prompt_connecting);
                                            view.setOvalColor(config.getLoadingColor());
                                        }
                                    }
                                    break;
                                case EYES_CLOSED:
                                    view.setPrompt(ProgressStrings.jallelor__open_your_eyes);
                                    view.setOvalColor(config.getNotReadyColor());
                                    break;
                                case SMALL_FACE:
                                    view.setPrompt(ProgressStrings.jallelor__prompt_move_closer);
                                    view.setOvalColor(config.getNotReadyColor());
                                    break;
                                case TOO_CLOSE:
                                    view.setPrompt(ProgressStrings.jallelor__too_close);
                                    view.setOvalColor(config.getNotReadyColor());
                                    break;
                                case NOT_OPERATIONAL:
                                    view.setPrompt(ProgressStrings.jallelor__starting_detector);
                                    view.setOvalColor(config.getLoadingColor());
                                    break;
                                case TOO_MANY_FACES:
                                    view.setPrompt(ProgressStrings.jallelor__too_many_faces);
                                    view.setOvalColor(config.getNotReadyColor());
                                    break;
                                case TOO_ROTATED:
                                    view.setPrompt(ProgressStrings.jallelor__face_camera);
                                    view.setOvalColor(config.getNotReadyColor());
                                    break;
                                // Other statuses get the hold-still prompt only under GOOD or
                                // MEDIUM lighting; otherwise the current prompt stays.
                                default:
                                    if (lightingState == ImageProcessor.Lighting.GOOD || lightingState == ImageProcessor.Lighting.MEDIUM) {
                                        view.setPrompt(ProgressStrings.jallelor__prompt_hold_still);
                                        view.setOvalColor(config.getNotReadyColor());
                                    }
                                    break;
                            }
                        }
                    }
                }));

        subscriptions.add(imageProcessor.lightingUpdates()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<ImageProcessor.Lighting>() {
            @Override
            public void accept(ImageProcessor.Lighting lightingState) throws Exception {
                // Stores the lighting level, shows its icon and prompt, then re-checks whether
                // capture can start and passes the screen lux to the camera.
                CapturePresenter.this.lightingState = lightingState;
                switch (CapturePresenter.this.lightingState) {
                    case GOOD:
                        view.setLightingIcon(com.jallelor.sdk.LightingIcons.jallelor__sun_green);
                        break;
                    case MEDIUM:
                        view.setLightingIcon(com.jallelor.sdk.LightingIcons.jallelor__sun_yellow);
                        break;
                    case TOO_BRIGHT:
                        // TOO_BRIGHT is shown only when the face count is above the settings
                        // threshold; otherwise this update changes nothing on screen.
                        if (faceDetector.getNface() > imageProcessor.getSettings().getBrightFaceThreshold()) {
                            view.setPrompt(ProgressStrings.jallelor__prompt_too_bright);
                            view.setLightingIcon(com.jallelor.sdk.LightingIcons.jallelor__sun_red);
                            view.setOvalColor(config.getNotReadyColor());
                        }
                        break;
                    case TOO_BACKLIT:
                        view.setPrompt(ProgressStrings.jallelor__prompt_too_backlit_short);
                        view.setLightingIcon(com.jallelor.sdk.LightingIcons.jallelor__backlit);
                        break;
                    case OVERBRIGHT:
                        view.setPrompt(ProgressStrings.jallelor__prompt_too_bright);
                        view.setLightingIcon(com.jallelor.sdk.LightingIcons.jallelor__sun_red);
                        view.setOvalColor(config.getNotReadyColor());
                        break;
                }
                setState(State.CHECKING_CAPTURE_VARIABLES);
                camera.setScreenLux(flashController.getScreenLux());
            }
        }));

        subscriptions.add(flashController.modeUpdates()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<FlashController.Mode>() {
            @Override
            public void accept(FlashController.Mode mode) throws Exception {
                // Both inverted modes invert the renderer. The stored mode also picks the gray
                // flash colours in advanceFlash.
                flashMode = mode;
                switch (mode) {
                    case NORMAL:
                        renderer.setInvert(false);
                        break;
                    case INVERTED:
                    case INVERTED_GRAY_FLASH:
                        renderer.setInvert(true);
                        break;
                }
            }
        }));

        subscriptions.add(camera.luxUpdates()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<Double>() {
            @Override
            public void accept(Double aDouble) throws Exception {
                // Each camera lux reading makes the next finished analysis send its capture
                // variables.
                sendVariables = true;
            }
        }));

        subscriptions.add(session.stateUpdates()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<StreamingPresenter.SessionState>() {
            @Override
            public void accept(final StreamingPresenter.SessionState sessionState) throws Exception {
                // The stored session state feeds canStartCapture and the connecting prompt.
                claimState = sessionState;
                switch (sessionState) {

                    case STARTED:
                        // The session connected, so the slow-loading timer is no longer needed.
                        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
                            timeoutSubscription.dispose();
                            timeoutSubscription = null;
                        }
                        // A claim with a privacy policy shows it first; otherwise the instructions
                        // are shown.
                        if (CapturePresenter.this.session.getClaim().getPrivacyPolicy() != null) setState(State.SHOWING_PRIVACY_POLICY);
                        else setState(State.SHOWING_INSTRUCTIONS);
                        // Lighting thresholds and options come from the claim, so the lighting
                        // levels use the session's values from here on.
                        CapturePresenter.this.imageProcessor.configure(CapturePresenter.this.session.getClaim().getMediumLuxThreshold(), CapturePresenter.this.session.getClaim().getGoodLuxThreshold(), CapturePresenter.this.session.getClaim().getBrightLuxThreshold(), CapturePresenter.this.session.getClaim().getOverbrightLuxThreshold(), CapturePresenter.this.session.getClaim().getBacklitThreshold(), CapturePresenter.this.session.getClaim().getLightingOptions());
                        // A non-empty logo URL is downloaded and scaled; with no URL the view's
                        // logo is cleared.
                        if (CapturePresenter.this.session.getClaim().getLogoUrl() != null
                                && !CapturePresenter.this.session.getClaim().getLogoUrl().isEmpty()) {
                            CapturePresenter.this.api.getImageLoader().load(CapturePresenter.this.session.getClaim().getLogoUrl(), new StreamCallback() {
                                @Override
                                public void onSuccess(InputStream inputStream) {
                                    PapertrailLogger.debug(TAG, "Downloaded image OK!");
                                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                                    Bitmap logoBmp = BitmapFactory.decodeStream(inputStream);
                                    // If the stream cannot be decoded, a warning is logged and no
                                    // logo is set.
                                    if (logoBmp == null) {
                                        PapertrailLogger.warn(TAG, "Failed to decode logo");
                                        return;
                                    }
                                    // Integer division truncates the density to whole multiples of
                                    // 160 dpi: 480 dpi gives 300, and 240 dpi gives 100. Densities
                                    // below 160 dpi also give 100.
                                    int MAX_DIMENSION = Math.max(1, dm.densityDpi / 160) * 100;
                                    // The longer side is scaled to MAX_DIMENSION and the other
                                    // keeps the aspect ratio. For example, a 400 by 200 logo with
                                    // a limit of 300 gives an aspect of 2, so it becomes 300 by
                                    // 150. A square logo takes the else branch.
                                    float aspect = (float) logoBmp.getWidth() / (float) logoBmp.getHeight();
                                    int newWidth, newHeight;
                                    if (aspect > 1) {
                                        newWidth = MAX_DIMENSION;
                                        newHeight = (int) (MAX_DIMENSION / aspect);
                                    } else {
                                        newHeight = MAX_DIMENSION;
                                        newWidth = (int) (MAX_DIMENSION * aspect);
                                    }

                                    float scaleWidth = ((float) newWidth) / logoBmp.getWidth();
                                    float scaleHeight = ((float) newHeight) / logoBmp.getHeight();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scaleWidth, scaleHeight);
                                    final Bitmap logo = Bitmap.createBitmap(logoBmp, 0, 0, logoBmp.getWidth(), logoBmp.getHeight(), matrix, true);
                                    // The scaled logo is set on the handler thread. The null check
                                    // covers a view that finish has already cleared.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (view != null) view.setLogo(logo);
                                        }
                                    });
                                }

                                @Override
                                public void onError(Exception e) {
                                    PapertrailLogger.warn(TAG, "Failed to download logo: " + e.getLocalizedMessage());
                                }
                            });
                        } else
                            CapturePresenter.this.view.setLogo((Bitmap) null);
                        if (CapturePresenter.this.session.getClaim().getTitle() != null) {
                            CapturePresenter.this.view.setTitle(CapturePresenter.this.session.getClaim().getTitle());
                        }
                        CapturePresenter.this.view.setSubPrompt(ProgressStrings.jallelor__connected);
                        break;

                    case ERROR:
                        // A session error ends the capture with the session's exception.
                        finish(false, null, null, CapturePresenter.this.session.getError());
                        break;

                    case STREAMING_VIDEO:
                        // Progress is shown only once the capture has reached FINISHING.
                        if (CapturePresenter.this.state == State.FINISHING)
                            CapturePresenter.this.view.updateProgress(CapturePresenter.this.session.getProgressMessage(), CapturePresenter.this.session.getProgress());
                        break;

                    case RESULT_RECEIVED:
                        PapertrailLogger.warn(TAG, "[Streamer] Finished!");
                        CapturePresenter.this.view.showProgress(ProgressStrings.jallelor__streamer_finished, 100.0);
                        // A missing result gives an empty string, which does not equal "Passed"
                        // and so counts as a failure. A failure passes the reason and feedback
                        // code on through finish.
                        String result = CapturePresenter.this.session.getResult().optString("result");
                        String reason = CapturePresenter.this.session.getResult().optString("reason", null);
                        String feedbackCode = CapturePresenter.this.session.getResult().optString("feedback_code", null);
                        if (result.equals("Passed")) {
                            finish(true, null, null, null);

                        } else {
                            finish(false, reason, feedbackCode, null);
                        }
                        break;
                }
            }
        }));
    }


    /**
     * Stops the countdown and the slow-loading timer, releases the camera and image processor, and
     * disposes every stream subscription. It is called from finish.
     */
    private void release() {
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
            timeoutSubscription = null;
        }
        if (camera != null){
            camera.release();
        }
        if (imageProcessor != null) {
            imageProcessor.release();
        }
        for (io.reactivex.disposables.Disposable subscription : subscriptions) if (!subscription.isDisposed()) subscription.dispose();
    }


    /**
     * Sends queued encoder output in order, removing each entry after its attempt. A failed send
     * posts finish, but the loop still goes on to the remaining frames.
     */
    private void sendQueuedFrames() {
        Iterator<byte[]> iterator = queuedFrames.iterator();
        while (iterator.hasNext()) {
            byte[] frame = iterator.next();
            try {
                PapertrailLogger.debug(TAG, "Sending enqueued frame...");
                session.sendFrame(frame);
            } catch (StreamingException e) {
                finish(false, null, null, e);
            }
            iterator.remove();
        }
    }

    /**
     * A failure to start the session ends the capture with that exception.
     */
    private void startStreaming() {
        try {
            session.start();
        } catch (StreamingException e) {
            finish(false, null, null, e);
        }
    }


    public void showSettings() {
        view.showSettings(imageProcessor.getSettings());
    }

    private Handler handler;

    /**
     * Returns the same static subject as getStateSubject.
     */
    public io.reactivex.subjects.PublishSubject<State> getStates() {
        return stateSubject;
    }

    /**
     * Emits the requested state first, then decides the transition from the current state.
     * CHECKING_CAPTURE_VARIABLES is never stored; it is resolved into CAN_START_CAPTURE or
     * CANNOT_START_CAPTURE by a recursive call, so subscribers see both emissions.
     */
    public void setState(State newState) {

        getStates().onNext(newState);
        switch (state) {
            case CANNOT_START_CAPTURE:
                switch (newState) {
                    case CHECKING_CAPTURE_VARIABLES:
                        // Resolving back to CANNOT_START_CAPTURE re-enters this branch with the
                        // same state, and the default case then does nothing.
                        if (canStartCapture()) setState(State.CAN_START_CAPTURE);
                        else setState(State.CANNOT_START_CAPTURE);

                        break;
                    case CAN_START_CAPTURE:
                        // Entering CAN_START_CAPTURE starts a countdown only if one is enabled and
                        // none is running. Without a countdown, the move to FLASHING is left to a
                        // caller of the public setState.
                        this.state = State.CAN_START_CAPTURE;
                        if (countdownEnabled) {
                            if (countdownSubscription == null)
                                countdownSubscription = Observable.interval(100, 1000, TimeUnit.MILLISECONDS)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        long count = 3 - aLong;
                                        if (count == 0) {
                                            setState(State.FLASHING);
                                            // The FLASHING transition has already disposed and
                                            // cleared the subscription, hence the null check.
                                            if (countdownSubscription != null) {
                                                countdownSubscription.dispose();
                                                countdownSubscription = null;
                                            }
                                        } else {
                                            view.animateCountdown();
                                            view.setOvalColor(config.getReadyColor());
                                            view.setCountdown(count + "");
                                        }
                                    }
                                });
                        }
                        break;
                    case SHOWING_INSTRUCTIONS:
                        this.state = State.SHOWING_INSTRUCTIONS;
                        view.showInstructions();
                        break;
                    case SHOWING_PRIVACY_POLICY:
                        this.state = State.SHOWING_PRIVACY_POLICY;
                        view.showPrivacyPolicy(session.getClaim().getPrivacyPolicy(), session.getClaim().getPrivacyPolicyLink());
                        break;

                    default:
                        if (this.state != newState)
                            PapertrailLogger.warn(TAG, "unhandled state machine change: " + this.state + " to " + newState);
                        break;
                }
                break;
            case CAN_START_CAPTURE:
                switch (newState) {
                    // From CAN_START_CAPTURE, a repeated CAN request falls to the default case, so
                    // a running countdown continues undisturbed.
                    case SHOWING_INSTRUCTIONS:
                        this.state = State.SHOWING_INSTRUCTIONS;
                        view.showInstructions();
                        break;
                    case SHOWING_PRIVACY_POLICY:
                        this.state = State.SHOWING_PRIVACY_POLICY;
                        view.showPrivacyPolicy(session.getClaim().getPrivacyPolicy(), session.getClaim().getPrivacyPolicyLink());
                        break;
                    case CHECKING_CAPTURE_VARIABLES:
                        if (canStartCapture()) setState(State.CAN_START_CAPTURE);
                        else setState(State.CANNOT_START_CAPTURE);

                        break;
                    // Losing a start condition hides and cancels any running countdown.
                    case CANNOT_START_CAPTURE:
                        this.state = State.CANNOT_START_CAPTURE;
                        view.hideCountdown();
                        if (countdownSubscription != null) {
                            countdownSubscription.dispose();
                            countdownSubscription = null;
                        }
                        break;
                    // This is the only way into FLASHING, so flashing can start only from
                    // CAN_START_CAPTURE. The UI switches to scanning mode before advanceFlash sets
                    // the first colour and schedules the first frame release.
                    case FLASHING:
                        flashController.stop();
                        this.state = State.FLASHING;
                        if (countdownSubscription != null) {
                            countdownSubscription.dispose();
                            countdownSubscription = null;
                        }
                        view.setOvalColor(androidx.core.content.ContextCompat.getColor(context, com.jallelor.sdk.Palette.jallelor__white));
                        view.setFlashing(true);
                        view.setPrompt(ProgressStrings.jallelor__scanning);
                        view.setSubPrompt(ProgressStrings.jallelor__empty_string);
                        view.setScanningMode(true);
                        view.setCountdownRes(ProgressStrings.jallelor__empty_string);
                        view.hideControls();
                        view.hideCountdown();
                        view.hideLightingIcon();

                        renderer.startFlashing();
                        advanceFlash();

                        try {
                            // Sends the capture variables before queued encoder output is flushed
                            // and before the camera is told to capture. A failure here is printed
                            // and does not stop flashing.
                            JSONObject variables = imageProcessor.getVariables();
                            variables.put("slux", flashController.getScreenLux());
                            variables.put("nface",faceDetector.getNface());
                            session.sendCaptureVariables(variables);
                        }
                        catch(Exception e) {
                            e.printStackTrace();
                        }
                        sendQueuedFrames();
                        camera.setCapturing(true);
                        break;
                    default:
                        if (this.state != newState)
                            PapertrailLogger.warn(TAG, "unhandled state machine change: " + this.state + " to " + newState);
                        break;
                }
                break;
            case CHECKING_CAPTURE_VARIABLES:
                PapertrailLogger.warn(TAG, "state change during CHECKING_CAPTURE_VARIABLES: " + newState);
                break;
            case FLASHING:
                switch (newState) {
                    // FLASHING can move only to FINISHING; every other request is ignored without
                    // a warning.
                    case FINISHING:
                        this.state = State.FINISHING;
                        view.showFinishing();
                        view.setProgressVisible(true);
                        view.setOvalVisible(false);
                        view.setPrompt(ProgressStrings.jallelor__empty_string);
                        break;

                }
                break;
            // FINISHING accepts no further transitions.
            case FINISHING:  // null op
                break;
            case SHOWING_INSTRUCTIONS:
            case SHOWING_PRIVACY_POLICY:
                // The instruction and privacy screens can swap with each other or leave by
                // CANNOT_START_CAPTURE. Capture checks requested while they are showing are
                // ignored.
                switch (newState) {
                    case SHOWING_INSTRUCTIONS:
                        this.state = State.SHOWING_INSTRUCTIONS;
                        view.showInstructions();
                        break;
                    case SHOWING_PRIVACY_POLICY:
                        this.state = State.SHOWING_PRIVACY_POLICY;
                        view.showPrivacyPolicy(session.getClaim().getPrivacyPolicy(), session.getClaim().getPrivacyPolicyLink());
                        break;
                    case CANNOT_START_CAPTURE:
                        this.state = State.CANNOT_START_CAPTURE;
                        break;

                }
                break;
            default:
                PapertrailLogger.warn(TAG, "unhandled state detected: " + newState);
                break;
        }
    }

    boolean canStartCapture() {
        // Capture may start only when the camera is ready and not busy, and the lighting, face
        // status and session state are each among the values their source reports as acceptable.
        return !camera.isBusy()
                && camera.isReady()
                && Arrays.asList(imageProcessor.getValidLighting()).contains(lightingState)
                && Arrays.asList(faceDetector.getValidStatuses()).contains(faceState)
                && Arrays.asList(session.getReadyStates()).contains(claimState);
    }

    void setCountdownEnabled(boolean enabled) {
        // Read when CAN_START_CAPTURE is entered and when the start prompt is chosen, so a change
        // affects the next entry.
        countdownEnabled = enabled;
    }

    /**
     * Posted to the handler and guarded by finished, so teardown runs once whatever thread calls
     * it. The encoder is cleared so that any later released frame skips encoding. The view is
     * notified and then cleared, so a logo runnable that was already posted does nothing.
     */
    void finish(final boolean success, final String token, final String feedbackCode, final StreamingException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (finished) return;
                finished = true;

                flashController.stop();
                api.cancel();
                session.close();
                // The claim is invalidated only when the capture ends with an exception.
                if (e != null) invalidateClaim(e);
                encoder.release();
                encoder.setListener(null);
                encoder = null;

                CapturePresenter.this.renderer.release();
                if (faceDetector != null) faceDetector.release();
                release();
                CapturePresenter.this.view.onFinished(success, token, feedbackCode, e);
                CapturePresenter.this.view = null;
            }
        });
    }

    void invalidateClaim(StreamingException e) {
        // Only a claim with both an id and a token is invalidated, with the exception type's name
        // as the reason.
        if (session.getClaim().getClaimId() != null && session.getClaim().getToken() != null) {
            String reason = e.getType().toString();
            api.invalidate(session.getClaim(), reason);
        } else {
            PapertrailLogger.debug(TAG, "Cannot invalidate claim (as claim has not been finalizeSetup yet)");
        }
    }

    /**
     * Set on the encoder at each preview start and cleared by finish.
     */
    private VideoEncoder.EncoderListener encoderListener = new VideoEncoder.EncoderListener() {
        @Override
        public void onFrameEncoded(VideoEncoder encoder, byte[] frame) {

            // Output goes straight to a ready session. Output produced before that is kept in
            // queuedFrames until flashing sends it.
            if (session.isReady()) {
                try {
                    session.sendFrame(frame);
                } catch (StreamingException e) {
                    finish(false, null, null, e);
                }
            } else {
                PapertrailLogger.debug(TAG, "SPS/PPS header emitted early: encoding this frame to send later!");
                queuedFrames.add(frame);
            }
        }

        @Override
        public void onStarted(VideoEncoder encoder) {
            PapertrailLogger.debug(TAG, "*** Encoder Ready ***");
        }

        @Override
        public void onEndOfStream(VideoEncoder encoder) {
            PapertrailLogger.warn(TAG, "*** Finished encoding! ***");
            try {
                session.finishStream();
            } catch (StreamingException e) {
                finish(false, null, null, e);
            }
        }

        @Override
        public void onError(VideoEncoder encoder, Exception e) {
            PapertrailLogger.warn(TAG, "*** Encoder error! ***");
            // Encoder failures end the capture as GENERAL_ERROR with the original message.
            StreamingException streamingException = new StreamingException(StreamingException.Type.GENERAL_ERROR, e.getLocalizedMessage());
            finish(false, null, null, streamingException);
        }
    };


    /**
     * States of the capture flow. A typical path runs from CANNOT_START_CAPTURE, through the
     * privacy or instruction screen after the session starts, back to CANNOT_START_CAPTURE through
     * a caller, then CAN_START_CAPTURE, FLASHING and FINISHING.
     */
    enum State {
        CANNOT_START_CAPTURE,
        SHOWING_PRIVACY_POLICY,
        SHOWING_INSTRUCTIONS,
        CHECKING_CAPTURE_VARIABLES,
        CAN_START_CAPTURE,
        FLASHING,
        FINISHING
    }

    void showFaceConfig() {
        showSettings();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<State> getStateSubject() {
        return stateSubject;
    }

    @Override
    public State[] getStreamingStates() {
        return new State[]{State.FLASHING, State.FINISHING};
    }
}
