/*
 * Reads an electronic passport chip over NFC on a background thread and reports progress, success
 * or failure to a listener on the UI thread. doInBackground opens a PassportService on the tag's
 * IsoDep link and performs BAC with a key built from the document number, birth date and expiry
 * date. It then reads DG1, the SOD, the COM and every data group the COM lists, through readFiles
 * and readDgFile. Raw bytes go into NfcData and parsed JMRTD objects into InternalNfcData.
 * checkHashes compares the raw bytes against the SOD, and faceImage decodes the DG2 portrait. A
 * request built from the MRZ prefix and the Base64 SOD is then passed to
 * NorrilinEchipReader.authenticate, whose answer decides the final callback.
 */
package com.norrilin.acuantechipreader.echipreader

import android.app.Activity
import android.graphics.Bitmap
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.AsyncTask
import android.util.Base64
import android.util.Log

import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantechipreader.NorrilinEchipReader
import com.norrilin.acuantechipreader.helper.NfcUtils
import com.norrilin.acuantechipreader.model.InternalNfcData
import com.norrilin.acuantechipreader.model.NfcData
import com.norrilin.acuantechipreader.model.OzoneAuthRequest
import com.norrilin.acuantechipreader.model.OzoneAuthResult
import com.norrilin.acuantechipreader.service.OzoneAuthenticateServiceListener

import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import org.jmrtd.BACKey
import org.jmrtd.PassportService
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG11File
import org.jmrtd.lds.icao.DG12File
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.DG3File
import org.jmrtd.lds.icao.DG4File
import org.jmrtd.lds.icao.DG5File
import org.jmrtd.lds.icao.DG6File
import org.jmrtd.lds.icao.DG7File
import org.jmrtd.protocol.EACCAResult

/**
 * As an AsyncTask this can be executed once; only the first Tag passed to execute is used, and the
 * String result carries nothing because outcomes travel through the listener callbacks.
 */
