package com.galvalio.beans.getzoomdatabean;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Not Parcelable, unlike PendingRequest, so it cannot be put into a Parcel as it is. Until set,
 * httpStatus and timestamp are 0, isError is false and the references are null.
 */
public class GetZoomDataResponse {

    @a
    @c("httpStatus")
    private long httpStatus;
    /**
     * Stored separately from httpStatus. Nothing here checks that the two agree.
     */
    @a
    @c("isError")
    private boolean isError;
    @a
    @c("message")
    private String message;
    @a
    @c("responseObject")
    private ResponseObject responseObject;
    @a
    @c("timestamp")
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * Takes its name from the field isError, hence the doubled prefix.
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetZoomDataResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetZoomDataResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetZoomDataResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetZoomDataResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetZoomDataResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
