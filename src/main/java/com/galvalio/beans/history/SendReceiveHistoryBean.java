/*
 * Holds one ledger history entry as Gson reads it from JSON. Each annotated field is bound to the
 * JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields. No method checks or converts any value.
 */
package com.galvalio.beans.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendReceiveHistoryBean {

    @SerializedName("id")
    @Expose
    private Id id;
    /**
     * entryAmt is a String while the three balances below are doubles. Gson keeps the entry amount
     * as its JSON text, accepting a numeric value too, so callers must parse it themselves.
     */
    @SerializedName("entryAmt")
    @Expose
    private String entryAmt;
    /**
     * A primitive double stays 0.0 when its key is absent, so a missing closingAmt reads the same
     * as a real zero balance; the two opening amounts behave the same way.
     */
    @SerializedName("closingAmt")
    @Expose
    private double closingAmt;
    @SerializedName("totalOpeningAmt")
    @Expose
    private double totalOpeningAmt;
    @SerializedName("reservedOpeningAmt")
    @Expose
    private double reservedOpeningAmt;
    @SerializedName("entryComment")
    @Expose
    private String entryComment;
    @SerializedName("entryRef")
    @Expose
    private String entryRef;
    @SerializedName("entryTs")
    @Expose
    private String entryTs;
    /**
     * The JSON key is "hash". The getter is getHashCode, which does not override Object.hashCode()
     * because the names differ.
     */
    @SerializedName("hash")
    @Expose
    private String hashCode;
    @SerializedName("ledgerEntryTypeEn")
    @Expose
    private String ledgerEntryTypeEn;
    @SerializedName("achStatus")
    @Expose
    private String achStatus;

    private String referenceId;

    public String getAchStatus() {
        return achStatus;
    }

    public double getClosingAmt() {
        return closingAmt;
    }

    public String getEntryAmt() {
        return entryAmt;
    }

    public String getEntryComment() {
        return entryComment;
    }

    public String getEntryRef() {
        return entryRef;
    }

    public String getEntryTs() {
        return entryTs;
    }

    public String getHashCode() {
        return hashCode;
    }

    public Id getId() {
        return id;
    }

    public String getLedgerEntryTypeEn() {
        return ledgerEntryTypeEn;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public double getReservedOpeningAmt() {
        return reservedOpeningAmt;
    }

    public double getTotalOpeningAmt() {
        return totalOpeningAmt;
    }

    public void setAchStatus(String achStatus) {
        this.achStatus = achStatus;
    }

    public void setClosingAmt(double closingAmt) {
        this.closingAmt = closingAmt;
    }

    public void setEntryAmt(String entryAmt) {
        this.entryAmt = entryAmt;
    }

    public void setEntryComment(String entryComment) {
        this.entryComment = entryComment;
    }

    public void setEntryRef(String entryRef) {
        this.entryRef = entryRef;
    }

    public void setEntryTs(String entryTs) {
        this.entryTs = entryTs;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public void setLedgerEntryTypeEn(String ledgerEntryTypeEn) {
        this.ledgerEntryTypeEn = ledgerEntryTypeEn;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReservedOpeningAmt(double reservedOpeningAmt) {
        this.reservedOpeningAmt = reservedOpeningAmt;
    }

    public void setTotalOpeningAmt(double totalOpeningAmt) {
        this.totalOpeningAmt = totalOpeningAmt;
    }
}
