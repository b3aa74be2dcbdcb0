/*
 * Gathers fixed description texts for error conditions as public string constants. They are
 * grouped by area: license and endpoint checks, image and instance processing, health card and
 * barcode capture, initialization and credentials, network, JSON and memory failures, facial
 * capture with JalleLor, and passport chip reading. Each value is a compile-time constant, so Java
 * copies the text into every class that uses it. Changing a message therefore needs those classes
 * to be recompiled before they show the new text.
 */
package com.norrilin.acuantcommon.model;

public class ErrorDescriptions {
    public static final String ERROR_DESC_InvalidLicenseKey = "Invalid License Key";
    public static final String ERROR_DESC_InvalidEndpoint = "Invalid/unapproved endpoint";

    /**
     * Image quality, connect-instance creation, facial match and upload or data-fetch failures for
     * a connect instance.
     */
    public static final String ERROR_DESC_LowResolutionImage ="Low resolution image";
    public static final String ERROR_DESC_CouldNotCreateConnectInstance
            = "Could not create connect Instance";
    public static final String ERROR_DESC_CouldNotProcessFacialMatch
            = "Could not process facial match";

    public static final String ERROR_DESC_CouldNotUploadConnectImage
            = "Could not upload image to connect instance";
    public static final String ERROR_DESC_CouldNotUploadConnectBarcode
            = "Could not upload barcode to connect instance";
    public static final String ERROR_DESC_CouldNotGetConnectData
            = "Could not get connect image data";

    /**
     * Health card data and barcode capture failures. Timeout is kept apart from a general capture
     * failure.
     */
    public static final String ERROR_DESC_CouldNotGetHealthCardData
            = "Could not get health card data";
    public static final String ERROR_DESC_BarcodeCaptureFailed = "Barcode capture failed";
    public static final String ERROR_DESC_BarcodeCaptureTimedOut = "Barcode capture timed out";

    /**
     * Setup, classification and credential problems. ERROR_CONNECTING_CREDENTIAL_DESCRIPTION does
     * not follow the ERROR_DESC_ naming used by the rest, so searches by prefix miss it.
     */
    public static final String ERROR_DESC_InitializationNotFinished = "Initialization not finished";
    public static final String ERROR_DESC_CardWidthNotSet = "Card width not set";
    public static final String ERROR_DESC_CouldNotClassifyDocument = "Could not classify document";
    public static final String ERROR_CONNECTING_CREDENTIAL_DESCRIPTION
            = "Could not connect to endpoint";
    public static final String ERROR_DESC_InvalidCredentials = "Invalid credentials";
    /**
     * The message names the OCR data file and points to missing permissions as a likely cause.
     */
    public static final String ERROR_DESC_FailedToLoadOcrFiles
            = "Failed to load ocrb.traineddata. Possibly missing permissions";
    public static final String ERROR_DESC_LiveFaceCaptureNotAuthorized
            = "Live face capture is not authorized";
    public static final String ERROR_DESC_BarcodeCaptureNotAuthorized
            = "Barcode capture is not authorized";
    public static final String ERROR_DESC_OzoneNotAuthorized
            = "Credentials not authorized for Ozone";
    public static final String ERROR_DESC_OzoneInvalidFormat
            = "Ozone returned invalid format";
    public static final String ERROR_DESC_CouldNotCrop
            = "Could not crop image";
    /**
     * General runtime failures: network use, unparsable JSON and running out of memory.
     */
    public static final String ERROR_DESC_Network = "Error using the network";
    public static final String ERROR_DESC_InvalidJson = "Invalid Json response";
    public static final String ERROR_DESC_NotEnoughMemory = "Ran out of memory";
    /**
     * JalleLor stages are split into setup, capture and connection, plus a separate message for a
     * user who cancels the facial service early.
     */
    public static final String ERROR_DESC_SETUP_FACIAL_JALLELOR = "Failed to set up JalleLor";
    public static final String ERROR_DESC_CAPTURING_FACIAL_JALLELOR = "Failed to capture during JalleLor";
    public static final String ERROR_DESC_NETWORK_FACIAL_JALLELOR = "Failed to connect to JalleLor";
    public static final String ERROR_DESC_USER_CANCELED_FACIAL = "User canceled facial service before it had time to finish";

    /**
     * The NFC messages carry troubleshooting hints. The chip key is built from date of birth, date
     * of expiry and document number, so a wrong value in any of them gives these errors.
     */
    public static final String ERROR_DESC_InvalidNfcTag = "Tag Tech list was null. Most likely means unsupported passport/not a passport";
    public static final String ERROR_DESC_InvalidNfcKeyFormatting = "Decryption key formatted incorrectly. Check DOB, DOE, and doc number.";
    public static final String ERROR_DESC_EChipReadError = "Error while reading eChip. Most likely to be incorrect key or connection was lost to passport.";

}
