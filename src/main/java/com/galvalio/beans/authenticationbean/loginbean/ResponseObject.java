/*
 * Holds the user record returned inside a login reply, filled by Gson from JSON: tokens, profile
 * and contact details, KYC state, account blocks and two-factor settings. Several fields have
 * names that differ from their JSON keys, so the SerializedName value, not the field name, decides
 * which key is read. Many flags have two getters or two setters that reach the same field, and the
 * with methods set a field and return this object for chaining. Nothing here validates or derives
 * values; each accessor reads or writes exactly one field.
 */
package com.galvalio.beans.authenticationbean.loginbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * Read from the JSON key authorization, not authToken; getAuthToken, setAuthToken and
     * withAuthToken all reach this one field.
     */
    @SerializedName("authorization")
    @Expose
    private String authToken;
    /**
     * Kept as the encoded text exactly as received; nothing here decodes it into image bytes.
     */
    @SerializedName("base64Image")
    @Expose
    private String base64Image;
    /**
     * confirmationToken and loginConfirmationToken are separate fields read from separate keys;
     * setting one leaves the other unchanged.
     */
    @SerializedName("confirmationToken")
    @Expose
    private String confirmationToken;
    /**
     * A primitive int, so a missing countryCode key leaves zero, which callers cannot tell apart
     * from a zero that was actually sent.
     */
    @SerializedName("countryCode")
    @Expose
    private int countryCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * Filled from the kycStatus key, but its accessors carry the DocumentStatus name, so look for
     * both names when tracing this value.
     */
    @SerializedName("kycStatus")
    @Expose
    private String documentStatus;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * A Boolean wrapper, unlike the other flags: it stays null when force2FA is absent, and
     * unboxing getForce2FA into a boolean then throws NullPointerException.
     */
    @SerializedName("force2FA")
    @Expose
    private Boolean force2FA;
    /**
     * A primitive long, so a missing id reads as zero.
     */
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * This field and the others through isUserTradeBlocked carry an is prefix their JSON keys
     * lack, for example bankDetailsSubmitted maps to isBankDetailsSubmitted; each reads false when
     * its key is missing.
     */
    @SerializedName("bankDetailsSubmitted")
    @Expose
    private boolean isBankDetailsSubmitted;
    /**
     * The key is exchangeBlocked, but the field and its accessors say ExchangedBlocked, so search
     * for both spellings when tracing this flag.
     */
    @SerializedName("exchangeBlocked")
    @Expose
    private boolean isExchangedBlocked;
    @SerializedName("firstLogin")
    @Expose
    private boolean isFirstLogin;
    /**
     * Written by both setKycDocVerified and setKycVerified, so either setter changes the value
     * returned by isKycDocVerified.
     */
    @SerializedName("kycDocVerified")
    @Expose
    private boolean isKycDocVerified;
    @SerializedName("kycSubmitted")
    @Expose
    private boolean isKycSubmitted;
    @SerializedName("mobilePinSet")
    @Expose
    private boolean isMobilePinSet;
    @SerializedName("mobileVerified")
    @Expose
    private boolean isMobileVerified;
    @SerializedName("profileSubmitted")
    @Expose
    private boolean isProfileSubmitted;
    @SerializedName("transferWithdrawBlock")
    @Expose
    private boolean isTransferWithdrawBlock;
    @SerializedName("userTradeBlocked")
    @Expose
    private boolean isUserTradeBlocked;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("kycRejectionReason")
    @Expose
    private String kycRejectionReason;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("loginConfirmationToken")
    @Expose
    private String loginConfirmationToken;
    @SerializedName("loginType")
    @Expose
    private String loginType;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * This count and socialSecurityNumberCount are primitive ints that read as zero when their
     * keys are missing.
     */
    @SerializedName("passportUploadCount")
    @Expose
    private int passportUploadCount;
    /**
     * A plain string read alongside authorization; nothing here checks or tracks when either token
     * expires.
     */
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("socialSecurityNumberCount")
    @Expose
    private int socialSecurityNumberCount;
    /**
     * Held as text rather than a boolean, so callers compare its string value; it is null when the
     * key is missing.
     */
    @SerializedName("ssnRequired")
    @Expose
    private String ssnRequired;
    /**
     * Unlike the flags above, this field has no is prefix, so its accessors are isTouchIdEnabled
     * and setTouchIdEnabled.
     */
    @SerializedName("touchIdEnabled")
    @Expose
    private boolean touchIdEnabled;
    @SerializedName("twoFactorType")
    @Expose
    private String twoFactorType;
    /**
     * The handle and its QR form are separate strings from separate keys; setting one does not
     * update the other.
     */
    @SerializedName("zoomMeHandle")
    @Expose
    private String zoomMeHandle;
    @SerializedName("zoomMeHandleQr")
    @Expose
    private String zoomMeHandleQr;


    public String getAuthToken() {
        return authToken;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public String getConfirmationToken() {
        return confirmationToken;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Boolean getForce2FA() {
        return force2FA;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same field as isBankDetailsSubmitted further down; either getter sees the writes
     * of both setters.
     */
    public boolean getIsBankDetailsSubmitted() {
        return isBankDetailsSubmitted;
    }

    public String getKey() {
        return key;
    }

    public String getKycRejectionReason() {
        return kycRejectionReason;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginConfirmationToken() {
        return loginConfirmationToken;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getPassportUploadCount() {
        return passportUploadCount;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getSocialSecurityNumberCount() {
        return socialSecurityNumberCount;
    }

    public String getSsnRequired() {
        return ssnRequired;
    }

    public String getTwoFactorType() {
        return twoFactorType;
    }

    public String getZoomMeHandle() {
        return zoomMeHandle;
    }

    public String getZoomMeHandleQr() {
        return zoomMeHandleQr;
    }

    public boolean isBankDetailsSubmitted() {
        return isBankDetailsSubmitted;
    }

    public boolean isExchangedBlocked() {
        return isExchangedBlocked;
    }

    /**
     * isFirstLogin and isIsFirstLogin return the same field; the doubled is form follows the field
     * name, as with isIsMobileVerified and isIsUserTradeBlocked.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public boolean isIsMobileVerified() {
        return isMobileVerified;
    }

    public boolean isIsUserTradeBlocked() {
        return isUserTradeBlocked;
    }

    public boolean isKycDocVerified() {
        return isKycDocVerified;
    }

    public boolean isKycSubmitted() {
        return isKycSubmitted;
    }

    public boolean isMobilePinSet() {
        return isMobilePinSet;
    }

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public boolean isProfileSubmitted() {
        return isProfileSubmitted;
    }

    public boolean isTouchIdEnabled() {
        return touchIdEnabled;
    }

    public boolean isTransferWithdrawBlock() {
        return isTransferWithdrawBlock;
    }

    public boolean isUserTradeBlocked() {
        return isUserTradeBlocked;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * setBankDetailsSubmitted and setIsBankDetailsSubmitted both write isBankDetailsSubmitted, and
     * the same pairing holds for FirstLogin, MobileVerified and UserTradeBlocked; the last call
     * made wins.
     */
    public void setBankDetailsSubmitted(boolean bankDetailsSubmitted) {
        isBankDetailsSubmitted = bankDetailsSubmitted;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExchangedBlocked(boolean exchangedBlocked) {
        isExchangedBlocked = exchangedBlocked;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Accepts null, which restores the absent state that getForce2FA callers must guard against.
     */
    public void setForce2FA(Boolean force2FA) {
        this.force2FA = force2FA;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsBankDetailsSubmitted(boolean isBankDetailsSubmitted) {
        this.isBankDetailsSubmitted = isBankDetailsSubmitted;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKycDocVerified(boolean kycDocVerified) {
        isKycDocVerified = kycDocVerified;
    }

    public void setKycRejectionReason(String kycRejectionReason) {
        this.kycRejectionReason = kycRejectionReason;
    }

    public void setKycSubmitted(boolean kycSubmitted) {
        isKycSubmitted = kycSubmitted;
    }

    /**
     * Writes isKycDocVerified, the same field as setKycDocVerified, despite the shorter name.
     */
    public void setKycVerified(boolean isKycVerified) {
        this.isKycDocVerified = isKycVerified;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginConfirmationToken(String loginConfirmationToken) {
        this.loginConfirmationToken = loginConfirmationToken;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobilePinSet(boolean mobilePinSet) {
        isMobilePinSet = mobilePinSet;
    }

    public void setMobileVerified(boolean mobileVerified) {
        isMobileVerified = mobileVerified;
    }

    public void setPassportUploadCount(int passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    public void setProfileSubmitted(boolean profileSubmitted) {
        isProfileSubmitted = profileSubmitted;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSocialSecurityNumberCount(int socialSecurityNumberCount) {
        this.socialSecurityNumberCount = socialSecurityNumberCount;
    }

    public void setSsnRequired(String ssnRequired) {
        this.ssnRequired = ssnRequired;
    }

    public void setTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
    }

    public void setTransferWithdrawBlock(boolean transferWithdrawBlock) {
        isTransferWithdrawBlock = transferWithdrawBlock;
    }

    public void setTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
    }

    public void setUserTradeBlocked(boolean userTradeBlocked) {
        isUserTradeBlocked = userTradeBlocked;
    }

    public void setZoomMeHandle(String zoomMeHandle) {
        this.zoomMeHandle = zoomMeHandle;
    }

    public void setZoomMeHandleQr(String zoomMeHandleQr) {
        this.zoomMeHandleQr = zoomMeHandleQr;
    }

    /**
     * Each with method assigns its one field on this instance and returns that same instance, so a
     * chain such as new ResponseObject().withId(7).withEmail(e) builds one object, not copies.
     * Only ten fields have such a method; the rest need plain setters.
     */
    public ResponseObject withAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ResponseObject withEmail(String email) {
        this.email = email;
        return this;
    }

    public ResponseObject withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Sets the same field as setFirstLogin and setIsFirstLogin, so chained and plain setters can
     * be mixed on one object; the last write wins.
     */
    public ResponseObject withIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
        return this;
    }

    public ResponseObject withIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
        return this;
    }

    public ResponseObject withIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
        return this;
    }

    public ResponseObject withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ResponseObject withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Like setTwoFactorType, stores the value as given; nothing here ties it to force2FA.
     */
    public ResponseObject withTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
        return this;
    }
}
