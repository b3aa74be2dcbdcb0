/*
 * Holds the error block of a login failure reply. Gson fills it from the object nested under error
 * in LoginErrorResponse, and each field has a plain getter and setter.
 */
package com.galvalio.beans.authenticationbean.loginbean.loginerror;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the simple name Error means this class, not java.lang.Error, so code here
 * can use it without qualifying it.
 */
public class Error {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * The key is spelled errorDesription. Gson reads only a key that matches this string exactly,
     * so any other spelling leaves the field null.
     */
    @SerializedName("errorDesription")
    @Expose
    private String errorDesription;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    /**
     *
     * @return
     * The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     *
     * @param errorCode
     * The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     *
     * @return
     * The errorDesription
     */
    public String getErrorDesription() {
        return errorDesription;
    }

    /**
     *
     * @param errorDesription
     * The errorDesription
     */
    public void setErrorDesription(String errorDesription) {
        this.errorDesription = errorDesription;
    }

    /**
     *
     * @return
     * The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     *
     * @param errorMessage
     * The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
