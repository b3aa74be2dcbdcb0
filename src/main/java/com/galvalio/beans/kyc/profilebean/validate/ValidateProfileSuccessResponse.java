/*
 * Carries a successful profile validation reply that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor move the six
 * fields in one fixed order, and CREATOR hands the Parcel to that constructor when the object is
 * rebuilt. Each field has a getter, a setter and a with method that sets the field and returns
 * this, so calls can be chained.
 */
package com.galvalio.beans.kyc.profilebean.validate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateProfileSuccessResponse implements Parcelable {

    /**
     * Android finds this field by its name CREATOR when rebuilding the object; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ValidateProfileSuccessResponse> CREATOR = new Parcelable.Creator<ValidateProfileSuccessResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ValidateProfileSuccessResponse createFromParcel(Parcel in) {
            return new ValidateProfileSuccessResponse(in);
        }

        public ValidateProfileSuccessResponse[] newArray(int size) {
            return (new ValidateProfileSuccessResponse[size]);
        }
    };
    /**
     * Read from the JSON key authorization, so the Java name differs from the wire name.
     */
    @SerializedName("authorization")
    @Expose
    private String authToken;
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    /**
     * Reads back in exactly the order writeToParcel wrote: responseObject, httpStatus, authToken,
     * message, timestamp, isSuccess. Changing the order here without the matching change there
     * makes each read land in the wrong field and can throw ClassCastException.
     */
    protected ValidateProfileSuccessResponse(Parcel in) {
        this.responseObject = (ResponseObject) in.readValue((ResponseObject.class.getClassLoader()));
        // readValue returns a boxed Long, which the cast unboxes; the primitive was written boxed,
        // so it is never null here.
        this.httpStatus = ((long) in.readValue((long.class.getClassLoader())));
        this.authToken = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.isSuccess = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    /**
     * No-arg constructor for Gson and for building an instance with the chained with methods.
     */
    public ValidateProfileSuccessResponse() {
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public ValidateProfileSuccessResponse withAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public ValidateProfileSuccessResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ValidateProfileSuccessResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValidateProfileSuccessResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public ValidateProfileSuccessResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ValidateProfileSuccessResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so responseObject must be a type Parcel can write,
     * such as Parcelable or Serializable, or the call throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(responseObject);
        dest.writeValue(httpStatus);
        dest.writeValue(authToken);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(isSuccess);
    }

}
