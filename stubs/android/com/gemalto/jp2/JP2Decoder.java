// Stand-in for the JPEG-2000 decoder library that the e-passport reader uses for chip face images
// (not served). It decodes with the served jai-imageio JPEG-2000 reader through javax.imageio,
// which the JVM that runs the app here (Robolectric) has.
package com.gemalto.jp2;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class JP2Decoder {

    private final byte[] data;

    public JP2Decoder(byte[] data) {
        this.data = data;
    }

    /**
     * Returns null when the data can't be decoded.
     */
    public Bitmap decode() {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            return Bitmap.createBitmap(image.getRGB(0, 0, width, height, null, 0, width), width, height, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            return null;
        }
    }
}
