// Stand-in for the identity SDK's document upload data (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.model;

import android.graphics.Bitmap;

public class IdData {
    public Bitmap image;
    public String barcodeString;
}
