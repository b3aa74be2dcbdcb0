/*
 * Gson model of one linked bank account; every field is boxed or a String, so any key missing from
 * the reply reads as null. PlaidTokenResp has the same keys and is filled from this class field by
 * field.
 */
package com.galvalio.beans.savebankdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank account of a linked institution, as listed in PlaidTokenMainResponse.
 */
public class Account {

    /**
     * Boxed Integer, null when the reply has no id; auto-unboxing a null throws
     * NullPointerException.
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
     * Double, so the balance carries binary rounding; null when the key is absent.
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
     * Kept as a String, so the account number keeps any leading zeros and its full length.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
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

}
