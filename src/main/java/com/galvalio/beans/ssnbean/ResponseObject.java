/*
 * Holds the nested payload of an SSN reply as two strings that Gson reads and writes under the
 * JSON keys authorization and successData. SSNResponse carries one instance in its responseObject
 * field.
 */
package com.galvalio.beans.ssnbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * The Java field name differs from its JSON key, so renaming authToken leaves the wire format
     * unchanged, but editing the annotation value does not.
     */
    @Expose
    @SerializedName("authorization")
    private String authToken;
    @Expose
    @SerializedName("successData")
    private String successData;

    /**
     * 
     * @return
     *     The authorization
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * 
     * @return
     *     The successData
     */
    public String getSuccessData() {
        return successData;
    }

    /**
     * 
     * @param authToken
     *     The authorization
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * 
     * @param successData
     *     The successData
     */
    public void setSuccessData(String successData) {
        this.successData = successData;
    }

    public ResponseObject withSuccessData(String successData) {
        this.successData = successData;
        return this;
    }

}
