// Stand-in for the identity SDK's health-card data request (vendor code the tree lacks). Behind the
// licence gate: without the authorizations that ACAS grants (never, here) it reports invalid
// credentials, as the initializer does; with them it answers plainly.
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.ErrorDescriptions
import com.norrilin.acuantdocumentprocessing.model.HealthInsuranceCardResult
import com.norrilin.acuantdocumentprocessing.service.listener.GetDataListener

internal class HealthInsuranceGetDataService(private val instanceID: String?, private val listener: GetDataListener) : WebService() {

    init {
        this.credential = Credential.get()
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        val processingResult = HealthInsuranceCardResult()
        processingResult.instanceID = instanceID
        if (credential?.secureAuthorizations?.basicAuth != true) {
            processingResult.error = Error(-1, ErrorDescriptions.ERROR_DESC_InvalidCredentials)
        }
        listener.processingResultReceived(processingResult)
    }
}
