// Stand-in for the identity SDK's cropping input (vendor code the tree lacks).
package com.norrilin.acuantimagepreparation.model;

import android.graphics.Bitmap;

public class CroppingData {
    public Bitmap image;
}
