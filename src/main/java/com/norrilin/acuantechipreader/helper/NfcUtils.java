/*
 * Helpers for an NFC chip reader: one turns a yyMMdd date string into dd-MMM-yyyy, and the other
 * decodes raw image bytes into an Android Bitmap. The decoder checks the leading bytes to pick
 * JP2Decoder, the WSQ decoder or BitmapFactory.
 */
package com.norrilin.acuantechipreader.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.gemalto.jp2.JP2Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jnbis.WsqDecoder;

public class NfcUtils {

    /**
     * Parses with US locale, then reuses the same formatter with a new pattern, so 850312 becomes
     * 12-Mar-1985. The two-digit year is placed within 80 years before and 20 years after now.
     * Unparseable input comes back unchanged.
     */
    public static String changeMrZDateFormat(String date) {
        SimpleDateFormat formatType = new SimpleDateFormat("yyMMdd", Locale.US);
        Date date2 = null;
        try {
            date2 = formatType.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        formatType.applyPattern("dd-MMM-yyyy");
        return formatType.format(date2);
    }

    public static Bitmap read(byte[] data) throws IOException {
        Bitmap bitmap = null;
        WsqDecoder decoder = new WsqDecoder();
        InputStream is = new ByteArrayInputStream(data);
        try {
            // Fewer than 8 bytes gives null, because the signature tests below read up to data[7].
            // The finally block still closes the stream on this early return.
            if (data.length < 8)
                return null;
            if ((data[0] == (byte) 0xFF && data[1] == 0x4F &&
                    data[2] == (byte) 0xFF && data[3] == 0x51)
                    || (data[0] == 0x00 && data[1] == 0x00 &&
                    data[2] == 0x00 && data[3] == 0x0c &&
                    data[4] == 0x6a && data[5] == 0x50 &&
                    data[6] == 0x20 && data[7] == 0x20)) {

                JP2Decoder jp2Decoder = new JP2Decoder(data);
                return jp2Decoder.decode();

            } else if (data[0] == (byte) 0xFF && (data[1] == (byte) 0xa0)) {
                org.jnbis.Bitmap image = decoder.decode(is);
                return toAndroidBitmap(image);
            } else {
                // Any other header is still passed to BitmapFactory, which returns null if it
                // cannot decode the bytes.
                if (data[0] != (byte) 0xFF || data[1] != (byte) 0xD8 || data[2] != (byte) 0xFF) {
                    Log.d("NORRILIN IMAGE TYPE ERROR", "Unknown image type, attempted decode as jpeg");
                    Log.e("NORRILIN IMAGE TYPE ERROR", "Unknown image type, attempted decode as jpeg");
                }
                bitmap = BitmapFactory.decodeStream(is);
            }
        } finally {
            is.close();
        }
        return bitmap;
    }

    /**
     * Takes one byte per pixel as a gray level and copies it into R, G and B with full alpha, so
     * 0x80 becomes 0xFF808080. Stride equals width, so the pixel count must equal width times
     * height.
     */
    private static Bitmap toAndroidBitmap(org.jnbis.Bitmap jp2Image) {
        byte[] rgb = jp2Image.getPixels();
        int[] argb = new int[rgb.length];

        for (int i = 0; i < rgb.length; i++)
            argb[i] = 0xff000000 | (rgb[i] & 0xff) << 16 | (rgb[i] & 0xff) << 8
                    | (rgb[i] & 0xff);

        return Bitmap.createBitmap(argb, 0, jp2Image.getWidth(), jp2Image.getWidth(), jp2Image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
