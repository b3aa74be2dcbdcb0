/*
 * Callback for an NFC tag read: NfcData on success, an Error on failure, and status text along the
 * way.
 */
package com.norrilin.acuantechipreader.echipreader

import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantechipreader.model.NfcData

interface NfcTagReadingListener {

    fun tagReadSucceeded(nfcData: NfcData)

    fun tagReadFailed(error : Error)

    fun tagReadStatus(status: String)
}
