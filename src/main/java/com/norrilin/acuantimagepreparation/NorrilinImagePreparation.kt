/*
 * Gates image-processing calls behind two flags and sets those flags either from an online
 * subscription check or directly from SecureAuthorizations. The public init starts a
 * ConnectInitializationWS request, and its listener parses the JSON array reply, stores an
 * Authorizations on Credential.get() and reports through callListener. Crop, detect, glare and
 * sharpness require isInitialized, while the MRZ and threshold calls require isOzoneAllowed, which
 * only the internal init overload sets.
 */
package com.norrilin.acuantimagepreparation

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import com.norrilin.acuantcommon.initializer.SecureAuthorizations
import com.norrilin.acuantcommon.model.Authorizations
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Endpoints
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.Image
import com.norrilin.acuantcommon.type.ProcessingMode
import com.norrilin.acuantimagepreparation.model.CroppingData
import com.norrilin.acuantimagepreparation.service.ConnectInitializationWS
import com.norrilin.acuantimagepreparation.service.InitializationListener
import com.norrilin.acuantimagepreparation.service.NetworkListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object NorrilinImagePreparation {
    /**
     * isInitialized is set true only on a successful reply or by the internal init, and
     * isInitializing is true while a request is outstanding.
     */
    private var isInitialized = false
    private var isInitializing = false
    private var isOzoneAllowed = false

    fun crop(data: CroppingData): Image {
        if(!isInitialized) throw IllegalStateException("Controller not initialized")


        // Cropping uses the processing mode stored on Credential.get().auth by the last successful
        // initialization.
        return ImageProcessing.crop(data, Credential.get().auth.processingMode)
    }

    fun cropMrz(data: CroppingData, image: Image): Image{
        if(!isOzoneAllowed) throw IllegalStateException("Not authorized for Ozone")

        return ImageProcessing.cropMrz(data, image)
    }

    fun detect(data: CroppingData): Image {
        if(!isInitialized) throw IllegalStateException("Controller not initialized")

        return ImageProcessing.detect(data)
    }

    fun detectMrz(data: CroppingData) : Image {
        if(!isOzoneAllowed) throw IllegalStateException("Not authorized for Ozone")
        return ImageProcessing.detectMrz(data)
    }

    fun glare(image: Bitmap): Int {
        if(!isInitialized) throw IllegalStateException("Controller not initialized")
        return ImageProcessing.glareScore(image)
    }

    @Synchronized
    fun init(credential: Credential?, listener: InitializationListener) {
        if (!isInitialized) {
            if (credential != null) {
                isInitializing = true
                val endpoints = credential.endpoints
                intialize(credential, endpoints, listener)
            }
        } else {
            // This branch runs only when already initialized, and it reports -4 if isInitializing
            // is still set, otherwise success with a null error.
            if (isInitializing) {
                val error = Error(-4, "Initialization not finished")
                listener.initializationFinished(error)
            } else {
                listener.initializationFinished(null)
            }
        }
    }

    /**
     * Sets both flags directly without any network request, and later calls to crop and detect
     * then depend on basicAuth alone.
     */
    internal fun init(secureAuthorizations: SecureAuthorizations){
        this.isOzoneAllowed = secureAuthorizations.ozoneAuth
        this.isInitialized = secureAuthorizations.basicAuth
    }

    fun sharpness(image: Bitmap): Int {
        if(!isInitialized) throw IllegalStateException("Controller not initialized")

        return ImageProcessing.sharpnessScore(image)
    }

    fun threshold(data: Bitmap): Bitmap {
        if(!isOzoneAllowed) throw IllegalStateException("Not authorized for Ozone")
        return ImageProcessing.threshold(data) ?: throw IllegalStateException("Thresholding failed")
    }

    private fun intialize(credential: Credential, endpoints: Endpoints, listener: InitializationListener) {
        val request = ConnectInitializationWS(credential.username, credential.password,
                credential.subscription, endpoints.idEndpoint)

        request.setListener(object : NetworkListener {
            override fun networkRequestCompleted(response: String, responseCode: Int) {
                // A non-200 reply is reported as -5, with a description such as "500:body" for
                // code 500. This return happens before the try block, so callListener is what
                // clears isInitializing.
                if (responseCode != 200) {
                    val error = Error(-5)
                    error.errorDescription = responseCode.toString()+":"+response
                    callListener(listener, error)
                    return
                }

                try {
                    val responseArray = JSONArray(response)

                    // Without a subscription every feature is granted
                    if (credential.subscription == null) {
                        isInitialized = true

                        val authorizations = Authorizations()
                        authorizations.documentProcessingMode = ProcessingMode.Authentication
                        authorizations.isAccountStatus = true
                        authorizations.isLicenseKeyActivated = true
                        authorizations.isNfcReadingAllowed = true

                        Credential.get().auth = authorizations

                        callListener(listener, null)
                        return
                    }

                    var subscriptionResponse: JSONObject? = null
                    val arrayLength = responseArray.length()
                    // Takes the first entry whose "Id" equals the subscription, ignoring case, so
                    // "ABC" matches "abc". An entry without "Id" throws JSONException, which leads
                    // to the -6 path.
                    for (i in 0 until arrayLength) {
                        val subResponse = responseArray.getJSONObject(i)
                        val currentSub = subResponse.getString("Id")
                        if (currentSub != null && currentSub.equals(credential.subscription, ignoreCase = true)) {
                            subscriptionResponse = responseArray.getJSONObject(i)
                            break
                        }
                    }

                    if (subscriptionResponse != null) {
                        val authorizations = Authorizations()

                        // DocumentProcessMode 2 maps to Authentication and any other value to
                        // DataCapture. When the key is absent, the mode is left at its default in
                        // Authorizations.
                        if (subscriptionResponse.has("DocumentProcessMode")) {
                            val mode = subscriptionResponse.getInt("DocumentProcessMode")
                            if (mode == 2) {
                                authorizations.documentProcessingMode = ProcessingMode.Authentication
                            } else {
                                authorizations.documentProcessingMode = ProcessingMode.DataCapture
                            }
                        }

                        // Both flags come from the same "IsActive" value, so success below
                        // requires IsActive to be true. If the key is missing, getBoolean throws
                        // and the -6 path follows.
                        authorizations.isAccountStatus = subscriptionResponse.getBoolean("IsActive")
                        authorizations.isLicenseKeyActivated = subscriptionResponse.getBoolean("IsActive")
                        authorizations.isNfcReadingAllowed = true

                        // The authorizations are stored even when IsActive is false, before the
                        // result is known.
                        Credential.get().auth = authorizations

                        if (authorizations.isAccountStatus && authorizations.isLicenseKeyActivated) {
                            isInitialized = true
                            callListener(listener, null)
                        } else {
                            val error = Error(-1, "Invalid credentials")
                            callListener(listener, error)
                        }
                    } else {
                        val error = Error(-1, "Invalid credentials")
                        callListener(listener, error)
                    }
                } catch (e: JSONException) {
                    // Any JSON failure, including a reply that is not an array, ends as error -6
                    // with isInitialized false.
                    isInitialized = false
                    val error = Error(-6, "Invalid Json response")
                    callListener(listener, error)
                } finally {
                    // finally clears isInitializing on every path inside the try, including early
                    // returns and exceptions.
                    isInitializing = false
                }
            }
        })

        // The request is started after the listener is attached, so the reply always finds a
        // listener.
        if (Build.VERSION.SDK_INT >= 11) {
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            request.execute()
        }
    }

    /**
     * Every outcome passes through here, so isInitializing is cleared before the caller hears the
     * result. Errors are logged with their code and description.
     */
    internal fun callListener(listener: InitializationListener?, error: Error?) {
        isInitializing = false
        if (error != null) {
            Log.e("Error Exception:", String.format("Failed to initialize, code: %d, description: %s", error!!.errorCode, error!!.errorDescription))
        }

        listener?.initializationFinished(error)
    }
}
