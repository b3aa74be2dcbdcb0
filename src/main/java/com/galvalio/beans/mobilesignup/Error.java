/*
 * Holds the nested error object of a sign-up response, with a code, a description and a message
 * that Gson fills from JSON. Each field has a getter, a setter and a chaining with-method that
 * returns this.
 */
package com.galvalio.beans.mobilesignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

   @SerializedName("errorCode")
   @Expose
   private String errorCode;

    /**
     * The key string must match the JSON key exactly. If the key is absent, Gson leaves the field
     * null.
     */
    @SerializedName("errorDesription")
    @Expose
    private String errorDesription;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesription() {
        return errorDesription;
    }

    public String getErrorMessage() {
     return errorMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesription(String errorDesription) {
        this.errorDesription = errorDesription;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * The with-methods return this, so callers can build in one expression, for example new
     * Error().withErrorCode(code).withErrorMessage(msg).
     */
    public Error withErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Error withErrorDesription(String errorDesription) {
        this.errorDesription = errorDesription;
        return this;
    }

    public Error withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

}
