package com.galvalio.beans.acuantbean

import android.graphics.Bitmap

/**
 * The results of the last identity document capture (images, document fields and the summary
 * text shown before submission), held in memory. cleanup() clears them before a new document is
 * stored.
 */
object ProcessedData {
    var frontImage: Bitmap? = null
    var backImage: Bitmap? = null
    var faceImage: Bitmap? = null
    var signImage: Bitmap? = null
    var capturedFaceImage: Bitmap? = null
    var dateOfBirth: String? = null
    var dateOfExpiry: String? = null
    var documentNumber: String? = null
    var formattedString: String? = null
    var cardType: String? = null
    var isHealthCard: Boolean = false

    fun cleanup() {
        frontImage = null
        backImage = null
        faceImage = null
        signImage = null
        capturedFaceImage = null
        dateOfBirth = null
        dateOfExpiry = null
        documentNumber = null
        formattedString = null
        cardType = null
        isHealthCard = false
    }
}
