package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;

/**
 * The "sort" object inside Pageable. It has the same keys as the page's own sort, Sort_
 * ("sorted", "unsorted", "empty"), and takes its fields and parcel layout from it; only the
 * CREATOR is its own, so a parcelled Sort comes back as a Sort.
 */
public class Sort extends Sort_ {

    public static final Creator<Sort> CREATOR = new Creator<Sort>() {
        @Override
        public Sort createFromParcel(Parcel in) {
            return new Sort(in);
        }

        @Override
        public Sort[] newArray(int size) {
            return new Sort[size];
        }
    };

    protected Sort(Parcel in) {
        super(in);
    }

    public Sort() {
    }

}
