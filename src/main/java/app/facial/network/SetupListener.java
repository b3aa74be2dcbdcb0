package app.facial.network;

import app.facial.result.FacialSetupResult;

/**
 * Setup network listener
 */
public interface SetupListener {
    /**
     * Callback when all necessary variables returned successfully from Setup
     * @param result the setup result
     */
    void onSuccess(FacialSetupResult result);

    /**
     * Callback when the setup request failed
     * @param code the error code
     * @param message the error message
     */
    void onError(int code, String message);
}
