package com.galvalio.beans.galvalio.getledgerenteries;

import e.d.c.y.a;
import e.d.c.y.c;

import java.util.List;

/**
 * Response envelope whose payload is a list of ResponseObject. Unlike LedgerEntries, it does not
 * implement Parcelable.
 */
public class NewLedgers  {

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    @a
    @c("responseObject")
    private List<ResponseObject> responseObject = null;
    @a
    @c("timestamp")
    private long timestamp;
    @a
    @c("httpStatus")
    private long httpStatus;
    @a
    @c("message")
    private String message;
    @a
    @c("responseCode")
    private long responseCode;
    @a
    @c("isSuccess")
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

    /**
     * Named setSuccess to pair with isSuccess(). It writes the isSuccess field.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
