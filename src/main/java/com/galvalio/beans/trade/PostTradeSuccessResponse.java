/*
 * Maps the JSON reply to a trade order into plain fields that Gson fills by their @SerializedName
 * keys. Unlike the state beans, it has no with-methods and no Parcel support, so only Gson or the
 * setters build it. Two fields are typed Object, so their Java type depends on the JSON token
 * received.
 */
package com.galvalio.beans.trade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostTradeSuccessResponse {

    /**
     * amount and quantity are doubles, so decimal values from the JSON are held as binary floating
     * point; for example, 0.1 is stored as the nearest double, not exactly.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    @Expose
    @SerializedName("quantity")
    private double quantity;
    /**
     * Gson maps an Object field by the JSON token: a number becomes a Double, a string a String,
     * an object a map and an array a list, while null stays null. Callers must check the type
     * before casting.
     */
    @Expose
    @SerializedName("responseObject")
    private Object responseObject;
    /**
     * If the key is missing, this long stays at 0, which a caller cannot tell apart from a real 0.
     */
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * This is typed Object like responseObject, so a numeric balance arrives as a Double, not a
     * BigDecimal or a long.
     */
    @Expose
    @SerializedName("walletBalance")
    private Object walletBalance;

    /**
     * 
     * @return
     *     The amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * 
     * @return
     *     The isSuccess
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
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
     *     The quantity
     */
    public double getQuantity() {
        return quantity;
    }

    /**
     * 
     * @return
     *     The responseObject
     */
    public Object getResponseObject() {
        return responseObject;
    }

    /**
     * 
     * @return
     *     The status
     */
    public long getStatus() {
        return status;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @return
     *     The walletBalance
     */
    public Object getWalletBalance() {
        return walletBalance;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * 
     * @param isSuccess
     *     The isSuccess
     */
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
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
     * @param quantity
     *     The quantity
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * 
     * @param responseObject
     *     The responseObject
     */
    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 
     * @param walletBalance
     *     The walletBalance
     */
    public void setWalletBalance(Object walletBalance) {
        this.walletBalance = walletBalance;
    }

}
