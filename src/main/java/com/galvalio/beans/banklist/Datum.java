package com.galvalio.beans.banklist;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Plain bank detail record. Unlike the other bank beans it implements no Parcelable, so it cannot
 * be written to a Parcel as is.
 */
public class Datum {

    /**
     * The currency is a free string; no format check is done here.
     */
    @a
    @c("accountCurrency")
    private String accountCurrency;
    @a
    @c("accountNumber")
    private String accountNumber;
    @a
    @c("bankName")
    private String bankName;
    /**
     * The routing code is kept as a String, so the value stays exactly as given, including any
     * leading zeros.
     */
    @a
    @c("bankRoutingCode")
    private String bankRoutingCode;
    @a
    @c("beneficiaryName")
    private String beneficiaryName;
    @a
    @c("branchCity")
    private String branchCity;
    @a
    @c("branchCountry")
    private String branchCountry;
    @a
    @c("branchName")
    private String branchName;
    @a
    @c("branchProvince")
    private String branchProvince;
    /**
     * id is a primitive long. A record whose id was never set reads 0, not null, so callers cannot
     * tell an absent id from 0.
     */
    @a
    @c("id")
    private long id;
    @a
    @c("swiftCode")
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
