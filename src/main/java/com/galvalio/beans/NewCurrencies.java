/*
 * Describes one currency as received from JSON through Gson and passed between Android components
 * as a Parcelable. Gson fills the annotated fields by their JSON keys. writeToParcel flattens them
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence, so both lists must change together when a field is added or moved. The
 * images field takes part in neither path and is set only through its setter.
 */
package com.galvalio.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class NewCurrencies implements Parcelable {
    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each readValue returns the boxed
     * object that writeValue stored, and the casts unbox it into the primitive fields. Reading out
     * of sequence would put, for example, the stamp string into the id field or fail a cast.
     */
    public NewCurrencies(Parcel in) {
        this.id = (String)in.readValue(String.class.getClassLoader());
        this.stamp = (String)in.readValue(String.class.getClassLoader());
        this.currencyNm = (String)in.readValue(String.class.getClassLoader());
        this.currencyTypeEn = (String)in.readValue(String.class.getClassLoader());
        this.minorUnitsQty = (Double)in.readValue(Double.class.getClassLoader());
        // Parcel has no dedicated BigDecimal type, so writeValue stored the amount as a
        // Serializable and readValue deserializes it here; a null amount comes back as null.
        this.minTradeAmt = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxTradeAmt = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // The cast to Boolean unboxes safely because publicFg is a primitive and so is never
        // written as null.
        this.publicFg = (Boolean) in.readValue(Boolean.TYPE.getClassLoader());
        this.displayUnitsQty = (Integer) in.readValue(Integer.TYPE.getClassLoader());
        this.withdrawalFeeAmt = (Double)in.readValue(Double.class.getClassLoader());
        this.issueOnlyFg = (Boolean) in.readValue(Boolean.TYPE.getClassLoader());
        this.compositeAddress = (Boolean) in.readValue(Boolean.TYPE.getClassLoader());
        this.compositeAddressDisplayName = (String)in.readValue(String.class.getClassLoader());
        this.compositeAddressStringTagName = (String)in.readValue(String.class.getClassLoader());
        this.maxPricePrecision = (Double)in.readValue(double.class.getClassLoader());
        this.maxQuantityPrecision = (Integer)in.readValue(Integer.TYPE.getClassLoader());
        // Pairs with writeStringList, so a null networks list comes back as null and an empty one
        // as an empty ArrayList.
        this.networks = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to allocate a typed array
     * of the given size with null slots.
     */
    public static final Creator<NewCurrencies> CREATOR = new Creator<NewCurrencies>() {
        @Override
        public NewCurrencies createFromParcel(Parcel in) {
            return new NewCurrencies(in);
        }

        @Override
        public NewCurrencies[] newArray(int size) {
            return new NewCurrencies[size];
        }
    };

    public String getCompositeAddressDisplayName() {
        return compositeAddressDisplayName;
    }

    public void setCompositeAddressDisplayName(String compositeAddressDisplayName) {
        this.compositeAddressDisplayName = compositeAddressDisplayName;
    }

    public String getCompositeAddressStringTagName() {
        return compositeAddressStringTagName;
    }

    public void setCompositeAddressStringTagName(String compositeAddressStringTagName) {
        this.compositeAddressStringTagName = compositeAddressStringTagName;
    }

    public boolean isCompositeAddress() {
        return compositeAddress;
    }

    public void setCompositeAddress(boolean compositeAddress) {
        this.compositeAddress = compositeAddress;
    }

    public String getCurrencyNm() {
        return currencyNm;
    }

    public void setCurrencyNm(String currencyNm) {
        this.currencyNm = currencyNm;
    }

    public String getCurrencyTypeEn() {
        return currencyTypeEn;
    }

    public void setCurrencyTypeEn(String currencyTypeEn) {
        this.currencyTypeEn = currencyTypeEn;
    }

    public int getDisplayUnitsQty() {
        return displayUnitsQty;
    }

    public void setDisplayUnitsQty(int displayUnitsQty) {
        this.displayUnitsQty = displayUnitsQty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIssueOnlyFg() {
        return issueOnlyFg;
    }

    public void setIssueOnlyFg(boolean issueOnlyFg) {
        this.issueOnlyFg = issueOnlyFg;
    }

    public double getMaxPricePrecision() {
        return maxPricePrecision;
    }

    public void setMaxPricePrecision(double maxPricePrecision) {
        this.maxPricePrecision = maxPricePrecision;
    }

    public int getMaxQuantityPrecision() {
        return maxQuantityPrecision;
    }

    public void setMaxQuantityPrecision(int maxQuantityPrecision) {
        this.maxQuantityPrecision = maxQuantityPrecision;
    }

    public BigDecimal getMaxTradeAmt (){
        return maxTradeAmt;
    }

    public void setMaxTradeAmt(BigDecimal maxTradeAmt) {
        this.maxTradeAmt = maxTradeAmt;
    }

    public BigDecimal getMinTradeAmt() {
        return minTradeAmt;
    }

    public void setMinTradeAmt(BigDecimal minTradeAmt) {
        this.minTradeAmt = minTradeAmt;
    }

    public double getMinorUnitsQty() {
        return minorUnitsQty;
    }

    public void setMinorUnitsQty(double minorUnitsQty) {
        this.minorUnitsQty = minorUnitsQty;
    }

    public List<String> getNetworks() {
        return networks;
    }

    public void setNetworks(List<String> networks) {
        this.networks = networks;
    }

    public boolean getPublicFg() {
        return publicFg;
    }

    public void setPublicFg(boolean publicFg) {
        this.publicFg = publicFg;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public double getWithdrawalFeeAmt() {
        return withdrawalFeeAmt;
    }

    public void setWithdrawalFeeAmt(double withdrawalFeeAmt) {
        this.withdrawalFeeAmt = withdrawalFeeAmt;
    }

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("stamp")
    @Expose
    private String stamp;
    @SerializedName("currencyNm")
    @Expose
    private String currencyNm;
    @SerializedName("currencyTypeEn")
    @Expose
    private String currencyTypeEn;


    @SerializedName("minorUnitsQty")
    @Expose
    private double minorUnitsQty;
    /**
     * The trade limits are BigDecimal so Gson keeps the JSON digits exactly, e.g. 0.1 stays 0.1
     * rather than the nearest double; they are null if the key is missing.
     */
    @SerializedName("minTradeAmt")
    @Expose
    private BigDecimal minTradeAmt;
    @SerializedName("maxTradeAmt")
    @Expose
    private BigDecimal maxTradeAmt;
    @SerializedName("publicFg")
    @Expose
    private boolean publicFg;
    @SerializedName("displayUnitsQty")
    @Expose
    private int displayUnitsQty;
    @SerializedName("withdrawalFeeAmt")
    @Expose
    private double withdrawalFeeAmt;
    @SerializedName("issueOnlyFg")
    @Expose
    private boolean issueOnlyFg;
    @SerializedName("compositeAddress")
    @Expose
    private boolean compositeAddress;
    @SerializedName("compositeAddressDisplayName")
    @Expose
    private String compositeAddressDisplayName;
    @SerializedName("compositeAddressStringTagName")
    @Expose
    private String compositeAddressStringTagName;

    @SerializedName("maxPricePrecision")
    @Expose
    private double maxPricePrecision;
    @SerializedName("maxQuantityPrecision")
    @Expose
    private int maxQuantityPrecision;
    /**
     * Null if the JSON has no networks key; getNetworks returns this same list, so changes a
     * caller makes to it show up in the object.
     */
    @SerializedName("networks")
    @Expose
    private List<String> networks;

    /**
     * Neither annotated nor written to the Parcel, so an instance built by Gson or rebuilt from a
     * Parcel has images 0 until setImages is called.
     */
    private int images;

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    /**
     * No-argument constructor for code that builds the object and fills it through setters.
     */
    public NewCurrencies() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
            // Write order must match the read order of the Parcel constructor
            parcel.writeValue(id);
            parcel.writeValue(stamp);
            parcel.writeValue(currencyNm);
            parcel.writeValue(currencyTypeEn);
            parcel.writeValue(minorUnitsQty);
            parcel.writeValue(minTradeAmt);
            parcel.writeValue(maxTradeAmt);
            parcel.writeValue(publicFg);
            parcel.writeValue(displayUnitsQty);
            parcel.writeValue(withdrawalFeeAmt);
            parcel.writeValue(issueOnlyFg);
            parcel.writeValue(compositeAddress);
            parcel.writeValue(compositeAddressDisplayName);
            parcel.writeValue(compositeAddressStringTagName);
            parcel.writeValue(maxPricePrecision);
            parcel.writeValue(maxQuantityPrecision);
            // Written last to match the createStringArrayList call that ends the Parcel
            // constructor.
            parcel.writeStringList(networks);
    }
}
