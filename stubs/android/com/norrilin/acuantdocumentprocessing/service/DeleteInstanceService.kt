// Stand-in for the identity SDK's document-instance deletion request (vendor code the tree lacks).
// Behind the licence gate: without the authorizations that ACAS grants (never, here) it reports
// that nothing was deleted; with them it reports the deletion.
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantdocumentprocessing.service.listener.DeleteListener

internal class DeleteInstanceService(instanceID: String?, private val listener: DeleteListener) : WebService() {

    init {
        this.credential = Credential.get()
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        listener.instanceDeleted(credential?.secureAuthorizations?.basicAuth == true)
    }
}
