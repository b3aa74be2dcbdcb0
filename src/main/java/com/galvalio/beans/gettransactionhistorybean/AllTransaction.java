/*
 * Carries one entry of the allTransactions list held by Data. Gson fills its eight fields from the
 * JSON keys named in the annotations, and Android's Parcel machinery copies it between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because each
 * readValue takes the next tagged value from the stream with no key to match it. The setters and
 * the with methods both change this object in place; the with forms also return it so calls can be
 * chained.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AllTransaction implements Parcelable {

    @Expose
    @SerializedName("id")
    private Id id;
    /**
     * Kept as BigDecimal so Gson parses the JSON number without binary rounding; Parcel.writeValue
     * has no BigDecimal case, so this value goes through its Serializable branch.
     */
    @Expose
    @SerializedName("totalOpeningAmt")
    private BigDecimal totalOpeningAmt;
    @Expose
    @SerializedName("reservedOpeningAmt")
    private BigDecimal reservedOpeningAmt;
    @Expose
    @SerializedName("ledgerEntryTypeEn")
    private String ledgerEntryTypeEn;
    /**
     * A primitive double: when the JSON omits this key, Gson leaves it at 0.0 rather than null.
     */
    @Expose
    @SerializedName("entryAmt")
    private double entryAmt;
    @Expose
    @SerializedName("entryRef")
    private String entryRef;
    @Expose
    @SerializedName("entryTs")
    private String entryTs;
    @Expose
    @SerializedName("entryComment")
    private String entryComment;

    /**
     * Reads the eight values back in exactly the order writeToParcel wrote them. Reordering either
     * side shifts later fields onto the wrong values, and the casts then throw ClassCastException.
     */
    protected AllTransaction(Parcel in) {
        this.id = ((Id) in.readValue((Id.class.getClassLoader())));
        this.totalOpeningAmt = ((BigDecimal) in.readValue((BigDecimal.class.getClassLoader())));
        this.reservedOpeningAmt = ((BigDecimal) in.readValue((BigDecimal.class.getClassLoader())));
        this.ledgerEntryTypeEn = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the boxed Double that writeValue produced, and the cast unboxes it
        // into the primitive field.
        this.entryAmt = ((Double) in.readValue((double.class.getClassLoader())));
        this.entryRef = ((String) in.readValue((String.class.getClassLoader())));
        this.entryTs = ((String) in.readValue((double.class.getClassLoader())));
        this.entryComment = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson calls this no-argument constructor to create the instance before it sets the fields
     * reflectively.
     */
    public AllTransaction() {
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays of this
     * class from a Parcel.
     */
    public static final Creator<AllTransaction> CREATOR = new Creator<AllTransaction>() {
        @Override
        public AllTransaction createFromParcel(Parcel in) {
            return new AllTransaction(in);
        }

        @Override
        public AllTransaction[] newArray(int size) {
            return new AllTransaction[size];
        }
    };

    public double getEntryAmt() {
        return entryAmt;
    }

    public String getEntryComment() {
        return entryComment;
    }

    public String getEntryRef() {
        return entryRef;
    }

    public String getEntryTs() {
        return entryTs;
    }

    public Id getId() {
        return id;
    }

    public String getLedgerEntryTypeEn() {
        return ledgerEntryTypeEn;
    }

    public BigDecimal getReservedOpeningAmt() {
        return reservedOpeningAmt;
    }

    public BigDecimal getTotalOpeningAmt() {
        return totalOpeningAmt;
    }

    public void setEntryAmt(double entryAmt) {
        this.entryAmt = entryAmt;
    }

    public void setEntryComment(String entryComment) {
        this.entryComment = entryComment;
    }

    public void setEntryRef(String entryRef) {
        this.entryRef = entryRef;
    }

    public void setEntryTs(String entryTs) {
        this.entryTs = entryTs;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public void setLedgerEntryTypeEn(String ledgerEntryTypeEn) {
        this.ledgerEntryTypeEn = ledgerEntryTypeEn;
    }

    public void setReservedOpeningAmt(BigDecimal reservedOpeningAmt) {
        this.reservedOpeningAmt = reservedOpeningAmt;
    }

    public void setTotalOpeningAmt(BigDecimal totalOpeningAmt) {
        this.totalOpeningAmt = totalOpeningAmt;
    }

    /**
     * Sets entryAmt on this same object and returns it, not a copy. A chain such as new
     * AllTransaction().withEntryAmt(5.0).withEntryRef(r) therefore fills one instance.
     */
    public AllTransaction withEntryAmt(double entryAmt) {
        this.entryAmt = entryAmt;
        return this;
    }

    public AllTransaction withEntryComment(String entryComment) {
        this.entryComment = entryComment;
        return this;
    }

    public AllTransaction withEntryRef(String entryRef) {
        this.entryRef = entryRef;
        return this;
    }

    public AllTransaction withEntryTs(String entryTs) {
        this.entryTs = entryTs;
        return this;
    }

    public AllTransaction withId(Id id) {
        this.id = id;
        return this;
    }

    public AllTransaction withLedgerEntryTypeEn(String ledgerEntryTypeEn) {
        this.ledgerEntryTypeEn = ledgerEntryTypeEn;
        return this;
    }

    public AllTransaction withReservedOpeningAmt(BigDecimal reservedOpeningAmt) {
        this.reservedOpeningAmt = reservedOpeningAmt;
        return this;
    }

    public AllTransaction withTotalOpeningAmt(BigDecimal totalOpeningAmt) {
        this.totalOpeningAmt = totalOpeningAmt;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call writes a type tag before the value, so readValue can restore Strings,
     * boxed doubles, BigDecimals and nulls with no extra markers.
     */
    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.totalOpeningAmt);
        dest.writeValue(this.reservedOpeningAmt);
        dest.writeValue(this.ledgerEntryTypeEn);
        dest.writeValue(this.entryAmt);
        dest.writeValue(this.entryRef);
        dest.writeValue(this.entryTs);
        dest.writeValue(this.entryComment);
    }

}
