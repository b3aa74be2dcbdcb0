/*
 * Binds one bank account record with holder, account, bank and location fields plus numeric ids.
 * Gson fills each field from the JSON key of the same name, and the accessors only read and write
 * them without checks. Both the post and the get reply wrappers reach this class through their
 * ResponseObject.
 */
package com.galvalio.beans.kyc.bankbean.postdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessData {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * swiftCode and the four location fields are typed Object, so Gson picks the Java type from
     * the JSON value. A string gives a String, a number a Double (7 becomes 7.0), an object a map,
     * and an array a list. Null or a missing key gives null, so callers must test the type before
     * casting.
     */
    @SerializedName("swiftCode")
    @Expose
    private Object swiftCode;
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("district")
    @Expose
    private Object district;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("contact")
    @Expose
    private String contact;
    /**
     * userId and id are primitive longs, so an absent key leaves 0 rather than null, and that 0
     * cannot be told apart from a real zero id.
     */
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Object getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public Object getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public Object getDistrict() {
        return district;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getState() {
        return state;
    }

    public Object getSwiftCode() {
        return swiftCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setState(Object state) {
        this.state = state;
    }

    /**
     * Accepts any Object. When Gson writes this bean, it uses the value's runtime type, so a
     * String becomes a JSON string and a map becomes a JSON object.
     */
    public void setSwiftCode(Object swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
