/*
 * Holds one document record read under the JSON key "PASSPORT". Its keys and Java types match
 * SuccessData in the upload package exactly, so Gson maps the two shapes the same way. Values stay
 * as read: dates as strings, ids and sizes as longs, and four loosely typed slots as Object.
 * Getters return fields unchanged, setters overwrite them, and with-methods overwrite and return
 * this instance for chaining. Every field has @Expose, so a Gson that requires the annotation
 * still handles all of them.
 */
package com.galvalio.beans.kyc.fetchkycbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PASSPORT {

    /**
     * Declared as Object, so Gson decides the type at read time from the JSON token (String,
     * Double, Boolean, Map or List), or leaves null. A cast to String fails if the value ever
     * arrives as an object.
     */
    @SerializedName("fileDownloadUri")
    @Expose
    private Object fileDownloadUri;
    /**
     * Primitive, so an absent key leaves 0. On output Gson always writes it, whereas null String
     * and Object fields are skipped under default settings.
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
     * No unit is applied; the value is whatever long the JSON held, or 0 if the key was missing.
     */
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("docType")
    @Expose
    private String docType;
    /**
     * Also a primitive long, so a missing "userId" reads as 0.
     */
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
     * Raw text with no date parsing here; any format check is up to the caller.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("docStatus")
    @Expose
    private String docStatus;
    /**
     * This field and the next two share the Object typing of fileDownloadUri.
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
     * Getters hand back stored values with no defaulting, so callers handle null for every
     * non-primitive field.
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
     * Setters assign without checks; null or negative values are kept as given.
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
     * Each with-method returns the same PASSPORT after assigning. For example, new
     * PASSPORT().withDocType("x").withUserId(5) gives one object with docType "x", userId 5 and
     * all else at default.
     */
    public PASSPORT withFileDownloadUri(Object fileDownloadUri) {
        this.fileDownloadUri = fileDownloadUri;
        return this;
    }

    public PASSPORT withFileId(long fileId) {
        this.fileId = fileId;
        return this;
    }

    public PASSPORT withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public PASSPORT withFileModifiedName(String fileModifiedName) {
        this.fileModifiedName = fileModifiedName;
        return this;
    }

    public PASSPORT withFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public PASSPORT withSize(long size) {
        this.size = size;
        return this;
    }

    public PASSPORT withDocType(String docType) {
        this.docType = docType;
        return this;
    }

    public PASSPORT withUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public PASSPORT withEmailId(String emailId) {
        this.emailId = emailId;
        return this;
    }

    public PASSPORT withDocumentTransactionId(String documentTransactionId) {
        this.documentTransactionId = documentTransactionId;
        return this;
    }

    public PASSPORT withDocumentState(String documentState) {
        this.documentState = documentState;
        return this;
    }

    public PASSPORT withCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public PASSPORT withDocStatus(String docStatus) {
        this.docStatus = docStatus;
        return this;
    }

    public PASSPORT withApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
        return this;
    }

    public PASSPORT withApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
        return this;
    }

    public PASSPORT withRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
        return this;
    }

}
