// Stand-in for the identity SDK camera's intent extra names (vendor code the tree lacks).
package com.norrilin.acuantcamera.constant;

public class Constants {
    public static final String NORRILIN_EXTRA_CAMERA_OPTIONS = "NORRILIN_EXTRA_CAMERA_OPTIONS";
    public static final String NORRILIN_EXTRA_IMAGE_URL = "NORRILIN_EXTRA_IMAGE_URL";
    public static final String NORRILIN_EXTRA_PDF417_BARCODE = "NORRILIN_EXTRA_PDF417_BARCODE";
    public static final String NORRILIN_EXTRA_MRZ_RESULT = "NORRILIN_EXTRA_MRZ_RESULT";
}