internal class NdefReaderTask(activity: Activity,
                              private val credential: Credential,
                              private val documentNumber: String,
                              private val dateOfBirth: String,
                              private val dateOfExpiry: String,
                              private val listener: NfcTagReadingListener?) : AsyncTask<Tag, Void, String>() {
    /**
     * Held weakly so a running read does not keep the Activity alive; once the Activity is
     * collected, every callback below is silently dropped because runOnUiThread is never reached.
     */
    private val contextActivity: WeakReference<Activity>
    /**
     * Assigned at the start of each doInBackground run from the three constructor fields; being
     * lateinit, reading it before that would throw.
     */
    private lateinit var bacKey: BACKey
    private var chipAuthenticationResult: EACCAResult? = null

    companion object {
        private val TAG = NdefReaderTask::class.java.toString()
    }

    init {
        this.contextActivity = WeakReference(activity)
        Log.d(TAG, "Initialized")
    }

    /**
     * Posts a failure with error code -60 to the listener on the UI thread; a null message is
     * replaced by the generic wrong-key or lost-connection text, which is what the outer catch
     * blocks in doInBackground rely on.
     */
    private fun callListenerAfterFailure(message: String?) {
        val activity = contextActivity.get()
        activity?.runOnUiThread { listener?.tagReadFailed(Error(-60, message ?: "Error while reading eChip. Most likely to be incorrect key or connection was lost to passport.")) }
    }

    /**
     * Copies the portrait and the two signature flags from the authentication result into
     * cardDetails on the calling thread, then posts only the success callback to the UI thread.
     */
    private fun callListenerAfterSuccess(cardDetails: NfcData, image: Bitmap?, ozoneResult: OzoneAuthResult) {
        val activity = contextActivity.get()
        cardDetails.image = image
        cardDetails.passportCountrySigned = ozoneResult.isCountrySigned
        cardDetails.passportSigned = ozoneResult.isDocumentSigned
        activity?.runOnUiThread { listener?.tagReadSucceeded(cardDetails) }
    }

    /**
     * Progress text for the UI; it is sent before each read step, so the last status shown names
     * the file that was in flight if a read stalls.
     */
    private fun callListenerWithUpdate(status: String) {
        val activity = contextActivity.get()
        activity?.runOnUiThread { listener?.tagReadStatus(status) }
    }

    /**
     * Checks the raw data-group bytes against the hashes stored in the SOD. Returns false when no
     * SOD was parsed, its hash map is null, its digest algorithm is null or unknown to
     * MessageDigest, or any compared group differs in length or in any byte. Groups whose raw
     * bytes were never read, and group numbers above 15, produce a null digest and are not
     * compared, so an SOD with an empty hash map yields true.
     */
    private fun checkHashes(cardDetails: NfcData, internalNfcData: InternalNfcData): Boolean {
        val sodFile = internalNfcData.sodFile
        if (sodFile != null) {
            val dataGroupHashes1 = sodFile.dataGroupHashes
            if (dataGroupHashes1 != null) {
                for (integer in dataGroupHashes1.keys) {
                    val value = dataGroupHashes1[integer]
                    try {
                        if (sodFile.digestAlgorithm == null) {
                            return false
                        }
                        // The digest is recomputed per group with the SOD's algorithm; for example
                        // with "SHA-256" each dgDigest is 32 bytes and must equal the 32-byte
                        // value stored under that group number.
                        val digest = MessageDigest.getInstance(sodFile.digestAlgorithm)
                        val dgDigest: ByteArray?
                        dgDigest = when (integer) {
                            1 -> {
                                cardDetails.dg1?.let { digest.digest(it) }
                            }
                            2 -> {
                                cardDetails.dg2?.let { digest.digest(it) }
                            }
                            3 -> {
                                cardDetails.dg3?.let { digest.digest(it) }
                            }
                            4 -> {
                                cardDetails.dg4?.let { digest.digest(it) }
                            }
                            5 -> {
                                cardDetails.dg5?.let { digest.digest(it) }
                            }
                            6 -> {
                                cardDetails.dg6?.let { digest.digest(it) }
                            }
                            7 -> {
                                cardDetails.dg7?.let { digest.digest(it) }
                            }
                            8 -> {
                                cardDetails.dg8?.let { digest.digest(it) }
                            }
                            9 -> {
                                cardDetails.dg9?.let { digest.digest(it) }
                            }
                            10 -> {
                                cardDetails.dg10?.let { digest.digest(it) }
                            }
                            11 -> {
                                cardDetails.dg11?.let { digest.digest(it) }
                            }
                            12 -> {
                                cardDetails.dg12?.let { digest.digest(it) }
                            }
                            13 -> {
                                cardDetails.dg13?.let { digest.digest(it) }
                            }
                            14 -> {
                                cardDetails.dg14?.let { digest.digest(it) }
                            }
                            15 -> {
                                cardDetails.dg15?.let { digest.digest(it) }
                            }
                            else -> {
                                null
                            }
                        }
                        // A null or empty digest means there are no bytes for that group, so
                        // nothing is compared and the loop moves on.
                        if (dgDigest != null && dgDigest.isNotEmpty()) {
                            // Length is checked first so the byte loop below never indexes past
                            // the end of value.
                            if (value == null || dgDigest.size != value.size) {
                                Log.d("NORRILIN_NFC_TAG", "Hash did not match for key " + integer + "    value :" + Arrays.toString(value) + "    length=" + (value?.size
                                        ?: 0))
                                return false
                            } else {
                                for (i in dgDigest.indices) {
                                    if (dgDigest[i] != value[i]) {
                                        Log.d("NORRILIN_NFC_TAG", "i=$i    dgDigest=${dgDigest[i]}        value=${value[i]}   " + "Hash did not match for key " + integer + "    value :" + Arrays.toString(value) + "    length=" + value.size + "   dgDigest=" + Arrays.toString(dgDigest))
                                        return false
                                    }
                                }
                            }
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                        return false
                    }

                    // Reached both for groups that matched and for groups that were not compared.
                    Log.d("NORRILIN_NFC_TAG", "Hash matched for key " + integer!!)
                }
                return true
            }
        }
        return false
    }

    /**
     * Decodes the portrait from DG2 by reading each face image's bytes fully into a buffer and
     * handing them to NfcUtils.read. With several images the last one decoded wins; a null DG2, a
     * DG2 without images, or a card or IO error gives null.
     */
    private fun faceImage(dg2: DG2File?): Bitmap? {
        try {
            dg2?.let {
                var bitmap: Bitmap? = null
                for (faceInfo in it.faceInfos) {
                    for (imageInfo in faceInfo.faceImageInfos) {
                        val imageLength = imageInfo.imageLength
                        val dataInputStream = DataInputStream(imageInfo.imageInputStream)
                        val buffer = ByteArray(imageLength)
                        // readFully blocks until imageLength bytes arrive and throws EOFException,
                        // an IOException, if the stream ends early, which the catch below turns
                        // into a null result.
                        dataInputStream.readFully(buffer, 0, imageLength)
                        bitmap = NfcUtils.read(buffer)
                    }
                }
                return bitmap
            }
        } catch (e: CardServiceException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the MRZ prefix sent for authentication: the document code padded to two characters
     * with '<', followed by the issuing state. For code "P" and state "UTO" the result is "P<UTO";
     * for "PN" it is "PNUTO". Throws when DG1 was not parsed, which sends doInBackground to the
     * generic failure.
     */
    private fun getMrzCharacters(nfcData: InternalNfcData): String {
        val file = nfcData.dg1File
        if (file != null) {
            val mrzInfo = file.mrzInfo
            // This local holds the MRZ document code from DG1, not the constructor's
            // documentNumber.
            val documentNumber = mrzInfo.documentCode
            if (documentNumber.length > 1) {
                return documentNumber + mrzInfo.issuingState
            }
            return documentNumber + '<' + mrzInfo.issuingState
        } else throw Exception()
    }

    /**
     * Encodes the raw SOD bytes as Base64 on a single line, since NO_WRAP leaves out line
     * terminators.
     */
    private fun getSODFile(nfcData: NfcData): String {
        return String(Base64.encode(nfcData.sod, Base64.NO_WRAP))
    }

    /**
     * Reads one elementary file twice: first as raw bytes into nfcData, then through a freshly
     * opened stream, because the first is already drained, as a parsed JMRTD object into
     * internalData. DG8, DG9, DG10 and DG13 are kept only as raw bytes, and IDs with no case are
     * opened but not read. Each branch posts its status before reading.
     */
    private fun readDgFile(passportService: PassportService, nfcData: NfcData, internalData: InternalNfcData, fileId: Short) {
        var inputStream: InputStream? = null
        try {
            inputStream = passportService.getInputStream(fileId)
            when (fileId.toInt()) {
                285 -> { // EF.SOD
                    callListenerWithUpdate("Reading document security object. . .")
                    nfcData.sod = readFile(inputStream!!)
                    // The reopened stream replaces the reference, so the finally block closes this
                    // second stream.
                    inputStream = passportService.getInputStream(fileId)
                    internalData.sodFile = LDSFileUtil.getLDSFile(fileId, inputStream) as SODFile
                }

                286 -> { // EF.COM
                    callListenerWithUpdate("Reading data group directory. . .")
                    nfcData.com = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.comFile = LDSFileUtil.getLDSFile(fileId, inputStream) as COMFile
                }

                257 -> { // EF.DG1
                    callListenerWithUpdate("Reading data group 1. . .")
                    nfcData.dg1 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg1File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG1File
                }

                258 -> { // EF.DG2
                    callListenerWithUpdate("Reading data group 2. . .")
                    nfcData.dg2 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg2File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG2File
                }

                259 -> { // EF.DG3
                    callListenerWithUpdate("Reading data group 3. . .")
                    nfcData.dg3 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg3File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG3File
                }

                260 -> { // EF.DG4
                    callListenerWithUpdate("Reading data group 4. . .")
                    nfcData.dg4 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg4File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG4File
                }

                261 -> { // EF.DG5
                    callListenerWithUpdate("Reading data group 5. . .")
                    nfcData.dg5 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg5File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG5File
                }

                262 -> { // EF.DG6
                    callListenerWithUpdate("Reading data group 6. . .")
                    nfcData.dg6 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg6File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG6File
                }

                263 -> { // EF.DG7
                    callListenerWithUpdate("Reading data group 7. . .")
                    nfcData.dg7 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg7File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG7File
                }

                264 -> { // EF.DG8
                    callListenerWithUpdate("Reading data group 8. . .")
                    nfcData.dg8 = readFile(inputStream!!)
                }

                265 -> { // EF.DG9
                    callListenerWithUpdate("Reading data group 9. . .")
                    nfcData.dg9 = readFile(inputStream!!)
                }

                266 -> { // EF.DG10
                    callListenerWithUpdate("Reading data group 10. . .")
                    nfcData.dg10 = readFile(inputStream!!)
                }

                267 -> { // EF.DG11
                    callListenerWithUpdate("Reading data group 11. . .")
                    nfcData.dg11 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg11File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG11File
                }

                268 -> { // EF.DG12
                    callListenerWithUpdate("Reading data group 12. . .")
                    nfcData.dg12 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg12File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG12File
                }

                269 -> { // EF.DG13
                    callListenerWithUpdate("Reading data group 13. . .")
                    nfcData.dg13 = readFile(inputStream!!)
                }

                270 -> { // EF.DG14
                    callListenerWithUpdate("Reading data group 14. . .")
                    nfcData.dg14 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg14File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG14File
                }

                271 -> { // EF.DG15
                    callListenerWithUpdate("Reading data group 15. . .")
                    nfcData.dg15 = readFile(inputStream!!)
                    inputStream = passportService.getInputStream(fileId)
                    internalData.dg15File = LDSFileUtil.getLDSFile(fileId, inputStream) as DG15File
                }
            }

        } catch (e: Exception) {
            // Swallowed so one bad group does not stop readFiles; a failure on the SOD or COM
            // shows up later as a null sodFile or comFile, and any other group just keeps null
            // fields.
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Drains the stream into memory in 1024-byte chunks until read returns -1; an empty stream
     * yields an empty array, and an IOException propagates to readDgFile's catch.
     */
    @Throws(IOException::class)
    private fun readFile(fis: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val chunk = ByteArray(1024)
        var len = 0
        len = fis.read(chunk, 0, chunk.size)
        while (len != -1) {
            out.write(chunk, 0, len)
            len = fis.read(chunk, 0, chunk.size)
        }
        out.flush()
        val data = out.toByteArray()
        return data
    }

    /**
     * Reads SOD and COM first because the COM's tag list decides which data groups are fetched; a
     * missing COM throws and ends the whole read with the generic failure. Each listed tag is
     * mapped to its data-group number and then to a file ID. DG1 is read again here, so its raw
     * bytes, which checkHashes needs, are set only if the COM lists it.
     */
    private fun readFiles(passportService: PassportService, nfcData: NfcData, internalData: InternalNfcData) {
        //SOD File
        readDgFile(passportService, nfcData, internalData, 285.toShort())
        //COM File
        readDgFile(passportService, nfcData, internalData, 286.toShort())

        val comFile = internalData.comFile ?: throw Exception()
        val tagList = comFile.tagList
        for (tag in tagList) {
            readDgFile(passportService, nfcData, internalData, LDSFileUtil.lookupFIDByDataGroupNumber(LDSFileUtil.lookupDataGroupNumberByTag(tag)))
        }
    }

    /**
     * Runs the whole read on the AsyncTask worker thread at maximum priority. The steps depend on
     * their order: BAC before any file access, DG1 before NfcData can be built, readFiles before
     * faceImage and checkHashes, and parsed DG1 plus SOD bytes before the authentication request.
     * Any exception reaching the outer catch reports the generic failure.
     */
    override fun doInBackground(vararg params: Tag): String? {
        Log.d(TAG, "Reading NFC")
        val currentThread = Thread.currentThread()
        currentThread.priority = Thread.MAX_PRIORITY
        chipAuthenticationResult = null;

        var ins: InputStream? = null
        var ps: PassportService? = null
        try {
            bacKey = BACKey(documentNumber, dateOfBirth, dateOfExpiry)

            val tag = params[0]
            val isoDep = IsoDep.get(tag)
            // Without IsoDep the tag offers no ISO 7816 channel for PassportService. The tag's
            // technology names go into the message, so NfcA and Ndef give "The e-Chip
            // (android.nfc.tech.NfcA android.nfc.tech.Ndef) is not supported". It returns before
            // any connection exists, so finally has nothing to close.
            if (isoDep == null) {
                var techList = tag.techList
                var sb = StringBuilder()
                if (techList != null && techList.isNotEmpty()) {
                    for (aTech in techList) {
                        sb.append(aTech).append(" ")
                    }
                    // Trims the trailing space left after the last technology name.
                    sb = StringBuilder(sb.toString().trim { it <= ' ' })
                }
                if (sb.isEmpty()) {
                    callListenerAfterFailure("The e-Chip is not supported")
                } else {
                    callListenerAfterFailure("The e-Chip ($sb) is not supported")
                }
                return null
            }

            //Connect
            callListenerWithUpdate("Performing basic access control. . .")
            // The service is opened, the passport applet selected and BAC performed before any
            // file read, because the reads below run inside the BAC session. A wrong key makes
            // doBAC throw, and the outer catch reports the generic failure.
            var cardService = CardService.getInstance(isoDep)
            ps = PassportService(cardService, 65536, 224, true, false)
            ps.open()
            ps.sendSelectApplet(false)
            ps.doBAC(bacKey)

            //DG1 File
            ins = ps.getInputStream(257.toShort())
            callListenerWithUpdate("Reading data group 1. . .")
            // DG1 is parsed directly here because NfcData's constructor needs it; its raw bytes
            // are filled in later by readFiles.
            val dg1File = LDSFileUtil.getLDSFile(257.toShort(), ins) as DG1File
            val cardDetails = NfcData(dg1File)
            val internalData = InternalNfcData()
            internalData.dg1File = dg1File

            //Read Files
            readFiles(ps, cardDetails, internalData)

            //Face image
            callListenerWithUpdate("Reading face image. . .")
            // May be null; it is passed to the success callback as is.
            val image = faceImage(internalData.dg2File)

            //Check Hashes
            callListenerWithUpdate("Reading signature. . .")
            callListenerWithUpdate("Passport chip read.\n\nVerifying data and authenticity.")
            // Hash checking has its own try, so an exception marks the data invalid instead of
            // aborting the read with an error.
            try {
                cardDetails.passportDataValid = checkHashes(cardDetails, internalData)
            } catch (e: Exception) {
                e.printStackTrace()
                cardDetails.passportDataValid = false
            }

            //Run Ozone
            val request = OzoneAuthRequest(credential, getMrzCharacters(internalData), getSODFile(cardDetails))
            callListenerWithUpdate("Performing Ozone Validation. . .")
            // The final success or failure callback comes from this listener, not from
            // doInBackground. onSuccess merges the portrait and signature flags into cardDetails,
            // and onFailed prefixes the service's description with "Ozone failed:".
            NorrilinEchipReader.authenticate(request, object : OzoneAuthenticateServiceListener {
                override fun onSuccess(result: OzoneAuthResult) {
                    callListenerAfterSuccess(cardDetails, image, result)
                }

                override fun onFailed(error: Error) {
                    callListenerAfterFailure("Ozone failed: ${error.errorDescription}")
                }
            })

        } catch (e: Exception) {
            // Any error from BAC, DG1 parsing, the COM check or request building ends here with
            // the default failure message.
            callListenerAfterFailure(null)
        } finally {
            // Closes the DG1 stream and the passport service whether the read succeeded or not; an
            // error while closing also reports the generic failure.
            try {
                if (ins != null) {
                    ins.close()
                }
                if (ps != null) {
                    ps.close()
                }
            } catch (e: Exception) {
                callListenerAfterFailure(null)
            }

        }
        // Always null; every outcome is delivered through the listener.
        return null
    }
}
