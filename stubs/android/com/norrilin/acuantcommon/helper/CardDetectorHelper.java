// Stand-in for the identity SDK's card detection helper (vendor code the tree lacks).
package com.norrilin.acuantcommon.helper;

public class CardDetectorHelper {

    /**
     * Longer side over shorter side, e.g. 1012 x 638 gives 1.586.
     */
    public static float caculateAspectRatio(int width, int height) {
        return (float) Math.max(width, height) / Math.min(width, height);
    }
}
