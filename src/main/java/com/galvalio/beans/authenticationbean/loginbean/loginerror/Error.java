package com.galvalio.beans.authenticationbean.loginbean.loginerror;

import e.d.c.y.a;
import e.d.c.y.c;

public class Error {

    @c("errorCode")
    @a
    private String errorCode;
    @c("errorDesription")
    @a
    private String errorDesription;
    @c("errorMessage")
    @a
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
