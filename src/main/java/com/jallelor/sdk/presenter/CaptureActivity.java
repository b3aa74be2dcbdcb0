/*
 * Hosts the face-capture screen. onCreate reads the config parcelable from the launch intent,
 * binds the layout's views, stores any push token and applies an optional language. It then builds
 * the camera, sensor, streaming and face-analysis helpers and hands them to a CapturePresenter.
 * The presenter then drives the flow by calling back through the CaptureView methods implemented
 * here, and it moves its state in reply to privacy-policy, instructions and touch events. Exits
 * funnel into finishCapture, which shows a dialog, returns an activity result or simply finishes,
 * depending on the session's integration type, while lifecycle callbacks pause the renderer and
 * end the presenter on stop.
 */
package com.jallelor.sdk.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.R;
import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.device.DeviceProfileManager;
import com.jallelor.sdk.device.ScreenController;
import com.jallelor.sdk.device.VideoEncoder;
import com.jallelor.sdk.diagnostics.AppInfo;
import com.jallelor.sdk.diagnostics.PapertrailLogger;
import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.model.Consent;
import com.jallelor.sdk.model.Session;
import com.jallelor.sdk.sensor.SensorHelper;
import com.jallelor.sdk.sensor.SensorPresenter;
import com.jallelor.sdk.ui.OvalView;
import com.jallelor.sdk.ui.PrivacyPolicyFragment;
import com.jallelor.sdk.ui.dialog.CaptureProgressDialog;
import com.jallelor.sdk.ui.dialog.ConsentDialog;
import com.jallelor.sdk.ui.dialog.InstructionsDialog;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Activity responsible for displaying the face capture screen.
 */
public final class CaptureActivity extends Activity implements PrivacyPolicyFragment.PrivacyPolicyListener, InstructionsDialog.Listener, CaptureView {
    /**
     * Log tag passed to every PapertrailLogger call in this class.
     */
    private static final String TAG = CaptureActivity.class.getSimpleName();

    // Views.
    OvalView ovalView;
    /**
     * These view fields are package-private and are all bound in onCreate right after
     * setContentView, so none of them may be used before onCreate has run.
     */
    TextView debugTextView;
    ImageView imageView;
    ImageView sunImageView;
    /**
     * primaryMessageTextView and secondaryMessageTextView are each bound to one of two layout
     * views, chosen by shouldSwapMessageViews in onCreate, so code here must refer to them by role
     * rather than by layout id.
     */
    TextView primaryMessageTextView;
    TextView lightingMessageTextView;
    TextView networkMessageTextView;
    TextView secondaryMessageTextView;
    Button paramsButton;
    TextView streamStatusTextView;
    ProgressBar spinnerProgressBar;
    ProgressBar progressBar;
    TextView countdownTextView;
    /**
     * Looked up from the layout in onCreate; it must be bound before setupPresenter colours it and
     * passes it to the presenter.
     */
    CameraRenderer cameraRenderer;
    ImageView uploadLogoImageView;
    TextView debugInfoTextView;

    /**
     * Kept as a field so that onDestroy unregisters tokenReceiver from the same manager that
     * onCreate registered it with.
     */
    LocalBroadcastManager localBroadcastManager;

    /**
     * Holds only the instructions dialog created in showInstructions, so that onStop can dismiss
     * it; the error and completion dialogs built in finishCapture are not stored here.
     */
    private AlertDialog alertDialog;
    /**
     * Assigned at the end of the try block in setupPresenter, so it stays null if a
     * StreamingException is thrown there; onStop checks for null before using it.
     */
    private CapturePresenter presenter;

    // Claim and transient state.
    private Session claim;
    /**
     * Obtained from the system vibrator service in onCreate; used by vibrateBriefly.
     */
    private Vibrator vibrator;
    /**
     * Wraps this activity's window; startSession turns keep-screen-on and maximum brightness on,
     * and onStop turns both off again.
     */
    private ScreenController windowController;

    // Store for settings such as the device token and skip_instructions.
    private CameraConfig deviceStore;

    // Progress dialog, dismissed when the activity stops.
    private CaptureProgressDialog progressDialog;

    // The current UI locale.
    private Locale locale = null;

    // Config options.
    private JalleLor.JalleLorConfig config;

