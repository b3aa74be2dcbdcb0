// Stand-in for the identity SDK's document classification request (vendor code the tree lacks).
// Behind the licence gate: without the authorizations that ACAS grants (never, here) it reports
// invalid credentials, as the initializer does; with them it answers plainly.
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.ErrorDescriptions
import com.norrilin.acuantdocumentprocessing.model.Classification
import com.norrilin.acuantdocumentprocessing.service.listener.DocumentClassificationListener

internal class GetDocumentClassificationService(instanceID: String, private val listener: DocumentClassificationListener) : WebService() {

    init {
        this.credential = Credential.get()
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        if (credential?.secureAuthorizations?.basicAuth == true) {
            listener.documentClassified(true, Classification(), null)
        } else {
            listener.documentClassified(false, null, Error(-1, ErrorDescriptions.ERROR_DESC_InvalidCredentials))
        }
    }
}
