// Stand-in for the identity SDK's error model (vendor code the tree lacks): a code and a
// description.
package com.norrilin.acuantcommon.model

class Error @JvmOverloads constructor(code: Int, message: String? = null) {
    @JvmField var errorCode: Int = code
    @JvmField var errorDescription: String? = message
}
