package com.jallelor.sdk.presenter;

import android.graphics.Bitmap;

import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.model.Consent;

/**
 * View showing video capture of a face.
 */
interface CaptureView {

    /**
     * Vibrate the device in a brief and fairly gentle manner.
     */
    void vibrate();

    /**
     * Show an instruction screen at the start of the capture process.
     */
    void showInstructions();

    /**
     * Change the text of the primary message view, i.e. the primary message used to interact with
     * the user (e.g. "position your face" or "please wait...").
     *
     * @param resId the resource id of the text to display.
     */
    void setPrimaryMessage(int resId);

    /**
     * Force the privacy policy to show.
     */
    void showPrivacyPolicy(String url, String version);

    /**
     * Change the text of the lighting message view.
     *
     * @param resId the resource id of the text to display.
     */
    void setLightingMessage(int resId);

    /**
     * Change the text of the stream status view and the progress bar.
     *
     * @param resId    the resource id of the text to display.
     * @param progress the progress as a fraction [0-1].
     */
    void updateProgress(int resId, double progress);

    /**
     * Change the text of the stream status view and the progress bar.
     *
     * @param text     the text to display.
     * @param progress the progress as a fraction [0-1].
     */
    void updateProgressText(String text, double progress);

    /**
     * Hide the sun image.
     */
    void hideSunImage();

    /**
     * Change the sun image.
     *
     * @param resId the resource id of the sun image to show.
     */
    void setSunImage(int resId);

    /**
     * Change the bitmap used for the logo on the upload screen.
     *
     * @param bitmap the bitmap.
     */
    void setUploadLogo(Bitmap bitmap);

    /**
     * Vibrate, hide the camera views and show the upload logo.
     */
    void showUploadLogo();

    /**
     * Show (true) or hide (false) the stream status text and the progress indicator.
     */
    void setProgressVisible(boolean visible);

    /**
     * Change the secondary message view.
     *
     * @param message the message to show.
     */
    void setFaceMessage(String message);

    /**
     * Change the oval color.
     *
     * @param argb The oval color in Android ARGB format.
     */
    void setOvalColor(int argb);

    /**
     * Change the network status message.
     *
     * @param resId the resource id of the text to display.
     */
    void setNetworkMessage(int resId);

    /**
     * Hide or show an oval.
     *
     * @param hidden true when the oval should be hidden.
     */
    void setOvalHidden(boolean hidden);

    /**
     * Hide or show the area surrounding the oval.
     *
     * @param hide
     */
    void setOvalHideSurround(boolean hide);

    /**
     * Change the messages text view's background colour. This is used when the primary messages are
     * standalone, rather than displayed super-imposed on top of the camera output itself.
     *
     * @param highlight true to hide the secondary message and clear the primary message's background.
     */
    void setMessageHighlight(boolean highlight);

    /**
     * Debug text view for the current recording state. It is not ordinarily visible.
     *
     * @param text status text to display.
     */
    void setDebugText(String text);

    /**
     * Debug text view for device and sdk debug information. It is not ordinarily visible.
     *
     * @param text status text to display.
     */
    void setDebugInfo(String text);

    /**
     * Shows a dialog for the given consent.
     *
     * @param consent the consent to show
     */
    void setConsentDialog(Consent consent);

    /**
     * Show the countdown label.
     */
    void showCountdown();

    /**
     * Set the countdown label text.
     *
     * @param timeInSeconds the text to display.
     */
    void setCountdownText(String timeInSeconds);

    /**
     * Hide the countdown label.
     */
    void hideCountdown();

    /**
     * End the capture and return to the caller. The result depends on the parameters passed in.
     */
    void finishCapture(boolean verified, String reason, String jwtToken, StreamingException e);

    // Names used by CapturePresenter (the other SDK version) for the members above.

    default void setPrompt(int resId) { setPrimaryMessage(resId); }

    default void setSubPrompt(int resId) { setNetworkMessage(resId); }

    default void setLightingIcon(int resId) { setSunImage(resId); }

    default void hideLightingIcon() { hideSunImage(); }

    default void setLogo(Bitmap bitmap) { setUploadLogo(bitmap); }

    default void showFinishing() { showUploadLogo(); }

    default void setOvalVisible(boolean visible) { setOvalHidden(!visible); }

    default void setFlashing(boolean flashing) { setOvalHideSurround(flashing); }

    default void setScanningMode(boolean scanning) { setMessageHighlight(scanning); }

    default void animateCountdown() { showCountdown(); }

    default void setCountdown(String text) { setCountdownText(text); }

    default void showStatus(String text) { setDebugText(text); }

    default void showVariables(String text) { setDebugInfo(text); }

    default void showSettings(ImageProcessor.Settings settings) { setDebugInfo(settings.toString()); }

    default void updateProgress(String text, double progress) { updateProgressText(text, progress); }

    default void showProgress(int resId, double percent) { updateProgress(resId, percent / 100); }

    default void onFinished(boolean verified, String reason, String jwtToken, StreamingException e) { finishCapture(verified, reason, jwtToken, e); }

    /**
     * Change the countdown label to a text resource.
     */
    void setCountdownRes(int resId);

    /**
     * Hide the controls (the parameters button).
     */
    void hideControls();

    /**
     * Set title of the screen.
     */
    void setTitle(CharSequence title);
}
