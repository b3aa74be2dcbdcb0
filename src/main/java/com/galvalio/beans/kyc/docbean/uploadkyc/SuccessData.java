/*
 * Mirrors one document record so Gson can map each JSON key onto the field named in its
 * annotation. Strings, longs and untyped Object slots hold the values exactly as read, with no
 * parsing or checks. Callers read them through getters and may build or alter a record with
 * setters or with the chained with-methods, which change this instance and return it. Every field
 * carries @Expose, so a Gson built to skip unannotated fields still reads and writes all of them.
 */
package com.galvalio.beans.kyc.docbean.uploadkyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessData {

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token: a string stays a
     * String, a number becomes a Double, an object becomes a Map, and JSON null or an absent key
     * leaves null. Callers must check the type before casting.
     */
    @SerializedName("fileDownloadUri")
    @Expose
    private Object fileDownloadUri;
    /**
     * A primitive long, so an absent key leaves the default 0 and a zero id cannot be told apart
     * from a missing one. On output Gson always writes it, while null String and Object fields are
     * skipped under default settings.
     */
    @SerializedName("fileId")
    @Expose
    private long fileId;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("fileModifiedName")
    @Expose
    private String fileModifiedName;
    @SerializedName("fileType")
    @Expose
    private String fileType;
    /**
     * Same default as fileId: 0 means either a zero value or no "size" key; no unit is applied
     * here.
     */
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("docType")
    @Expose
    private String docType;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("documentTransactionId")
    @Expose
    private String documentTransactionId;
    @SerializedName("documentState")
    @Expose
    private String documentState;
    /**
     * Kept as the raw JSON string; nothing here parses it, so any format check falls to the
     * caller.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("docStatus")
    @Expose
    private String docStatus;
    /**
     * Like fileDownloadUri, this field and the two below are Object, so their runtime type depends
     * on the JSON value and may be null.
     */
    @SerializedName("approverEmailId")
    @Expose
    private Object approverEmailId;
    @SerializedName("approvedByAdmin")
    @Expose
    private Object approvedByAdmin;
    @SerializedName("rejectionMessage")
    @Expose
    private Object rejectionMessage;

    /**
     * Getters return the stored reference as is, with no conversion, defaulting or null checks.
     */
    public Object getFileDownloadUri() {
        return fileDownloadUri;
    }

    public long getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileModifiedName() {
        return fileModifiedName;
    }

    public String getFileType() {
        return fileType;
    }

    public long getSize() {
        return size;
    }

    public String getDocType() {
        return docType;
    }

    public long getUserId() {
        return userId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getDocumentTransactionId() {
        return documentTransactionId;
    }

    public String getDocumentState() {
        return documentState;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public Object getApproverEmailId() {
        return approverEmailId;
    }

    public Object getApprovedByAdmin() {
        return approvedByAdmin;
    }

    public Object getRejectionMessage() {
        return rejectionMessage;
    }

    /**
     * Setters only assign; no field validates its input, so null strings and negative longs are
     * stored as given.
     */
    public void setFileDownloadUri(Object fileDownloadUri) {
        this.fileDownloadUri = fileDownloadUri;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileModifiedName(String fileModifiedName) {
        this.fileModifiedName = fileModifiedName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setDocumentTransactionId(String documentTransactionId) {
        this.documentTransactionId = documentTransactionId;
    }

    public void setDocumentState(String documentState) {
        this.documentState = documentState;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public void setApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
    }

    public void setApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
    }

    public void setRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
    }

    /**
     * Each with-method sets one field on this same object and returns it. For example, new
     * SuccessData().withFileId(7).withSize(1024) yields one record with fileId 7, size 1024 and
     * every other field at its default.
     */
    public SuccessData withFileDownloadUri(Object fileDownloadUri) {
        this.fileDownloadUri = fileDownloadUri;
        return this;
    }

    public SuccessData withFileId(long fileId) {
        this.fileId = fileId;
        return this;
    }

    public SuccessData withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public SuccessData withFileModifiedName(String fileModifiedName) {
        this.fileModifiedName = fileModifiedName;
        return this;
    }

    public SuccessData withFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public SuccessData withSize(long size) {
        this.size = size;
        return this;
    }

    public SuccessData withDocType(String docType) {
        this.docType = docType;
        return this;
    }

    public SuccessData withUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public SuccessData withEmailId(String emailId) {
        this.emailId = emailId;
        return this;
    }

    public SuccessData withDocumentTransactionId(String documentTransactionId) {
        this.documentTransactionId = documentTransactionId;
        return this;
    }

    public SuccessData withDocumentState(String documentState) {
        this.documentState = documentState;
        return this;
    }

    public SuccessData withCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public SuccessData withDocStatus(String docStatus) {
        this.docStatus = docStatus;
        return this;
    }

    public SuccessData withApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
        return this;
    }

    public SuccessData withApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
        return this;
    }

    public SuccessData withRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
        return this;
    }

}
