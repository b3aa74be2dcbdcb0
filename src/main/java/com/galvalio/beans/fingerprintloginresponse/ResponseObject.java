/*
 * Holds the account and session payload of the login reply: tokens, identity and contact data,
 * verification and KYC flags, upload counters and the touch ID setting. Gson maps each JSON key
 * onto the field named in its annotation, which often differs from the Java field name, so a
 * search by key must use the annotation strings. Not every field has a with-method, and several
 * flags have two setters writing the same field, so chained construction covers only part of the
 * object.
 */
package com.galvalio.beans.fingerprintloginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * The JSON key is authorization, not authToken; renaming the Java field is harmless, but
     * changing this string stops the token from being decoded.
     */
    @SerializedName("authorization")
    @Expose
    private String authToken;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * The Java boolean fields carry an "is" prefix but the JSON keys do not, e.g. firstLogin lands
     * here, so the annotation strings must stay without the prefix.
     */
    @SerializedName("firstLogin")
    @Expose
    private boolean isFirstLogin;
    @SerializedName("kycSubmitted")
    @Expose
    private boolean isKycSubmitted;
    @SerializedName("mobileVerified")
    @Expose
    private boolean isMobileVerified;
    @SerializedName("kycDocVerified")
    @Expose
    private boolean isKycDocVerified;
    /**
     * Decoded from exchangeBlocked; the Java name does not match the key.
     */
    @SerializedName("exchangeBlocked")
    @Expose
    private boolean isUserTradeBlocked;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * Read as a JSON number; a value Gson cannot turn into an int, such as text or a number beyond
     * int range, throws during parsing and no object is produced.
     */
    @SerializedName("countryCode")
    @Expose
    private int countryCode;
    /**
     * Filled from the kycStatus key and read through getDocumentStatus; there is no with-method
     * for it.
     */
    @SerializedName("kycStatus")
    @Expose
    private String documentStatus;

    @SerializedName("confirmationToken")
    @Expose
    private String confirmationToken;

    @SerializedName("twoFactorType")
    @Expose
    private String twoFactorType;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    /**
     * Both counters stay 0 when their keys are absent, which cannot be told apart from a real
     * count of zero.
     */
    @SerializedName("socialSecurityNumberCount")
    @Expose
    private int socialSecurityNumberCount;
    @SerializedName("passportUploadCount")
    @Expose
    private int passportUploadCount;


    @SerializedName("touchIdEnabled")
    @Expose
    private boolean touchIdEnabled;

    @SerializedName("bankDetailsSubmitted")
    @Expose
    private boolean isBankDetailsSubmitted;

    /**
     * Returns the token exactly as decoded; null if the authorization key was missing.
     */
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Sets the token on this instance and returns it; no copy is made.
     */
    public ResponseObject withAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
    public ResponseObject withCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }


    /**
     * Read through isFirstLogin, while setIsFirstLogin and setFirstLogin both write this same
     * field.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public ResponseObject withIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
        return this;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    /**
     * Unlike the other flags this getter uses the get prefix; no with-method exists for this
     * field.
     */
    public boolean getIsBankDetailsSubmitted() {
        return isBankDetailsSubmitted;
    }

    public void setIsBankDetailsSubmitted(boolean isBankDetailsSubmitted) {
        this.isBankDetailsSubmitted = isBankDetailsSubmitted;
    }


    public boolean isIsKycSubmitted() {
        return isKycSubmitted;
    }

    public void setIsKycSubmitted(boolean isKycSubmitted) {
        this.isKycSubmitted = isKycSubmitted;
    }

    public ResponseObject withIsKycSubmitted(boolean isKycSubmitted) {
        this.isKycSubmitted = isKycSubmitted;
        return this;
    }

    public boolean isIsMobileVerified() {
        return isMobileVerified;
    }

    public void setIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public ResponseObject withIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
        return this;
    }


    /**
     * Shares its name with the field it returns; setIsKycDocVerified and setKycDocVerified both
     * assign it.
     */
    public boolean isKycDocVerified() {
        return isKycDocVerified;
    }

    public void setIsKycDocVerified(boolean isKycDocVerified) {
        this.isKycDocVerified = isKycDocVerified;
    }

    public ResponseObject withIsKycDocVerified(boolean isKycDocVerified) {
        this.isKycDocVerified = isKycDocVerified;
        return this;
    }

    /**
     * Returns the flag decoded from exchangeBlocked.
     */
    public boolean isUserTradeBlocked() {
        return isUserTradeBlocked;
    }

    public void setIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
    }


    public ResponseObject withIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
        return this;
    }
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public ResponseObject withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public ResponseObject withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ResponseObject withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public ResponseObject withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * As an int it cannot keep leading zeros or a plus sign from the decoded value.
     */
    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }



    public String getConfirmationToken() {
        return confirmationToken;
    }

    public void setConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    public String getTwoFactorType() {
        return twoFactorType;
    }

    public void setTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
    }

    public ResponseObject withTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
        return this;
    }



    /**
     * Returned as decoded; the refresh token, confirmation token and both counters have no
     * with-methods.
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }



    public int getSocialSecurityNumberCount() {
        return socialSecurityNumberCount;
    }

    public void setSocialSecurityNumberCount(int socialSecurityNumberCount) {
        this.socialSecurityNumberCount = socialSecurityNumberCount;
    }

    public int getPassportUploadCount() {
        return passportUploadCount;
    }

    public void setPassportUploadCount(int passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    /**
     * Same effect as setIsFirstLogin; either may be called.
     */
    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    /**
     * Same effect as setIsKycSubmitted.
     */
    public void setKycSubmitted(boolean kycSubmitted) {
        isKycSubmitted = kycSubmitted;
    }

    /**
     * Same effect as setIsMobileVerified.
     */
    public void setMobileVerified(boolean mobileVerified) {
        isMobileVerified = mobileVerified;
    }

    /**
     * Same effect as setIsKycDocVerified.
     */
    public void setKycDocVerified(boolean kycDocVerified) {
        isKycDocVerified = kycDocVerified;
    }

    /**
     * Same effect as setIsUserTradeBlocked; the value maps to the exchangeBlocked key when
     * serialized.
     */
    public void setUserTradeBlocked(boolean userTradeBlocked) {
        isUserTradeBlocked = userTradeBlocked;
    }

    /**
     * False when touchIdEnabled is absent from the JSON.
     */
    public boolean isTouchIdEnabled() {
        return touchIdEnabled;
    }

    public void setTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
    }
}