    // Receives the push token (possibly) via a local broadcast.
    private BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the token action is handled, matching the single action added to the filter in
            // onCreate. The token is written under "device_token", the same key onCreate uses for
            // the intent's push_token extra, so whichever value is written last is kept.
            if (intent.getAction().equals("com.jallelor.sdk.JalleLor.RECEIVE_TOKEN")) {
                String token = intent.getStringExtra("token");
                PapertrailLogger.logError(TAG, "pushTokenReceiver got token");
                deviceStore.putString("device_token", token);
            }
        }
    };

    /**
     * Log device information to the device info logger.
     *
     * @param header the log header.
     */
    private void logDeviceInfo(String header) {
        // When logging is disabled, the method returns before connecting the logger, so no header
        // is sent.
        if (!config.isLoggingEnabled()) {
            return;
        }

        String appId = deviceStore.getDeviceId();
        PapertrailLogger logger = PapertrailLogger.getInstance();
        // Connects the shared logger to its remote endpoint, tagging the stream with the device id
        // from deviceStore; this happens on every call, before any header line is written.
        logger.connect("logs2.papertrailapp.com", 36060, appId);
        PapertrailLogger.logWarning(TAG, "******************************");
        // The header is upper-cased and framed by separator lines so that each session start
        // stands out in the remote log.
        PapertrailLogger.logWarning(TAG, header.toUpperCase());
        PapertrailLogger.logWarning(TAG, "------------------------------");
        PapertrailLogger.logWarning(TAG, "App package name:\t" + getPackageName());
        PapertrailLogger.logWarning(TAG, "App version:\t" + AppInfo.getAppVersion(this));
        PapertrailLogger.logWarning(TAG, "SDK version:\t4.4.0");
        PapertrailLogger.logWarning(TAG, "Device model:\t" + Build.MANUFACTURER + " " + Build.MODEL);
        PapertrailLogger.logWarning(TAG, "******************************");
    }

    /**
     * Start the capture session.
     */
    private void startSession() {
        // Force the screen to stay on while we're scanning the face.
        windowController.setKeepScreenOn(true);
        // Both settings are undone in onStop, and showUploadLogo drops the brightness again once
        // the upload screen appears.
        windowController.setMaxBrightness(true);

        // The header names the session's integration, so the remote log shows which entry path
        // started this capture; claim must already be set, which onCreate guarantees by reading it
        // before calling startSession.
        logDeviceInfo("Verify via " + claim.getIntegration().toString());
    }

    /**
     * Setup the presenter and prepare for face capture.
     */
    private void setupPresenter() {
        DeviceProfileManager profileManager = DeviceProfileManager.getInstance();
        profileManager.getDeviceProfile();

        VideoEncoder videoEncoder = new VideoEncoder();

        // Receives the base context together with the shared deviceStore and config, so it reads
        // the same stored settings as the rest of the capture.
        StreamingPresenter streamingPresenter = new StreamingPresenter(
                this.getBaseContext(), this.deviceStore, config);

        // Wraps this activity and is handed to the presenter as its capture-view helper,
        // separately from the activity itself.
        ActivityHelper captureView = new ActivityHelper(this);
        // Any StreamingException thrown while building the sensor, camera, frame processor or
        // presenter ends the capture through finishCapture with no feedback and no token, and
        // presenter is then left null.
        try {

            SensorHelper sensorHelper = new SensorHelper(this, config);
            SensorPresenter sensorPresenter = new SensorPresenter(this, sensorHelper, deviceStore);

            // The renderer's starting colours are applied from config before the renderer is
            // passed to the presenter.
            cameraRenderer.setStartingColors(config);
            FaceAnalyzer faceAnalyzer = FaceAnalyzer.create(getApplicationContext(), config);

            CameraPresenter cameraPresenter = null;
            // Pick the first front-facing camera.
            int cameraIndex = -1;

            // Scans the cameras in index order and keeps the first front-facing one; for example,
            // with cameras [back, front, front] it picks index 1. If there is none, cameraIndex
            // stays -1 and is passed to CameraPresenter.create as it is.
            int cameraCount = Camera.getNumberOfCameras();
            for (int index = 0; index < cameraCount; index++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);

                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraIndex = index;
                    break;
                }
            }

            cameraPresenter = CameraPresenter.create(getApplicationContext(), cameraIndex, this.deviceStore);

            // Built from the camera and camera info held by cameraPresenter, so it must be created
            // after CameraPresenter.create has returned.
            CompositeFrameProcessor frameProcessor = new CompositeFrameProcessor(new Consent(this.deviceStore),
                    cameraPresenter.getCamera(), cameraPresenter.getCameraInfo());

            // This activity is passed twice, once as the context and once as the CaptureView that
            // the presenter calls back into; the main looper is also passed in along with every
            // collaborator built above.
            this.presenter = new CapturePresenter(this, config, getMainLooper(), this,
                    deviceStore, claim, cameraRenderer, captureView, videoEncoder, streamingPresenter,
                    sensorPresenter, cameraPresenter, frameProcessor, faceAnalyzer);
            // Countdown support comes straight from config, and is set right after construction so
            // it is in place before the presenter is used.
            presenter.setCountdownEnabled(config.isCountdownEnabled());
        } catch (StreamingException e) {
            // On the URL integration, the exception's reason selects the error message shown in a
            // dialog; on the Intent integration, a non-back, non-home exception yields result code
            // 9000.
            finishCapture(false, null, null, e);
        }
    }

    /**
     * Pulse the device vibrator briefly.
     */
    private void vibrateBriefly() {
        // The vibration lasts 75 milliseconds; vibrate() and showUploadLogo both go through this
        // method.
        vibrator.vibrate(75);
    }

    //------------------------------------------------------------
    // Overrides
    //------------------------------------------------------------

    /**
     * Wrap the base context in a CalligraphyContextWrapper so that the configured fonts apply.
     *
     * @param newBase the context to wrap
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before it is attached lets the Calligraphy fonts apply to every
        // view inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Vibrates the device for a very short time.
     */
    @Override
    public void vibrate() {
        vibrateBriefly();
    }

    /**
     * Touching anywhere outside the params button sets the presenter to the flashing state.
     *
     * @param ev the motion event.
     * @return true if handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the params button switches the presenter to FLASHING; the event is still
        // dispatched normally below, so the button and the other views receive it either way.
        if (!isTouchInside(ev, paramsButton)) {
            this.presenter.setState(CapturePresenter.State.FLASHING);
        }

        return super.dispatchTouchEvent(ev);
    }



    /**
     * Request the camera permission.
     */
    public void requestCameraPermission() {
        // Request code 2001 is the value that onRequestPermissionsResult checks for before it
        // handles the result.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2001);
    }

    /**
     * Quit when back is pressed.
     */
    @Override
    public void onBackPressed() {
        // The claim is invalidated with the same USER_PRESSED_BACK exception before finishing.
        // super.onBackPressed is not called, so closing the activity is left to finishCapture,
        // which calls finishAffinity for URL sessions and returns result 9001 for Intent sessions.
        StreamingException e = new StreamingException(StreamingException.Reason.USER_PRESSED_BACK, "User pressed the back button");
        this.presenter.invalidateClaim(e);
        finishCapture(false, e.getLocalizedMessage(), null, e);
    }

    /**
     * If the app is already running, and the user has switched language, then we need to handle
     * this in a different way.
     *
     * @param pConfiguration the new configuration
     */
    @Override
    public void onConfigurationChanged(Configuration pConfiguration) {
        super.onConfigurationChanged(pConfiguration);
        // locale is set only when config supplied a language in onCreate; re-applying it here
        // keeps the chosen language when the system configuration changes while the screen is
        // open.
        if (locale != null) {
            pConfiguration.locale = locale;
            Locale.setDefault(locale);
            getBaseContext().getResources().updateConfiguration(pConfiguration, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Build the view and initialize the presenter.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The config parcelable is nested inside a bundle extra; when the bundle or the parcelable
        // is missing, a default JalleLorConfig is used, so config is never null after this point.
        Bundle b = intent.getBundleExtra("extra_jallelor_config_bundle");
        if (b != null) {
            config = b.getParcelable("extra_jallelor_config");
        }
        if (config == null) {
            config = new JalleLor.JalleLorConfig();
        }

        // Use calligraphy to set the default font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(config.getDefaultFontPath())
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Hook up to listen for push token.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallelor.sdk.JalleLor.RECEIVE_TOKEN");
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity.
        localBroadcastManager.registerReceiver(tokenReceiver, intentFilter);

        // Create the view.
        setContentView(R.layout.jallelor__activity_capture);

        // Find views.
        ovalView = (OvalView) findViewById(R.id.jallelor__ovalView);
        debugTextView = (TextView) findViewById(R.id.jallelor__debugTextView);
        TextView optionsTextView = (TextView) findViewById(R.id.jallelor__optionsTextView);
        imageView = (ImageView) findViewById(R.id.jallelor__imageView);
        sunImageView = (ImageView) findViewById(R.id.jallelor__sunImageView);
        lightingMessageTextView = (TextView) findViewById(R.id.jallelor__textViewLightingMessage);
        networkMessageTextView = (TextView) findViewById(R.id.jallelor__textViewNetworkMessage);
        ImageView statusIconImageView = (ImageView) findViewById(R.id.jallelor__statusIconImageView);
        paramsButton = (Button) findViewById(R.id.jallelor__paramsButton);
        streamStatusTextView = (TextView) findViewById(R.id.jallelor__textViewStreamStatus);
        spinnerProgressBar = (ProgressBar) findViewById(R.id.jallelor__progressSpinner);
        progressBar = (ProgressBar) findViewById(R.id.jallelor__progressBar);
        countdownTextView = (TextView) findViewById(R.id.jallelor__textViewCountdown);
        cameraRenderer = (CameraRenderer) findViewById(R.id.jallelor__renderer_view);
        uploadLogoImageView = (ImageView) findViewById(R.id.jallelor__imageViewUploadLogo);
        debugInfoTextView = (TextView) findViewById(R.id.jallelor__textViewDebug);

        // When swapping, the layout's message view becomes primary and the face-message view
        // becomes secondary, and their font sizes are exchanged so each role keeps the size its
        // usual view would have had.
        if (config.shouldSwapMessageViews()) {
            this.primaryMessageTextView = (TextView) findViewById(R.id.jallelor__messageTextView);
            this.secondaryMessageTextView = (TextView) findViewById(R.id.jallelor__textViewFaceMessage);

            // Swap the font sizes
            float primaryTextSize = this.primaryMessageTextView.getTextSize();
            float secondaryTextSize = this.secondaryMessageTextView.getTextSize();
            // getTextSize returns pixels, so the sizes are set back in COMPLEX_UNIT_PX to avoid
            // scaling them a second time.
            this.primaryMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
            this.secondaryMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
        } else {
            this.secondaryMessageTextView = (TextView) findViewById(R.id.jallelor__messageTextView);
            this.primaryMessageTextView = (TextView) findViewById(R.id.jallelor__textViewFaceMessage);
        }

        // The click goes straight to the presenter, so it relies on setupPresenter having created
        // one.
        paramsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showFaceConfig();
            }
        });

        // The params button and both debug views start hidden; hideControls hides the button again
        // later.
        paramsButton.setVisibility(View.INVISIBLE);

        debugTextView.setVisibility(View.INVISIBLE);

        debugInfoTextView.setVisibility(View.INVISIBLE);

        // deviceStore must exist before logDeviceInfo, setupPresenter and the push-token check
        // below, all of which read it or write to it.
        deviceStore = new CameraConfig(this);

        windowController = new ScreenController(getWindow());

        // Vibrator.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Read the authentication claim.
        claim = new Session(getIntent());

        // FLAG_SECURE is set only when config disables screenshots; it blocks screenshots and
        // non-secure displays of this window.
        if (!config.isScreenshotsEnabled()) {
            // Disable screenshots and prevent window cloning.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The session settings are applied to the claim before setupPresenter hands the claim to
        // the presenter.
        claim.applySettings(config.getSessionSettings());

        String pushTokenFromIntent = getIntent().getStringExtra("push_token");
        // Only a non-empty push_token extra is stored; a missing or empty extra leaves any token
        // already in deviceStore untouched.
        if (pushTokenFromIntent != null && !pushTokenFromIntent.isEmpty()) {
            PapertrailLogger.logError(TAG, "found push token during create");
            deviceStore.putString("device_token", pushTokenFromIntent);
        }

        // If the app specifies a language, then set it.
        if (config.getLanguage() != null && config.getLanguage().length() > 0) {
            // Sets the default locale and updates the base resources to the configured language,
            // and remembers it in locale so onConfigurationChanged can apply it again.
            Configuration jalleLorConfig = getBaseContext().getResources().getConfiguration();
            locale = new Locale(config.getLanguage());
            Locale.setDefault(locale);
            jalleLorConfig.locale = locale;
            getBaseContext().getResources().updateConfiguration(jalleLorConfig, getBaseContext().getResources().getDisplayMetrics());
        }

        // setupPresenter runs before startSession; startSession then keeps the screen on and logs
        // the session header.
        setupPresenter();
        startSession();

        //--- Apply the config options

        uploadLogoImageView.setBackgroundColor(config.getLogoBackgroundColor());
        // The config colours and fonts are applied once every view is bound and the presenter has
        // been built.
        streamStatusTextView.setTextColor(config.getStreamStatusTextColor());

        // The spinner and the horizontal bar share one colour; SRC_IN tints only the drawable's
        // visible pixels with it.
        spinnerProgressBar.getIndeterminateDrawable().setColorFilter(config.getProgressBarColor(), PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(config.getProgressBarColor(), PorterDuff.Mode.SRC_IN);
        // Going through setOvalColor also gives the countdown text the same colour as the oval.
        setOvalColor(config.getOvalColor());

        // The configured font is applied to the countdown, the primary message and the stream
        // status only; the other views keep the default font set up in onCreate.
        CalligraphyUtils.applyFontToTextView(this, countdownTextView, config.getFontPath());
        CalligraphyUtils.applyFontToTextView(this, primaryMessageTextView, config.getFontPath());
        CalligraphyUtils.applyFontToTextView(this, streamStatusTextView, config.getFontPath());
    }

    /**
     * Remove broadcast receivers when we're finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate.
        localBroadcastManager.unregisterReceiver(tokenReceiver);
    }

    /**
     * Pause the camera renderer along with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The renderer is paused and resumed together with the activity.
        cameraRenderer.onPause();
    }

    /**
     * Handle result of permission request.
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 2001 with at least one result is handled, so an empty result array (an
        // interrupted request) is ignored. A denial ends the capture with
        // CAMERA_PERMISSION_DENIED, which the URL integration turns into the camera-permission
        // message.
        if (requestCode == 2001 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                PapertrailLogger.logWarning(TAG, "Camera permission granted");
            } else {
                // permission denied
                PapertrailLogger.logWarning(TAG, "Camera permission refused");
                finishCapture(false, null, null, new StreamingException(StreamingException.Reason.CAMERA_PERMISSION_DENIED, null));
            }
        }
    }

    /**
     * Resume the camera renderer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cameraRenderer.onResume();
    }

    /**
     * If the app is backgrounded, finish the capture.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Logged at error level so the stop event stands out in the remote log.
        PapertrailLogger.logError(TAG, "*** onStop() ***");

        // Undoes the screen settings made in startSession and showUploadLogo.
        windowController.setMaxBrightness(false);
        windowController.setKeepScreenOn(false);

        // Dismiss any progress dialog
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        // Dismiss any alert dialog
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }

        // Leaving the screen ends the capture with USER_PRESSED_HOME; presenter is null when
        // setupPresenter failed, hence the check.
        StreamingException e = new StreamingException(StreamingException.Reason.USER_PRESSED_HOME, "App sent to background");
        if (this.presenter != null) {
            this.presenter.finish(false, null, null, e);
        }
    }

    //------------------------------------------------------------
    // Public methods
    //------------------------------------------------------------

    private static boolean isTouchInside(MotionEvent ev, View v) {
        // Check whether the touch falls within the view's bounds on screen.
        int[] viewLocation = new int[2];
        // Builds the view's bounds in screen coordinates from its on-screen position and size. For
        // example, a view at (100, 200) that is 50 by 40 gives the rect (100,200)-(150,240), so a
        // touch at (120, 230) counts as inside.
        v.getLocationOnScreen(viewLocation);
        Rect screenRect = new Rect(viewLocation[0], viewLocation[1], viewLocation[0] + v.getWidth(),
                viewLocation[1] + v.getHeight());

        return screenRect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public void showUploadLogo() {
        // The vibration runs on the calling thread, while the view changes are posted to the UI
        // thread so this method can be called from off the main thread.
        vibrateBriefly();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Kill the backlight.
                windowController.setMaxBrightness(false);
                imageView.setVisibility(View.INVISIBLE);
                cameraRenderer.setVisibility(View.INVISIBLE);
                uploadLogoImageView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setOvalColor(int color) {
        // The countdown text always takes the oval's stroke colour.
        ovalView.setStrokeColor(color);
        countdownTextView.setTextColor(color);
    }

    @Override
    public void setNetworkMessage(int messageId) {
        networkMessageTextView.setText(messageId);
    }

    @Override
    public void setMessageHighlight(boolean highlight) {
        // With highlight on, the secondary message is hidden and the primary message's background
        // becomes 0, which is fully transparent in ARGB; with it off, the translucent black
        // backing comes back.
        secondaryMessageTextView.setVisibility(highlight ? View.INVISIBLE : View.VISIBLE);
        primaryMessageTextView.setBackgroundColor(highlight ? 0 : getResources().getColor(R.color.jallelor__translucent_black));
    }

    @Override
    public void hideSunImage() {
        sunImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSunImage(int sunImage) {
        // Resolves the drawable from its resource id every time it is called.
        sunImageView.setImageDrawable(getResources().getDrawable(sunImage));
    }

    @Override
    public void setDebugText(String message) {
        debugTextView.setText(message);
    }

    @Override
    public void setConsentDialog(Consent consent) {
        // A new dialog is built and shown on every call.
        new ConsentDialog(this, consent).show();
    }

    @Override
    public void setFaceMessage(String message) {
        // When config hides face messages, nothing is updated. Otherwise the message is announced
        // to accessibility only when it differs from the current text, so repeated identical
        // updates are not read out again.
        if (!config.shouldHideFaceMessages()) {

            if (!message.equals(this.secondaryMessageTextView.getText())) {
                this.secondaryMessageTextView.announceForAccessibility(message);
            }

            this.secondaryMessageTextView.setText(message);
        }
    }

    @Override
    public void notifyCannotStartCapture() {
        // Hands the state change straight to the presenter.
        presenter.setState(CapturePresenter.State.CANNOT_START_CAPTURE);
    }

    @Override
    public void setDebugInfo(String message) {
        debugInfoTextView.setText(message);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The status text is always toggled, but only one progress widget is, chosen by
        // shouldUseSpinner.
        streamStatusTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        if (config.shouldUseSpinner()) {
            spinnerProgressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } else {
            progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void finishCapture(final boolean success, final String feedback, String token, final StreamingException e) {
        PapertrailLogger.logInfo(TAG, "Exiting... (Verified: " + success + ", Reason: " + feedback + ", Error: " + e + ")");

        // claim is assigned in onCreate; if it is still null, the activity just finishes without a
        // result or a dialog.
        if (claim == null) {
            // If we exit before the claim has a chance to load, then finish().
            PapertrailLogger.logDebug(TAG, "Exiting before claim had a chance to load!");
            this.finish();
        } else {
            // URL integration: no exception, or a back or home exit, closes the whole task; any
            // other exception picks a message by reason and falls back to the unknown-error text.
            // For STREAMING_ERROR, the presence of a "result_timeout" parameter selects the
            // lost-link message instead of the cannot-stream message.
            if (claim.getIntegration() == Session.Integration.URL) {
                // This was a direct integration using the URL based method.
                // We need to inform the user of any error.

                if (e == null) {
                    this.finishAffinity();
                } else if (e.getReason() == StreamingException.Reason.USER_PRESSED_BACK || e.getReason() == StreamingException.Reason.USER_PRESSED_HOME) {
                    this.finishAffinity();
                } else {
                    // Show an error message by default.
                    String errorMessage = getString(R.string.jallelor__unknown_error);

                    if (e.getReason() == StreamingException.Reason.NETWORK_ERROR) {
                        errorMessage = getString(R.string.jallelor__network_problem_cant_connect);
                    } else if (e.getReason() == StreamingException.Reason.STREAMING_ERROR) {
                        if (e.getParameter("result_timeout") != null) {
                            errorMessage = getString(R.string.jallelor__lost_internet_link);
                        } else {
                            errorMessage = getString(R.string.jallelor__cannot_stream_video);
                        }
                    } else if(e.getReason() == StreamingException.Reason.UNSUPPORTED_DEVICE) {
                        errorMessage = getString(R.string.jallelor__device_not_supported);
                    } else if(e.getReason() == StreamingException.Reason.ALREADY_ENROLLED) {
                        errorMessage = getString(R.string.jallelor__username_already_enrolled);
                    } else if(e.getReason() == StreamingException.Reason.UNKNOWN_IDENTITY) {
                        errorMessage = getString(R.string.jallelor__unknown_identity);
                    } else if(e.getReason() == StreamingException.Reason.CAMERA_PERMISSION_DENIED) {
                        errorMessage = getString(R.string.jallelor__camera_permission_denied);
                    } else if(e.getReason() == StreamingException.Reason.SSL_EXCEPTION) {
                        errorMessage = getString(R.string.jallelor__ssl_exception);
                    }

                    final String finalMessage = errorMessage;

                    // Shown on the UI thread and not cancelable, so only the OK button closes it,
                    // and OK calls finishAffinity.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            new AlertDialog.Builder(CaptureActivity.this)
                                    .setTitle(getString(R.string.jallelor__error))
                                    .setMessage(finalMessage)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.jallelor__ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            finishAffinity();
                                        }
                                    }).show();
                        }
                    });
                }
            } else if (claim.getIntegration() == Session.Integration.Intent) {
                // This was an integration using the Intent based method.
                // We need to return a result to the calling activity

                Intent returnIntent = new Intent();
                // Intent integration: mode and username are always returned. With an exception, a
                // back or home exit gives 9001 and anything else gives 9000; success gives 1000
                // with the encrypted token; a plain failure gives 1001 with the feedback argument
                // under "reason" and the token argument under "feedback".
                returnIntent.putExtra("mode", claim.getMode());
                returnIntent.putExtra("username", claim.getUsername());

                if (e != null) {
                    returnIntent.putExtra("exception", e);

                    if (e.getReason() == StreamingException.Reason.USER_PRESSED_BACK ||
                            e.getReason() == StreamingException.Reason.USER_PRESSED_HOME) {
                        // User pressed the back button / triggered onStop()
                        setResult(9001, returnIntent);
                    } else {
                        // Server side result error or other unknown exception
                        setResult(9000, returnIntent);
                    }
                } else if (success) {
                    returnIntent.putExtra("encrypted_token", claim.getEncryptedToken());
                    setResult(1000, returnIntent);
                } else {
                    // For some reason, we weren't able to verify the face
                    returnIntent.putExtra("reason", feedback);
                    returnIntent.putExtra("feedback", token);
                    setResult(1001, returnIntent);
                }
                // finish runs after setResult, so the caller receives the result chosen above.
                finish();
            } else if (claim.getIntegration() == Session.Integration.GCM) {
                // push model.
                String completionMessage = getString(R.string.jallelor__jallelor_success);
                if (feedback != null) {
                    completionMessage = feedback;
                }

                if (e != null) {
                    completionMessage = e.getLocalizedMessage();
                }

                final String finalizedMessage = completionMessage;

                runOnUiThread(new Runnable() {
                    public void run() {
                        new AlertDialog.Builder(CaptureActivity.this)
                                .setMessage(finalizedMessage)
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.jallelor__ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        finishAffinity();
                                    }
                                }).show();
                    }
                });
            } else {
                // Any other integration value is only logged, then the activity finishes without a
                // result.
                PapertrailLogger.logVerbose(TAG, "-- Unhandled exit case! --");
                this.finish();
            }
        }
    }

    @Override
    public void setOvalHideSurround(boolean hide) {
        ovalView.setHideSurround(hide);
    }

    @Override
    public void showInstructions() {
        // Either the stored skip_instructions flag or the config option skips the dialog and puts
        // the presenter in CANNOT_START_CAPTURE, the same state that notifyCannotStartCapture
        // sets.
        if (this.deviceStore.getBoolean("skip_instructions") || config.shouldSkipInstructions()) {
            this.presenter.setState(CapturePresenter.State.CANNOT_START_CAPTURE);
        } else {
            // Show the instructions dialog.
            this.alertDialog = new InstructionsDialog(this, this.deviceStore,
                    this);
            // The dialog receives this activity as its listener and is kept in alertDialog so
            // onStop can dismiss it.
            this.alertDialog.show();
        }
    }

    @Override
    public void setPrimaryMessage(int id) {
        // The text is announced only when it differs from what is shown, so that setting the same
        // prompt again stays silent.
        if (!getString(id).equals(primaryMessageTextView.getText())) {
            primaryMessageTextView.announceForAccessibility(getString(id));
        }
        primaryMessageTextView.setText(id);
    }

    @Override
    public void showPrivacyPolicy(final String url, final String version) {
        // Skipping the policy moves straight to SHOWING_INSTRUCTIONS, the same state that
        // onPolicyAgreed sets after the fragment is accepted.
        if (this.config.shouldSkipPrivacyPolicy()) {
            // Skip the user agreement entirely.
            this.presenter.setState(CapturePresenter.State.SHOWING_INSTRUCTIONS);

        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fragment is created on the UI thread with this activity as listener, the
                    // url and version as arguments and deviceStore as its preferences, then added
                    // over the content root under the tag "privacy_policy".
                    PrivacyPolicyFragment privacyFragment = new PrivacyPolicyFragment();
                    privacyFragment.setListener(CaptureActivity.this);
                    Bundle args = new Bundle();
                    args.putString("url", url);
                    args.putString("version", version);
                    privacyFragment.setArguments(args);
                    privacyFragment.setPreferences(deviceStore);

                    getFragmentManager().beginTransaction()
                            .add(android.R.id.content, privacyFragment, "privacy_policy").commit();
                }
            });
        }
    }

    @Override
    public void onPolicyAgreed(PrivacyPolicyFragment fragment) {
        // The fragment is removed and its listener cleared before the state advances, so the
        // fragment cannot call back into this activity again.
        getFragmentManager().beginTransaction()
                .remove(fragment)
                .commit();
        fragment.setListener(null);

        this.presenter.setState(CapturePresenter.State.SHOWING_INSTRUCTIONS);
    }

    @Override
    public void setLightingMessage(int messageId) {
        lightingMessageTextView.setText(messageId);
    }

    @Override
    public void updateProgress(int id, double progress) {
        // Announces the text only when it changes; the fraction is multiplied by 100 and
        // truncated, so 0.37 sets 37 and 0.999 sets 99.
        if (!getString(id).equals(streamStatusTextView.getText())) {
            streamStatusTextView.announceForAccessibility(getText(id));
        }

        streamStatusTextView.setText(id);
        progressBar.setProgress((int) (progress * 100));
    }

    @Override
    public void updateProgressText(String progress, double scale) {
        // Same pattern as updateProgress but with literal text; scale 0.5 sets the bar to 50.
        if (!progress.equals(streamStatusTextView.getText())) {
            streamStatusTextView.announceForAccessibility(progress);
        }

        streamStatusTextView.setText(progress);
        progressBar.setProgress((int) (scale * 100));
    }

    @Override
    public void setUploadLogo(Bitmap logo) {
        uploadLogoImageView.setImageBitmap(logo);
    }

    @Override
    public void showCountdown() {
        countdownTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCountdownText(String text) {
        countdownTextView.setText(text);
        // Unlike the other setters, the countdown is announced on every call, even when the text
        // has not changed.
        countdownTextView.announceForAccessibility(text);
    }

    @Override
    public void hideCountdown() {
        countdownTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Move the vertical offset of the oval by a certain number of pixels.
     *
     * @param offsetY
     */
    public void setOvalOffset(float offsetY) {
        // The margin update is posted to the oval so it runs after the new offset has been laid
        // out. It lines the countdown up with the oval: with an oval rect from top 300 to bottom
        // 900 in a 1200-pixel view, the margins become 300 on top and 300 below.
        ovalView.setVerticalOffset(offsetY);
        ovalView.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countdownTextView.getLayoutParams();

                layoutParams.setMargins(0, (int) ovalView.getRectForOval().top, 0,
                        (int) (ovalView.getHeight() - ovalView.getRectForOval().bottom));
                countdownTextView.setLayoutParams(layoutParams);

            }
        });
    }

    @Override
    public void setOvalHidden(boolean hidden) {
        // INVISIBLE keeps the oval's space in the layout, so the surrounding views do not shift.
        ovalView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setCountdownRes(int resId) {
        // Sets the countdown label from a string resource instead of literal text.
        countdownTextView.setText(resId);
    }

    @Override
    public void hideControls() {
        // Only the params button counts as a control here.
        paramsButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the capture with the given outcome (CameraRenderer reports camera failures here).
     */
    void onResult(boolean verified, String reason, String jwtToken, StreamingException e) {
        // Passes the outcome straight to finishCapture, so renderer-reported failures follow the
        // same exit rules.
        finishCapture(verified, reason, jwtToken, e);
    }
}
