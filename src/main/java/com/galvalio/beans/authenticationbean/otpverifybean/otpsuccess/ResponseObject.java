/*
 * Carries the user and session data returned after a successful OTP verification, nested as
 * responseObject inside VerifyEmailOtpResponse. Gson fills the fields by reflection from the keys
 * in each @SerializedName, and several keys differ from the Java names, such as authorization into
 * authToken and kycStatus into documentStatus. The accessors serve application code and overlap:
 * some flags have two or three getters or setters, and each with method sets a field and returns
 * the same instance so calls can chain. All accessors of a field read or write that one field, so
 * a change made through any of them is seen by the rest.
 */
package com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Every field
 * starts at its Java default until it is set.
 */
public class ResponseObject {

    /**
     * The JSON key is authorization, while the field and its accessors say authToken. Serializing
     * with Gson writes the key authorization back out.
     */
    @SerializedName("authorization")
    @Expose
    private String authToken;
    /**
     * Kept as the raw text from the reply; nothing here decodes it.
     */
    @SerializedName("base64Image")
    @Expose
    private String base64Image;
    @SerializedName("confirmationToken")
    @Expose
    private String confirmationToken;
    /**
     * An absent key leaves 0. A value outside the int range makes Gson fail the whole parse.
     */
    @SerializedName("countryCode")
    @Expose
    private int countryCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * Read from the key kycStatus but exposed as getDocumentStatus and setDocumentStatus, so
     * search under both names when tracing it.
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
     * Unlike the other flags this is a boxed Boolean. An absent or null key leaves it null, and
     * unboxing the result of getForce2FA into a boolean would then throw NullPointerException.
     */
    @SerializedName("force2FA")
    @Expose
    private Boolean force2FA;
    /**
     * An absent key gives 0, which cannot be told apart from an explicit id of 0.
     */
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * The flag keys in the JSON have no is prefix and the Java fields add one. For example,
     * bankDetailsSubmitted in the JSON becomes isBankDetailsSubmitted here.
     */
    @SerializedName("bankDetailsSubmitted")
    @Expose
    private boolean isBankDetailsSubmitted;
    /**
     * The key exchangeBlocked is stored in isExchangedBlocked, read through isExchangedBlocked()
     * and written through setExchangedBlocked.
     */
    @SerializedName("exchangeBlocked")
    @Expose
    private boolean isExchangedBlocked;
    @SerializedName("firstLogin")
    @Expose
    private boolean isFirstLogin;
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
    /**
     * Holds whatever string arrives under the key named key; nothing in this class interprets it.
     */
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("kycRejectionReason")
    @Expose
    private String kycRejectionReason;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * This and socialSecurityNumberCount are copied as ints from the reply with no checks here.
     * Absent keys leave 0.
     */
    @SerializedName("passportUploadCount")
    @Expose
    private int passportUploadCount;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("socialSecurityNumberCount")
    @Expose
    private int socialSecurityNumberCount;
    /**
     * This is the only primitive flag whose field has no is prefix, so its getter is
     * isTouchIdEnabled and not a doubled name.
     */
    @SerializedName("touchIdEnabled")
    @Expose
    private boolean touchIdEnabled;
    /**
     * Held as a free string; nothing here limits it to particular values.
     */
    @SerializedName("twoFactorType")
    @Expose
    private String twoFactorType;
    @SerializedName("zoomMeHandle")
    @Expose
    private String zoomMeHandle;
    /**
     * The blank line after this annotation does not separate it from the field: it still applies
     * to zoomMeHandleQr.
     */
    @SerializedName("zoomMeHandleQr")

    @Expose
    private String zoomMeHandleQr;

