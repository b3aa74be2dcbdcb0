package com.galvalio.beans.savebankdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The linked institution ("item") in PlaidTokenMainResponse; sent back as "item" when an account is
 * saved. The same keys as banklist.PlaidBankListBean.
 */
public class Item {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("institutionId")
    @Expose
    private String institutionId;
    @SerializedName("numBankAccounts")
    @Expose
    private Integer numBankAccounts;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public Integer getNumBankAccounts() {
        return numBankAccounts;
    }

}
