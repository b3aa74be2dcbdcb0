/*
 * Holds the country and document signature statuses returned after an authentication.
 */
package com.norrilin.acuantechipreader.model

import com.norrilin.acuantechipreader.model.NfcData.OzoneResultStatus

data class OzoneAuthResult(val isCountrySigned: OzoneResultStatus, val isDocumentSigned: OzoneResultStatus)
