/*
 * Models the outer JSON reply that Gson reads or writes: an error flag, codes, a message and a
 * timestamp wrapped around one nested ResponseObject. Each field has a getter, a void setter and a
 * chainable with* method.
 */
package com.galvalio.beans.alluserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllUserDetails {

	/**
	 * Null when the JSON has no responseObject key, so getResponseObject().getUserKycDetails()
	 * throws unless the result is checked first.
	 */
	@SerializedName("responseObject")
	@Expose
	private ResponseObject responseObject;
	/**
	 * Boxed types let a missing key stay null, and reading one into a primitive boolean or long
	 * unboxes it and throws NullPointerException.
	 */
	@SerializedName("isError")
	@Expose
	private Boolean isError;
	@SerializedName("responseCode")
	@Expose
	private Long responseCode;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("timestamp")
	@Expose
	private Long timestamp;
	@SerializedName("httpStatus")
	@Expose
	private Long httpStatus;

	public Long getHttpStatus() {
		return httpStatus;
	}

	public Boolean getIsError() {
		return isError;
	}

	public String getMessage() {
		return message;
	}

	public Long getResponseCode() {
		return responseCode;
	}

	public ResponseObject getResponseObject() {
		return responseObject;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setHttpStatus(Long httpStatus) {
		this.httpStatus = httpStatus;
	}

	public void setIsError(Boolean isError) {
		this.isError = isError;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResponseCode(Long responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseObject(ResponseObject responseObject) {
		this.responseObject = responseObject;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Changes this instance and returns it rather than a copy, so
	 * withHttpStatus(200L).withIsError(false) leaves both fields set on the same object.
	 */
	public AllUserDetails withHttpStatus(Long httpStatus) {
		this.httpStatus = httpStatus;
		return this;
	}

	public AllUserDetails withIsError(Boolean isError) {
		this.isError = isError;
		return this;
	}

	public AllUserDetails withMessage(String message) {
		this.message = message;
		return this;
	}

	public AllUserDetails withResponseCode(Long responseCode) {
		this.responseCode = responseCode;
		return this;
	}

	public AllUserDetails withResponseObject(ResponseObject responseObject) {
		this.responseObject = responseObject;
		return this;
	}

	public AllUserDetails withTimestamp(Long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

}
