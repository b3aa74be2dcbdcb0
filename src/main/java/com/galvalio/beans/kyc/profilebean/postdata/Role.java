package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One element of the profile's "role" list. Nothing reads a role's fields, so it holds none and
 * Gson skips whatever keys it carries. It is Parcelable because ResponseObject writes the list
 * with writeList.
 */
public class Role implements Parcelable {

    public static final Creator<Role> CREATOR = new Creator<Role>() {
        @Override
        public Role createFromParcel(Parcel in) {
            return new Role();
        }

        @Override
        public Role[] newArray(int size) {
            return new Role[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
    }

    public int describeContents() {
        return 0;
    }

}
