package com.galvalio.beans.kyc.profilebean.validate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a profile validation reply. When validation fails, each address field that was
 * refused carries its message under its own key and the others are absent (null); isRequiresKyc
 * says whether the submitted changes need a fresh KYC check.
 */
public class ResponseObject implements Parcelable {

    public static final Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {
        @Override
        public ResponseObject createFromParcel(Parcel in) {
            return new ResponseObject(in);
        }

        @Override
        public ResponseObject[] newArray(int size) {
            return new ResponseObject[size];
        }
    };
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("isRequiresKyc")
    @Expose
    private boolean isRequiresKyc;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResponseObject(Parcel in) {
        this.zipcode = (String) in.readValue(String.class.getClassLoader());
        this.address1 = (String) in.readValue(String.class.getClassLoader());
        this.address2 = (String) in.readValue(String.class.getClassLoader());
        this.city = (String) in.readValue(String.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
        this.isRequiresKyc = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public ResponseObject() {
    }

    /**
     * Returns the zipcode message, a String despite the is prefix.
     */
    public String isZipcode() {
        return zipcode;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean getisRequiresKyc() {
        return isRequiresKyc;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(zipcode);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(city);
        dest.writeValue(mobile);
        dest.writeValue(isRequiresKyc);
    }

    public int describeContents() {
        return 0;
    }

}
