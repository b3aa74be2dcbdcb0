/*
 * Carries the code, description and message of a failure as a Gson bean nested in the error
 * response; all three are plain strings.
 */
package com.galvalio.beans.exchangeenabledisablebean.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the name Error means this class, not java.lang.Error; other packages get it
 * only through an explicit import.
 */
public class Error {

    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * Gson matches the key errorDesription exactly as spelled here, so a key spelled any other way
     * leaves this field null.
     */
    @Expose
    @SerializedName("errorDesription")
    private String errorDesription;
    @Expose
    @SerializedName("errorMessage")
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

}
