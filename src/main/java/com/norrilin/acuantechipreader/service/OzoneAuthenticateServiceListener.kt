/*
 * Receives the outcome of an Ozone check: a signature result or an Error.
 */
package com.norrilin.acuantechipreader.service

import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantechipreader.model.OzoneAuthResult

interface OzoneAuthenticateServiceListener {
    fun onSuccess(result: OzoneAuthResult)
    fun onFailed(error: Error)
}
