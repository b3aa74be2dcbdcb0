/*
 * Holds a temporary auth token, its expiry and a two-factor method name, all kept as raw strings
 * with no parsing.
 */
package com.galvalio.beans.authenticationbean.loginbean;

/**
 * Has no Gson annotations, so Gson uses the field names as JSON keys, and a Gson built to require
 * Expose skips every field.
 */
public class Data {

    private String tempAuthToken;
    private String tokenExpiry;
    private String twoFAMehtod;

    public String getTempAuthToken() {
        return tempAuthToken;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }

    public String getTwoFAMehtod() {
        return twoFAMehtod;
    }

    public void setTempAuthToken(String tempAuthToken) {
        this.tempAuthToken = tempAuthToken;
    }

    public void setTokenExpiry(String tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    public void setTwoFAMehtod(String twoFAMehtod) {
        this.twoFAMehtod = twoFAMehtod;
    }
}
