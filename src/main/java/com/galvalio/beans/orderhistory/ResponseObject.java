/*
 * Holds one order from the order history response: identifiers and order attributes as strings,
 * price and amounts as BigDecimal, three boolean flags, raw timestamp strings and the order's list
 * of TakerExecution records. Gson fills the fields from the JSON keys named in the annotations.
 * writeToParcel and the Parcel constructor move the same fields through a Parcel in one fixed
 * order. Setters and the chaining with* methods overwrite fields directly, so any non-primitive
 * field may hold null.
 */
package com.galvalio.beans.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ResponseObject implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("accountId")
    @Expose
    private long accountId;
    @SerializedName("partyCd")
    @Expose
    private String partyCd;
    /**
     * Declared as Object, so Gson stores whatever JSON value type appears under this key, such as
     * a String, a Double for a number, or null.
     */
    @SerializedName("clientOrderId")
    @Expose
    private Object clientOrderId;
    @SerializedName("symbolCd")
    @Expose
    private String symbolCd;
    @SerializedName("timeInForceEn")
    @Expose
    private String timeInForceEn;
    @SerializedName("orderTypeEn")
    @Expose
    private String orderTypeEn;
    @SerializedName("orderSideEn")
    @Expose
    private String orderSideEn;
    @SerializedName("currencyCd")
    @Expose
    private String currencyCd;
    /**
     * BigDecimal keeps the JSON's decimal digits exactly, so a price of 0.1 stays 0.1, where the
     * double fields in TakerExecution hold the nearest binary value instead.
     */
    @SerializedName("priceRt")
    @Expose
    private BigDecimal priceRt;
    @SerializedName("quantityAmt")
    @Expose
    private BigDecimal quantityAmt;
    @SerializedName("reservationAmt")
    @Expose
    private BigDecimal reservationAmt;
    @SerializedName("feesInZoomFg")
    @Expose
    private boolean feesInZoomFg;
    @SerializedName("orderStatusEn")
    @Expose
    private String orderStatusEn;
    @SerializedName("pendingCancelFg")
    @Expose
    private boolean pendingCancelFg;
    @SerializedName("stopTriggeredFg")
    @Expose
    private boolean stopTriggeredFg;
    /**
     * Timestamps stay as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName("transactTimeTs")
    @Expose
    private String transactTimeTs;
    @SerializedName("eventTs")
    @Expose
    private String eventTs;
    @SerializedName("modifiedTs")
    @Expose
    private String modifiedTs;
    /**
     * Starts as an empty list so that readList in the Parcel constructor has a list to append to,
     * since field initializers run before the constructor body; Gson replaces it when the JSON
     * carries this key.
     */
    @SerializedName("takerExecutions")
    @Expose
    private List<TakerExecution> takerExecutions = new ArrayList<TakerExecution>();

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; each readValue returns
     * the boxed value stored after its type tag, and the casts unbox Long and Boolean into the
     * primitive fields. Adding or moving a field on only one side shifts every later read, for
     * example a String arriving where a Long is cast, which throws ClassCastException.
     */
    protected ResponseObject(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        accountId = (Long) in.readValue(long.class.getClassLoader());
        partyCd = (String) in.readValue(String.class.getClassLoader());
        clientOrderId = in.readValue(Object.class.getClassLoader());
        symbolCd = (String) in.readValue(String.class.getClassLoader());
        timeInForceEn = (String) in.readValue(String.class.getClassLoader());
        orderTypeEn = (String) in.readValue(String.class.getClassLoader());
        orderSideEn = (String) in.readValue(String.class.getClassLoader());
        currencyCd = (String) in.readValue(String.class.getClassLoader());
        priceRt = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        quantityAmt = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        reservationAmt = (BigDecimal) in.readValue(long.class.getClassLoader());
        feesInZoomFg = (Boolean) in.readValue(boolean.class.getClassLoader());
        orderStatusEn = (String) in.readValue(String.class.getClassLoader());
        pendingCancelFg = (Boolean) in.readValue(boolean.class.getClassLoader());
        stopTriggeredFg = (Boolean) in.readValue(boolean.class.getClassLoader());
        transactTimeTs = (String) in.readValue(String.class.getClassLoader());
        eventTs = (String) in.readValue(String.class.getClassLoader());
        modifiedTs = (String) in.readValue(String.class.getClassLoader());
        // Appends the TakerExecution records written by writeList; the class loader is what lets
        // each element's CREATOR be looked up.
        in.readList(takerExecutions, TakerExecution.class.getClassLoader());
    }

    /**
     * Gives Gson, and code that builds an order by hand, an empty instance in which
     * takerExecutions already starts as an empty list.
     */
    public ResponseObject() {
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling a ResponseObject,
     * including each element of the list in GetOrderHistoryResponseData.
     */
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

    /**
     * Getters return the fields as stored, with no defaults, so a string or BigDecimal key missing
     * from the JSON comes back as null.
     */
    public long getAccountId() {
        return accountId;
    }

    public Object getClientOrderId() {
        return clientOrderId;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getEventTs() {
        return eventTs;
    }

    public String getId() {
        return id;
    }

    public String getModifiedTs() {
        return modifiedTs;
    }

    public String getOrderSideEn() {
        return orderSideEn;
    }

    public String getOrderStatusEn() {
        return orderStatusEn;
    }

    public String getOrderTypeEn() {
        return orderTypeEn;
    }

    public String getPartyCd() {
        return partyCd;
    }

    public BigDecimal getPriceRt() {
        return priceRt;
    }

    public BigDecimal getQuantityAmt() {
        return quantityAmt;
    }

    public BigDecimal getReservationAmt() {
        return reservationAmt;
    }

    public String getSymbolCd() {
        return symbolCd;
    }

    /**
     * Returns the list itself, not a copy, so a caller's additions or removals change this order
     * and what writeToParcel later writes.
     */
    public List<TakerExecution> getTakerExecutions() {
        return takerExecutions;
    }

    public String getTimeInForceEn() {
        return timeInForceEn;
    }

    public String getTransactTimeTs() {
        return transactTimeTs;
    }

    public boolean isFeesInZoomFg() {
        return feesInZoomFg;
    }

    public boolean isPendingCancelFg() {
        return pendingCancelFg;
    }

    public boolean isStopTriggeredFg() {
        return stopTriggeredFg;
    }

    /**
     * Setters assign without validation; each one has a with* twin below that does the same and
     * also returns this.
     */
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setClientOrderId(Object clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setEventTs(String eventTs) {
        this.eventTs = eventTs;
    }

    public void setFeesInZoomFg(boolean feesInZoomFg) {
        this.feesInZoomFg = feesInZoomFg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedTs(String modifiedTs) {
        this.modifiedTs = modifiedTs;
    }

    public void setOrderSideEn(String orderSideEn) {
        this.orderSideEn = orderSideEn;
    }

    public void setOrderStatusEn(String orderStatusEn) {
        this.orderStatusEn = orderStatusEn;
    }

    public void setOrderTypeEn(String orderTypeEn) {
        this.orderTypeEn = orderTypeEn;
    }

    public void setPartyCd(String partyCd) {
        this.partyCd = partyCd;
    }

    public void setPendingCancelFg(boolean pendingCancelFg) {
        this.pendingCancelFg = pendingCancelFg;
    }

    public void setPriceRt(BigDecimal priceRt) {
        this.priceRt = priceRt;
    }

    public void setQuantityAmt(BigDecimal quantityAmt) {
        this.quantityAmt = quantityAmt;
    }

    public void setReservationAmt(BigDecimal reservationAmt) {
        this.reservationAmt = reservationAmt;
    }

    public void setStopTriggeredFg(boolean stopTriggeredFg) {
        this.stopTriggeredFg = stopTriggeredFg;
    }

    public void setSymbolCd(String symbolCd) {
        this.symbolCd = symbolCd;
    }

    /**
     * Stores the given list by reference; a null list here is written by writeList as a negative
     * size and read back by the Parcel constructor as an empty list.
     */
    public void setTakerExecutions(List<TakerExecution> takerExecutions) {
        this.takerExecutions = takerExecutions;
    }

    public void setTimeInForceEn(String timeInForceEn) {
        this.timeInForceEn = timeInForceEn;
    }

    public void setTransactTimeTs(String transactTimeTs) {
        this.transactTimeTs = transactTimeTs;
    }

    /**
     * The with* methods change this instance and return it, so calls chain: new
     * ResponseObject().withId(x).withAccountId(7) yields one object with both fields set.
     */
    public ResponseObject withAccountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public ResponseObject withClientOrderId(Object clientOrderId) {
        this.clientOrderId = clientOrderId;
        return this;
    }

    public ResponseObject withCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
        return this;
    }

    public ResponseObject withEventTs(String eventTs) {
        this.eventTs = eventTs;
        return this;
    }

    public ResponseObject withFeesInZoomFg(boolean feesInZoomFg) {
        this.feesInZoomFg = feesInZoomFg;
        return this;
    }

    public ResponseObject withId(String id) {
        this.id = id;
        return this;
    }

    public ResponseObject withModifiedTs(String modifiedTs) {
        this.modifiedTs = modifiedTs;
        return this;
    }

    public ResponseObject withOrderSideEn(String orderSideEn) {
        this.orderSideEn = orderSideEn;
        return this;
    }

    public ResponseObject withOrderStatusEn(String orderStatusEn) {
        this.orderStatusEn = orderStatusEn;
        return this;
    }

    public ResponseObject withOrderTypeEn(String orderTypeEn) {
        this.orderTypeEn = orderTypeEn;
        return this;
    }

    public ResponseObject withPartyCd(String partyCd) {
        this.partyCd = partyCd;
        return this;
    }

    public ResponseObject withPendingCancelFg(boolean pendingCancelFg) {
        this.pendingCancelFg = pendingCancelFg;
        return this;
    }

    public ResponseObject withPriceRt(BigDecimal priceRt) {
        this.priceRt = priceRt;
        return this;
    }

    public ResponseObject withQuantityAmt(BigDecimal quantityAmt) {
        this.quantityAmt = quantityAmt;
        return this;
    }

    public ResponseObject withReservationAmt(BigDecimal reservationAmt) {
        this.reservationAmt = reservationAmt;
        return this;
    }

    public ResponseObject withStopTriggeredFg(boolean stopTriggeredFg) {
        this.stopTriggeredFg = stopTriggeredFg;
        return this;
    }

    public ResponseObject withSymbolCd(String symbolCd) {
        this.symbolCd = symbolCd;
        return this;
    }

    public ResponseObject withTakerExecutions(List<TakerExecution> takerExecutions) {
        this.takerExecutions = takerExecutions;
        return this;
    }

    public ResponseObject withTimeInForceEn(String timeInForceEn) {
        this.timeInForceEn = timeInForceEn;
        return this;
    }

    public ResponseObject withTransactTimeTs(String transactTimeTs) {
        this.transactTimeTs = transactTimeTs;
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
     * Writes the fields in the order the Parcel constructor reads them, and writeValue puts a type
     * tag before each value. BigDecimal is not one of Parcel's built-in value types, so writeValue
     * sends it through Java serialization.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        // The primitive long is boxed to Long here, which is why the constructor casts the value
        // it reads to Long before unboxing it.
        parcel.writeValue(accountId);
        parcel.writeValue(partyCd);
        parcel.writeValue(clientOrderId);
        parcel.writeValue(symbolCd);
        parcel.writeValue(timeInForceEn);
        parcel.writeValue(orderTypeEn);
        parcel.writeValue(orderSideEn);
        parcel.writeValue(currencyCd);
        parcel.writeValue(priceRt);
        parcel.writeValue(quantityAmt);
        parcel.writeValue(reservationAmt);
        parcel.writeValue(feesInZoomFg);
        parcel.writeValue(orderStatusEn);
        parcel.writeValue(pendingCancelFg);
        parcel.writeValue(stopTriggeredFg);
        parcel.writeValue(transactTimeTs);
        parcel.writeValue(eventTs);
        parcel.writeValue(modifiedTs);
        // Written as a size followed by each TakerExecution; the constructor must read it at this
        // same position, after the nineteen single values.
        parcel.writeList(takerExecutions);
    }
}
