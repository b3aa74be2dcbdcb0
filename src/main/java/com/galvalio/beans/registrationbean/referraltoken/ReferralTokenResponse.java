package com.galvalio.beans.registrationbean.referraltoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the referral token check. isSuccess is boxed, so an absent key reads null.
 */
public class ReferralTokenResponse {

    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

}
