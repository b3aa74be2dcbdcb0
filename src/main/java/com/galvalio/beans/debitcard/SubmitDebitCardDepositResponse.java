/*
 * Gson holder for the result of a debit card deposit submission: a success flag, a status code
 * read from the JSON key "status", and the list of error texts read from "errorMessages".
 */
package com.galvalio.beans.debitcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitDebitCardDepositResponse {

    @Expose
    @SerializedName("success")
    private Boolean success;
    /**
     * The JSON key is "status"; the primitive long defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("status")
    private long httpStatus;
    /**
     * Starts null, and an absent key leaves it null rather than an empty list.
     */
    @Expose
    @SerializedName("errorMessages")
    private List<String> message = null;

    /**
     * Returns a Boolean that is null if "success" was absent, so writing if (isSuccess()) would
     * then throw NullPointerException.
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
