// Stand-in for the identity SDK's image resizer (vendor code the tree lacks).
package com.norrilin.acuantcommon.helper;

import android.graphics.Bitmap;

public class Resizer {

    /**
     * Scales the image so its longer side is targetWidth, keeping the aspect ratio.
     */
    public static Bitmap resize(Bitmap image, int targetWidth) {
        if (image == null) {
            return null;
        }
        float scale = (float) targetWidth / Math.max(image.getWidth(), image.getHeight());
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }
}
