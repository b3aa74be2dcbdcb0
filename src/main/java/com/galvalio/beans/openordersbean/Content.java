/*
 * Holds one order record as Gson reads it from JSON. Each field is bound to the JSON key named in
 * its @SerializedName, and plain getters and setters read and write it with no checks or
 * conversion. Instances sit in the list held by Data.content, which OpenOrdersResponse reaches
 * through its data field. The class keeps no state beyond its fields and needs no particular call
 * order.
 */
package com.galvalio.beans.openordersbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Content {

    /**
     * A primitive long: if the key is missing, or Gson meets a JSON null for it, the field keeps 0
     * rather than failing. So 0 cannot be told apart from an absent value, and the same holds for
     * every other long field here.
     */
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a number becomes a
     * Double, text a String, an object a map, an array a list, and null stays null. Callers must
     * check the runtime type before casting; the other Object fields behave the same way.
     */
    @Expose
    @SerializedName("deletedOn")
    private Object deletedOn;
    @Expose
    @SerializedName("exchangeId")
    private long exchangeId;
    @Expose
    @SerializedName("instanceId")
    private long instanceId;
    @Expose
    @SerializedName("instrument")
    private String instrument;
    @Expose
    @SerializedName("isDeleted")
    private boolean isDeleted;
    /**
     * BigDecimal lets Gson keep the exact digits of the JSON number, for example 0.10 stays 0.10
     * with scale 2 instead of passing through a double. A missing key leaves null, so arithmetic
     * on this or on price, taxAmount, totalVolume and volume needs a null check first.
     */
    @Expose
    @SerializedName("limitAmount")
    private BigDecimal limitAmount;
    @Expose
    @SerializedName("marketId")
    private long marketId;
    @Expose
    @SerializedName("marketSymbol")
    private String marketSymbol;
    @Expose
    @SerializedName("matchedOn")
    private Object matchedOn;
    @Expose
    @SerializedName("matchedOrderId")
    private Object matchedOrderId;
    @Expose
    @SerializedName("matchedOrderInstanceId")
    private Object matchedOrderInstanceId;
    @Expose
    @SerializedName("orderId")
    private long orderId;
    @Expose
    @SerializedName("orderStandard")
    private String orderStandard;
    /**
     * Kept as the raw string from the JSON with no mapping to a fixed set of values, so
     * comparisons must match the exact text and case that was sent.
     */
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    @Expose
    @SerializedName("price")
    private BigDecimal price;
    @Expose
    @SerializedName("spreadAmount")
    private Object spreadAmount;
    @Expose
    @SerializedName("taxAmount")
    private BigDecimal taxAmount;
    @Expose
    @SerializedName("totalVolume")
    private BigDecimal totalVolume;
    @Expose
    @SerializedName("tradeVolume")
    private Object tradeVolume;
    @Expose
    @SerializedName("updatedOn")
    private long updatedOn;
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("volume")
    private BigDecimal volume;

    public long getCreatedOn() {
        return createdOn;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public long getExchangeId() {
        return exchangeId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public String getInstrument() {
        return instrument;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public long getMarketId() {
        return marketId;
    }

    public String getMarketSymbol() {
        return marketSymbol;
    }

    public Object getMatchedOn() {
        return matchedOn;
    }

    public Object getMatchedOrderId() {
        return matchedOrderId;
    }

    public Object getMatchedOrderInstanceId() {
        return matchedOrderInstanceId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderStandard() {
        return orderStandard;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Object getSpreadAmount() {
        return spreadAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getTotalVolume() {
        return totalVolume;
    }

    public Object getTradeVolume() {
        return tradeVolume;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public long getUserId() {
        return userId;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    /**
     * Setters only assign the field; nothing here re-serializes the object, so a change reaches
     * JSON only when the caller serializes the instance again.
     */
    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setMarketSymbol(String marketSymbol) {
        this.marketSymbol = marketSymbol;
    }

    public void setMatchedOn(Object matchedOn) {
        this.matchedOn = matchedOn;
    }

    public void setMatchedOrderId(Object matchedOrderId) {
        this.matchedOrderId = matchedOrderId;
    }

    public void setMatchedOrderInstanceId(Object matchedOrderInstanceId) {
        this.matchedOrderInstanceId = matchedOrderInstanceId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderStandard(String orderStandard) {
        this.orderStandard = orderStandard;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSpreadAmount(Object spreadAmount) {
        this.spreadAmount = spreadAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTradeVolume(Object tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

}
