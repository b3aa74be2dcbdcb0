/*
 * Describes one uploaded file in the payload: where to download it, whose it is, its size and
 * names, its type and its review status. Gson fills each field from the JSON key named in
 * @SerializedName. Nothing here validates, parses or derives a value, so strings such as
 * createdDate arrive exactly as sent. Each field has a getter, a void setter and a with* variant
 * that sets it on this same instance and returns it for chaining.
 */
package com.galvalio.beans.alluserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileResponse {

	@SerializedName("fileDownloadUri")
	@Expose
	private String fileDownloadUri;
	@SerializedName("emailId")
	@Expose
	private String emailId;
	/**
	 * A Long rather than a long, so a missing or null size reads back as null. A JSON number with
	 * a fractional part cannot be read into this field and makes the parse fail.
	 */
	@SerializedName("size")
	@Expose
	private Long size;
	@SerializedName("documentState")
	@Expose
	private String documentState;
	@SerializedName("fileModifiedName")
	@Expose
	private String fileModifiedName;
	/**
	 * Kept as the raw string from the JSON with no date format applied, so any comparison by time
	 * must parse it first.
	 */
	@SerializedName("createdDate")
	@Expose
	private String createdDate;
	@SerializedName("fileId")
	@Expose
	private Long fileId;
	@SerializedName("userId")
	@Expose
	private Long userId;
	@SerializedName("docType")
	@Expose
	private String docType;
	@SerializedName("fileType")
	@Expose
	private String fileType;
	@SerializedName("docStatus")
	@Expose
	private String docStatus;
	/**
	 * Typed Object, so Gson picks the runtime class from the JSON value: a string becomes String,
	 * a number Double by default, true or false Boolean, an object a map and an array a list,
	 * while null stays null. Check with instanceof before casting.
	 */
	@SerializedName("approvedByAdmin")
	@Expose
	private Object approvedByAdmin;
	@SerializedName("documentTransactionId")
	@Expose
	private String documentTransactionId;
	/**
	 * Uses the same Object typing as approvedByAdmin, so the value's class depends on what the
	 * JSON held for this key.
	 */
	@SerializedName("approverEmailId")
	@Expose
	private Object approverEmailId;
	/**
	 * Also an Object, and after parsing a null here looks the same as a missing key.
	 */
	@SerializedName("rejectionMessage")
	@Expose
	private Object rejectionMessage;
	@SerializedName("fileName")
	@Expose
	private String fileName;

	public Object getApprovedByAdmin() {
		return approvedByAdmin;
	}

	public Object getApproverEmailId() {
		return approverEmailId;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getDocStatus() {
		return docStatus;
	}

	public String getDocType() {
		return docType;
	}

	public String getDocumentState() {
		return documentState;
	}

	public String getDocumentTransactionId() {
		return documentTransactionId;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getFileDownloadUri() {
		return fileDownloadUri;
	}

	public Long getFileId() {
		return fileId;
	}

	public String getFileModifiedName() {
		return fileModifiedName;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileType() {
		return fileType;
	}

	public Object getRejectionMessage() {
		return rejectionMessage;
	}

	public Long getSize() {
		return size;
	}

	public Long getUserId() {
		return userId;
	}

	/**
	 * Accepts any object, and when this bean is serialized Gson writes the value according to its
	 * runtime class.
	 */
	public void setApprovedByAdmin(Object approvedByAdmin) {
		this.approvedByAdmin = approvedByAdmin;
	}

	public void setApproverEmailId(Object approverEmailId) {
		this.approverEmailId = approverEmailId;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setDocStatus(String docStatus) {
		this.docStatus = docStatus;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setDocumentState(String documentState) {
		this.documentState = documentState;
	}

	public void setDocumentTransactionId(String documentTransactionId) {
		this.documentTransactionId = documentTransactionId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setFileDownloadUri(String fileDownloadUri) {
		this.fileDownloadUri = fileDownloadUri;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	public void setFileModifiedName(String fileModifiedName) {
		this.fileModifiedName = fileModifiedName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setRejectionMessage(Object rejectionMessage) {
		this.rejectionMessage = rejectionMessage;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Changes and returns this instance, not a copy, so an object chained through several with*
	 * calls is the same one the first call was made on.
	 */
	public UploadFileResponse withApprovedByAdmin(Object approvedByAdmin) {
		this.approvedByAdmin = approvedByAdmin;
		return this;
	}

	public UploadFileResponse withApproverEmailId(Object approverEmailId) {
		this.approverEmailId = approverEmailId;
		return this;
	}

	public UploadFileResponse withCreatedDate(String createdDate) {
		this.createdDate = createdDate;
		return this;
	}

	public UploadFileResponse withDocStatus(String docStatus) {
		this.docStatus = docStatus;
		return this;
	}

	public UploadFileResponse withDocType(String docType) {
		this.docType = docType;
		return this;
	}

	public UploadFileResponse withDocumentState(String documentState) {
		this.documentState = documentState;
		return this;
	}

	public UploadFileResponse withDocumentTransactionId(String documentTransactionId) {
		this.documentTransactionId = documentTransactionId;
		return this;
	}

	public UploadFileResponse withEmailId(String emailId) {
		this.emailId = emailId;
		return this;
	}

	public UploadFileResponse withFileDownloadUri(String fileDownloadUri) {
		this.fileDownloadUri = fileDownloadUri;
		return this;
	}

	public UploadFileResponse withFileId(Long fileId) {
		this.fileId = fileId;
		return this;
	}

	public UploadFileResponse withFileModifiedName(String fileModifiedName) {
		this.fileModifiedName = fileModifiedName;
		return this;
	}

	public UploadFileResponse withFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}

	public UploadFileResponse withFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}

	public UploadFileResponse withRejectionMessage(Object rejectionMessage) {
		this.rejectionMessage = rejectionMessage;
		return this;
	}

	public UploadFileResponse withSize(Long size) {
		this.size = size;
		return this;
	}

	public UploadFileResponse withUserId(Long userId) {
		this.userId = userId;
		return this;
	}

}
