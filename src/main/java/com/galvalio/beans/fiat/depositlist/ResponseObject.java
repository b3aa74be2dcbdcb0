/*
 * Holds one transaction record read from JSON by Gson, with each field bound to the JSON key in
 * its @SerializedName. Gson fills the fields directly by reflection, so the getters and setters
 * take no part in parsing. Fields the payload does not type firmly are declared Object and receive
 * whatever Gson's default object adapter builds. Every field has both a plain setter and a
 * with-method; the with-methods return this so one chained expression can build an instance. No
 * field is checked or derived from another, so any combination of values can be held.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson uses; adding a
 * constructor with parameters and no no-argument one would make Gson allocate instances without
 * running field initializers.
 */
public class ResponseObject {

    /**
     * Typed Object, so after decoding it holds whatever JSON value arrived. By Gson's default a
     * string stays a String, a number becomes a Double, an object becomes a map and an array
     * becomes a list, and a missing or null key leaves null. The other Object fields below behave
     * the same way, so a caller must check the runtime type before casting.
     */
    @SerializedName("accountNumber")
    @Expose
    private Object accountNumber;

    @SerializedName("adminBankAccount")
    @Expose
    private Object adminBankAccount;

    @SerializedName("adminCurrencyCountryName")
    @Expose
    private Object adminCurrencyCountryName;

    /**
     * Stored as a double, so a decimal amount is held as the nearest binary value: 10.1 is kept as
     * about 10.0999999999999996, and sums of many amounts can drift. A missing or null key leaves
     * 0.0, which cannot be told apart from a real zero.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("branchCode")
    @Expose
    private Object branchCode;

    /**
     * createdOn and updatedOn are raw longs copied from the JSON with no unit conversion here, and
     * a missing key leaves 0.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;

    @SerializedName("currencyName")
    @Expose
    private String currencyName;

    /**
     * A missing or null deleted key leaves false, so an absent flag reads as not deleted.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("exchangeCountry")
    @Expose
    private Object exchangeCountry;

    /**
     * id and userId are primitive longs, so a missing key yields 0 rather than null, and absence
     * cannot be told from an id of 0 by value alone.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("mobileNumber")
    @Expose
    private Object mobileNumber;

    @SerializedName("paymentMethod")
    @Expose
    private Object paymentMethod;

    /**
     * Defaults to false when the key is absent, the same as an explicit false.
     */
    @SerializedName("termsAndConditionAccepted")
    @Expose
    private boolean termsAndConditionAccepted;

    /**
     * transactionId and the status and type strings are kept as the raw JSON text. Nothing here
     * restricts them to known values, and any of them may be null.
     */
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    @SerializedName("transferStatus")
    @Expose
    private String transferStatus;

    @SerializedName("updatedOn")
    @Expose
    private long updatedOn;

    @SerializedName("userId")
    @Expose
    private long userId;

    /**
     * Getters return the stored reference itself, so a map or list that Gson built for an Object
     * field can be changed through it, and this instance sees the change.
     */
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
     * Plain setters return void and cannot be chained; the with-methods below make the same
     * assignment and return this.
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
     * Assigns and returns this same instance, not a copy. For example, new
     * ResponseObject().withId(5).withAmount(2.5) leaves id 5 and amount 2.5 on the one object.
     */
    public ResponseObject withAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public ResponseObject withAdminBankAccount(Object adminBankAccount) {
        this.adminBankAccount = adminBankAccount;
        return this;
    }

    public ResponseObject withAdminCurrencyCountryName(Object adminCurrencyCountryName) {
        this.adminCurrencyCountryName = adminCurrencyCountryName;
        return this;
    }

    public ResponseObject withAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public ResponseObject withBranchCode(Object branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public ResponseObject withCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public ResponseObject withCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public ResponseObject withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public ResponseObject withDescription(String description) {
        this.description = description;
        return this;
    }

    public ResponseObject withExchangeCountry(Object exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
        return this;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public ResponseObject withMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public ResponseObject withPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public ResponseObject withTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    public ResponseObject withTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public ResponseObject withTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }

    public ResponseObject withTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public ResponseObject withTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
        return this;
    }

    public ResponseObject withUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public ResponseObject withUserId(long userId) {
        this.userId = userId;
        return this;
    }

}
