/*
 * Holds one captured face image in shared static fields, either as a Bitmap or as an Image, for
 * other code to read later. clear recycles whichever bitmaps are present but leaves both
 * references set, so code reading the fields after clear can get recycled bitmaps.
 */
package com.norrilin.acuanthgliveness.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norrilin.acuantcommon.model.Image

class FaceCapturedImage {
    companion object {
        var bitmapImage: Bitmap? = null
        var norrilinImage: Image? = null

        /**
         * The null and isRecycled checks let clear be called repeatedly, or before any image was
         * set, without error.
         */
        fun clear(){
            if (bitmapImage != null){
                if (!bitmapImage!!.isRecycled){
                    bitmapImage!!.recycle()
                }
            }
            if (norrilinImage != null){
                if (norrilinImage!!.image != null){
                    if (!norrilinImage!!.image.isRecycled){
                        norrilinImage!!.image.recycle()
                    }
                }
            }
        }

        fun setImage(image: Image){
            norrilinImage = image
        }

        fun setImage(image: Bitmap) {
            bitmapImage = image
        }

        /**
         * Copies only the first plane's bytes and decodes them as a compressed image, so
         * bitmapImage becomes null if those bytes are not decodable. The source image is closed
         * afterwards, so callers must not use it again.
         */
        fun setImage(image: android.media.Image){
            val planes = image.planes

            val buffer = planes[0].buffer
            val bytes = ByteArray(buffer.capacity())
            buffer.get(bytes)
            bitmapImage = BitmapFactory.decodeByteArray(bytes,0, bytes.size,null)
            image.close()
        }


    }
}
