/*
 * Holds the error block nested in an OTP verify failure reply. It has the same three keys as the
 * login error block but is a separate class in its own package, so code must import the one that
 * matches the reply it parses.
 */
package com.galvalio.beans.authenticationbean.otpverifybean.otperror;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * Gson fills this field only from the key spelled errorDesription. A key spelled any other way
     * is ignored and the field stays null.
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
