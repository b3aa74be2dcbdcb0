/*
 * Holds three sort flags from the JSON and carries them through a Parcel, so it can sit inside
 * PendingRequest's own parcel. writeToParcel writes sorted, unsorted and empty in that order. The
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The with methods
 * set a flag and return this for chaining.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sort_ implements Parcelable {

    @Expose
    @SerializedName("sorted")
    private boolean sorted;
    @Expose
    @SerializedName("unsorted")
    private boolean unsorted;
    @Expose
    @SerializedName("empty")
    private boolean empty;
    public final static Parcelable.Creator<Sort_> CREATOR = new Creator<Sort_>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Sort_ createFromParcel(Parcel in) {
            return new Sort_(in);
        }

        public Sort_[] newArray(int size) {
            return (new Sort_[size]);
        }

    }
            ;

    /**
     * Each readValue yields the Boolean stored by writeValue, and the cast unboxes it. Because all
     * three values are the same type, swapping two lines here without swapping writeToParcel would
     * exchange the flags with no exception.
     */
    protected Sort_(Parcel in) {
        this.sorted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.unsorted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.empty = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    public Sort_() {
    }

    public boolean isSorted() {
        return sorted;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public boolean isUnsorted() {
        return unsorted;
    }

    public void setUnsorted(boolean unsorted) {
        this.unsorted = unsorted;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public Sort_ withSorted(boolean sorted) {
        this.sorted = sorted;
        return this;
    }

    public Sort_ withUnsorted(boolean unsorted) {
        this.unsorted = unsorted;
        return this;
    }

    public Sort_ withEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sorted);
        dest.writeValue(unsorted);
        dest.writeValue(empty);
    }

    public int describeContents() {
        return 0;
    }

}
