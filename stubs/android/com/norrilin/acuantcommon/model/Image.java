// Stand-in for the identity SDK's cropped-image result (vendor code the tree lacks).
package com.norrilin.acuantcommon.model;

import android.graphics.Bitmap;
import android.graphics.Point;

public class Image {
    public Bitmap image;
    public Point[] points;
    public boolean isPassport;
    public int dpi;
    public float aspectRatio;
    public boolean isCorrectAspectRatio;
    public Error error;
}
