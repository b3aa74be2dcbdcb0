/*
 * Wraps a reply that carries a list of statesbean ResponseObject records plus a timestamp, an HTTP
 * status, an error flag and a message. Gson fills it from JSON by the @SerializedName keys. It
 * also implements Parcelable, so the whole list can be handed between Android components.
 * writeToParcel and the protected Parcel constructor must agree on the order timestamp,
 * httpStatus, isError, list, message; each list element is parcelled through its own writeToParcel
 * and rebuilt through its CREATOR.
 */
package com.galvalio.beans.statesbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StateListResponse implements Parcelable
{

    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("isError")
    private boolean isError;
    /**
     * This starts null and stays null if the JSON has no responseObject key, so callers must check
     * it before iterating. Only the Parcel constructor guarantees a non-null list.
     */
    @Expose
    @SerializedName("responseObject")
    private List<ResponseObject> responseObject = null;
    @Expose
    @SerializedName("message")
    private String message;
    public final static Creator<StateListResponse> CREATOR = new Creator<StateListResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StateListResponse createFromParcel(android.os.Parcel in) {
            return new StateListResponse(in);
        }

        public StateListResponse[] newArray(int size) {
            return (new StateListResponse[size]);
        }

    }
            ;

    /**
     * The list is read fourth, after the three scalar fields, because writeToParcel writes it in
     * that position.
     */
    protected StateListResponse(android.os.Parcel in) {
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.httpStatus = ((long) in.readValue((long.class.getClassLoader())));
        this.isError = ((boolean) in.readValue((boolean.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.responseObject = new ArrayList<>();
        // The ResponseObject class loader is passed so the parcel can locate that class's CREATOR
        // for each element.
        in.readList(this.responseObject, (ResponseObject.class.getClassLoader()));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson and app code use this constructor. All fields begin at their defaults, with the list
     * null.
     */
    public StateListResponse() {
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public StateListResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * 
     * @return
     *     The httpStatus
     */
    public long getHttpStatus() {
        return httpStatus;
    }

    /**
     * 
     * @param httpStatus
     *     The httpStatus
     */
    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public StateListResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    /**
     * 
     * @return
     *     The isError
     */
    public boolean isIsError() {
        return isError;
    }

    /**
     * 
     * @param isError
     *     The isError
     */
    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public StateListResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    /**
     * 
     * @return
     *     The responseObject
     */
    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    /**
     * 
     * @param responseObject
     *     The responseObject
     */
    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * This stores the caller's list itself, not a copy, so later changes to that list show through
     * getResponseObject.
     */
    public StateListResponse withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public StateListResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(httpStatus);
        dest.writeValue(isError);
        // writeList writes the size and then each element through writeValue, which stores
        // ResponseObject as a Parcelable. The read side uses readList to reverse this.
        dest.writeList(responseObject);
        dest.writeValue(message);
    }

}
