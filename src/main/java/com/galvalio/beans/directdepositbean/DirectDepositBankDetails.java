package com.galvalio.beans.directdepositbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the direct deposit account request: the account number to give an employer and the bank
 * that holds it.
 */
public class DirectDepositBankDetails {

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("bank")
    @Expose
    private Bank bank;

    public String getAccountId() {
        return accountId;
    }

    public Bank getBank() {
        return bank;
    }

}
