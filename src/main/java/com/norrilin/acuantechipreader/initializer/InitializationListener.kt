/*
 * Callback reporting that initialization finished, always carrying an Error value.
 */
package com.norrilin.acuantechipreader.initializer

import com.norrilin.acuantcommon.model.Error

interface InitializationListener {
    fun initializationFinished(error: Error)
}
