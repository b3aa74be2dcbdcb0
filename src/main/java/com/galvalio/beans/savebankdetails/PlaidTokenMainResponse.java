package com.galvalio.beans.savebankdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the accounts of a linked institution. When reauthenticationRequired is true,
 * linkTokenForUpdate is the link token for signing in to the bank again.
 */
public class PlaidTokenMainResponse {

    @SerializedName("accounts")
    @Expose
    private List<Account> accounts;
    @SerializedName("item")
    @Expose
    private Item item;
    @SerializedName("linkTokenForUpdate")
    @Expose
    private String linkTokenForUpdate;
    @SerializedName("reauthenticationRequired")
    @Expose
    private boolean reauthenticationRequired;

    public List<Account> getAccounts() {
        return accounts;
    }

    public Item getItem() {
        return item;
    }

    public String getLinkTokenForUpdate() {
        return linkTokenForUpdate;
    }

    public boolean getReauthenticationRequired() {
        return reauthenticationRequired;
    }

}
