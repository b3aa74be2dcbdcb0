/*
 * Maps one entry of a paged trade-history reply, with ids, timestamps, order details and amounts,
 * which Gson fills from JSON by its @SerializedName keys; Data holds a list of these entries as
 * its content. Money and volume amounts use BigDecimal, so decimal values keep their exact digits.
 * Plain ids and times are longs, and four fields typed Object take whatever Java type the JSON
 * token yields. The class has only getters and setters, with no chaining, parceling or derived
 * values.
 */
package com.galvalio.beans.trade.usertradehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Content {

    /**
     * This long holds whatever integer the JSON sends; the unit is not fixed here. If the key is
     * absent the field stays 0, so 0 cannot be told apart from a real value.
     */
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    /**
     * This is typed Object: a JSON null stays null, a number becomes a Double and a string a
     * String, so code reading it must check the type before casting.
     */
    @Expose
    @SerializedName("deletedOn")
    private Object deletedOn;
    /**
     * exchangeId and marketId are plain longs set by Gson, and a missing key leaves each at 0.
     */
    @Expose
    @SerializedName("exchangeId")
    private long exchangeId;
    @Expose
    @SerializedName("instanceId")
    private long instanceId;
    @Expose
    @SerializedName("instrument")
    private String instrument;
    /**
     * This is typed Object rather than boolean, so a JSON true arrives as a Boolean and null stays
     * null. An unboxing cast on null would throw.
     */
    @Expose
    @SerializedName("isDeleted")
    private Object isDeleted;
    /**
     * BigDecimal keeps the decimal text exactly, so 0.30000001 stays that value where a double
     * would round. Compare values with compareTo, because equals also checks scale, which makes
     * 1.0 and 1.00 unequal.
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
    /**
     * This is another integer time value like createdOn, and it is zero when the key is missing.
     */
    @Expose
    @SerializedName("matchedOn")
    private long matchedOn;
    /**
     * This is read as a long like orderId. Absent keys leave 0, so a zero here may mean no value
     * was sent.
     */
    @Expose
    @SerializedName("matchedOrderId")
    private long matchedOrderId;
    @Expose
    @SerializedName("matchedOrderInstanceId")
    private long matchedOrderInstanceId;
    @Expose
    @SerializedName("orderId")
    private long orderId;
    /**
     * orderStandard, orderStatus and orderType are free strings. Nothing here restricts them to a
     * set of values, so comparisons must handle any text or null.
     */
    @Expose
    @SerializedName("orderStandard")
    private String orderStandard;
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    /**
     * price and the other BigDecimal fields may be null when the key is missing or null, so
     * arithmetic on them needs a null check first.
     */
    @Expose
    @SerializedName("price")
    private BigDecimal price;
    /**
     * Unlike taxAmount, this is typed Object, so a numeric spread arrives as a Double and loses
     * the exact digits a BigDecimal would keep.
     */
    @Expose
    @SerializedName("spreadAmount")
    private Object spreadAmount;
    @Expose
    @SerializedName("taxAmount")
    private BigDecimal taxAmount;
    /**
     * This is typed Object, so a percent such as 2.5 arrives as the Double 2.5, not a BigDecimal.
     * Mixed arithmetic with taxAmount needs a conversion.
     */
    @Expose
    @SerializedName("taxPercent")
    private Object taxPercent;
    /**
     * totalVolume, tradeVolume and volume are separate BigDecimal fields, and this class computes
     * no relation between them.
     */
    @Expose
    @SerializedName("totalVolume")
    private BigDecimal totalVolume;
    @Expose
    @SerializedName("tradeId")
    private long tradeId;
    @Expose
    @SerializedName("tradeVolume")
    private BigDecimal tradeVolume;
    /**
     * This is an integer time value like createdOn. The class does not require it to be at or
     * after createdOn.
     */
    @Expose
    @SerializedName("updatedOn")
    private long updatedOn;
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("volume")
    private BigDecimal volume;

    /**
     * 
     * @return
     *     The createdOn
     */
    public long getCreatedOn() {
        return createdOn;
    }

    /**
     * 
     * @return
     *     The deletedOn
     */
    public Object getDeletedOn() {
        return deletedOn;
    }

    /**
     * 
     * @return
     *     The exchangeId
     */
    public long getExchangeId() {
        return exchangeId;
    }

    /**
     * 
     * @return
     *     The instanceId
     */
    public long getInstanceId() {
        return instanceId;
    }

    /**
     * 
     * @return
     *     The instrument
     */
    public String getInstrument() {
        return instrument;
    }

    /**
     * 
     * @return
     *     The isDeleted
     */
    public Object getIsDeleted() {
        // Returns the raw Object, so a caller expecting a flag should test instanceof Boolean
        // before casting.
        return isDeleted;
    }

    /**
     * 
     * @return
     *     The limitAmount
     */
    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    /**
     * 
     * @return
     *     The marketId
     */
    public long getMarketId() {
        return marketId;
    }

    /**
     * 
     * @return
     *     The marketSymbol
     */
    public String getMarketSymbol() {
        return marketSymbol;
    }

    /**
     * 
     * @return
     *     The matchedOn
     */
    public long getMatchedOn() {
        return matchedOn;
    }

    /**
     * 
     * @return
     *     The matchedOrderId
     */
    public long getMatchedOrderId() {
        return matchedOrderId;
    }

    /**
     * 
     * @return
     *     The matchedOrderInstanceId
     */
    public long getMatchedOrderInstanceId() {
        return matchedOrderInstanceId;
    }

    /**
     * 
     * @return
     *     The orderId
     */
    public long getOrderId() {
        return orderId;
    }

    /**
     * 
     * @return
     *     The orderStandard
     */
    public String getOrderStandard() {
        return orderStandard;
    }

    /**
     * 
     * @return
     *     The orderStatus
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 
     * @return
     *     The orderType
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * 
     * @return
     *     The price
     */
    public BigDecimal getPrice() {
        // Returns the stored reference itself. BigDecimal is immutable, so callers cannot alter
        // the value through the result.
        return price;
    }

    /**
     * 
     * @return
     *     The spreadAmount
     */
    public Object getSpreadAmount() {
        return spreadAmount;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @return
     *     The taxPercent
     */
    public Object getTaxPercent() {
        return taxPercent;
    }

    /**
     * 
     * @return
     *     The totalVolume
     */
    public BigDecimal getTotalVolume() {
        return totalVolume;
    }

    /**
     * 
     * @return
     *     The tradeId
     */
    public long getTradeId() {
        return tradeId;
    }

    /**
     * 
     * @return
     *     The tradeVolume
     */
    public BigDecimal getTradeVolume() {
        return tradeVolume;
    }

    /**
     * 
     * @return
     *     The updatedOn
     */
    public long getUpdatedOn() {
        return updatedOn;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * 
     * @return
     *     The volume
     */
    public BigDecimal getVolume() {
        return volume;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * 
     * @param deletedOn
     *     The deletedOn
     */
    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    /**
     * 
     * @param exchangeId
     *     The exchangeId
     */
    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    /**
     * 
     * @param instanceId
     *     The instanceId
     */
    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * 
     * @param instrument
     *     The instrument
     */
    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    /**
     * 
     * @param isDeleted
     *     The isDeleted
     */
    public void setIsDeleted(Object isDeleted) {
        // Takes any Object, so a caller may store a Boolean, a String or null, and readers must
        // handle each.
        this.isDeleted = isDeleted;
    }

    /**
     * 
     * @param limitAmount
     *     The limitAmount
     */
    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    /**
     * 
     * @param marketId
     *     The marketId
     */
    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    /**
     * 
     * @param marketSymbol
     *     The marketSymbol
     */
    public void setMarketSymbol(String marketSymbol) {
        this.marketSymbol = marketSymbol;
    }

    /**
     * 
     * @param matchedOn
     *     The matchedOn
     */
    public void setMatchedOn(long matchedOn) {
        this.matchedOn = matchedOn;
    }

    /**
     * 
     * @param matchedOrderId
     *     The matchedOrderId
     */
    public void setMatchedOrderId(long matchedOrderId) {
        this.matchedOrderId = matchedOrderId;
    }

    /**
     * 
     * @param matchedOrderInstanceId
     *     The matchedOrderInstanceId
     */
    public void setMatchedOrderInstanceId(long matchedOrderInstanceId) {
        this.matchedOrderInstanceId = matchedOrderInstanceId;
    }

    /**
     * 
     * @param orderId
     *     The orderId
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * 
     * @param orderStandard
     *     The orderStandard
     */
    public void setOrderStandard(String orderStandard) {
        this.orderStandard = orderStandard;
    }

    /**
     * 
     * @param orderStatus
     *     The orderStatus
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 
     * @param orderType
     *     The orderType
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 
     * @param price
     *     The price
     */
    public void setPrice(BigDecimal price) {
        // Accepts null and any scale, and stores the value with no rounding or validation.
        this.price = price;
    }

    /**
     * 
     * @param spreadAmount
     *     The spreadAmount
     */
    public void setSpreadAmount(Object spreadAmount) {
        this.spreadAmount = spreadAmount;
    }

    /**
     * 
     * @param taxAmount
     *     The taxAmount
     */
    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @param taxPercent
     *     The taxPercent
     */
    public void setTaxPercent(Object taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     * 
     * @param totalVolume
     *     The totalVolume
     */
    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * 
     * @param tradeId
     *     The tradeId
     */
    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * 
     * @param tradeVolume
     *     The tradeVolume
     */
    public void setTradeVolume(BigDecimal tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

    /**
     * 
     * @param updatedOn
     *     The updatedOn
     */
    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 
     * @param volume
     *     The volume
     */
    public void setVolume(BigDecimal volume) {
        // Stores the value without checking it against totalVolume or tradeVolume.
        this.volume = volume;
    }

}
