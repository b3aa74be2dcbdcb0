/*
 * Gates and drives the e-passport chip features. init records whether the secure authorizations
 * allow them, and each public call throws IllegalStateException until that flag is true. listenNfc
 * routes IsoDep tag intents to a foreground activity. readNfcTag then checks the key inputs and
 * the intent and starts an NdefReaderTask that reports through the listener. authenticate runs
 * OzoneAuthenticateService on the thread pool, and getPositionOfChip looks up a country's chip
 * position in a bundled XML asset.
 */
package com.norrilin.acuantechipreader

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.AsyncTask
import android.os.Build

import com.norrilin.acuantcommon.initializer.SecureAuthorizations
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantechipreader.echipreader.NdefReaderTask
import com.norrilin.acuantechipreader.echipreader.NfcTagReadingListener
import com.norrilin.acuantechipreader.model.OzoneAuthRequest
import com.norrilin.acuantechipreader.service.OzoneAuthenticateService
import com.norrilin.acuantechipreader.service.OzoneAuthenticateServiceListener

import java.util.Locale

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object NorrilinEchipReader {
    private const val MIME_TEXT_PLAIN = "text/plain"
    /**
     * Shared state for the whole object; it is false until init, so init must run before any other
     * call.
     */
    private var isOzoneAllowed: Boolean = false

    fun authenticate(request: OzoneAuthRequest, listener: OzoneAuthenticateServiceListener) {
        if (isOzoneAllowed) {
            // Runs on the shared thread pool; the result reaches the listener from the service,
            // not from this method.
            OzoneAuthenticateService(request, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            throw IllegalStateException("Not initialized/not authorized for ozone")
        }
    }

    /**
     * Returns the unknown string for a code that is not exactly three chars long, a missing or
     * unreadable asset, or a country not listed.
     */
    fun getPositionOfChip(context: Context, countryCode: String): String {
        if (!isOzoneAllowed) {
            throw IllegalStateException("Not initialized/not authorized for ozone")
        }

        var parser: XmlPullParser?

        if (countryCode.length != 3) {
            return context.getString(R.string.unknown)
        }

        // Locale.ROOT keeps upper-casing locale-independent, so "usa" becomes "USA" and can match
        // a USA tag.
        val countryCodeUpper = countryCode.uppercase(Locale.ROOT)

        try {
            // The whole asset is read into memory, and use closes the file before parsing starts.
            val stream = context.assets.open("chip_position.xml").use { it.readBytes().inputStream() }

            parser = XmlPullParserFactory.newInstance().apply {
                isNamespaceAware = true
            }.newPullParser().apply {
                setInput(stream, "UTF-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            parser = null
        }

        return parser?.let { it ->
            try {
                var eventType = it.nextToken()
                var lastTag = ""
                var position = context.getString(R.string.unknown)
                var finished = false

                // Remembers the latest start tag, and the first text token seen while that tag
                // equals the code becomes the result. For example, <USA>x</USA> returns x. lastTag
                // is not cleared on end tags.
                while (!finished && eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> lastTag = it.name
                        XmlPullParser.TEXT -> if (lastTag == countryCodeUpper) {
                            position = it.text
                            finished = true
                        }
                    }

                    eventType = it.nextToken()
                }

                return position
            } catch (xmlex: Exception) {
                xmlex.printStackTrace()
                // A parse failure partway through returns unknown rather than any partial match.
                return context.getString(R.string.unknown)
            }
        } ?: run {
            return context.getString(R.string.unknown)
        }
    }

    internal fun init(secureAuthorizations: SecureAuthorizations) {
        // This is the only place that sets the flag; it is internal, so it is called from within
        // this module.
        isOzoneAllowed = secureAuthorizations.ozoneAuth
    }

    fun listenNfc(activity: Activity, nfcAdapter: NfcAdapter) {
        if (!isOzoneAllowed) {
            throw IllegalStateException("Not initialized/not authorized for ozone")
        }

        // With a disabled adapter the method returns without enabling dispatch or signalling the
        // caller.
        if (nfcAdapter.isEnabled) {
            activity.apply {
                // Reuses the activity's own intent with SINGLE_TOP and CLEAR_TOP, so a tag returns
                // to the existing instance through onNewIntent. From API S on it must be
                // FLAG_MUTABLE so the system can attach the tag extras.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)

                val filters = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
                // Only tags offering IsoDep are dispatched; IsoDep is the ISO 14443-4 tech that
                // passport chips use.
                val techList = arrayOf(arrayOf(IsoDep::class.java.name))

                nfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, techList)
            }
        }
    }

    fun readNfcTag(activity: Activity, intent: Intent, credential: Credential, docNumber: String, dob: String, doe: String, tagListener: NfcTagReadingListener) {
        if (!isOzoneAllowed) {
            throw IllegalStateException("Not initialized/not authorized for ozone")
        }

        // docNumber must not be blank, and dob and doe must each be exactly six chars. Otherwise
        // error -62 is reported and no read starts.
        if (docNumber.trim { it <= ' ' }.isEmpty() || dob.length != 6 || doe.length != 6) {
            tagListener.tagReadFailed(com.norrilin.acuantcommon.model.Error(-62, "Decryption key formatted incorrectly. Check DOB, DOE, and doc number."))
        } else {
            // Any action other than NDEF or TECH discovered falls to the else branch and error
            // -61, including ACTION_TAG_DISCOVERED from listenNfc's filter.
            when (intent.action) {
                NfcAdapter.ACTION_NDEF_DISCOVERED -> {
                    // NDEF intents are read only when their MIME type is text/plain; any other
                    // type gets error -61.
                    if (MIME_TEXT_PLAIN == intent.type) {
                        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                        val reader = NdefReaderTask(activity, credential, docNumber, dob, doe, tagListener)
                        reader.execute(tag)
                    } else {
                        tagListener.tagReadFailed(com.norrilin.acuantcommon.model.Error(-61, "Tag Tech list was null. Most likely means unsupported passport/not a passport"))
                    }
                }

                NfcAdapter.ACTION_TECH_DISCOVERED -> {
                    val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

                    if (tag != null) {
                        tag.techList.let {
                            val isoDep = IsoDep::class.java.name

                            it.forEach { technology ->
                                if (isoDep == technology) {
                                    // forEach is inline, so the return exits readNfcTag itself and
                                    // only the first IsoDep entry starts a reader. A tech list
                                    // without IsoDep ends with no callback.
                                    val reader = NdefReaderTask(activity, credential, docNumber, dob, doe, tagListener)
                                    reader.execute(tag)
                                    return
                                }
                            }
                        }
                    } else {
                        tagListener.tagReadFailed(com.norrilin.acuantcommon.model.Error(-61, "Tag Tech list was null. Most likely means unsupported passport/not a passport"))
                    }
                }

                else -> tagListener.tagReadFailed(com.norrilin.acuantcommon.model.Error(-61, "Tag Tech list was null. Most likely means unsupported passport/not a passport"))
            }
        }
    }
}
