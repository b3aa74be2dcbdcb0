/*
 * Loads credentials and endpoints from an XML asset when no credential exists yet, then runs a
 * network authorization task and, when it returns status 200, initializes each supplied package
 * with the shared credential. The companion's isInitializing flag guards against overlapping runs.
 * It is set on entry and cleared on each failure path or once every package has reported.
 * Per-package callbacks share an error list and a counter, and the caller's callback gets a single
 * success or failure only after the last package answers. Parsing and IO failures are rethrown as
 * NorrilinException.
 */
package com.norrilin.acuantcommon.initializer

import android.content.Context
import android.os.AsyncTask
import android.os.Build

import com.norrilin.acuantcommon.exception.NorrilinException
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error

import java.io.IOException
import java.io.InputStream

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class NorrilinInitializer {

    companion object {

        /**
         * While true, further initialize calls return null and do nothing, so only one run is
         * active at a time.
         */
        internal var isInitializing: Boolean = false

        @JvmStatic
        @Throws(NorrilinException::class)
        fun initialize(
            filePath: String? = null,
            context: Context,
            packages: List<INorrilinPackage>? = null,
            callback: INorrilinPackageCallback? = null
        ): AsyncTask<*, *, *>? {
            // Delegates unchanged to intialize, and @JvmStatic exposes both names as static
            // methods to Java callers.
            return intialize(filePath, context, packages, callback)
        }

        @JvmStatic
        @Throws(NorrilinException::class)
        fun intialize(
            filePath: String? = null,
            context: Context,
            packages: List<INorrilinPackage>? = null,
            callback: INorrilinPackageCallback? = null
        ): AsyncTask<*, *, *>? {
            try {
                if (!isInitializing) {
                    isInitializing = true
                    // A credential set by an earlier call is reused and filePath is then ignored,
                    // so the config file is read at most until a credential exists.
                    if (Credential.get() == null && filePath != null) {
                        // use closes the asset stream even when parsing throws, and a missing
                        // asset surfaces as IOException and then "Could not retrieve config".
                        context.assets.open(filePath).use { inputStream ->
                            parseXml(inputStream = inputStream)
                        }
                    }
                    // Only a successful credential starts the network step; otherwise the caller
                    // gets error code -3 and null is returned.
                    if (Credential.get().success) {
                        val asyncTask: AsyncTask<Any, Any, Any> =
                            AcasInitializationWS(credential = Credential.get(), listener = object :
                                AcasListener {
                                override fun networkRequestCompleted(
                                    secureAuthorizations: SecureAuthorizations?,
                                    statusCode: Int
                                ) {
                                    // Any status other than 200, for example 401 or 500, is
                                    // reported as one Error with code -1 and no package is
                                    // initialized.
                                    if (statusCode != 200) {
                                        isInitializing = false
                                        if (callback != null) {
                                            callback.onInitializeFailed(listOf(
                                                Error(code = -1, message = "Invalid credentials")
                                            ))
                                        }
                                    } else if (packages != null) {
                                        // Both values are captured by every per-package callback
                                        // below, so they accumulate results across all packages of
                                        // this run.
                                        val errors = mutableListOf<Error>()
                                        var finishCounter = 0
                                        // The authorizations are stored on the shared credential
                                        // before any package starts, so packages see them through
                                        // the credential they receive.
                                        Credential.get()!!.secureAuthorizations = secureAuthorizations
                                        for (iacuantpackage in packages) {
                                            iacuantpackage.initialize(credential = Credential.get(), context = context, callback = object :
                                                INorrilinPackageCallback {
                                                override fun onInitializeSuccess() {
                                                    synchronized(this) {
                                                        // With three packages, the first two callbacks only
                                                        // count, and the third brings the counter to 3 and
                                                        // triggers the single final report.
                                                        finishCounter++
                                                        if (finishCounter == packages.size) {
                                                            // A success that arrives last still reports overall
                                                            // failure if any earlier package failed.
                                                            if (errors.isNotEmpty()) {
                                                                isInitializing = false
                                                                callback?.onInitializeFailed(error = errors)
                                                            } else {
                                                                isInitializing = false
                                                                callback?.onInitializeSuccess()
                                                            }
                                                        }
                                                    }
                                                }

                                                override fun onInitializeFailed(error: List<Error>) {
                                                    synchronized(this) {
                                                        finishCounter++
                                                        errors.addAll(error)
                                                        if (finishCounter == packages.size) {
                                                            isInitializing = false
                                                            callback?.onInitializeFailed(error = errors)
                                                        }
                                                    }
                                                }
                                            })
                                        }
                                    }
                                }
                            })
                        // From API 11 on, the task runs on the thread pool executor and so is not
                        // queued behind other AsyncTasks; older versions use plain execute.
                        if (Build.VERSION.SDK_INT >= 11) {
                            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        } else {
                            asyncTask.execute()
                        }
                        // Returning the task lets the caller hold or cancel it; null means the
                        // call was skipped or ended before the network step.
                        return asyncTask
                    } else {
                        isInitializing = false
                        callback?.onInitializeFailed(listOf(
                            Error(code = -3, message = "Invalid/unapproved endpoint")))
                    }
                }
                return null
            } catch (e: IOException) {
                isInitializing = false
                throw NorrilinException(message = "Could not retrieve config")
            } catch (pe: XmlPullParserException) {
                isInitializing = false
                throw NorrilinException(message = "Could not parse config")
            } catch (e: Exception) {
                isInitializing = false
                e.printStackTrace()
                throw NorrilinException(message = "Could not initialize")
            }
        }

        //Const values for config file
        private const val CONFIG_USERNAME_KEY = "norrilin_username"
        private const val CONFIG_PASSWORD_KEY = "norrilin_password"
        private const val CONFIG_ACU_SUBSCRIPTION = "norrilin_subscription"
        private const val CONFIG_FRM_ENDPOINT = "frm_endpoint"
        private const val CONFIG_ASSURE_ENDPOINT = "assureid_endpoint"
        private const val CONFIG_MED_ENDPOINT = "med_endpoint"
        private const val CONFIG_PASSIVE_LIVENESS_ENDPOINT = "passive_liveness_endpoint"
        private const val CONFIG_ACAS_ENDPOINT = "acas_endpoint"
        private const val CONFIG_OZONE_ENDPOINT = "ozone_endpoint"


        /**
         * Walks the pull-parser events once, remembering the most recently opened element and
         * assigning text events to the matching field. An element that is absent leaves its value
         * null, and a repeated element keeps its last text. All nine values are then handed to
         * Credential.init.
         */
        @Throws(XmlPullParserException::class, IOException::class)
        private fun parseXml(inputStream: InputStream) {
            val factory = XmlPullParserFactory.newInstance()
            val xpp = factory.newPullParser()
            var username: String? = null
            var password: String? = null
            var norrilinSubscriptionId: String? = null
            var frmEndpoint: String? = null
            var assureIdEndpoint: String? = null
            var medEndpoint: String? = null
            var passiveLivenessEndpoint: String? = null
            var acasEndpoint: String? = null
            var ozoneEndpoint: String? = null
            xpp.setInput(inputStream, null)
            var eventType = xpp.eventType
            // An empty tag name matches no branch, so text outside any recognised element is
            // dropped.
            var activeTag = ""
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        activeTag = xpp.name
                    }
                    XmlPullParser.TEXT -> {
                        when (activeTag) {
                            CONFIG_ACU_SUBSCRIPTION -> {
                                norrilinSubscriptionId = xpp.text
                            }
                            CONFIG_FRM_ENDPOINT -> {
                                frmEndpoint = xpp.text
                            }
                            CONFIG_ASSURE_ENDPOINT -> {
                                assureIdEndpoint = xpp.text
                            }
                            CONFIG_MED_ENDPOINT -> {
                                medEndpoint = xpp.text
                            }
                            CONFIG_PASSIVE_LIVENESS_ENDPOINT -> {
                                passiveLivenessEndpoint = xpp.text
                            }
                            CONFIG_USERNAME_KEY -> {
                                username = xpp.text
                            }
                            CONFIG_PASSWORD_KEY -> {
                                password = xpp.text
                            }
                            CONFIG_ACAS_ENDPOINT-> {
                                acasEndpoint = xpp.text
                            }
                            CONFIG_OZONE_ENDPOINT -> {
                                ozoneEndpoint = xpp.text
                            }
                        }
                    }
                    // Clearing the name after each closing tag keeps whitespace between elements
                    // from overwriting the value just read.
                    XmlPullParser.END_TAG -> activeTag = ""
                }
                eventType = xpp.next()
            }
            // Arguments are positional, so reordering them would change which value lands in which
            // parameter.
            Credential.init(
                username,
                password,
                norrilinSubscriptionId,
                frmEndpoint,
                assureIdEndpoint,
                medEndpoint,
                passiveLivenessEndpoint,
                acasEndpoint,
                ozoneEndpoint)
        }
    }
}
