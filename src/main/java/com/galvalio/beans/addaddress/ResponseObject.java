/*
 * Holds one saved address record as Gson parses it from the responseObject key of
 * AddAddressResponse, and lets it be parcelled inside that wrapper. Each field has a plain setter
 * and a chaining with method that returns this. writeToParcel and the Parcel constructor handle
 * the nine fields in one fixed order, which both must keep because the stream stores values by
 * position. CREATOR turns that stream back into an object.
 */
package com.galvalio.beans.addaddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable {

    /**
     * Primitive long, so a missing id key leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("defaultAddress")
    @Expose
    private boolean defaultAddress;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    /**
     * countryCode and countryId are separate longs; nothing here checks that they agree.
     */
    @SerializedName("countryCode")
    @Expose
    private long countryCode;
    @SerializedName("countryId")
    @Expose
    private long countryId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returning this lets calls such as new ResponseObject().withId(1).withCity(name) be chained.
     */
    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public ResponseObject withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ResponseObject withAddress(String address) {
        this.address = address;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ResponseObject withCity(String city) {
        this.city = city;
        return this;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ResponseObject withState(String state) {
        this.state = state;
        return this;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public ResponseObject withDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public ResponseObject withZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public long getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public ResponseObject withCountryCode(long countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public ResponseObject withCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    /**
     * Mirrors writeToParcel field by field. Adding, removing or reordering a field in one method
     * without the other shifts every later value, so a cast can fail or fields can get mixed up.
     */
    protected ResponseObject(Parcel in) {
        // readValue yields a boxed Long, which the cast and the assignment unbox into the
        // primitive field.
        id = (Long) in.readValue(long.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        defaultAddress = (Boolean) in.readValue(boolean.class.getClassLoader());
        zipCode = (String) in.readValue(String.class.getClassLoader());
        countryCode = (Long) in.readValue(long.class.getClassLoader());
        countryId = (Long) in.readValue(long.class.getClassLoader());
    }

    public ResponseObject() {
    }

    /**
     * Required static field that Android uses to rebuild ResponseObject values, including the
     * nested one read by the Parcel constructor of AddAddressResponse.
     */
    public static final Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {
        @Override
        public ResponseObject createFromParcel(Parcel in) {
            return new ResponseObject(in);
        }

        @Override
        public ResponseObject[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ResponseObject[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero reports that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue boxes the primitive and writes a type tag before it, which readValue in
        // the constructor uses to return the right type.
        dest.writeValue(id);
        dest.writeValue(createdOn);
        dest.writeValue(address);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(defaultAddress);
        dest.writeValue(zipCode);
        dest.writeValue(countryCode);
        dest.writeValue(countryId);
    }

}
