/*
 * Holds one user record as Gson parses it from JSON, with each field bound to the key named in its
 * @SerializedName, and lets that record be handed between Android components as a Parcelable. Data
 * arrives one of two ways: Gson fills the fields after creating the object, or CREATOR rebuilds it
 * from a Parcel through the protected constructor, which reads values in exactly the order
 * writeToParcel writes them. Plain getters and setters expose every field, and chainable
 * with-methods change the same instance and return it. The nested Role list, Security and
 * UserKycProfile are held by reference and travel through the parcel with the rest.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseObject implements Parcelable {

    /**
     * Android finds this through the public static field named CREATOR when it unparcels a
     * ResponseObject, so the name and modifiers cannot change.
     */
    public static final Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {
        @Override
        public ResponseObject createFromParcel(Parcel in) {
            // Reading starts at the parcel's current position, so the caller must have consumed
            // exactly what came before this object.
            return new ResponseObject(in);
        }

        @Override
        public ResponseObject[] newArray(int size) {
            // The new array holds only nulls, and Parcel fills it when it reads an array of this
            // type.
            return new ResponseObject[size];
        }
    };
    /**
     * Stays null when Gson gets JSON without a "role" key, but an instance rebuilt from a Parcel
     * always has a non-null list, possibly empty.
     */
    @SerializedName("role")
    @Expose
    private List<Role> role = null;
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Declared as Object, so it holds whatever Gson produced for the JSON value, such as a String,
     * a Double, a Boolean, a List, a Map or null.
     */
    @SerializedName("middleName")
    @Expose
    private Object middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("secondaryMobileNumber")
    @Expose
    private Object secondaryMobileNumber;
    /**
     * A numeric code kept apart from countryName; the two are never checked against each other
     * here.
     */
    @SerializedName("countryCode")
    @Expose
    private long countryCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("touchIdEnabled")
    @Expose
    private boolean touchIdEnabled;
    @SerializedName("transferWithdrawBlock")
    @Expose
    private boolean transferWithdrawBlock;
    /**
     * Typed long, unlike blockedHours, so a JSON number lands here as a long and not as a Double.
     */
    @SerializedName("transferWithdrawBlockedHours")
    @Expose
    private long transferWithdrawBlockedHours;
    @SerializedName("transferWithdrawBlockedOn")
    @Expose
    private String transferWithdrawBlockedOn;
    @SerializedName("exchangeBlocked")
    @Expose
    private boolean exchangeBlocked;
    /**
     * As an Object, a JSON number such as 24 arrives from Gson as the Double 24.0, and callers of
     * getBlockedHours must cast it.
     */
    @SerializedName("blockedHours")
    @Expose
    private Object blockedHours;
    @SerializedName("blockedOn")
    @Expose
    private Object blockedOn;
    @SerializedName("twoFactorAuthOption")
    @Expose
    private String twoFactorAuthOption;
    /**
     * The whole nested Security object is kept by reference and parcelled with writeValue.
     */
    @SerializedName("security")
    @Expose
    private Security security;
    @SerializedName("referralToken")
    @Expose
    private Object referralToken;
    @SerializedName("referral")
    @Expose
    private Object referral;
    @SerializedName("profileSubmitCount")
    @Expose
    private long profileSubmitCount;
    @SerializedName("employmentStatus")
    @Expose
    private String employmentStatus;
    /**
     * This value and preTaxAnnualIncomeTo are set, parcelled and read on their own; nothing here
     * compares them or keeps From at or below To.
     */
    @SerializedName("preTaxAnnualIncomeFrom")
    @Expose
    private long preTaxAnnualIncomeFrom;
    @SerializedName("preTaxAnnualIncomeTo")
    @Expose
    private long preTaxAnnualIncomeTo;
    /**
     * Nested profile object, parcelled with writeValue and read back with its own class loader.
     */
    @SerializedName("userKycProfile")
    @Expose
    private UserKycProfile userKycProfile;
    @SerializedName("emailVerified")
    @Expose
    private boolean emailVerified;
    @SerializedName("registered")
    @Expose
    private boolean registered;
    @SerializedName("firstLogin")
    @Expose
    private boolean firstLogin;
    @SerializedName("mobileVerified")
    @Expose
    private boolean mobileVerified;
    @SerializedName("userBlocked")
    @Expose
    private boolean userBlocked;
    @SerializedName("kycSubmitted")
    @Expose
    private boolean kycSubmitted;
    @SerializedName("profileSubmitted")
    @Expose
    private boolean profileSubmitted;
    @SerializedName("bankDetailsSubmitted")
    @Expose
    private boolean bankDetailsSubmitted;
    @SerializedName("userTradeBlocked")
    @Expose
    private boolean userTradeBlocked;
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Held as a String, and its getter isSmsCodeInvalid returns that String unchanged.
     */
    @SerializedName("smsCodeInvalid")
    @Expose
    private String smsCodeInvalid;
    /**
     * Gson binds by this field and its annotation, so renaming getZipCode or setZipCode does not
     * change the JSON key, which stays "zipcode".
     */
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;

    /**
     * Each read mirrors one write in writeToParcel, in the same order. For example, if a String
     * were written where a Boolean is read, the cast would throw ClassCastException, and every
     * later field would shift by one slot.
     */
    protected ResponseObject(Parcel in) {
        // readValue returns the boxed Long that writeValue stored, and assigning it to the long
        // field unboxes it: a written 42L reads back as Long 42, then 42.
        id = (Long) in.readValue(Long.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        // Object fields need no cast; readValue gives back whatever concrete type the write side
        // stored, such as a String or a Map.
        middleName = in.readValue(Object.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        mobileNumber = (String) in.readValue(String.class.getClassLoader());
        secondaryMobileNumber = in.readValue(Object.class.getClassLoader());
        countryCode = (Long) in.readValue(Long.class.getClassLoader());
        countryName = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        // Primitive booleans travel as boxed Boolean values and are unboxed on assignment.
        touchIdEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        transferWithdrawBlock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        transferWithdrawBlockedHours = (Long) in.readValue(Long.class.getClassLoader());
        transferWithdrawBlockedOn = (String) in.readValue(String.class.getClassLoader());
        exchangeBlocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        blockedHours = in.readValue(Object.class.getClassLoader());
        blockedOn = in.readValue(Object.class.getClassLoader());
        // readList adds into the given list, so it must exist first
        role = new ArrayList<>();
        // The list is read at the same position where writeToParcel calls writeList, right after
        // blockedOn.
        in.readList(role, Role.class.getClassLoader());
        twoFactorAuthOption = (String) in.readValue(String.class.getClassLoader());
        // The class loader comes from Security so the parcel can resolve that class while reading
        // the nested value.
        security = (Security) in.readValue(Security.class.getClassLoader());
        referralToken = in.readValue(Object.class.getClassLoader());
        referral = in.readValue(Object.class.getClassLoader());
        profileSubmitCount = (Long) in.readValue(Long.class.getClassLoader());
        employmentStatus = (String) in.readValue(String.class.getClassLoader());
        preTaxAnnualIncomeFrom = (Long) in.readValue(Long.class.getClassLoader());
        preTaxAnnualIncomeTo = (Long) in.readValue(Long.class.getClassLoader());
        // Same approach as security: the nested value's own class loader is passed so its class
        // can be resolved.
        userKycProfile = (UserKycProfile) in.readValue(UserKycProfile.class.getClassLoader());
        emailVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        registered = (Boolean) in.readValue(Boolean.class.getClassLoader());
        firstLogin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mobileVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userBlocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        kycSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        profileSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bankDetailsSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userTradeBlocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        smsCodeInvalid = (String) in.readValue(String.class.getClassLoader());
        zipcode = (String) in.readValue(String.class.getClassLoader());
        address1 = (String) in.readValue(String.class.getClassLoader());
        address2 = (String) in.readValue(String.class.getClassLoader());
        // This is the final read and matches the final write; a new field must be added at the
        // same end of both methods.
        city = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson can create instances through this constructor. Any key missing from the JSON then
     * leaves its field at the Java default: null, 0 or false.
     */
    public ResponseObject() {
    }

    /**
     * address1, address2, city, zipcode and smsCodeInvalid have no with-method, so chained
     * building cannot set them; use these setters instead.
     */
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * Returns the raw Object Gson stored, so the caller must check its type before casting.
     */
    public Object getBlockedHours() {
        return blockedHours;
    }

    public void setBlockedHours(Object blockedHours) {
        this.blockedHours = blockedHours;
    }

    public Object getBlockedOn() {
        return blockedOn;
    }

    public void setBlockedOn(Object blockedOn) {
        this.blockedOn = blockedOn;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns 0 when the JSON had no countryCode key.
     */
    public long getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the raw JSON value; a String is not guaranteed here.
     */
    public Object getMiddleName() {
        return middleName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public long getPreTaxAnnualIncomeFrom() {
        return preTaxAnnualIncomeFrom;
    }

    public void setPreTaxAnnualIncomeFrom(long preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
    }

    public long getPreTaxAnnualIncomeTo() {
        return preTaxAnnualIncomeTo;
    }

    public void setPreTaxAnnualIncomeTo(long preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
    }

    public long getProfileSubmitCount() {
        return profileSubmitCount;
    }

    public void setProfileSubmitCount(long profileSubmitCount) {
        this.profileSubmitCount = profileSubmitCount;
    }

    public Object getReferral() {
        return referral;
    }

    public void setReferral(Object referral) {
        this.referral = referral;
    }

    public Object getReferralToken() {
        return referralToken;
    }

    public void setReferralToken(Object referralToken) {
        this.referralToken = referralToken;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by the caller alter this object;
     * it may be null after Gson parsing.
     */
    public List<Role> getRole() {
        return role;
    }

    /**
     * Stores the caller's reference, so later changes to that list show up here, and passing null
     * is accepted.
     */
    public void setRole(List<Role> role) {
        this.role = role;
    }

    public Object getSecondaryMobileNumber() {
        return secondaryMobileNumber;
    }

    public void setSecondaryMobileNumber(Object secondaryMobileNumber) {
        this.secondaryMobileNumber = secondaryMobileNumber;
    }

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public long getTransferWithdrawBlockedHours() {
        return transferWithdrawBlockedHours;
    }

    public void setTransferWithdrawBlockedHours(long transferWithdrawBlockedHours) {
        this.transferWithdrawBlockedHours = transferWithdrawBlockedHours;
    }

    public String getTransferWithdrawBlockedOn() {
        return transferWithdrawBlockedOn;
    }

    public void setTransferWithdrawBlockedOn(String transferWithdrawBlockedOn) {
        this.transferWithdrawBlockedOn = transferWithdrawBlockedOn;
    }

    public String getTwoFactorAuthOption() {
        return twoFactorAuthOption;
    }

    public void setTwoFactorAuthOption(String twoFactorAuthOption) {
        this.twoFactorAuthOption = twoFactorAuthOption;
    }

    public UserKycProfile getUserKycProfile() {
        return userKycProfile;
    }

    public void setUserKycProfile(UserKycProfile userKycProfile) {
        this.userKycProfile = userKycProfile;
    }

    /**
     * These accessors use the name ZipCode, while the field and JSON key use zipcode.
     */
    public String getZipCode() {
        return zipcode;
    }

    public void setZipCode(String zipcode) {
        this.zipcode = zipcode;
    }
    /**
     * Boolean getters use the is-prefix and return false for any key that was absent from the
     * JSON.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isBankDetailsSubmitted() {
        return bankDetailsSubmitted;
    }

    public void setBankDetailsSubmitted(boolean bankDetailsSubmitted) {
        this.bankDetailsSubmitted = bankDetailsSubmitted;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isExchangeBlocked() {
        return exchangeBlocked;
    }

    public void setExchangeBlocked(boolean exchangeBlocked) {
        this.exchangeBlocked = exchangeBlocked;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isKycSubmitted() {
        return kycSubmitted;
    }

    public void setKycSubmitted(boolean kycSubmitted) {
        this.kycSubmitted = kycSubmitted;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean isProfileSubmitted() {
        return profileSubmitted;
    }

    public void setProfileSubmitted(boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /**
     * Uses an is-prefix like the boolean getters but returns the stored String, which may be null.
     */
    public String isSmsCodeInvalid() {
        return smsCodeInvalid;
    }

    public void setSmsCodeInvalid(String smsCodeInvalid) {
        this.smsCodeInvalid = smsCodeInvalid;
    }

    public boolean isTouchIdEnabled() {
        return touchIdEnabled;
    }

    public void setTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
    }

    public boolean isTransferWithdrawBlock() {
        return transferWithdrawBlock;
    }

    public void setTransferWithdrawBlock(boolean transferWithdrawBlock) {
        this.transferWithdrawBlock = transferWithdrawBlock;
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    public void setUserBlocked(boolean userBlocked) {
        this.userBlocked = userBlocked;
    }

    public boolean isUserTradeBlocked() {
        return userTradeBlocked;
    }

    public void setUserTradeBlocked(boolean userTradeBlocked) {
        this.userTradeBlocked = userTradeBlocked;
    }

    /**
     * Each with-method changes this same instance and returns it, so a chain such as
     * withId(1).withActive(true) mutates a single object and creates no copy.
     */
    public ResponseObject withActive(boolean active) {
        this.active = active;
        return this;
    }

    public ResponseObject withBankDetailsSubmitted(boolean bankDetailsSubmitted) {
        this.bankDetailsSubmitted = bankDetailsSubmitted;
        return this;
    }

    public ResponseObject withBlockedHours(Object blockedHours) {
        this.blockedHours = blockedHours;
        return this;
    }

    public ResponseObject withBlockedOn(Object blockedOn) {
        this.blockedOn = blockedOn;
        return this;
    }

    public ResponseObject withCountryCode(long countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public ResponseObject withCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public ResponseObject withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public ResponseObject withDob(String dob) {
        this.dob = dob;
        return this;
    }

    public ResponseObject withEmail(String email) {
        this.email = email;
        return this;
    }

    public ResponseObject withEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
        return this;
    }

    public ResponseObject withEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
        return this;
    }

    public ResponseObject withExchangeBlocked(boolean exchangeBlocked) {
        this.exchangeBlocked = exchangeBlocked;
        return this;
    }

    public ResponseObject withFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
        return this;
    }

    public ResponseObject withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ResponseObject withGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public ResponseObject withKycSubmitted(boolean kycSubmitted) {
        this.kycSubmitted = kycSubmitted;
        return this;
    }

    public ResponseObject withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ResponseObject withMiddleName(Object middleName) {
        this.middleName = middleName;
        return this;
    }

    public ResponseObject withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public ResponseObject withMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
        return this;
    }

    public ResponseObject withPreTaxAnnualIncomeFrom(long preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
        return this;
    }

    public ResponseObject withPreTaxAnnualIncomeTo(long preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
        return this;
    }

    public ResponseObject withProfileSubmitCount(long profileSubmitCount) {
        this.profileSubmitCount = profileSubmitCount;
        return this;
    }

    public ResponseObject withProfileSubmitted(boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
        return this;
    }

    public ResponseObject withReferral(Object referral) {
        this.referral = referral;
        return this;
    }

    public ResponseObject withReferralToken(Object referralToken) {
        this.referralToken = referralToken;
        return this;
    }

    public ResponseObject withRegistered(boolean registered) {
        this.registered = registered;
        return this;
    }

    /**
     * Stores the given list by reference, just as setRole does.
     */
    public ResponseObject withRole(List<Role> role) {
        this.role = role;
        return this;
    }

    public ResponseObject withSecondaryMobileNumber(Object secondaryMobileNumber) {
        this.secondaryMobileNumber = secondaryMobileNumber;
        return this;
    }

    public ResponseObject withSecurity(Security security) {
        this.security = security;
        return this;
    }

    public ResponseObject withTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
        return this;
    }

    public ResponseObject withTransferWithdrawBlock(boolean transferWithdrawBlock) {
        this.transferWithdrawBlock = transferWithdrawBlock;
        return this;
    }

    public ResponseObject withTransferWithdrawBlockedHours(long transferWithdrawBlockedHours) {
        this.transferWithdrawBlockedHours = transferWithdrawBlockedHours;
        return this;
    }

    public ResponseObject withTransferWithdrawBlockedOn(String transferWithdrawBlockedOn) {
        this.transferWithdrawBlockedOn = transferWithdrawBlockedOn;
        return this;
    }

    public ResponseObject withTwoFactorAuthOption(String twoFactorAuthOption) {
        this.twoFactorAuthOption = twoFactorAuthOption;
        return this;
    }

    public ResponseObject withUserBlocked(boolean userBlocked) {
        this.userBlocked = userBlocked;
        return this;
    }

    public ResponseObject withUserKycProfile(UserKycProfile userKycProfile) {
        this.userKycProfile = userKycProfile;
        return this;
    }

    public ResponseObject withUserTradeBlocked(boolean userTradeBlocked) {
        this.userTradeBlocked = userTradeBlocked;
        return this;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and writes a type tag ahead of it, so readValue can
        // return the matching wrapper type.
        dest.writeValue(id);
        dest.writeValue(createdOn);
        dest.writeValue(firstName);
        // Object fields must hold a type that writeValue supports, such as String, Number,
        // Boolean, List or Map; any other type makes it throw a RuntimeException.
        dest.writeValue(middleName);
        dest.writeValue(lastName);
        dest.writeValue(email);
        dest.writeValue(mobileNumber);
        dest.writeValue(secondaryMobileNumber);
        dest.writeValue(countryCode);
        dest.writeValue(countryName);
        dest.writeValue(dob);
        dest.writeValue(gender);
        dest.writeValue(touchIdEnabled);
        dest.writeValue(transferWithdrawBlock);
        dest.writeValue(transferWithdrawBlockedHours);
        dest.writeValue(transferWithdrawBlockedOn);
        dest.writeValue(exchangeBlocked);
        dest.writeValue(blockedHours);
        dest.writeValue(blockedOn);
        // writeList writes the list's size and then each element through writeValue, so every Role
        // inside must itself be a type the parcel can write.
        dest.writeList(role);
        dest.writeValue(twoFactorAuthOption);
        // Written whole through writeValue, so Security must be a type the parcel can marshal.
        dest.writeValue(security);
        dest.writeValue(referralToken);
        dest.writeValue(referral);
        dest.writeValue(profileSubmitCount);
        dest.writeValue(employmentStatus);
        dest.writeValue(preTaxAnnualIncomeFrom);
        dest.writeValue(preTaxAnnualIncomeTo);
        dest.writeValue(userKycProfile);
        dest.writeValue(emailVerified);
        dest.writeValue(registered);
        dest.writeValue(firstLogin);
        dest.writeValue(mobileVerified);
        dest.writeValue(userBlocked);
        dest.writeValue(kycSubmitted);
        dest.writeValue(profileSubmitted);
        dest.writeValue(bankDetailsSubmitted);
        dest.writeValue(userTradeBlocked);
        dest.writeValue(active);
        dest.writeValue(smsCodeInvalid);
        dest.writeValue(zipcode);
        dest.writeValue(address1);
        dest.writeValue(address2);
        // Last write; it must stay paired with the final read in the Parcel constructor.
        dest.writeValue(city);
    }

}
