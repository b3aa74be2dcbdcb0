/*
 * Holds one beneficiary bank account as parsed by Gson from JSON: currency, account number, bank
 * and branch details, routing code, SWIFT code and a numeric id. It is a plain bean without
 * Parcelable support, so it travels only through JSON or in memory, and each getter and setter
 * reads or writes one field with no checks.
 */
package com.galvalio.beans.banklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies a public no-argument one that Gson can use to create
 * instances before setting fields.
 */
public class Datum {

    @Expose
    @SerializedName("accountCurrency")
    private String accountCurrency;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("bankRoutingCode")
    private String bankRoutingCode;
    @Expose
    @SerializedName("beneficiaryName")
    private String beneficiaryName;
    @Expose
    @SerializedName("branchCity")
    private String branchCity;
    @Expose
    @SerializedName("branchCountry")
    private String branchCountry;
    @Expose
    @SerializedName("branchName")
    private String branchName;
    @Expose
    @SerializedName("branchProvince")
    private String branchProvince;
    /**
     * This is a primitive long, so an absent or null id in the JSON leaves 0 rather than null, and
     * callers cannot tell a missing id from a real 0.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankRoutingCode() {
        return bankRoutingCode;
    }

    public void setBankRoutingCode(String bankRoutingCode) {
        this.bankRoutingCode = bankRoutingCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBranchCity() {
        return branchCity;
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public String getBranchCountry() {
        return branchCountry;
    }

    public void setBranchCountry(String branchCountry) {
        this.branchCountry = branchCountry;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchProvince() {
        return branchProvince;
    }

    public void setBranchProvince(String branchProvince) {
        this.branchProvince = branchProvince;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

}
