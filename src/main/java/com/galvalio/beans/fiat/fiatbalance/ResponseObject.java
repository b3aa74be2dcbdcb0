/*
 * Holds one currency balance record from a balance reply, with each field bound by Gson to the
 * JSON key named in its @SerializedName. The two amounts are BigDecimal, while the other numbers
 * are long or loosely typed Object. There are no with-methods, so instances are filled by Gson
 * reflection or by the setters. Nothing here relates balance to shadowBalance or checks any field.
 */
package com.galvalio.beans.fiat.fiatbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResponseObject {

    /**
     * BigDecimal keeps the decimal digits Gson parses, so 0.1 stays exactly 0.1 instead of a
     * binary approximation. A missing or null key leaves null, not zero, so a caller must
     * null-check before arithmetic such as balance.add(other).
     */
    @SerializedName("balance")
    @Expose
    private BigDecimal balance;

    /**
     * Declared Object, so its runtime type follows the JSON value: a string becomes a String, a
     * number a Double and an object a map, and it is null when absent. The same applies to
     * currencyCountryName, exchangeCountry, instanceId, role, totalBalanceInBlockchain and
     * walletAddress.
     */
    @SerializedName("bitGoWalletId")
    @Expose
    private Object bitGoWalletId;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("currencyCountryName")
    @Expose
    private Object currencyCountryName;

    @SerializedName("currencyName")
    @Expose
    private String currencyName;

    @SerializedName("currencyType")
    @Expose
    private String currencyType;

    @SerializedName("exchangeCountry")
    @Expose
    private Object exchangeCountry;

    /**
     * id and userId fall back to 0 when their keys are missing.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("instanceId")
    @Expose
    private Object instanceId;

    @SerializedName("isEnabled")
    @Expose
    private boolean isEnabled;

    @SerializedName("role")
    @Expose
    private Object role;

    /**
     * A second BigDecimal with the same null-when-absent rule as balance; no code here compares
     * the two.
     */
    @SerializedName("shadowBalance")
    @Expose
    private BigDecimal shadowBalance;

    @SerializedName("totalBalanceInBlockchain")
    @Expose
    private Object totalBalanceInBlockchain;

    @SerializedName("userId")
    @Expose
    private long userId;

    @SerializedName("walletAddress")
    @Expose
    private Object walletAddress;

    public BigDecimal getBalance() {
        return balance;
    }

    public Object getBitGoWalletId() {
        return bitGoWalletId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Object getCurrencyCountryName() {
        return currencyCountryName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public Object getExchangeCountry() {
        return exchangeCountry;
    }

    public long getId() {
        return id;
    }

    public Object getInstanceId() {
        return instanceId;
    }

    public Object getRole() {
        return role;
    }

    public BigDecimal getShadowBalance() {
        return shadowBalance;
    }

    public Object getTotalBalanceInBlockchain() {
        return totalBalanceInBlockchain;
    }

    public long getUserId() {
        return userId;
    }

    public Object getWalletAddress() {
        return walletAddress;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBitGoWalletId(Object bitGoWalletId) {
        this.bitGoWalletId = bitGoWalletId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCountryName(Object currencyCountryName) {
        this.currencyCountryName = currencyCountryName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstanceId(Object instanceId) {
        this.instanceId = instanceId;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public void setShadowBalance(BigDecimal shadowBalance) {
        this.shadowBalance = shadowBalance;
    }

    public void setTotalBalanceInBlockchain(Object totalBalanceInBlockchain) {
        this.totalBalanceInBlockchain = totalBalanceInBlockchain;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWalletAddress(Object walletAddress) {
        this.walletAddress = walletAddress;
    }

}
