/*
 * Pairs a link token string with a PlaidBankListBean that Gson builds from the nested plaidItem
 * object. Either field stays null when its key is missing from the JSON.
 */
package com.galvalio.beans;

import com.galvalio.beans.banklist.PlaidBankListBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaidTokenOnError {

    @SerializedName("linkToken")
    @Expose
    private String linkToken;
    @SerializedName("plaidItem")
    @Expose
    private PlaidBankListBean plaidItem;

    public String getLinkToken() {
        return linkToken;
    }

    public PlaidBankListBean getPlaidItem() {
        return plaidItem;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    public void setPlaidItem(PlaidBankListBean plaidItem) {
        this.plaidItem = plaidItem;
    }

}
