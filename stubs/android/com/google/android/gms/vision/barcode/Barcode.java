// Stand-in for Play Services Vision's Barcode (not served here): the fields the app reads.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int QR_CODE = 256;

    public String displayValue;
}
