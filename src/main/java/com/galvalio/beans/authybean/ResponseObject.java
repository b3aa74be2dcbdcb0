/*
 * Wraps the single string key from the nested JSON object of the response above; Gson fills it
 * through @SerializedName, and as a Parcelable its write and read each carry just that one value.
 */
package com.galvalio.beans.authybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable {

    @Expose
    @SerializedName("key")
    private String key;
    public final static Parcelable.Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ResponseObject createFromParcel(Parcel in) {
            return new ResponseObject(in);
        }

        public ResponseObject[] newArray(int size) {
            return (new ResponseObject[size]);
        }

    };

    protected ResponseObject(Parcel in) {
        // Mirrors writeToParcel by reading one typed value, which comes back as null when a null
        // key was written.
        this.key = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ResponseObject() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ResponseObject withKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
    }

}
