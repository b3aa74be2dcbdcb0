/*
 * Uploads one captured document image to an ID service instance from a background AsyncTask, then
 * picks the follow-up on the main thread from the HTTP status and the card side. doInBackground
 * builds the URL and sends the JPEG through the WebService helpers. Those helpers leave
 * responseCode and responseText set, and onPostExecute reads them. A front-side success chains
 * into classification, and a back side with a barcode chains into the barcode upload. Health cards
 * and barcode-less back sides report to the listener directly.
 */
package com.norrilin.acuantdocumentprocessing.service

import android.annotation.SuppressLint
import android.os.AsyncTask

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.type.CardSide
import com.norrilin.acuantdocumentprocessing.model.Classification
import com.norrilin.acuantdocumentprocessing.model.IdData
import com.norrilin.acuantdocumentprocessing.model.IdOptions
import com.norrilin.acuantdocumentprocessing.service.listener.DocumentClassificationListener
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener

import java.net.HttpURLConnection
import java.net.URL

/**
 * Retry, health-card and side flags are copied from options once, so later changes to options do
 * not affect this task.
 */
internal class UploadImageService(options: IdOptions, private val instanceID: String, private val idData: IdData, private val uploadImageListener: UploadImageListener): WebService() {
    private val isRetrying: Boolean = options.isRetrying
    private val isHealthCard: Boolean = options.isHealthCard
    private val side: CardSide = options.cardSide

    init {
        // A null credential here makes the !! in doInBackground throw. That exception is caught
        // there and ends as upload error -14.
        this.credential = Credential.get()
    }

    @SuppressLint("WrongThread")
    override fun doInBackground(vararg params: Any?): Void? {
        try {
            // The side parameter is 1 for Back and 0 for any other side. For example, a front
            // upload for instance abc posts to .../Document/abc/Image?side=0&light=0.
            val url = URL(String.format("%s/AssureIDService/Document/%s/Image?side=%s&light=0", this.credential!!.endpoints.idEndpoint, instanceID, if (side == CardSide.Back) 1 else 0))
            val conn = url.openConnection() as HttpURLConnection

            conn.requestMethod = "POST"

            // A retry sends PUT instead of POST to the same URL.
            if (isRetrying) {
                conn.requestMethod = "PUT"
            }

            setHeaders(conn, "image/jpeg")
            setPayloadImage(conn, idData.image)

            setResponse(conn)
        } catch (ex: Exception) {
            // Any exception leaves responseCode at -1, and no branch of onPostExecute accepts -1,
            // so the listener gets error -14.
            responseText = ex.message
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)

        // Health cards accept only 201, and no classification or barcode step follows.
        if (isHealthCard) {
            if (responseCode == 201) {
                uploadImageListener.imageUploaded(null, null)
            } else {
                uploadImageListener.imageUploaded(Error(-14, "Could not upload image to connect instance"),null)
            }
        } else {
            if (side == CardSide.Front) {
                // Front accepts 201 or 204, while the other branches accept only 201. On success
                // the listener is called later from the classification callback, not here.
                if (responseCode == 201 || responseCode == 204) {
                    getClassification(instanceID, object : DocumentClassificationListener {
                        override fun documentClassified(success: Boolean, classification: Classification?, error: Error?) {
                            if (success) {
                                uploadImageListener.imageUploaded(null, classification)
                            } else {
                                uploadImageListener.imageUploaded(error, classification)
                            }
                        }
                    })
                } else {
                    uploadImageListener.imageUploaded(Error(-14, "Could not upload image to connect instance"), null)
                }
            } else if (side == CardSide.Back && (idData.barcodeString == null || idData.barcodeString!!.trim { it <= ' ' } == "")) {
                // A back side whose barcode is null or blank ends after the image upload. The trim
                // drops every char up to the space char, so "  " counts as blank.
                if (responseCode == 201) {
                    uploadImageListener.imageUploaded(null, null)
                } else {
                    uploadImageListener.imageUploaded(Error(-14, "Could not upload image to connect instance"), null)
                }
            } else if (this.side == CardSide.Back && idData.barcodeString != null && idData.barcodeString!!.trim { it <= ' ' } != "") {
                if (responseCode == 201) {
                    // With a non-blank barcode the listener is handed to
                    // UploadBarcodeStringService instead of being called here.
                    uploadBarcodeString(instanceID, idData.barcodeString!!, uploadImageListener)
                } else {
                    uploadImageListener.imageUploaded(Error(-14, "Could not upload image to connect instance"), null)
                }
            }
        }
    }

    private fun getClassification(instanceID: String, listener: DocumentClassificationListener) {
        // Both follow-up tasks run on THREAD_POOL_EXECUTOR, so they can run alongside other
        // AsyncTasks instead of waiting on the default serial executor.
        GetDocumentClassificationService(instanceID, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun uploadBarcodeString(instanceID: String, barcodeString: String, listener: UploadImageListener) {
        UploadBarcodeStringService(instanceID, barcodeString, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
