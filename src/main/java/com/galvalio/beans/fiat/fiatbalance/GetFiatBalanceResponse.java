/*
 * Wraps a balance reply. Gson reads the status fields httpStatus, isError, message, responseCode
 * and timestamp, and decodes the nested responseObject key into the ResponseObject class of this
 * same package. When a key is missing or null, responseObject becomes null, the numeric fields
 * fall back to 0 and isError to false, so a caller must null-check responseObject before reading
 * through it.
 */
package com.galvalio.beans.fiat.fiatbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFiatBalanceResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;

    @SerializedName("isError")
    @Expose
    private boolean isError;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("responseCode")
    @Expose
    private long responseCode;

    /**
     * Written with the full package name because another class named ResponseObject exists in the
     * depositlist package. This field decodes into the fiatbalance one, which holds the BigDecimal
     * balances.
     */
    @SerializedName("responseObject")
    @Expose
    private com.galvalio.beans.fiat.fiatbalance.ResponseObject responseObject;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public com.galvalio.beans.fiat.fiatbalance.ResponseObject getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(com.galvalio.beans.fiat.fiatbalance.ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
