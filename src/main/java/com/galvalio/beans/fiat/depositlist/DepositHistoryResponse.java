/*
 * Wraps a deposit history reply as a Gson bean. Status fields (HTTP status, success flag, message,
 * response code, timestamp) sit beside two payload slots: a paged Data object and a ResponseObject
 * list. Deposit rows are reached through getData().getContent(), and setters and with methods
 * write the same fields.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositHistoryResponse {

    /**
     * Null when the JSON has no data key, so getData().getContent() would throw
     * NullPointerException; check both levels.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * Primitive, so an absent key reads as false, the same as an explicit failure.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    /**
     * Starts null and stays null unless the JSON has a responseObject key; it is filled
     * independently of data, so either one may be present without the other.
     */
    @Expose
    @SerializedName("responseObject")
    private List<ResponseObject> responseObject = null;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public Data getData() {
        return data;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each with method changes this instance and returns it, which allows chained construction
     * such as new DepositHistoryResponse().withIsSuccess(true).withData(page).
     */
    public DepositHistoryResponse withData(Data data) {
        this.data = data;
        return this;
    }

    public DepositHistoryResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public DepositHistoryResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public DepositHistoryResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public DepositHistoryResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public DepositHistoryResponse withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public DepositHistoryResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
