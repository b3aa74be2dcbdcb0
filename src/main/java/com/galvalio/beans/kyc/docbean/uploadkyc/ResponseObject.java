/*
 * Holds the string under the JSON key "authorization" and a nested SuccessData record, filled by
 * Gson through the fields or by hand through setters or the chained with-methods.
 */
package com.galvalio.beans.kyc.docbean.uploadkyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * Gson matches the annotation string, not the field name, so the field can be renamed while
     * the key stays "authorization".
     */
    @SerializedName("authorization")
    @Expose
    private String authToken;
    @SerializedName("successData")
    @Expose
    private SuccessData successData;

    public String getAuthToken() {
        return authToken;
    }

    public SuccessData getSuccessData() {
        return successData;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setSuccessData(SuccessData successData) {
        this.successData = successData;
    }

    /**
     * Changes this instance and returns it, so calls chain on one object; no copy is made.
     */
    public ResponseObject withAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ResponseObject withSuccessData(SuccessData successData) {
        this.successData = successData;
        return this;
    }

}
