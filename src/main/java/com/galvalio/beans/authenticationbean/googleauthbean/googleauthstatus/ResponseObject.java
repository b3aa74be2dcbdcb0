/*
 * Holds the single flag telling whether the authenticator is switched on for the account.
 */
package com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of GoogleAuthStatusResponse.
 */
public class ResponseObject {

    /**
     * Primitive, so an absent key yields false.
     */
    @SerializedName("isGoogleAuthEnabled")
    @Expose
    private boolean isGoogleAuthEnabled;

    public boolean isIsGoogleAuthEnabled() {
        return isGoogleAuthEnabled;
    }

}
