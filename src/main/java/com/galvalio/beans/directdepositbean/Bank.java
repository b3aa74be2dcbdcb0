/*
 * Gson model of the bank holding the direct deposit account: its routing number and its name.
 */
package com.galvalio.beans.directdepositbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "bank" object of DirectDepositBankDetails.
 */
public class Bank {

    /**
     * Kept as a String, so any leading zeros of the routing number survive.
     */
    @SerializedName("routingNum")
    @Expose
    private String routingNum;
    @SerializedName("name")
    @Expose
    private String name;

    public String getRoutingNum() {
        return routingNum;
    }

    public String getName() {
        return name;
    }

}
