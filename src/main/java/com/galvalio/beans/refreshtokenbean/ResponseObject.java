/*
 * Gson model of the new token pair returned by a refresh; either field stays null when its key is
 * missing from the reply.
 */
package com.galvalio.beans.refreshtokenbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of RefreshTokenResponse: the new access and refresh tokens.
 */
public class ResponseObject {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
