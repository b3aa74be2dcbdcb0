/*
 * Base AsyncTask for the HTTP calls. A subclass opens an HttpURLConnection in doInBackground,
 * calls setHeaders, then setPayload or setPayloadImage, then setResponse. It reads the protected
 * responseCode and responseText afterwards, typically in onPostExecute. setHeaders needs
 * credential to be non-null, and setResponse disconnects, so it must be the last call on a
 * connection.
 */
package com.norrilin.acuantdocumentprocessing.service

import android.graphics.Bitmap
import android.os.AsyncTask

import com.norrilin.acuantcommon.helper.CredentialHelper
import com.norrilin.acuantcommon.model.Credential

import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.nio.charset.Charset

open class WebService: AsyncTask<Any, Void, Void?>() {
    /**
     * A subclass must assign this before setHeaders, which dereferences it with !!.
     */
    protected var credential: Credential? = null

    protected var responseText: String? = null

    protected var writer: PrintWriter? = null

    /**
     * Stays -1 until setResponse reads a status, so a request that threw earlier keeps -1.
     */
    protected var responseCode: Int = -1

    /**
     * Milliseconds, applied to both connect and read, so each may wait up to 60 seconds.
     */
    private val WEB_SERVICES_TIMEOUT = 60000

    private var charset: String = "UTF-8"

    private fun setAuth(conn: HttpURLConnection): WebService {
        conn.setRequestProperty("Authorization", CredentialHelper.basic(credential!!.username, credential!!.password))

        return this
    }

    private fun setCache(conn: HttpURLConnection): WebService {
        conn.useCaches = false
        // setRequestProperty replaces any earlier Cache-Control, and the next line appends
        // max-age=0 beside no-cache, giving two values.
        conn.setRequestProperty("Cache-Control", "no-cache")
        conn.addRequestProperty("Cache-Control", "max-age=0")

        return this
    }

    private fun setContentType(conn: HttpURLConnection, contentType: String): WebService {
        conn.setRequestProperty("Content-Type", contentType)
        conn.setRequestProperty("Accept", "application/json; charset=utf-8")

        return this
    }

    private fun setTimeout(conn: HttpURLConnection): WebService {
        conn.readTimeout = WEB_SERVICES_TIMEOUT
        conn.connectTimeout = WEB_SERVICES_TIMEOUT

        return this
    }

    /**
     * Defaults to a JSON content type; the image upload calls the two-argument overload with
     * image/jpeg.
     */
    protected fun setHeaders(conn: HttpURLConnection) {
        setHeaders(conn, "application/json; charset=UTF-8")
    }

    protected fun setPayload(conn: HttpURLConnection, payload: String) {
        // doOutput must be true before outputStream is fetched, or HttpURLConnection refuses to
        // give an output stream.
        conn.doOutput = true
        val outputStream = conn.outputStream
        writer = PrintWriter(OutputStreamWriter(outputStream, charset), true)

        // The body is the payload encoded in charset (UTF-8), written straight to the connection
        // stream.
        val bytes = payload.toByteArray(Charset.forName(charset))
        outputStream.write(bytes, 0, bytes.size)
        outputStream.flush()
    }

    protected fun setPayloadImage(conn: HttpURLConnection, payload: Bitmap) {
        conn.doOutput = true
        val outputStream = conn.outputStream
        writer = PrintWriter(OutputStreamWriter(outputStream, charset), true)

        val stream = ByteArrayOutputStream()
        // The bitmap is re-encoded in memory as JPEG at quality 90, and those bytes become the
        // body.
        payload.compress(Bitmap.CompressFormat.JPEG, 90, stream)

        val bytes = stream.toByteArray()

        outputStream.write(bytes, 0, bytes.size)
        outputStream.flush()
    }

    protected fun setResponse(conn: HttpURLConnection) {
        try {
            responseCode = conn.responseCode
            // The status message stays as responseText unless the code is below 400 and the body
            // reads. For example, 201 yields the body text, while 404 keeps the status message.
            responseText = conn.responseMessage

            if (responseCode < 400) {
                try {
                    responseText = conn.inputStream.bufferedReader().readText()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            // Disconnect runs even when reading the status throws; that exception is not caught
            // here and reaches the caller's catch.
            conn.disconnect()
        }
    }

    protected fun setHeaders(conn: HttpURLConnection, contentType: String) {
        // Sets auth, timeouts, cache and content type in that order; each helper returns this only
        // to allow the chaining.
        setAuth(conn)
            .setTimeout(conn)
            .setCache(conn)
            .setContentType(conn, contentType)
    }

    /**
     * Does nothing and returns null; subclasses override it with the real request.
     */
    override fun doInBackground(vararg params: Any?): Void? {
        return null
    }
}
