/*
 * Holds the reply's payload: one KYC details record, one KYC profile record and a list of
 * uploaded-file entries. Gson fills each from its matching JSON key, and each can be read or
 * replaced through plain and chainable accessors.
 */
package com.galvalio.beans.alluserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObject {

	@SerializedName("userKycDetails")
	@Expose
	private UserKycDetails userKycDetails;
	@SerializedName("userKycProfile")
	@Expose
	private UserKycProfile userKycProfile;
	@SerializedName("uploadFileResponse")
	@Expose
	private List<UploadFileResponse> uploadFileResponse = null;

	public List<UploadFileResponse> getUploadFileResponse() {
		return uploadFileResponse;
	}

	public UserKycDetails getUserKycDetails() {
		return userKycDetails;
	}

	public UserKycProfile getUserKycProfile() {
		return userKycProfile;
	}

	public void setUploadFileResponse(List<UploadFileResponse> uploadFileResponse) {
		this.uploadFileResponse = uploadFileResponse;
	}

	public void setUserKycDetails(UserKycDetails userKycDetails) {
		this.userKycDetails = userKycDetails;
	}

	public void setUserKycProfile(UserKycProfile userKycProfile) {
		this.userKycProfile = userKycProfile;
	}

	public ResponseObject withUploadFileResponse(List<UploadFileResponse> uploadFileResponse) {
		this.uploadFileResponse = uploadFileResponse;
		return this;
	}

	public ResponseObject withUserKycDetails(UserKycDetails userKycDetails) {
		this.userKycDetails = userKycDetails;
		return this;
	}

	public ResponseObject withUserKycProfile(UserKycProfile userKycProfile) {
		this.userKycProfile = userKycProfile;
		return this;
	}

}
