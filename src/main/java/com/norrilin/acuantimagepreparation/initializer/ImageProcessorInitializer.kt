/*
 * Initializes the image-preparation package: it reads the credential's secure authorizations,
 * passes them to NorrilinImagePreparation.init, then reports the outcome through the callback.
 * Each branch calls one callback method before initialize returns.
 */
package com.norrilin.acuantimagepreparation.initializer

import android.content.Context

import com.norrilin.acuantcommon.initializer.INorrilinPackage
import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantimagepreparation.NorrilinImagePreparation

class ImageProcessorInitializer : INorrilinPackage {

    override
    fun initialize(credential: Credential, context: Context, callback: INorrilinPackageCallback) {
        // Inside this block this is the authorizations value, so the null check and the init call
        // below act on it rather than on the credential.
        with(credential.secureAuthorizations) {

            // secureAuthorizations is required. When it is null, failure is reported with error
            // code -1 and NorrilinImagePreparation is never initialized.
            if (this != null) {
                NorrilinImagePreparation.init(this)
                // Called only after init has returned, so success is reported after initialization
                // has run.
                callback.onInitializeSuccess()
            } else {
                callback.onInitializeFailed(
                    listOf(
                        Error(
                            -1,
                            "Invalid credentials"
                        )
                    )
                )
            }
        }
    }
}
