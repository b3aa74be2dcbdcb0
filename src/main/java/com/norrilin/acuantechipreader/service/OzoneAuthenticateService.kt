/*
 * Posts the MRZ and SOD from an OzoneAuthRequest as JSON to the credential's Ozone endpoint on an
 * AsyncTask worker thread, then reports to an OzoneAuthenticateServiceListener on the main thread.
 * doInBackground stores the HTTP status and two signature flags in fields, and onPostExecute later
 * reads them, mapping some statuses to Error codes and otherwise building an OzoneAuthResult.
 */
package com.norrilin.acuantechipreader.service

import android.os.AsyncTask
import android.os.Build
import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantechipreader.model.NfcData.OzoneResultStatus
import com.norrilin.acuantechipreader.model.OzoneAuthRequest
import com.norrilin.acuantechipreader.model.OzoneAuthResult
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

class OzoneAuthenticateService(private val request :OzoneAuthRequest,  private val callback: OzoneAuthenticateServiceListener) : AsyncTask<Any, Void, Void>() {

    private var responseText: String? = null
    /**
     * Stays -1 when no reply arrives, which onPostExecute reports as a network error.
     */
    private var responseCode = -1
    private var isCountrySigned:Boolean = false;
    private var isDocSigned:Boolean = false;

    override fun doInBackground(vararg params: Any?): Void? {
        try {
            val dataString = "Norrilin Mobile SDK 11.4.0 - Android " + Build.VERSION.SDK_INT;
            val url = URL(request.credential.endpoints.ozoneEndpoint + "/mrtd/authenticate")
            val date = Calendar.getInstance().time
            val con = url.openConnection() as HttpURLConnection
            // tid carries the device's current time and cid the client string with the Android API
            // level.
            var valueString = "{\"mrz\": \"" + request.mrz + "\", \"sod\": \"" + request.sod + "\", \"api\": 1, \"tid\": \"" + date + "\", \"cid\":\"" + dataString + "\"}";
            con.requestMethod = "POST"
            con.useCaches = false
            con.setRequestProperty("Cache-Control", "no-cache")
            // addRequestProperty appends a second Cache-Control value instead of replacing
            // no-cache.
            con.addRequestProperty("Cache-Control", "max-age=0")
            con.setRequestProperty("Content-Type", "application/json")
            con.setRequestProperty("Accept", "application/json")
            con.setRequestProperty("Authorization", CredentialHelper.basic(request.credential.username, request.credential.password, request.credential.subscription))
            val wr = con.outputStream
            try {
                val postBody = valueString.toByteArray(charset("UTF-8"))
                wr.write(postBody, 0, postBody.size)
                wr.flush()
                // Reading responseCode is what sends the request and waits for the status line.
                responseCode = con.responseCode
                responseText = con.responseMessage
            } catch (e: Exception) {
                wr.close()
                con.disconnect()
                throw e
            }
            try {
                responseText = con.inputStream.bufferedReader().readText()
                // The document counts as signed when the body contains the
                // analyzer.profile.sigpass marker.
                isDocSigned = (responseText == null || responseText.toString().indexOf("analyzer.profile.sigpass") != -1 );

                var detailText: String? = null
                if (responseText != null) {
                    // Adding 7, the length of details, starts detailText just past that word.
                    detailText = responseText.toString().substring(responseText!!.indexOf("details") + 7);
                }

                // The country signature counts only if "permit" appears right after "details"
                var permitLoc = detailText?.indexOf("permit");
                // For a body holding details":"permit, permit sits at index 3 of detailText, so
                // the country counts as signed; at index 15 or beyond it does not.
                isCountrySigned = (permitLoc != null && permitLoc > -1 && permitLoc < 15)
            }
            catch(e:Exception){
                // Reading the body of a 400 or 401 reply throws here, so both flags stay false.
                e.printStackTrace()
            }
            finally {
                wr.close()
                con.disconnect()
            }
        } catch (e: Exception) {
            // Failures while connecting or sending land here with responseCode still -1.
            responseText = e.message
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        if(responseCode != 200) {
            if(responseCode == 403)//HTTP_FORBIDDEN
            {
                callback.onFailed(Error(-51,"Credentials not authorized for Ozone"))
                return
            }
            else if(responseCode == 406)//HTTP_NOT_ACCEPTABLE
            {
                callback.onFailed(Error(-50,"Ozone returned invalid format"))
                return
            }
            else if(responseCode == 400 || responseCode == 401)
            {
                //This will get passed to the caller and they can interpret
            }
            else
            {
                callback.onFailed(Error(-5,"Error using the network"))
                return
            }

        }
        // Reached on 200, 400 or 401; for the latter two, both statuses come out FAILED.
        callback.onSuccess(OzoneAuthResult((if (isCountrySigned) OzoneResultStatus.SUCCESS else OzoneResultStatus.FAILED),
                                           (if (isDocSigned) OzoneResultStatus.SUCCESS else OzoneResultStatus.FAILED)))
    }
 
 
}
