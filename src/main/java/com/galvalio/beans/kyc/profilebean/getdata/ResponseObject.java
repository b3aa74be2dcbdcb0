/*
 * Wraps the successData payload of the profile-detail reply, which Gson binds to the JSON key
 * successData, and moves it between Android components as a Parcelable holding that one value.
 */
package com.galvalio.beans.kyc.profilebean.getdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable
{

    @SerializedName("successData")
    @Expose
    private SuccessData successData;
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

    }
            ;

    /**
     * Reads the single value that writeToParcel wrote; the SuccessData class loader lets readValue
     * resolve the nested type.
     */
    protected ResponseObject(Parcel in) {
        this.successData = ((SuccessData) in.readValue((SuccessData.class.getClassLoader())));
    }

    public ResponseObject() {
    }

    public SuccessData getSuccessData() {
        return successData;
    }

    public void setSuccessData(SuccessData successData) {
        this.successData = successData;
    }

    public ResponseObject withSuccessData(SuccessData successData) {
        this.successData = successData;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes the value's type before it, so a null successData comes back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(successData);
    }

}