    /**
     * This pair, isIsMobileVerified with setIsMobileVerified, and withIsMobileVerified all read or
     * write the same isMobileVerified field.
     */
    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        isMobileVerified = mobileVerified;
    }

    /**
     *
     * @return
     * The authToken
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     *
     * @param authToken
     * The authToken
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     *
     * @return
     * The base64Image
     */
    public String getBase64Image() {
        return base64Image;
    }

    /**
     *
     * @param base64Image
     * The base64Image
     */
    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    /**
     *
     * @return
     * The confirmationToken
     */
    public String getConfirmationToken() {
        return confirmationToken;
    }

    /**
     *
     * @param confirmationToken
     * The confirmationToken
     */
    public void setConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    /**
     *
     * @return
     * The countryCode
     */
    public int getCountryCode() {
        return countryCode;
    }

    /**
     *
     * @param countryCode
     * The countryCode
     */
    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    /**
     *
     * @return
     * The countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     *
     * @param countryName
     * The countryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     *
     * @return
     * The documentStatus
     */
    public String getDocumentStatus() {
        // Returns the value read from the kycStatus key, despite the document name.
        return documentStatus;
    }

    /**
     *
     * @param documentStatus
     * The documentStatus
     */
    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @param firstName
     * The firstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     *
     * @return
     * The force2FA
     */
    public Boolean getForce2FA() {
        // Returns the boxed value as stored, which is null when the reply had no force2FA key.
        return force2FA;
    }

    /**
     *
     * @param force2FA
     * The force2FA
     */
    public void setForce2FA(Boolean force2FA) {
        this.force2FA = force2FA;
    }

    /**
     *
     * @return
     * The id
     */
    public long getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The isBankDetailsSubmitted
     */
    public boolean getIsBankDetailsSubmitted() {
        // getIsBankDetailsSubmitted, isBankDetailsSubmitted and isIsBankDetailsSubmitted all
        // return this one field. setIsBankDetailsSubmitted and setBankDetailsSubmitted both write
        // it.
        return isBankDetailsSubmitted;
    }

    /**
     *
     * @param isBankDetailsSubmitted
     * The isBankDetailsSubmitted
     */
    public void setIsBankDetailsSubmitted(boolean isBankDetailsSubmitted) {
        this.isBankDetailsSubmitted = isBankDetailsSubmitted;
    }

    /**
     *
     * @return
     * The isBankDetailsSubmitted
     */
    public boolean isBankDetailsSubmitted() {
        return isBankDetailsSubmitted;
    }

    /**
     *
     * @param isBankDetailsSubmitted
     * The isBankDetailsSubmitted
     */
    public void setBankDetailsSubmitted(boolean isBankDetailsSubmitted) {
        this.isBankDetailsSubmitted = isBankDetailsSubmitted;
    }

    /**
     *
     * @return
     * The isExchangedBlocked
     */
    public boolean isExchangedBlocked() {
        return isExchangedBlocked;
    }

    /**
     *
     * @param isExchangedBlocked
     * The isExchangedBlocked
     */
    public void setExchangedBlocked(boolean isExchangedBlocked) {
        this.isExchangedBlocked = isExchangedBlocked;
    }

    /**
     *
     * @return
     * The isFirstLogin
     */
    public boolean isFirstLogin() {
        // isFirstLogin and isIsFirstLogin read this field. setFirstLogin, setIsFirstLogin and
        // withIsFirstLogin all write it.
        return isFirstLogin;
    }

    /**
     *
     * @param isFirstLogin
     * The isFirstLogin
     */
    public void setFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     *
     * @return
     * The isKycDocVerified
     */
    public boolean isKycDocVerified() {
        return isKycDocVerified;
    }

    /**
     *
     * @param isKycDocVerified
     * The isKycDocVerified
     */
    public void setKycDocVerified(boolean isKycDocVerified) {
        this.isKycDocVerified = isKycDocVerified;
    }

    /**
     *
     * @param isKycDocVerified
     * The isKycDocVerified
     */
    public void setKycVerified(boolean isKycDocVerified) {
        // Writes the same field as setKycDocVerified; there is no separate KYC-verified flag.
        this.isKycDocVerified = isKycDocVerified;
    }

    /**
     *
     * @return
     * The isKycSubmitted
     */
    public boolean isKycSubmitted() {
        return isKycSubmitted;
    }

    /**
     *
     * @param isKycSubmitted
     * The isKycSubmitted
     */
    public void setKycSubmitted(boolean isKycSubmitted) {
        this.isKycSubmitted = isKycSubmitted;
    }

    /**
     *
     * @return
     * The isMobilePinSet
     */
    public boolean isMobilePinSet() {
        return isMobilePinSet;
    }

    /**
     *
     * @param isMobilePinSet
     * The isMobilePinSet
     */
    public void setMobilePinSet(boolean isMobilePinSet) {
        this.isMobilePinSet = isMobilePinSet;
    }

    /**
     *
     * @return
     * The isProfileSubmitted
     */
    public boolean isProfileSubmitted() {
        return isProfileSubmitted;
    }

    /**
     *
     * @param isProfileSubmitted
     * The isProfileSubmitted
     */
    public void setProfileSubmitted(boolean isProfileSubmitted) {
        this.isProfileSubmitted = isProfileSubmitted;
    }

    /**
     *
     * @return
     * The isTransferWithdrawBlock
     */
    public boolean isTransferWithdrawBlock() {
        return isTransferWithdrawBlock;
    }

    /**
     *
     * @param isTransferWithdrawBlock
     * The isTransferWithdrawBlock
     */
    public void setTransferWithdrawBlock(boolean isTransferWithdrawBlock) {
        this.isTransferWithdrawBlock = isTransferWithdrawBlock;
    }

    /**
     *
     * @return
     * The isUserTradeBlocked
     */
    public boolean isUserTradeBlocked() {
        // The same field is also read by isIsUserTradeBlocked and written by setIsUserTradeBlocked
        // and withIsUserTradeBlocked.
        return isUserTradeBlocked;
    }

    /**
     *
     * @param isUserTradeBlocked
     * The isUserTradeBlocked
     */
    public void setUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
    }

    /**
     *
     * @return
     * The key
     */
    public String getKey() {
        return key;
    }

    /**
     *
     * @param key
     * The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     *
     * @return
     * The kycRejectionReason
     */
    public String getKycRejectionReason() {
        return kycRejectionReason;
    }

    /**
     *
     * @param kycRejectionReason
     * The kycRejectionReason
     */
    public void setKycRejectionReason(String kycRejectionReason) {
        this.kycRejectionReason = kycRejectionReason;
    }

    /**
     *
     * @return
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @param lastName
     * The lastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     *
     * @return
     * The mobileNumber
     */
    public String getMobileNumber() {
        // Stored as a String, so a leading zero or plus sign in the reply survives, unlike
        // countryCode, which is an int.
        return mobileNumber;
    }

    /**
     *
     * @param mobileNumber
     * The mobileNumber
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     *
     * @return
     * The passportUploadCount
     */
    public int getPassportUploadCount() {
        return passportUploadCount;
    }

    /**
     *
     * @param passportUploadCount
     * The passportUploadCount
     */
    public void setPassportUploadCount(int passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    /**
     *
     * @return
     * The refreshToken
     */
    public String getRefreshToken() {
        // Returned exactly as received under refreshToken. This class keeps no link between it and
        // authToken.
        return refreshToken;
    }

    /**
     *
     * @param refreshToken
     * The refreshToken
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     *
     * @return
     * The socialSecurityNumberCount
     */
    public int getSocialSecurityNumberCount() {
        return socialSecurityNumberCount;
    }

    /**
     *
     * @param socialSecurityNumberCount
     * The socialSecurityNumberCount
     */
    public void setSocialSecurityNumberCount(int socialSecurityNumberCount) {
        this.socialSecurityNumberCount = socialSecurityNumberCount;
    }

    /**
     *
     * @return
     * The touchIdEnabled
     */
    public boolean isTouchIdEnabled() {
        return touchIdEnabled;
    }

    /**
     *
     * @param touchIdEnabled
     * The touchIdEnabled
     */
    public void setTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
    }

    /**
     *
     * @return
     * The twoFactorType
     */
    public String getTwoFactorType() {
        return twoFactorType;
    }

    /**
     *
     * @param twoFactorType
     * The twoFactorType
     */
    public void setTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
    }

    /**
     *
     * @return
     * The zoomMeHandle
     */
    public String getZoomMeHandle() {
        return zoomMeHandle;
    }

    /**
     *
     * @param zoomMeHandle
     * The ZoomMeHandle
     */
    public void setZoomMeHandle(String zoomMeHandle) {
        this.zoomMeHandle = zoomMeHandle;
    }

    /**
     *
     * @return
     * The zoomMeHandleQr
     */
    public String getZoomMeHandleQr() {
        return zoomMeHandleQr;
    }

    /**
     *
     * @param zoomMeHandleQr
     * The zoomMeHandleQr
     */
    public void setZoomMeHandleQr(String zoomMeHandleQr) {
        this.zoomMeHandleQr = zoomMeHandleQr;
    }
    /**
     * A second reader of isFirstLogin under the isIs name; either one can be called.
     */
    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * Sets the flag on this instance and returns that same instance, not a copy. For example, new
     * ResponseObject().withId(5).withIsFirstLogin(true) builds one object with id 5 and
     * isFirstLogin true.
     */
    public ResponseObject withIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
        return this;
    }

    public boolean isIsUserTradeBlocked() {
        return isUserTradeBlocked;
    }

    public void setIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
    }

    /**
     * Like withIsFirstLogin, this changes this object and returns it so calls can chain.
     */
    public ResponseObject withIsUserTradeBlocked(boolean isUserTradeBlocked) {
        this.isUserTradeBlocked = isUserTradeBlocked;
        return this;
    }

    public boolean isIsMobileVerified() {
        return isMobileVerified;
    }

    /**
     * Writes the same field as setMobileVerified and withIsMobileVerified.
     */
    public void setIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public ResponseObject withIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
        return this;
    }

    /**
     * isIs* names for the bank, KYC and profile flags, as the Google Authenticator login reads
     * them. Each returns the same field as the getter without the doubled prefix.
     */
    public boolean isIsBankDetailsSubmitted() {
        return isBankDetailsSubmitted;
    }

    public boolean isIsKycDocVerified() {
        return isKycDocVerified;
    }

    public boolean isIsKycSubmitted() {
        return isKycSubmitted;
    }

    public boolean isIsProfileSubmitted() {
        return isProfileSubmitted;
    }

    /**
     * The with methods for id, twoFactorType, email, lastName, firstName, authToken and
     * mobileNumber each assign one field and return this. Fields not named keep their earlier
     * values, so a chain on a new object leaves every other field at its default.
     */
    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }
    public ResponseObject withTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
        return this;
    }

    public ResponseObject withEmail(String email) {
        this.email = email;
        return this;
    }

    public ResponseObject withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ResponseObject withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Writes authToken, which Gson serializes under the key authorization.
     */
    public ResponseObject withAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ResponseObject withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

}
