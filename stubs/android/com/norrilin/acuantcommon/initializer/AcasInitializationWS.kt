// Stand-in for the identity SDK's licence/authorization request to its ACAS server (vendor code
// the tree lacks). The server can't be had, and no licence passes here: every request is refused
// (401, no authorizations), so initialization fails the way NorrilinInitializer reports it.
package com.norrilin.acuantcommon.initializer

import android.os.AsyncTask
import com.norrilin.acuantcommon.model.Credential

interface AcasListener {
    fun networkRequestCompleted(secureAuthorizations: SecureAuthorizations?, statusCode: Int)
}

class AcasInitializationWS(credential: Credential?, private val listener: AcasListener) : AsyncTask<Any, Any, Any>() {

    override fun doInBackground(vararg params: Any?): Any? {
        return null
    }

    override fun onPostExecute(result: Any?) {
        listener.networkRequestCompleted(null, 401)
    }
}
