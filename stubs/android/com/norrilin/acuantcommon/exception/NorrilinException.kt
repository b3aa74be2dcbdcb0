// Stand-in for the identity SDK's initialization exception (vendor code the tree lacks).
package com.norrilin.acuantcommon.exception

class NorrilinException(message: String) : Exception(message)
