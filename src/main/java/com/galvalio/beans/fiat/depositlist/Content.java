/*
 * Represents one deposit record in a deposit history page as a Gson bean: amount, currency, ids,
 * timestamps, status strings and several loosely typed account and payment fields. Gson fills each
 * field by its SerializedName key. Plain setters and chainable with methods write the same fields,
 * and no method validates or converts a value.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    /**
     * Declared as Object, so Gson's default handling picks the Java type from the JSON: a string
     * becomes String, a number becomes Double (12345 reads back as 12345.0), an object becomes a
     * Map, an array a List, and null stays null. Check the runtime type before casting.
     */
    @Expose
    @SerializedName("accountNumber")
    private Object accountNumber;
    @Expose
    @SerializedName("adminBankAccount")
    private Object adminBankAccount;
    @Expose
    @SerializedName("adminCurrencyCountryName")
    private Object adminCurrencyCountryName;
    /**
     * A double, so decimal amounts are binary approximations: 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when amounts are summed or compared for equality.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("branchCode")
    private Object branchCode;
    /**
     * Stored as the raw number sent; this class applies no unit or time zone conversion, and an
     * absent key leaves 0.
     */
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    @Expose
    @SerializedName("currencyName")
    private String currencyName;
    /**
     * Primitive boolean, so an absent key reads as false, the same as an explicit false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("exchangeCountry")
    private Object exchangeCountry;
    /**
     * An absent id reads as 0, which cannot be told apart from a real id of 0.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("mobileNumber")
    private Object mobileNumber;
    @Expose
    @SerializedName("paymentMethod")
    private Object paymentMethod;
    @Expose
    @SerializedName("termsAndConditionAccepted")
    private boolean termsAndConditionAccepted;
    /**
     * Transaction and transfer status and type values are free strings with no enum or validation
     * here, so comparisons must match the sent text and case exactly.
     */
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("transferStatus")
    private String transferStatus;
    @Expose
    @SerializedName("updatedOn")
    private long updatedOn;
    /**
     * Also primitive: a missing userId reads as 0.
     */
    @Expose
    @SerializedName("userId")
    private long userId;

    public Object getAccountNumber() {
        return accountNumber;
    }

    public Object getAdminBankAccount() {
        return adminBankAccount;
    }

    public Object getAdminCurrencyCountryName() {
        return adminCurrencyCountryName;
    }

    public double getAmount() {
        return amount;
    }

    public Object getBranchCode() {
        return branchCode;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDescription() {
        return description;
    }

    public Object getExchangeCountry() {
        return exchangeCountry;
    }

    public long getId() {
        return id;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public Object getPaymentMethod() {
        return paymentMethod;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isTermsAndConditionAccepted() {
        return termsAndConditionAccepted;
    }

    /**
     * The setters and the with methods below write the same fields, so either style works; the
     * setters return nothing.
     */
    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdminBankAccount(Object adminBankAccount) {
        this.adminBankAccount = adminBankAccount;
    }

    public void setAdminCurrencyCountryName(Object adminCurrencyCountryName) {
        this.adminCurrencyCountryName = adminCurrencyCountryName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBranchCode(Object branchCode) {
        this.branchCode = branchCode;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Each with method changes this same object and returns it so that calls can be chained, as in
     * new Content().withId(7).withAmount(50.0). No copy is made, so every holder of a shared
     * instance sees the change.
     */
    public Content withAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public Content withAdminBankAccount(Object adminBankAccount) {
        this.adminBankAccount = adminBankAccount;
        return this;
    }

    public Content withAdminCurrencyCountryName(Object adminCurrencyCountryName) {
        this.adminCurrencyCountryName = adminCurrencyCountryName;
        return this;
    }

    public Content withAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public Content withBranchCode(Object branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public Content withCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public Content withCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public Content withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public Content withDescription(String description) {
        this.description = description;
        return this;
    }

    public Content withExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
        return this;
    }

    public Content withId(long id) {
        this.id = id;
        return this;
    }

    public Content withMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public Content withPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public Content withTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    public Content withTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public Content withTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }

    public Content withTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public Content withTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
        return this;
    }

    public Content withUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    /**
     * Like the other with methods, it returns this object rather than a new Content.
     */
    public Content withUserId(long userId) {
        this.userId = userId;
        return this;
    }

}
