/*
 * Holds the authorization flags and processing mode that the initializer stores on the credential;
 * setters are internal, so only this module changes them.
 */
package com.norrilin.acuantcommon.initializer

import com.norrilin.acuantcommon.type.ProcessingMode

import java.io.Serializable

class SecureAuthorizations: Serializable {

    var basicAuth: Boolean = false
        internal set
    var ozoneAuth: Boolean = false
        internal set
    var processingMode: ProcessingMode = ProcessingMode.Default
        internal set

}
