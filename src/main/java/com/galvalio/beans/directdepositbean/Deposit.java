package com.galvalio.beans.directdepositbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "deposit" part of a DirectDepositRequest, serialised by Gson: type is "FULL", "PERCENTAGE" or
 * "AMOUNT"; percentage is set for PERCENTAGE and amount for AMOUNT, and unset fields are left out
 * of the JSON.
 */
public class Deposit {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("startDate")
    @Expose
    private String startDate;

    public void setType(String type) {
        this.type = type;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
