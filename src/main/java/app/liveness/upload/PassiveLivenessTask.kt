/*
 * Sends a cropped face image to a liveness endpoint on a background thread and passes a parsed
 * result to a listener. doInBackground builds a JSON body holding the image as Base64 JPEG and a
 * settings object, posts it with basic authorization, and stores the status code and the body text
 * in two fields. onPostExecute then reads those fields on the main thread, parses the text, and
 * replaces the result with an error for some non-200 codes. The two fields are the only link
 * between the steps, since doInBackground always returns null.
 */
package app.liveness.upload

import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Base64
import liveness.passive.result.LivenessResponse
import liveness.passive.result.PassiveLivenessData
import liveness.passive.PassiveLiveness.ErrorCode
import liveness.passive.PassiveLiveness.LivenessResult
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

class PassiveLivenessTask(private val passiveLivenessData: PassiveLivenessData, private val listener: PassiveLivenessListener) : AsyncTask<Any, Any, Any>() {
    private var responseMessage: String? = null
    /**
     * Stays -1 if an exception is thrown before a status is read, so onPostExecute then takes the
     * non-200 branch.
     */
    private var responseCode: Int = -1

    override fun onPostExecute(o: Any?) {
        super.onPostExecute(o)
        val parser = LivenessResponse.Parser
        // A null message, for example from an exception with no message, is parsed as an empty
        // string.
        val livenessResponse = parser.parse(responseMessage ?: "")

        if (responseCode != 200) {
            if (responseCode == 401) {
                livenessResponse.result = LivenessResult.Error
                livenessResponse.errorCode = ErrorCode.InternalError
                // The error description is stored in transactionId.
                livenessResponse.transactionId = "Not authorized for Passive Liveness."
            } else {
                // For other codes, such as -1 after an exception, a parsed error is kept only when
                // it has both an errorCode and a transactionId.
                if (livenessResponse.errorCode == null || livenessResponse.transactionId == null) {
                    livenessResponse.result = LivenessResult.Error
                    livenessResponse.errorCode = ErrorCode.InternalError
                    livenessResponse.transactionId = "Server did not return 200_OK."
                }
            }
        }
        listener.onLivenessResult(livenessResponse)
    }

    override fun doInBackground(vararg objects: Any): String? {
        var urlConnection: HttpURLConnection? = null
        try {
            val credential = Credential.get()

            val url = URL(String.format("%s/liveness", credential.endpoints.plEndpoint))
            urlConnection = url.openConnection() as HttpURLConnection

            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Authorization", CredentialHelper.basic(credential.username, credential.password))
            urlConnection.setRequestProperty("Cache-Control", "no-cache")
            // addRequestProperty appends, so both Cache-Control values are sent.
            urlConnection.addRequestProperty("Cache-Control", "max-age=0")
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            urlConnection.setRequestProperty("Accept", "application/json; charset=utf-8")
            urlConnection.useCaches = false
            urlConnection.readTimeout = 60000
            urlConnection.connectTimeout = 60000

            urlConnection.doOutput = true
            val outputStream = urlConnection.outputStream
            // Without a subscription no body is written and the POST is sent empty.
            if (credential.subscription != null) {
                val settings = JSONObject()
                settings.put("SubscriptionId", credential.subscription)
                val stream = ByteArrayOutputStream()
                passiveLivenessData.getCroppedBitmap().compress(Bitmap.CompressFormat.JPEG, 80, stream)
                // NO_WRAP keeps the Base64 text free of line breaks inside the JSON string.
                val base64String = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)

                val requestJson = JSONObject()
                requestJson.put("Image", base64String)
                requestJson.put("Settings", settings)
                val buffer: ByteArray = requestJson.toString().toByteArray()

                outputStream.write(buffer, 0, buffer.size)
                outputStream.flush()
            }
            outputStream.close()
            // Reading responseCode sends the request and blocks until the reply arrives or the
            // 60-second timeout ends.
            responseCode = urlConnection.responseCode
            responseMessage = urlConnection.responseMessage

            // Replaces the status-line message with the full body, read from errorStream when the
            // code is not 200.
            responseMessage = if (responseCode == 200)
                urlConnection.inputStream.bufferedReader().use { it.readText() }
            else
                urlConnection.errorStream.bufferedReader().use { it.readText() }

        } catch (e: Exception) {
            responseMessage = e.message
        } finally {
            // Runs on success and on failure, releasing the connection either way.
            urlConnection?.disconnect()
        }

        return null
    }
}
