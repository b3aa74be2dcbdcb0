/*
 * Carries the list of order records that Gson reads from the response JSON key "responseObject",
 * so that the list can travel between Android components as a Parcelable. writeToParcel writes the
 * list in one call, the Parcel constructor reads it back, and each element handles its own fields.
 */
package com.galvalio.beans.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetOrderHistoryResponseData implements Parcelable {

    @SerializedName("responseObject")
    @Expose
    private List<ResponseObject> responseObject = null;

    /**
     * The class loader lets each ResponseObject element's CREATOR be found while the list is read
     * back. If the list was null when written, writeList recorded a negative size, so readList
     * adds nothing and the field comes back as an empty list rather than null.
     */
    protected GetOrderHistoryResponseData(Parcel in) {
        // readList fills an existing list, so one has to be there first
        responseObject = new ArrayList<>();
        in.readList(responseObject, ResponseObject.class.getClassLoader());
    }

    public GetOrderHistoryResponseData() {
    }

    public static final Creator<GetOrderHistoryResponseData> CREATOR = new Creator<GetOrderHistoryResponseData>() {
        @Override
        public GetOrderHistoryResponseData createFromParcel(Parcel in) {
            return new GetOrderHistoryResponseData(in);
        }

        @Override
        public GetOrderHistoryResponseData[] newArray(int size) {
            return new GetOrderHistoryResponseData[size];
        }
    };

    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public GetOrderHistoryResponseData withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(responseObject);
    }
}
