// Stand-in for the identity SDK's face match input (vendor code the tree lacks).
package com.norrilin.acuantfacematchsdk.model;

import android.graphics.Bitmap;

public class FacialMatchData {
    public Bitmap faceImageOne;
    public Bitmap faceImageTwo;
}
