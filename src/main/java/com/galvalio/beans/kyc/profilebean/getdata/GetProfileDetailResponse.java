/*
 * Holds the profile-detail reply that Gson fills from the JSON keys timestamp, httpStatus,
 * isError, responseObject and message, and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, because
 * readValue returns values by position. The nested ResponseObject goes through the Parcel the same
 * way. The setters and the chaining with* methods change the same fields.
 */
package com.galvalio.beans.kyc.profilebean.getdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileDetailResponse implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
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
     * Android finds CREATOR by name to rebuild instances: createFromParcel hands off to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public final static Parcelable.Creator<GetProfileDetailResponse> CREATOR = new Creator<GetProfileDetailResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GetProfileDetailResponse createFromParcel(Parcel in) {
            return new GetProfileDetailResponse(in);
        }

        public GetProfileDetailResponse[] newArray(int size) {
            return (new GetProfileDetailResponse[size]);
        }

    };

    /**
     * Reads fields in the order writeToParcel wrote them; each cast unboxes the returned object,
     * so a mismatched order would give, for example, a Long to the boolean cast and throw
     * ClassCastException.
     */
    protected GetProfileDetailResponse(Parcel in) {
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.httpStatus = ((long) in.readValue((long.class.getClassLoader())));
        this.isError = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.responseObject = ((ResponseObject) in.readValue((ResponseObject.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
    }

    public GetProfileDetailResponse() {
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public ResponseObject getResponseObject() {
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

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The with* variants set a field like the setters but return this, so calls chain, e.g. new
     * GetProfileDetailResponse().withHttpStatus(200).withIsError(false).
     */
    public GetProfileDetailResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetProfileDetailResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetProfileDetailResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetProfileDetailResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetProfileDetailResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value, so the primitives go in boxed and a null
     * message or responseObject comes back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(httpStatus);
        dest.writeValue(isError);
        dest.writeValue(responseObject);
        dest.writeValue(message);
    }
}
