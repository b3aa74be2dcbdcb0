/*
 * Holds one execution entry from an order's takerExecutions list: identifiers and attributes as
 * strings, prices and quantities as doubles, two untyped values and a raw timestamp string. Gson
 * fills it from the JSON keys in the annotations. The Parcel constructor and writeToParcel carry
 * the same eighteen values through a Parcel in one fixed order, and this is how an entry travels
 * inside a parcelled ResponseObject. Setters and the chaining with* methods overwrite single
 * fields directly.
 */
package com.galvalio.beans.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TakerExecution implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a plain string; nothing in this class links it to a ResponseObject, so callers must
     * match it to an order id themselves.
     */
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("accountId")
    @Expose
    private long accountId;
    @SerializedName("partyCd")
    @Expose
    private String partyCd;
    @SerializedName("symbolCd")
    @Expose
    private String symbolCd;
    @SerializedName("orderSideEn")
    @Expose
    private String orderSideEn;
    @SerializedName("currencyCd")
    @Expose
    private String currencyCd;
    @SerializedName("executionTypeEn")
    @Expose
    private String executionTypeEn;
    @SerializedName("orderStatusEn")
    @Expose
    private String orderStatusEn;
    /**
     * Prices and quantities are plain doubles, so a JSON value of 0.1 is held only approximately,
     * unlike the BigDecimal amounts in ResponseObject; a key missing from the JSON leaves 0.0.
     */
    @SerializedName("lastPriceRt")
    @Expose
    private double lastPriceRt;
    @SerializedName("averagePriceRt")
    @Expose
    private double averagePriceRt;
    @SerializedName("lastQuantityAmt")
    @Expose
    private double lastQuantityAmt;
    @SerializedName("leavesQuantityAmt")
    @Expose
    private double leavesQuantityAmt;
    @SerializedName("cumulativeQuantityAmt")
    @Expose
    private double cumulativeQuantityAmt;
    @SerializedName("reservationReversalAmt")
    @Expose
    private double reservationReversalAmt;
    /**
     * Both Object fields take whatever JSON value type Gson finds there, for example null, a
     * String or a Double, and keep it untyped.
     */
    @SerializedName("valueDt")
    @Expose
    private Object valueDt;
    @SerializedName("rejectReasonTxt")
    @Expose
    private Object rejectReasonTxt;
    @SerializedName("transactTimeTs")
    @Expose
    private String transactTimeTs;

    /**
     * Reads the eighteen values in the exact order writeToParcel wrote them; each read starts
     * where the one before it ended, so both methods have to change together.
     */
    protected TakerExecution(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        orderId = (String) in.readValue(String.class.getClassLoader());
        // readValue returns a boxed Long, and the cast followed by the assignment unboxes it into
        // the primitive field.
        accountId = (Long) in.readValue(long.class.getClassLoader());
        partyCd = (String) in.readValue(String.class.getClassLoader());
        symbolCd = (String) in.readValue(String.class.getClassLoader());
        orderSideEn = (String) in.readValue(String.class.getClassLoader());
        currencyCd = (String) in.readValue(String.class.getClassLoader());
        executionTypeEn = (String) in.readValue(String.class.getClassLoader());
        orderStatusEn = (String) in.readValue(String.class.getClassLoader());
        // Each of these six reads returns the Double that writeValue boxed on the write side,
        // unboxed here into its field.
        lastPriceRt = (Double) in.readValue(double.class.getClassLoader());
        averagePriceRt = (Double) in.readValue(double.class.getClassLoader());
        lastQuantityAmt = (Double) in.readValue(double.class.getClassLoader());
        leavesQuantityAmt = (Double) in.readValue(double.class.getClassLoader());
        cumulativeQuantityAmt = (Double) in.readValue(double.class.getClassLoader());
        reservationReversalAmt = (Double) in.readValue(double.class.getClassLoader());
        // Read without a cast because the field is Object; the value comes back as whatever type
        // writeValue recorded for it.
        valueDt = in.readValue(Object.class.getClassLoader());
        rejectReasonTxt = in.readValue(Object.class.getClassLoader());
        transactTimeTs = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty instance for Gson or for building an execution by hand, with every double at 0.0 and
     * every reference at null.
     */
    public TakerExecution() {
    }

    /**
     * Android looks up this public static CREATOR when ResponseObject's readList meets a parcelled
     * TakerExecution.
     */
    public static final Creator<TakerExecution> CREATOR = new Creator<TakerExecution>() {
        @Override
        public TakerExecution createFromParcel(Parcel in) {
            return new TakerExecution(in);
        }

        @Override
        public TakerExecution[] newArray(int size) {
            return new TakerExecution[size];
        }
    };

    /**
     * Getters return the fields as stored; a double getter gives 0.0 both when the JSON said 0 and
     * when the key was absent, so the two cases cannot be told apart here.
     */
    public long getAccountId() {
        return accountId;
    }

    public double getAveragePriceRt() {
        return averagePriceRt;
    }

    public double getCumulativeQuantityAmt() {
        return cumulativeQuantityAmt;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getExecutionTypeEn() {
        return executionTypeEn;
    }

    public String getId() {
        return id;
    }

    public double getLastPriceRt() {
        return lastPriceRt;
    }

    public double getLastQuantityAmt() {
        return lastQuantityAmt;
    }

    public double getLeavesQuantityAmt() {
        return leavesQuantityAmt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSideEn() {
        return orderSideEn;
    }

    public String getOrderStatusEn() {
        return orderStatusEn;
    }

    public String getPartyCd() {
        return partyCd;
    }

    /**
     * Returns the untyped value as Gson or the Parcel left it, so callers must check its runtime
     * type before casting.
     */
    public Object getRejectReasonTxt() {
        return rejectReasonTxt;
    }

    public double getReservationReversalAmt() {
        return reservationReversalAmt;
    }

    public String getSymbolCd() {
        return symbolCd;
    }

    public String getTransactTimeTs() {
        return transactTimeTs;
    }

    public Object getValueDt() {
        return valueDt;
    }

    /**
     * Setters assign without checks, so negative or NaN amounts are kept as given.
     */
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAveragePriceRt(double averagePriceRt) {
        this.averagePriceRt = averagePriceRt;
    }

    public void setCumulativeQuantityAmt(double cumulativeQuantityAmt) {
        this.cumulativeQuantityAmt = cumulativeQuantityAmt;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setExecutionTypeEn(String executionTypeEn) {
        this.executionTypeEn = executionTypeEn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastPriceRt(double lastPriceRt) {
        this.lastPriceRt = lastPriceRt;
    }

    public void setLastQuantityAmt(double lastQuantityAmt) {
        this.lastQuantityAmt = lastQuantityAmt;
    }

    public void setLeavesQuantityAmt(double leavesQuantityAmt) {
        this.leavesQuantityAmt = leavesQuantityAmt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSideEn(String orderSideEn) {
        this.orderSideEn = orderSideEn;
    }

    public void setOrderStatusEn(String orderStatusEn) {
        this.orderStatusEn = orderStatusEn;
    }

    public void setPartyCd(String partyCd) {
        this.partyCd = partyCd;
    }

    public void setRejectReasonTxt(Object rejectReasonTxt) {
        this.rejectReasonTxt = rejectReasonTxt;
    }

    public void setReservationReversalAmt(double reservationReversalAmt) {
        this.reservationReversalAmt = reservationReversalAmt;
    }

    public void setSymbolCd(String symbolCd) {
        this.symbolCd = symbolCd;
    }

    public void setTransactTimeTs(String transactTimeTs) {
        this.transactTimeTs = transactTimeTs;
    }

    public void setValueDt(Object valueDt) {
        this.valueDt = valueDt;
    }

    /**
     * Each with* method sets one field and returns this instance, so new
     * TakerExecution().withLastPriceRt(2.5).withLastQuantityAmt(4) gives one object with both set,
     * the 4 widened to 4.0.
     */
    public TakerExecution withAccountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public TakerExecution withAveragePriceRt(double averagePriceRt) {
        this.averagePriceRt = averagePriceRt;
        return this;
    }

    public TakerExecution withCumulativeQuantityAmt(double cumulativeQuantityAmt) {
        this.cumulativeQuantityAmt = cumulativeQuantityAmt;
        return this;
    }

    public TakerExecution withCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
        return this;
    }

    public TakerExecution withExecutionTypeEn(String executionTypeEn) {
        this.executionTypeEn = executionTypeEn;
        return this;
    }

    public TakerExecution withId(String id) {
        this.id = id;
        return this;
    }

    public TakerExecution withLastPriceRt(double lastPriceRt) {
        this.lastPriceRt = lastPriceRt;
        return this;
    }

    public TakerExecution withLastQuantityAmt(double lastQuantityAmt) {
        this.lastQuantityAmt = lastQuantityAmt;
        return this;
    }

    public TakerExecution withLeavesQuantityAmt(double leavesQuantityAmt) {
        this.leavesQuantityAmt = leavesQuantityAmt;
        return this;
    }

    public TakerExecution withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public TakerExecution withOrderSideEn(String orderSideEn) {
        this.orderSideEn = orderSideEn;
        return this;
    }

    public TakerExecution withOrderStatusEn(String orderStatusEn) {
        this.orderStatusEn = orderStatusEn;
        return this;
    }

    public TakerExecution withPartyCd(String partyCd) {
        this.partyCd = partyCd;
        return this;
    }

    public TakerExecution withRejectReasonTxt(Object rejectReasonTxt) {
        this.rejectReasonTxt = rejectReasonTxt;
        return this;
    }

    public TakerExecution withReservationReversalAmt(double reservationReversalAmt) {
        this.reservationReversalAmt = reservationReversalAmt;
        return this;
    }

    public TakerExecution withSymbolCd(String symbolCd) {
        this.symbolCd = symbolCd;
        return this;
    }

    public TakerExecution withTransactTimeTs(String transactTimeTs) {
        this.transactTimeTs = transactTimeTs;
        return this;
    }

    public TakerExecution withValueDt(Object valueDt) {
        this.valueDt = valueDt;
        return this;
    }

    /**
     * 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same eighteen values, in the same order, that the Parcel constructor reads;
     * writeValue boxes accountId and the doubles and puts a type tag before each value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeValue(orderId);
        parcel.writeValue(accountId);
        parcel.writeValue(partyCd);
        parcel.writeValue(symbolCd);
        parcel.writeValue(orderSideEn);
        parcel.writeValue(currencyCd);
        parcel.writeValue(executionTypeEn);
        parcel.writeValue(orderStatusEn);
        parcel.writeValue(lastPriceRt);
        parcel.writeValue(averagePriceRt);
        parcel.writeValue(lastQuantityAmt);
        parcel.writeValue(leavesQuantityAmt);
        parcel.writeValue(cumulativeQuantityAmt);
        parcel.writeValue(reservationReversalAmt);
        // These two Object values are written with the tag for their runtime type, and the
        // constructor gets back a value of that type.
        parcel.writeValue(valueDt);
        parcel.writeValue(rejectReasonTxt);
        parcel.writeValue(transactTimeTs);
    }
}
