/*
 * Holds a JSON response parsed by Gson (HTTP status, message, timestamp, success flag, response
 * code and a nested ResponseObject) and lets Android pass it between components as a Parcelable.
 * Gson fills the fields through their @SerializedName keys. The Parcel path runs writeToParcel on
 * one side and CREATOR.createFromParcel, which calls the Parcel constructor, on the other. Both
 * handle the six fields in the same fixed order, so the two methods must be changed together.
 */
package com.galvalio.beans.authybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthyResponse implements Parcelable {

    @Expose
    @SerializedName("responseObject")
    private ResponseObject responseObject;
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array of the requested size.
     */
    public final static Parcelable.Creator<AuthyResponse> CREATOR = new Creator<AuthyResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AuthyResponse createFromParcel(Parcel in) {
            return new AuthyResponse(in);
        }

        public AuthyResponse[] newArray(int size) {
            return (new AuthyResponse[size]);
        }

    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each readValue returns a
     * boxed value that the cast unboxes, and the nested object is rebuilt through its own CREATOR,
     * found via the class loader.
     */
    protected AuthyResponse(Parcel in) {
        this.responseObject = ((ResponseObject) in.readValue((ResponseObject.class.getClassLoader())));
        this.httpStatus = ((long) in.readValue((long.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.isSuccess = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.responseCode = ((long) in.readValue((long.class.getClassLoader())));
    }

    public AuthyResponse() {
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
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

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * These fluent setters return this so calls chain, e.g. new
     * AuthyResponse().withHttpStatus(200).withIsSuccess(true) sets both fields on one instance.
     */
    public AuthyResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public AuthyResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public AuthyResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public AuthyResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public AuthyResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public AuthyResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before the data, which lets readValue in the
        // Parcel constructor return the right kind; a null responseObject is written as a null tag
        // and read back as null.
        dest.writeValue(responseObject);
        dest.writeValue(httpStatus);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(isSuccess);
        dest.writeValue(responseCode);
    }


}
