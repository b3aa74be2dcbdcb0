/*
 * Groups the list of AllTransaction entries and one PendingRequest that appear under the data key
 * of the history response, for both Gson and Parcel transport. In the Parcel form, pendingRequest
 * comes first and the list second, and the constructor reads them back in that order.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {
    /**
     * Starts as null, so after parsing a response without allTransactions, getAllTransactions
     * returns null rather than an empty list.
     */
    @Expose
    @SerializedName("allTransactions")
    private List<AllTransaction> allTransactions = null;
    @Expose
    @SerializedName("pendingRequest")
    private PendingRequest pendingRequest;

    protected Data(Parcel in) {
        this.pendingRequest = ((PendingRequest) in.readValue((PendingRequest.class.getClassLoader())));
        // readList fills an existing list, so one must be present
        this.allTransactions = new ArrayList<>();
        // If the list was null when written, writeList stored a length of -1 and readList adds
        // nothing, so a null list arrives as an empty one.
        in.readList(this.allTransactions, (AllTransaction.class.getClassLoader()));
    }

    public Data() {
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public List<AllTransaction> getAllTransactions() {
        return allTransactions;
    }

    public PendingRequest getPendingRequest() {
        return pendingRequest;
    }

    public void setAllTransactions(List<AllTransaction> allTransactions) {
        this.allTransactions = allTransactions;
    }

    public void setPendingRequest(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public Data withAllTransactions(List<AllTransaction> allTransactions) {
        this.allTransactions = allTransactions;
        return this;
    }

    public Data withPendingRequest(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pendingRequest);
        // writeList passes each entry to writeValue, so each AllTransaction goes out through its
        // own writeToParcel.
        dest.writeList(this.allTransactions);
    }
}
