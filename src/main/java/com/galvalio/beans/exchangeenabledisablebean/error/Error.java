package com.galvalio.beans.exchangeenabledisablebean.error;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Inside this package the simple name Error means this class and hides java.lang.Error. Code here
 * that needs the throwable type must write java.lang.Error in full.
 */
public class Error {

    @a
    @c("errorCode")
    private String errorCode;
    @a
    @c("errorDesription")
    private String errorDesription;
    @a
    @c("errorMessage")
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
