package com.galvalio.beans.debitcard;

import e.d.c.y.a;
import e.d.c.y.c;

import java.util.List;

public class SubmitDebitCardDepositResponse {

    @a
    @c("success")
    private Boolean success;
    /**
     * The tag is "status", while the field and its accessors say httpStatus. As a primitive long
     * it stays 0 when never set.
     */
    @a
    @c("status")
    private long httpStatus;
    @a
    @c("errorMessages")
    private List<String> message = null;

    /**
     * This returns a Boolean that may be null. Using it directly in a condition unboxes it and
     * throws NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
