/*
 * Holds a referral-token reply parsed by Gson and lets Android pass it between components as a
 * Parcelable. writeToParcel writes timestamp, httpStatus, isError, the nested ResponseObject and
 * message in that order. The Parcel constructor, reached through CREATOR, reads them back in the
 * same order, so the two must change together or values land in the wrong fields. The nested
 * payload is itself Parcelable, so writeValue stores it with its class and readValue rebuilds it
 * with that class's loader.
 */
package com.galvalio.beans.getreferraltokenbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReferralTokenResponse implements Parcelable {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates an array of the given size
     * whose slots are all null.
     */
    public final static Parcelable.Creator<GetReferralTokenResponse> CREATOR = new Creator<GetReferralTokenResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GetReferralTokenResponse createFromParcel(Parcel in) {
            return new GetReferralTokenResponse(in);
        }

        public GetReferralTokenResponse[] newArray(int size) {
            return (new GetReferralTokenResponse[size]);
        }

    };

    /**
     * Reads in the exact order writeToParcel writes, with timestamp before httpStatus. Each
     * readValue returns a boxed value that the cast unboxes, so a null read into timestamp,
     * httpStatus or isError throws NullPointerException.
     */
    protected GetReferralTokenResponse(Parcel in) {
        this.timestamp=((long) in.readValue((long.class.getClassLoader())));
        this.httpStatus = ((long)in.readValue((long.class.getClassLoader())));
        this.isError = ((boolean)in.readValue((boolean.class.getClassLoader())));
        this.responseObject = ((ResponseObject)in.readValue((ResponseObject.class.getClassLoader())));
        this.message = ((String)in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor used by Gson and for building an instance with the with-methods;
     * every field starts at its default.
     */
    public GetReferralTokenResponse() {
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each with-method assigns its field as the setter does and returns this same instance for
     * chaining.
     */
    public GetReferralTokenResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetReferralTokenResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetReferralTokenResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetReferralTokenResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetReferralTokenResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * flags is not used. Each field goes through writeValue, which tags the value's type so that
     * readValue in the constructor can restore it, null included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(httpStatus);
        dest.writeValue(isError);
        dest.writeValue(responseObject);
        dest.writeValue(message);
    }

    /**
     * Reports 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
