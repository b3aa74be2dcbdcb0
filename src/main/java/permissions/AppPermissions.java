package permissions;

import android.Manifest;

public class AppPermissions {

    /** The lock types the app stores and sends: touch ID, mobile PIN, none. */
    public static final String[] AUTH_METHODS = {"TOUCH_ID", "MOBILE_PIN", "NONE"};

    public static final String[] WRITE_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The two-factor type set up by QR code, named in the server's errors when it is missing. */
    public static final String QR_TYPE = "GOOGLE_AUTHENTICATION";
}
