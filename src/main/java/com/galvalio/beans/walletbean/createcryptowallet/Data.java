/*
 * Payload of the create-wallet reply, describing the newly made wallet; Gson fills each field from
 * its annotated key. Amounts use BigDecimal for balance and shadowBalance but a long for the
 * blockchain total, so the fields differ in how they accept fractional JSON numbers.
 */
package com.galvalio.beans.walletbean.createcryptowallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Data {

    @SerializedName("address")
    @Expose
    private String address;
    /**
     * BigDecimal keeps the JSON digits exactly, so 0.1 stays 0.1 rather than a binary
     * approximation; a missing key leaves it null rather than zero, so check before doing
     * arithmetic.
     */
    @SerializedName("balance")
    @Expose
    private BigDecimal balance;
    @SerializedName("bitGoWalletId")
    @Expose
    private String bitGoWalletId;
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
     * Primitive ids default to 0, so an absent id and an id of zero look the same.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("instanceId")
    @Expose
    private long instanceId;
    /**
     * Object rather than boolean, so it may be null or any JSON shape Gson produces, such as
     * Boolean true; test it with equals instead of unboxing directly.
     */
    @SerializedName("isEnabled")
    @Expose
    private Object isEnabled;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("shadowBalance")
    @Expose
    private BigDecimal shadowBalance;
    /**
     * Parsed as a whole number: Gson rejects a fractional value such as 1.5 with a
     * JsonSyntaxException, and a missing key leaves 0.
     */
    @SerializedName("totalBalanceInBlockchain")
    @Expose
    private long totalBalanceInBlockchain;
    @SerializedName("userId")
    @Expose
    private long userId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * Stores the given BigDecimal as is; since BigDecimal is immutable, the caller can't change it
     * afterwards.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getBitGoWalletId() {
        return bitGoWalletId;
    }

    public void setBitGoWalletId(String bitGoWalletId) {
        this.bitGoWalletId = bitGoWalletId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public Object getExchangeCountry() {
        return exchangeCountry;
    }

    public void setExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public Object getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Object isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public BigDecimal getShadowBalance() {
        return shadowBalance;
    }

    public void setShadowBalance(BigDecimal shadowBalance) {
        this.shadowBalance = shadowBalance;
    }

    public long getTotalBalanceInBlockchain() {
        return totalBalanceInBlockchain;
    }

    public void setTotalBalanceInBlockchain(long totalBalanceInBlockchain) {
        this.totalBalanceInBlockchain = totalBalanceInBlockchain;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
