/*
 * Carries the credential, MRZ text and SOD data sent for authentication.
 */
package com.norrilin.acuantechipreader.model

import com.norrilin.acuantcommon.model.Credential

data class OzoneAuthRequest(val credential: Credential, val mrz: String, val sod: String)
