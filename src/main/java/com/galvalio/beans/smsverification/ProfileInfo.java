/*
 * Carries a user profile as JSON keys mapped by Gson: names and handle, dob, gender and
 * employment, an income range, a postal address, and a phone number with its verification token
 * and code, plus a handleChanged flag. Every getter and setter reads or writes one field with no
 * checks or conversion, so any value Gson or a caller supplies is stored as given. Boxed fields
 * stay null when their key is absent, while countryCode, the only primitive, falls back to 0.
 */
package com.galvalio.beans.smsverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileInfo {

    /**
     * Typed Object, so Gson picks the Java type from the JSON value. A string becomes String, a
     * number Double, an object a map and an array a list, while null stays null. Callers must
     * check the type before casting.
     */
    @SerializedName("middleName")
    @Expose
    private Object middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("accountHandle")
    @Expose
    private String accountHandle;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("employmentStatus")
    @Expose
    private String employmentStatus;
    /**
     * From and To are separate Integer fields, and nothing here checks that From is not above To.
     * A JSON number with a fraction, such as 30000.5, fails to parse into Integer.
     */
    @SerializedName("preTaxAnnualIncomeFrom")
    @Expose
    private Integer preTaxAnnualIncomeFrom;
    @SerializedName("preTaxAnnualIncomeTo")
    @Expose
    private Integer preTaxAnnualIncomeTo;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * countryId is kept as text, while stateId is an Integer that stays null when its key is
     * absent.
     */
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("stateId")
    @Expose
    private Integer stateId;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    /**
     * An absent or null key leaves countryCode at 0, which a caller cannot tell from a real value
     * of 0.
     */
    @SerializedName("countryCode")
    @Expose
    private int countryCode;
    /**
     * The number is text, so it keeps whatever characters the JSON string held. It is stored apart
     * from countryCode, and nothing here joins the two.
     */
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * The token and the code are plain strings with no format check, and both pass through this
     * bean exactly as set.
     */
    @SerializedName("phoneVerificationToken")
    @Expose
    private String phoneVerificationToken;
    @SerializedName("phoneVerificationCode")
    @Expose
    private String phoneVerificationCode;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent. Unboxing it
     * in a condition without a null check throws NullPointerException.
     */
    @SerializedName("handleChanged")
    @Expose
    private Boolean handleChanged;

    public Object getMiddleName() {
        return middleName;
    }

    /**
     * Accepts any object. When the bean is written back to JSON, Gson serializes the value by its
     * runtime type.
     */
    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAccountHandle() {
        return accountHandle;
    }

    public void setAccountHandle(String accountHandle) {
        this.accountHandle = accountHandle;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public Integer getPreTaxAnnualIncomeFrom() {
        return preTaxAnnualIncomeFrom;
    }

    public void setPreTaxAnnualIncomeFrom(Integer preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
    }

    public Integer getPreTaxAnnualIncomeTo() {
        return preTaxAnnualIncomeTo;
    }

    public void setPreTaxAnnualIncomeTo(Integer preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPhoneVerificationToken() {
        return phoneVerificationToken;
    }

    public void setPhoneVerificationToken(String phoneVerificationToken) {
        this.phoneVerificationToken = phoneVerificationToken;
    }

    public String getPhoneVerificationCode() {
        return phoneVerificationCode;
    }

    public void setPhoneVerificationCode(String phoneVerificationCode) {
        this.phoneVerificationCode = phoneVerificationCode;
    }

    public Boolean getHandleChanged() {
        return handleChanged;
    }

    public void setHandleChanged(Boolean handleChanged) {
        this.handleChanged = handleChanged;
    }

}
