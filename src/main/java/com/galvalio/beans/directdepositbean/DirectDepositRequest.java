package com.galvalio.beans.directdepositbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the direct deposit form, serialised by Gson; the field names are the JSON keys. signature
 * is a data URI of the signature image.
 */
public class DirectDepositRequest {

    @SerializedName("employerName")
    @Expose
    private String employerName;
    @SerializedName("deposit")
    @Expose
    private Deposit deposit;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("signature")
    @Expose
    private String signature;

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
