/*
 * Holds the code, description and message strings that Gson reads from an error body's nested
 * error object. Each field is bound to its @SerializedName key.
 */
package com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.errorbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Its simple name matches java.lang.Error. Inside this package an unqualified Error refers to this
 * class, because a type declared in the package shadows the implicitly imported java.lang type.
 * Code in other packages must import this class explicitly, or Error there means java.lang.Error.
 */
public class Error {

    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * The JSON key must appear with exactly this spelling for Gson to fill the field; otherwise
     * the field stays null.
     */
    @Expose
    @SerializedName("errorDesription")
    private String errorDesription;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * 
     * @return
     *     The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 
     * @return
     *     The errorDesription
     */
    public String getErrorDesription() {
        return errorDesription;
    }

    /**
     * 
     * @return
     *     The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @param errorCode
     *     The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 
     * @param errorDesription
     *     The errorDesription
     */
    public void setErrorDesription(String errorDesription) {
        this.errorDesription = errorDesription;
    }

    /**
     * 
     * @param errorMessage
     *     The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
