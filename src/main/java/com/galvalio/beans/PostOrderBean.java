/*
 * Carries the values of one order being placed, mostly as strings, so they can pass between
 * Android components inside a Parcel. writeToParcel and the protected Parcel constructor form a
 * pair that must write and read the same fields in the same order. CREATOR is the entry point
 * Android uses to rebuild instances. The getters and setters do no parsing or checks.
 */
package com.galvalio.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PostOrderBean implements Parcelable {

    /**
     * Amounts, prices and fees are held as text, and no numeric parsing or validation happens in
     * this class.
     */
    private String amount;
    private String availableBalance;
    private String conversionPrice;
    private boolean deductZoomToken;
    private String estimationFees;
    private String instrument;
    private String keyMakerTaker;
    private String keymakerTakerStop;
    private String limitVal;
    private String orderStandard;
    private String orderType;
    private String price;
    private String stopVal;
    private String totalFees;

    public PostOrderBean() {
    }

    public String getAmount() {
        return amount;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getConversionPrice() {
        return conversionPrice;
    }

    public String getEstimationFees() {
        return estimationFees;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getKeyMakerTaker() {
        return keyMakerTaker;
    }

    public String getKeymakerTakerStop() {
        return keymakerTakerStop;
    }

    public String getLimitVal() {
        return limitVal;
    }

    public String getOrderStandard() {
        return orderStandard;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getStopVal() {
        return stopVal;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public boolean isDeductZoomToken() {
        return deductZoomToken;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setConversionPrice(String conversionPrice) {
        this.conversionPrice = conversionPrice;
    }

    public void setDeductZoomToken(boolean deductZoomToken) {
        this.deductZoomToken = deductZoomToken;
    }

    public void setEstimationFees(String estimationFees) {
        this.estimationFees = estimationFees;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setKeyMakerTaker(String keyMakerTaker) {
        this.keyMakerTaker = keyMakerTaker;
    }

    public void setKeyMakerTakerStop(String keymakerTakerStop) {
        this.keymakerTakerStop = keymakerTakerStop;
    }

    public void setLimitVal(String limitVal) {
        this.limitVal = limitVal;
    }

    public void setOrderStandard(String orderStandard) {
        this.orderStandard = orderStandard;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStopVal(String stopVal) {
        this.stopVal = stopVal;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * Returns 0 because only strings and a byte are written, with no file descriptors in the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, which differs from the field declarations, is the wire format. Keep it
        // identical to the constructor below when adding or moving a field; otherwise every later
        // string lands in the wrong field.
        dest.writeString(this.estimationFees);
        dest.writeString(this.totalFees);
        // The flag travels as one byte: 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.deductZoomToken ? (byte) 1 : (byte) 0);
        dest.writeString(this.amount);
        dest.writeString(this.price);
        dest.writeString(this.orderType);
        dest.writeString(this.conversionPrice);
        dest.writeString(this.availableBalance);
        dest.writeString(this.keyMakerTaker);
        dest.writeString(this.orderStandard);
        dest.writeString(this.instrument);
        dest.writeString(this.keymakerTakerStop);
        dest.writeString(this.stopVal);
        dest.writeString(this.limitVal);

    }

    /**
     * Reads the fourteen values back in writing order. A null written by writeString comes back as
     * null from readString, so unset fields survive the round trip.
     */
    protected PostOrderBean(Parcel in) {
        this.estimationFees = in.readString();
        this.totalFees = in.readString();
        this.deductZoomToken = in.readByte() != 0;
        this.amount = in.readString();
        this.price = in.readString();
        this.orderType = in.readString();
        this.conversionPrice = in.readString();
        this.availableBalance = in.readString();
        this.keyMakerTaker = in.readString();
        this.orderStandard = in.readString();
        this.instrument = in.readString();
        this.keymakerTakerStop = in.readString();
        this.stopVal = in.readString();
        this.limitVal = in.readString();
    }

    /**
     * Android looks up this static field by name to create instances from a Parcel and arrays for
     * batched reads. newArray only allocates, leaving every slot null.
     */
    public static final Creator<PostOrderBean> CREATOR = new Creator<PostOrderBean>() {
        @Override
        public PostOrderBean createFromParcel(Parcel source) {
            return new PostOrderBean(source);
        }

        @Override
        public PostOrderBean[] newArray(int size) {
            return new PostOrderBean[size];
        }
    };
}
