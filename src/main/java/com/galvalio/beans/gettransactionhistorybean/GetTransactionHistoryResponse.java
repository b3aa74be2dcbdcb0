/*
 * Top-level shape of the transaction history reply. Gson maps the data, message, timestamp, status
 * and isSuccess keys onto these fields, and the Parcelable methods let the whole tree, including
 * the nested Data and its entries, cross Android component boundaries. writeToParcel and the
 * Parcel constructor must keep the same five-field order, because readValue consumes values by
 * position alone.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTransactionHistoryResponse implements Parcelable {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("status")
    private long status;
    /**
     * The field keeps the JSON name isSuccess, which is why its getter is isIsSuccess. Gson works
     * on the field and ignores the getter's name.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;

    protected GetTransactionHistoryResponse(Parcel in) {
        // readValue rebuilds data through Data.CREATOR, which in turn rebuilds its AllTransaction
        // list, so the nested objects come back as new instances.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // timestamp and status are unboxed from the Longs that writeValue produced. status is kept
        // as a number and not interpreted here.
        this.timestamp = (long) in.readValue((long.class.getClassLoader()));
        this.status = (long) in.readValue((long.class.getClassLoader()));
        this.isSuccess = (boolean) in.readValue((boolean.class.getClassLoader()));
    }

    /**
     * Gson creates the object through this constructor, so the long fields default to 0 and
     * isSuccess to false when their keys are absent.
     */
    public GetTransactionHistoryResponse() {
    }

    public static final Creator<GetTransactionHistoryResponse> CREATOR = new Creator<GetTransactionHistoryResponse>() {
        @Override
        public GetTransactionHistoryResponse createFromParcel(Parcel in) {
            return new GetTransactionHistoryResponse(in);
        }

        @Override
        public GetTransactionHistoryResponse[] newArray(int size) {
            return new GetTransactionHistoryResponse[size];
        }
    };

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public long getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetTransactionHistoryResponse withData(Data data) {
        this.data = data;
        return this;
    }

    public GetTransactionHistoryResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public GetTransactionHistoryResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetTransactionHistoryResponse withStatus(long status) {
        this.status = status;
        return this;
    }

    public GetTransactionHistoryResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.data);
        dest.writeValue(this.message);
        dest.writeValue(this.timestamp);
        dest.writeValue(this.status);
        dest.writeValue(this.isSuccess);
    }
}
