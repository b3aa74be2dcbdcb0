// Stand-in for the identity SDK's barcode upload request (vendor code the tree lacks). Behind the
// licence gate: without the authorizations that ACAS grants (never, here) it reports invalid
// credentials, as the initializer does; with them it answers plainly.
package com.norrilin.acuantdocumentprocessing.service

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.ErrorDescriptions
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener

internal class UploadBarcodeStringService(instanceID: String, barcodeString: String, private val listener: UploadImageListener) : WebService() {

    init {
        this.credential = Credential.get()
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        if (credential?.secureAuthorizations?.basicAuth == true) {
            listener.imageUploaded(null, null)
        } else {
            listener.imageUploaded(Error(-1, ErrorDescriptions.ERROR_DESC_InvalidCredentials), null)
        }
    }
}
