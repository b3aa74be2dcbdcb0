package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "id" object of an AllTransaction entry. Nothing reads its fields, so it holds none and Gson
 * skips whatever keys it carries. It is Parcelable because AllTransaction writes it with
 * writeValue.
 */
public class Id implements Parcelable {

    public static final Creator<Id> CREATOR = new Creator<Id>() {
        @Override
        public Id createFromParcel(Parcel in) {
            return new Id();
        }

        @Override
        public Id[] newArray(int size) {
            return new Id[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
    }

    public int describeContents() {
        return 0;
    }

}
