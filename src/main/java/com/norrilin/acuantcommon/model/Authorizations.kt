/*
 * Holds a document processing mode and feature flags, all publicly mutable, and processingMode is
 * a read-only view of documentProcessingMode.
 */
package com.norrilin.acuantcommon.model

import com.norrilin.acuantcommon.type.ProcessingMode

class Authorizations {
    var documentProcessingMode: ProcessingMode = ProcessingMode.Default

    val processingMode: ProcessingMode
        get() = documentProcessingMode

    var isFacialAllowed = false
    var isNfcReadingAllowed = false
    var isAccountStatus = false
    var isLicenseKeyActivated = false

    @Suppress("unused")
    fun isOnlyExtractionMode(): Boolean {
        return documentProcessingMode == ProcessingMode.Default ||
                documentProcessingMode == ProcessingMode.DataCapture
    }
}
