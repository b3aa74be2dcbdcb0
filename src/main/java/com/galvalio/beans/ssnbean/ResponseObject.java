package com.galvalio.beans.ssnbean;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Holds the inner object of an SSN reply. Both fields stay null until they are set or filled from
 * a reply that carries them.
 */
public class ResponseObject {

    @a
    @c("authorization")
    private String authToken;
    @a
    @c("successData")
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

    /**
     * Unlike the plain setter, this returns the same instance so calls can be chained. It is the
     * only such method in this class.
     */
    public ResponseObject withSuccessData(String successData) {
        this.successData = successData;
        return this;
    }

}
