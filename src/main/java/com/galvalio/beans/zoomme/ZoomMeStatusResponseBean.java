/*
 * Models a status response whose JSON keys data, message, timestamp, status and isSuccess map onto
 * fields through Gson, with a nested Data object carrying the isInternal flag. It also implements
 * Parcelable so the response can be put into an Intent or Bundle. The parcel constructor and
 * writeToParcel read and write the five fields in one fixed order, and that order is the only
 * thing tying them together.
 */
package com.galvalio.beans.zoomme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomMeStatusResponseBean implements Parcelable
{

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("status")
    @Expose
    private long status;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    public final static Parcelable.Creator<ZoomMeStatusResponseBean> CREATOR = new Creator<ZoomMeStatusResponseBean>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ZoomMeStatusResponseBean createFromParcel(Parcel in) {
            return new ZoomMeStatusResponseBean(in);
        }

        public ZoomMeStatusResponseBean[] newArray(int size) {
            return (new ZoomMeStatusResponseBean[size]);
        }

    }
    ;

    /**
     * Reads fields in the order writeToParcel wrote them: data, message, timestamp, status,
     * isSuccess. Swapping two reads would hand a value to the wrong field or fail on the cast.
     */
    protected ZoomMeStatusResponseBean(Parcel in) {
        // Data's class loader lets readValue find Data.CREATOR when it rebuilds the nested object.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.status = ((long) in.readValue((long.class.getClassLoader())));
        this.isSuccess = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    public ZoomMeStatusResponseBean() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public ZoomMeStatusResponseBean withData(Data data) {
        this.data = data;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ZoomMeStatusResponseBean withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ZoomMeStatusResponseBean withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public ZoomMeStatusResponseBean withStatus(long status) {
        this.status = status;
        return this;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ZoomMeStatusResponseBean withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    /**
     * writeValue tags each value with its type so readValue can rebuild it. Keep this order in
     * step with the parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(status);
        dest.writeValue(isSuccess);
    }

    public int describeContents() {
        return  0;
    }

}
