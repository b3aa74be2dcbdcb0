package com.galvalio.beans.refreshtokenbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the token refresh: httpStatus 202 means the new tokens are in responseObject.
 */
public class RefreshTokenResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

    public long getHttpStatus() {
        return httpStatus;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

}
