package com.galvalio.beans.registrationbean.smsrequirebean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the check whether a mobile number needs SMS verification. isSuccess is boxed, so an
 * absent key reads null.
 */
public class SMSRequireResponse {

    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

    public Boolean getSuccess() {
        return isSuccess;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

}
