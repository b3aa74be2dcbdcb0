package com.galvalio.beans.registrationbean.smsrequirebean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of SMSRequireResponse. Boxed, so an absent key reads null.
 */
public class ResponseObject {

    @SerializedName("requiresMobileVerification")
    @Expose
    private Boolean requiresMobileVerification;

    public Boolean getRequiresMobileVerification() {
        return requiresMobileVerification;
    }

}
