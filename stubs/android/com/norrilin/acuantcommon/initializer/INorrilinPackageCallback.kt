// Stand-in for the identity SDK's initialization callback (vendor code the tree lacks).
package com.norrilin.acuantcommon.initializer

import com.norrilin.acuantcommon.model.Error

interface INorrilinPackageCallback {
    fun onInitializeSuccess()

    fun onInitializeFailed(error: List<Error>)
}
