/*
 * Wraps the 2FA settings reply: status envelope fields plus a ResponseObject holding per-action
 * 2FA flags. Gson fills it from JSON by the annotated keys. It implements Parcelable so the
 * decoded reply can be placed in an Intent or Bundle and passed between Android components.
 * writeToParcel writes the six fields as boxed values in one fixed order, and the Parcel
 * constructor reads them back in that same order, so both lists must change together whenever a
 * field is added, removed or moved.
 */
package com.galvalio.beans.get2fatradebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrade2FAResponseBean implements Parcelable {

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
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;


    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public GetTrade2FAResponseBean() {
    }

    protected GetTrade2FAResponseBean(Parcel in) {
        // readValue needs ResponseObject's class loader to rebuild the nested Parcelable; a null
        // written for it comes back as null.
        responseObject = (ResponseObject) in.readValue(ResponseObject.class.getClassLoader());
        // Primitive classes have no class loader, so null is passed here; the cast unboxes the
        // returned Long.
        httpStatus = (long) in.readValue(long.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        timestamp = (long) in.readValue(long.class.getClassLoader());
        isSuccess = (boolean) in.readValue(boolean.class.getClassLoader());
        responseCode = (long) in.readValue(long.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray serves typed arrays.
     */
    public static final Creator<GetTrade2FAResponseBean> CREATOR = new Creator<GetTrade2FAResponseBean>() {
        @Override
        public GetTrade2FAResponseBean createFromParcel(Parcel in) {
            return new GetTrade2FAResponseBean(in);
        }

        @Override
        public GetTrade2FAResponseBean[] newArray(int size) {
            return new GetTrade2FAResponseBean[size];
        }
    };

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public GetTrade2FAResponseBean withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public GetTrade2FAResponseBean withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetTrade2FAResponseBean withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetTrade2FAResponseBean withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public GetTrade2FAResponseBean withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public GetTrade2FAResponseBean withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }



    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; writeValue boxes the primitives and
        // records the nested object as a Parcelable.
        dest.writeValue(responseObject);
        dest.writeValue(httpStatus);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(isSuccess);
        dest.writeValue(responseCode);

    }
}
