// Stand-in for the identity SDK's health insurance card result (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.model;

import android.graphics.Bitmap;

public class HealthInsuranceCardResult extends ProcessingResult {
    public String instanceID;
    public Bitmap frontImage;
    public Bitmap backImage;
}
