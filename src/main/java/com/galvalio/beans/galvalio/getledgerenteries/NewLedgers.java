/*
 * Receives a ledger list response via Gson: a list of ResponseObject entries plus a timestamp,
 * HTTP status, message, response code and success flag. It offers plain getters and setters and
 * has no Parcel support.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewLedgers  {

    /**
     * Null until Gson finds the key; an absent key or a JSON null leaves getResponseObject
     * returning null.
     */
    @Expose
    @SerializedName("responseObject")
    private List<ResponseObject> responseObject = null;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;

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


    /**
     * Gson reads and writes the field directly, so the accessor names isSuccess and setSuccess do
     * not affect the JSON key "isSuccess".
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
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

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
