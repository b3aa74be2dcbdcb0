package app.facial.network;

import app.facial.result.FacialCaptureResult;

/**
 * Capture network listener
 */
public interface CaptureListener {
    /**
     * Callback when the capture result was returned with a frame
     * @param result the capture result
     */
    void onSuccess(FacialCaptureResult result);

    /**
     * Callback when the capture request failed
     * @param code the error code
     * @param message the error message
     */
    void onError(int code, String message);
}
