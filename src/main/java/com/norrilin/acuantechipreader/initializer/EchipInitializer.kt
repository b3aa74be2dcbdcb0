package com.norrilin.acuantechipreader.initializer

import android.content.Context
import com.norrilin.acuantcommon.initializer.INorrilinPackage
import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantechipreader.NorrilinEchipReader

class EchipInitializer: INorrilinPackage {

    override fun initialize(credential: Credential, context: Context, callback: INorrilinPackageCallback) {
        // Initialization succeeds only when secureAuthorizations is non-null.
        // NorrilinEchipReader.init runs before onInitializeSuccess, so the reader is set up before
        // the caller is notified.
        credential.secureAuthorizations?.let {
            NorrilinEchipReader.init(it)
            callback.onInitializeSuccess()
        } ?: kotlin.run {
            // A null value reports code -1, and init is never called.
            callback.onInitializeFailed(listOf(Error(-1, "Invalid credentials")))
        }
    }
}
