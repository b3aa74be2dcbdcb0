/*
 * Turns the MRZ data of a DG1 file into a serializable record of text fields that the constructor
 * fills once. Raw data group bytes and check results sit beside them and stay null, false or
 * UNKNOWN until assigned afterwards. getBytes looks the bytes up by ByteGroup, cardDetailsString
 * and toString render the text fields, and writeObject and readObject carry the transient image
 * through Java serialization as PNG bytes.
 */
package com.norrilin.acuantechipreader.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norrilin.acuantechipreader.helper.NfcUtils
import net.sf.scuba.data.Gender
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.jmrtd.lds.icao.DG1File

class NfcData(dg1: DG1File) : Serializable {

    /**
     * Keys for getBytes, one per stored byte array, in field order.
     */
    enum class ByteGroup {DG1, DG2, DG3, DG4, DG5, DG6, DG7, DG8, DG9, DG10, DG11, DG12, DG13, DG14, DG15, SOD, COM}
    enum class OzoneResultStatus {
        SUCCESS,
        FAILED,
        UNKNOWN
    }

    /**
     * Bitmap is not Serializable, so default serialization skips it and writeObject and readObject
     * handle it by hand.
     */
    @Transient
    var image : Bitmap? = null

    /**
     * Writes the default fields, then one nullable byte array; readObject must read them back in
     * this same order.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        // PNG is lossless, so the bitmap round-trips without quality loss; with no image, bytes is
        // null.
        val bytes = image?.let { bmp ->
            ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }
        // A null is still written when there is no image, so readObject always has an object to
        // read.
        out.writeObject(bytes)
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // The nullable cast accepts the null written for a missing image, which leaves image null.
        val bytes = input.readObject() as ByteArray?
        image = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    var dateOfBirth: String
    var documentExpiryDate: String
    var documentCode: String
    var issuingAuthority: String
    var documentNumber: String
    var nationality: String
    var personalNumber: String
    var firstName: String
    var lastName: String
    var documentType: String
    var documentSubType: String
    var gender: String

    /**
     * Raw bytes per data group, null until assigned after construction; getBytes is the public
     * read path.
     */
    internal var dg1: ByteArray? = null
    internal var dg2: ByteArray? = null
    internal var dg3: ByteArray? = null
    internal var dg4: ByteArray? = null
    internal var dg5: ByteArray? = null
    internal var dg6: ByteArray? = null
    internal var dg7: ByteArray? = null
    internal var dg8: ByteArray? = null
    internal var dg9: ByteArray? = null
    internal var dg10: ByteArray? = null
    internal var dg11: ByteArray? = null
    internal var dg12: ByteArray? = null
    internal var dg13: ByteArray? = null
    internal var dg14: ByteArray? = null
    internal var dg15: ByteArray? = null
    internal var sod: ByteArray? = null
    internal var com: ByteArray? = null

    /**
     * Stay false and UNKNOWN unless set after construction; cardDetailsString prints them as they
     * are.
     */
    var passportDataValid = false
    var passportSigned: OzoneResultStatus = OzoneResultStatus.UNKNOWN
    var passportCountrySigned: OzoneResultStatus = OzoneResultStatus.UNKNOWN




    init {

        val mrzInfo = dg1.mrzInfo
        dateOfBirth = NfcUtils.changeMrZDateFormat(mrzInfo.dateOfBirth)
        documentExpiryDate = NfcUtils.changeMrZDateFormat(mrzInfo.dateOfExpiry)
        documentCode = mrzInfo.documentCode
        issuingAuthority = mrzInfo.issuingState
        documentNumber = mrzInfo.documentNumber
        nationality = mrzInfo.nationality
        personalNumber = mrzInfo.personalNumber
        // firstName takes primaryIdentifier and lastName takes secondaryIdentifier, as they stand.
        firstName = mrzInfo.primaryIdentifier
        lastName = mrzInfo.secondaryIdentifier
        // Example: code "ID" gives type "I" and subtype "D"; "P" gives "P" and "<"; an empty code
        // gives "?" and "<".
        documentType = if (mrzInfo.documentCode.isNotEmpty()) mrzInfo.documentCode.substring(0, 1) else "?"
        documentSubType = if (mrzInfo.documentCode.length >= 2) mrzInfo.documentCode.substring(1, 2) else "<"
        // Any value other than Gender.MALE or Gender.FEMALE, including null, maps to "?".
        gender = when(mrzInfo.gender) {
            Gender.MALE -> "M"
            Gender.FEMALE -> "F"
            else -> "?"
        }
    }

    /**
     * One "label :value" line per field, with no newline after the last; labels use the MRZ names,
     * so firstName prints as primaryIdentifier.
     */
    fun cardDetailsString(): String {
        return StringBuilder().apply {
            append("dateOfBirth :").append(dateOfBirth).append("\n")
            append("dateOfExpiry :").append(documentExpiryDate).append("\n")
            append("documentCode :").append(documentCode).append("\n")
            append("issuingState :").append(issuingAuthority).append("\n")
            append("documentNumber :").append(documentNumber).append("\n")
            append("nationality :").append(nationality).append("\n")
            append("personalNumber :").append(personalNumber).append("\n")
            append("primaryIdentifier :").append(firstName).append("\n")
            append("secondaryIdentifier :").append(lastName).append("\n")
            append("documentType :").append(documentType).append("\n")
            append("documentSubType :").append(documentSubType).append("\n")
            append("gender :").append(gender).append("\n")
            append("passportDataValid :").append(passportDataValid).append("\n")
            append("passportSigned :").append(passportSigned).append("\n")
            append("passportCountrySigned :").append(passportCountrySigned)
        }.toString()
    }


    /**
     * Every ByteGroup constant has a branch, so else is reached only for a null group; both a null
     * group and a group never filled yield null.
     */
    fun getBytes(group: ByteGroup?): ByteArray? {
         return when (group) {
            ByteGroup.DG1 -> dg1
            ByteGroup.DG2 -> dg2
            ByteGroup.DG3 -> dg3
            ByteGroup.DG4 -> dg4
            ByteGroup.DG5 -> dg5
            ByteGroup.DG6 -> dg6
            ByteGroup.DG7 -> dg7
            ByteGroup.DG8 -> dg8
            ByteGroup.DG9 -> dg9
            ByteGroup.DG10 -> dg10
            ByteGroup.DG11 -> dg11
            ByteGroup.DG12 -> dg12
            ByteGroup.DG13 -> dg13
            ByteGroup.DG14 -> dg14
            ByteGroup.DG15 -> dg15
            ByteGroup.SOD -> sod
            ByteGroup.COM -> com
            else -> null
        }
    }

    /**
     * Delegates to cardDetailsString, so logging or printing the object shows the MRZ fields and
     * check results.
     */
    override fun toString(): String {
        return cardDetailsString()
    }

}
