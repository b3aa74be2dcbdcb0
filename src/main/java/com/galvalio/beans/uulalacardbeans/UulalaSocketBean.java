package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * First message on the notification websocket, serialised by Gson: the access token.
 */
public class UulalaSocketBean {

    @SerializedName("token")
    @Expose
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

}
