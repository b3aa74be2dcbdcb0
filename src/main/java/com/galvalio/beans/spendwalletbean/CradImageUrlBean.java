/*
 * Holds a card image URL together with a token and an expires value, all plain strings copied as
 * received from JSON.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CradImageUrlBean {
    /**
     * expires is not parsed into a date or compared with the clock here. Any expiry check is left
     * to the code that reads it.
     */
    @SerializedName("expires")
    @Expose
    private String expires;
    @SerializedName("cardImageUrl")
    @Expose
    private String cardImageUrl;
    @SerializedName("token")
    @Expose
    private String token;

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
