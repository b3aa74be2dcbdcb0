/*
 * Wraps a ledger response: a Data payload plus a message, timestamp, status code and success flag,
 * filled by Gson from the matching JSON keys. It can cross a Parcel, where writeToParcel and the
 * Parcel constructor handle the five fields in one shared order and data travels as a nested
 * Parcelable.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LedgerEntries implements Parcelable {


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
     * Gson maps the JSON key "isSuccess" straight onto this field; the accessor names isIsSuccess
     * and setIsSuccess play no part in that mapping.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;

    public final static Creator<LedgerEntries> CREATOR = new Creator<LedgerEntries>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LedgerEntries createFromParcel(Parcel in) {
            return new LedgerEntries(in);
        }

        public LedgerEntries[] newArray(int size) {
            return (new LedgerEntries[size]);
        }

    }
            ;

    protected LedgerEntries(Parcel in) {
        // writeValue stored data as a Parcelable along with its class name, so readValue uses
        // Data's loader to find Data.CREATOR and rebuild it; a null data comes back null.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // The (long) and (boolean) casts unbox the Long and Boolean that readValue returns; the
        // order must match writeToParcel.
        this.timestamp = ((long) in.readValue((long.class.getClassLoader())));
        this.status = ((long) in.readValue((long.class.getClassLoader())));
        this.isSuccess = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    public LedgerEntries() {
    }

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

  /**
   * Fluent setters: each one sets a single field and returns this, e.g. new
   * LedgerEntries().withStatus(200).withIsSuccess(true).
   */
  public LedgerEntries withData(Data data) {
    this.data = data;
    return this;
  }

  public LedgerEntries withIsSuccess(boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

  public LedgerEntries withMessage(String message) {
    this.message = message;
    return this;
  }

  public LedgerEntries withStatus(long status) {
    this.status = status;
    return this;
  }

  public LedgerEntries withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }


    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(message);
        dest.writeValue(timestamp);
        dest.writeValue(status);
        dest.writeValue(isSuccess);
    }

}
