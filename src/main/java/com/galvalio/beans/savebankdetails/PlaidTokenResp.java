/*
 * Mirrors Account key for key and type for type, but adds a setter for each of its nine fields so
 * the chosen account can be rebuilt and serialised. Each setter only stores its argument; none
 * checks or converts it, so nulls from the source Account pass straight through.
 */
package com.galvalio.beans.savebankdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account chosen from PlaidTokenMainResponse, copied field by field from its Account and sent
 * as "account" when it is saved.
 */
public class PlaidTokenResp {

    /**
     * Boxed like Account's, so a null copied from the reply stays null; with Gson's default
     * settings a null field is left out of the request JSON.
     */
    @SerializedName("bankAccountId")
    @Expose
    private Integer bankAccountId;
    @SerializedName("plaidAccountId")
    @Expose
    private String plaidAccountId;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("accountOfficialName")
    @Expose
    private String accountOfficialName;
    /**
     * Taken as is from Account.getAccountBalance(); no rounding or formatting happens here.
     */
    @SerializedName("accountBalance")
    @Expose
    private Double accountBalance;
    @SerializedName("achRoutingNumber")
    @Expose
    private String achRoutingNumber;
    @SerializedName("wireRoutingNumber")
    @Expose
    private String wireRoutingNumber;
    /**
     * A String, so the account number keeps any leading zeros when copied and sent.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Stored as received; the type string is neither checked nor mapped to a fixed set of values.
     */
    @SerializedName("accountType")
    @Expose
    private String accountType;

    public Integer getBankAccountId() {
        return bankAccountId;
    }

    public String getPlaidAccountId() {
        return plaidAccountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountOfficialName() {
        return accountOfficialName;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public String getAchRoutingNumber() {
        return achRoutingNumber;
    }

    public String getWireRoutingNumber() {
        return wireRoutingNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * The setters take the boxed types, so passing Account's getters straight in needs no unboxing
     * and cannot throw on null.
     */
    public void setBankAccountId(Integer bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setPlaidAccountId(String plaidAccountId) {
        this.plaidAccountId = plaidAccountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountOfficialName(String accountOfficialName) {
        this.accountOfficialName = accountOfficialName;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAchRoutingNumber(String achRoutingNumber) {
        this.achRoutingNumber = achRoutingNumber;
    }

    public void setWireRoutingNumber(String wireRoutingNumber) {
        this.wireRoutingNumber = wireRoutingNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

}
