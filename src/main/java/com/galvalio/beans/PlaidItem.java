/*
 * Carries one linked bank institution entry, which Gson fills from the id, institutionId, name and
 * numBankAccounts keys and exposes through plain getters and setters.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaidItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("institutionId")
    @Expose
    private String institutionId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Typed as Object, so Gson stores whatever JSON arrives: a number becomes a Double, an object
     * a map, and an array a list. Callers must check the runtime type before casting.
     */
    @SerializedName("numBankAccounts")
    @Expose
    private Object numBankAccounts;

    public Integer getId() {
        return id;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public String getName() {
        return name;
    }

    public Object getNumBankAccounts() {
        return numBankAccounts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumBankAccounts(Object numBankAccounts) {
        this.numBankAccounts = numBankAccounts;
    }

}
