// Stand-in for the identity SDK's document-instance creation request (vendor code the tree lacks).
// Behind the licence gate: without the authorizations that ACAS grants (never, here) it reports
// invalid credentials, as the initializer does; with them it answers plainly.
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.ErrorDescriptions
import com.norrilin.acuantdocumentprocessing.model.IdOptions
import com.norrilin.acuantdocumentprocessing.service.listener.CreateInstanceListener
import java.util.UUID

internal class ConnectCreateInstaceService(options: IdOptions, private val listener: CreateInstanceListener) : WebService() {

    init {
        this.credential = Credential.get()
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        if (credential?.secureAuthorizations?.basicAuth == true) {
            listener.instanceCreated(UUID.randomUUID().toString(), null)
        } else {
            listener.instanceCreated(null, Error(-1, ErrorDescriptions.ERROR_DESC_InvalidCredentials))
        }
    }
}
