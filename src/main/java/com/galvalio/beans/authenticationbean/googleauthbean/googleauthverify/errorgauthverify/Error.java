/*
 * Holds the nested error object that ErrorGoogleAuthVerifyOtp reads from its error key, as three
 * strings; Gson leaves null any field whose key is missing from the JSON.
 */
package com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.errorgauthverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

	@SerializedName("errorCode")
	@Expose
	private String errorCode;
	/**
	 * Gson matches this key exactly as spelled, so the field and the key must keep the spelling
	 * the JSON actually sends.
	 */
	@SerializedName("errorDesription")
	@Expose
	private String errorDesription;
	@SerializedName("errorMessage")
	@Expose
	private String errorMessage;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDesription() {
		return errorDesription;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDesription(String errorDesription) {
		this.errorDesription = errorDesription;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
