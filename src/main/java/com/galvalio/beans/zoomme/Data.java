/*
 * Holds one boolean read from the JSON key isInternal through Gson and lets it travel as a
 * Parcelable. The parcel constructor reads back the single value that writeToParcel writes, so the
 * two must change together.
 */
package com.galvalio.beans.zoomme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable
{

    @SerializedName("isInternal")
    @Expose
    private boolean isInternal;
    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };

    protected Data(Parcel in) {
        // readValue returns a boxed Boolean, which the cast unboxes; this read must stay in step
        // with the one writeValue call below.
        this.isInternal = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    public Data() {
    }

    public boolean isIsInternal() {
        return isInternal;
    }

    public void setIsInternal(boolean isInternal) {
        this.isInternal = isInternal;
    }

    /**
     * Sets the flag and returns this so setter calls can be chained.
     */
    public Data withIsInternal(boolean isInternal) {
        this.isInternal = isInternal;
        return this;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isInternal);
    }

    public int describeContents() {
        return  0;
    }

}
