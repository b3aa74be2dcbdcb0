// Stand-in for the identity SDK camera's capture holder (vendor code the tree lacks).
package com.norrilin.acuantcamera

import com.norrilin.acuantcommon.model.Image

class CapturedImage {
    companion object {
        var norrilinImage: Image? = null
        var barcodeString: String? = null
        var sharpnessScore: Int = 0
        var glareScore: Int = 0
    }
}
