/*
 * Describes one wallet entry from the wallet-list reply. Gson fills each field from the JSON key
 * in its annotation, and the values are then read through plain getters or changed through setters
 * and chainable with-methods. Each with-method writes the field on this same instance and returns
 * it, so a chain such as new UserWallet().withId(5).withActive(true) yields one object with both
 * values set. Implementing Serializable lets an instance go through Java serialization, which
 * succeeds only if the objects held in the Object-typed and list fields are serializable too.
 */
package com.galvalio.beans.walletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserWallet implements Serializable {

    /**
     * JSON key active; it is independent of the separate isActive key below, so the two flags can
     * disagree and neither is derived from the other.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: a string becomes String, a number
     * Double, an object a map and an array a list; callers must check the runtime type before
     * casting.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("bitGoWalletId")
    @Expose
    private Object bitGoWalletId;
    /**
     * Balances here are double, so decimal amounts are binary approximations; adding 0.1 and 0.2
     * gives 0.30000000000000004, which matters when comparing or summing them.
     */
    @SerializedName("blockChainBalance")
    @Expose
    private double blockChainBalance;
    @SerializedName("currencyName")
    @Expose
    private String currencyName;
    @SerializedName("currencyType")
    @Expose
    private String currencyType;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("exchangeCountry")
    @Expose
    private Object exchangeCountry;
    @SerializedName("freezeBalance")
    @Expose
    private double freezeBalance;
    /**
     * Primitive long: a missing or null id stays 0, so an absent id can't be told apart from a
     * real zero.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("orgWallet")
    @Expose
    private boolean orgWallet;
    @SerializedName("passphrase")
    @Expose
    private Object passphrase;
    @SerializedName("role")
    @Expose
    private Object role;
    /**
     * Also double; it takes no value from the other balances, since each balance field is set only
     * from its own JSON key or setter.
     */
    @SerializedName("shadowBalance")
    @Expose
    private double shadowBalance;
    /**
     * Primitive like id, so a missing userId reads as 0.
     */
    @SerializedName("userId")
    @Expose
    private long userId;
    /**
     * Starts null and stays null when the key is absent; when present, Gson puts a new list here
     * whose elements get the same runtime types as the Object fields.
     */
    @SerializedName("verifiedAddress")
    @Expose
    private List<Object> verifiedAddress = null;
    @SerializedName("walletBalance")
    @Expose
    private double walletBalance;
    /**
     * Object like address, so it may hold a String, Double, map or list depending on the reply.
     */
    @SerializedName("walletStatus")
    @Expose
    private Object walletStatus;
    @SerializedName("walletType")
    @Expose
    private String walletType;


    /**
     * Despite its name, this reads the field active; the isActive field is reached only through
     * isIsActive.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public UserWallet withActive(boolean active) {
        this.active = active;
        return this;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * Accepts any Object, so nothing checks that the value matches what Gson would produce for
     * this key.
     */
    public UserWallet withAddress(Object address) {
        this.address = address;
        return this;
    }

    public Object getBitGoWalletId() {
        return bitGoWalletId;
    }

    public void setBitGoWalletId(Object bitGoWalletId) {
        this.bitGoWalletId = bitGoWalletId;
    }

    public UserWallet withBitGoWalletId(Object bitGoWalletId) {
        this.bitGoWalletId = bitGoWalletId;
        return this;
    }

    public double getBlockChainBalance() {
        return blockChainBalance;
    }

    public void setBlockChainBalance(double blockChainBalance) {
        this.blockChainBalance = blockChainBalance;
    }

    public UserWallet withBlockChainBalance(double blockChainBalance) {
        this.blockChainBalance = blockChainBalance;
        return this;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public UserWallet withCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public UserWallet withCurrencyType(String currencyType) {
        this.currencyType = currencyType;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public UserWallet withEmail(String email) {
        this.email = email;
        return this;
    }

    public Object getExchangeCountry() {
        return exchangeCountry;
    }

    public void setExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
    }

    public UserWallet withExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
        return this;
    }

    public double getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(double freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public UserWallet withFreezeBalance(double freezeBalance) {
        this.freezeBalance = freezeBalance;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserWallet withId(long id) {
        this.id = id;
        return this;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public UserWallet withIsActive(boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public boolean isOrgWallet() {
        return orgWallet;
    }

    public void setOrgWallet(boolean orgWallet) {
        this.orgWallet = orgWallet;
    }

    public UserWallet withOrgWallet(boolean orgWallet) {
        this.orgWallet = orgWallet;
        return this;
    }

    public Object getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(Object passphrase) {
        this.passphrase = passphrase;
    }

    public UserWallet withPassphrase(Object passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    public Object getRole() {
        return role;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public UserWallet withRole(Object role) {
        this.role = role;
        return this;
    }

    public double getShadowBalance() {
        return shadowBalance;
    }

    public void setShadowBalance(double shadowBalance) {
        this.shadowBalance = shadowBalance;
    }

    public UserWallet withShadowBalance(double shadowBalance) {
        this.shadowBalance = shadowBalance;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserWallet withUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public List<Object> getVerifiedAddress() {
        return verifiedAddress;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getVerifiedAddress.
     */
    public void setVerifiedAddress(List<Object> verifiedAddress) {
        this.verifiedAddress = verifiedAddress;
    }

    public UserWallet withVerifiedAddress(List<Object> verifiedAddress) {
        this.verifiedAddress = verifiedAddress;
        return this;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public UserWallet withWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
        return this;
    }

    public Object getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(Object walletStatus) {
        this.walletStatus = walletStatus;
    }

    public UserWallet withWalletStatus(Object walletStatus) {
        this.walletStatus = walletStatus;
        return this;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    /**
     * Like every with-method, this returns this; when a chain sets the same field twice, the later
     * call wins, e.g. withWalletType("a").withWalletType("b") leaves "b".
     */
    public UserWallet withWalletType(String walletType) {
        this.walletType = walletType;
        return this;
    }

}
