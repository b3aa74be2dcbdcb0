// Stand-in for the identity SDK's upload scaling helper (vendor code the tree lacks): the image
// is sent as captured.
package com.norrilin.acuantdocumentprocessing.helper;

import android.graphics.Bitmap;

import com.norrilin.acuantcommon.type.ProcessingMode;

public class NorrilinDocumentUploadHelper {

    public static Bitmap scaleImage(Bitmap image, ProcessingMode processingMode) {
        return image;
    }
}
