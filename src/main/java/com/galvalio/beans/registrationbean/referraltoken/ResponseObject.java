package com.galvalio.beans.registrationbean.referraltoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of ReferralTokenResponse. status is "VALID" or "NOT_FOUND" (any other value means the
 * token was already used); name is the referrer shown for a valid token, externalIdOwner the owner
 * named for a used one.
 */
public class ResponseObject {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("externalIdOwner")
    @Expose
    private String externalIdOwner;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getExternalIdOwner() {
        return externalIdOwner;
    }

}
