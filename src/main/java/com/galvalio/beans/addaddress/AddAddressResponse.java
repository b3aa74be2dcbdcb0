/*
 * Models a JSON reply that wraps one ResponseObject address record with status fields, and lets it
 * travel between Android components as a Parcelable. Gson fills the fields from the keys in the
 * annotations. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order, since parcelled values carry no names. CREATOR is how Android rebuilds an instance from
 * that stream.
 */
package com.galvalio.beans.addaddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressResponse  implements Parcelable
{

    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    /**
     * Primitive fields default to false or 0 when their key is missing from the JSON, so a missing
     * key cannot be told apart from a real false or 0.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * Each with method sets one field and returns this, so several calls can be chained on one new
     * instance.
     */
    public AddAddressResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public AddAddressResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AddAddressResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AddAddressResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Gson maps the field by its annotation, not by this getter, so the doubled Is in the name
     * does not affect parsing.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public AddAddressResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public AddAddressResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }


    /**
     * Reads in exactly the order writeToParcel writes. Each readValue returns a boxed object,
     * which is cast and then unboxed into the primitive field.
     */
    protected AddAddressResponse(Parcel in) {
        // ResponseObject's own class loader lets Parcel find that class when it rebuilds the
        // nested Parcelable.
        responseObject = (ResponseObject) in.readValue(ResponseObject.class.getClassLoader());
        httpStatus = (Long) in.readValue(long.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        timestamp = (Long) in.readValue(long.class.getClassLoader());
        isSuccess = (Boolean) in.readValue(boolean.class.getClassLoader());
        responseCode = (Long) in.readValue(long.class.getClassLoader());
    }

    public AddAddressResponse() {
    }

    /**
     * Android looks up this static field by name to create instances and arrays when it unparcels
     * them.
     */
    public static final Creator<AddAddressResponse> CREATOR = new Creator<AddAddressResponse>() {
        @Override
        public AddAddressResponse createFromParcel(Parcel in) {
            return new AddAddressResponse(in);
        }

        @Override
        public AddAddressResponse[] newArray(int size) {
            return new AddAddressResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and boxes the primitives. A null responseObject
        // or message is written as a null tag and read back as null.
        dest.writeValue(responseObject);
        dest.writeValue(httpStatus);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(isSuccess);
        dest.writeValue(responseCode);
    }

}
