/*
 * Holds one user's KYC profile record as Gson reads it from or writes it to JSON, with each field
 * bound to the key named in its @SerializedName. An instance can be filled in three ways: by Gson
 * reflection, through the setters, or through the chained with* methods, which write the same
 * fields as the setters. No method checks, converts or copies a value, so a getter returns exactly
 * what Gson or a setter stored. Fields typed Object take whatever shape Gson builds for that key's
 * JSON value, while the Long, Boolean, int and long fields get their usual typed parsing.
 */
package com.galvalio.beans.alluserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Object and
 * boxed fields start as null, and the int and long counts start at 0, until they are set.
 */
public class UserKycProfile {

    @Expose
    @SerializedName("approvedByAdmin")
    private Object approvedByAdmin;
    @Expose
    @SerializedName("approverEmailId")
    private Object approverEmailId;
    @Expose
    @SerializedName("country")
    private Object country;
    @Expose
    @SerializedName("emailId")
    private Object emailId;
    /**
     * This field is typed String rather than Object, so Gson parses it as text. A JSON object or
     * array under this key makes Gson throw a parse exception instead of storing the value.
     */
    @Expose
    @SerializedName("employmentStatus")
    private String employmentStatus;
    @Expose
    @SerializedName("governmentIdNumber")
    private Object governmentIdNumber;
    /**
     * Boxed Long, so it stays null when the key is absent or null. Unboxing it without a null
     * check throws NullPointerException, and the same holds for the other Long and Boolean fields.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("legalTermsAccepted")
    private Boolean legalTermsAccepted;
    /**
     * Primitive int, so an absent or JSON-null key leaves 0. A missing count therefore cannot be
     * told apart from a real zero.
     */
    @Expose
    @SerializedName("passportUploadCount")
    private int passportUploadCount;
    /**
     * Together with preTaxAnnualIncomeTo this is read as a pair of bounds. Nothing in this class
     * checks that either bound is set or that From is not above To.
     */
    @Expose
    @SerializedName("preTaxAnnualIncomeFrom")
    private Long preTaxAnnualIncomeFrom;
    @Expose
    @SerializedName("preTaxAnnualIncomeTo")
    private Long preTaxAnnualIncomeTo;
    @Expose
    @SerializedName("profileSubmitCount")
    private Long profileSubmitCount;
    @Expose
    @SerializedName("profileSubmitted")
    private Boolean profileSubmitted;
    @Expose
    @SerializedName("rejectionMessage")
    private Object rejectionMessage;
    /**
     * The key string is matched against the JSON exactly as spelled here. A payload using any
     * other spelling leaves this field null.
     */
    @Expose
    @SerializedName("responsiblityAccepted")
    private Boolean responsiblityAccepted;
    @Expose
    @SerializedName("socialSecurityNumber")
    private Object socialSecurityNumber;
    /**
     * Primitive long, while profileSubmitCount is a boxed Long. So when its key is absent this
     * count reads 0, whereas that one reads null.
     */
    @Expose
    @SerializedName("socialSecurityNumberSubmitCount")
    private long socialSecurityNumberSubmitCount;
    @Expose
    @SerializedName("ssnState")
    private Object ssnState;
    @Expose
    @SerializedName("ssnTransactionId")
    private Object ssnTransactionId;
    @Expose
    @SerializedName("termsAndConditionAccepted")
    private Boolean termsAndConditionAccepted;
    @Expose
    @SerializedName("userId")
    private Long userId;

    /**
     * 
     * @return
     *     The approvedByAdmin
     */
    public Object getApprovedByAdmin() {
        // Returns the stored reference itself. If Gson built a map or list here, changes made
        // through the returned object are visible in this profile.
        return approvedByAdmin;
    }

    /**
     * 
     * @return
     *     The approverEmailId
     */
    public Object getApproverEmailId() {
        return approverEmailId;
    }

    /**
     * 
     * @return
     *     The country
     */
    public Object getCountry() {
        return country;
    }

    /**
     * 
     * @return
     *     The emailId
     */
    public Object getEmailId() {
        return emailId;
    }

    /**
     * 
     * @return
     *     The employmentStatus
     */
    public String getEmploymentStatus() {
        return employmentStatus;
    }

    /**
     * 
     * @return
     *     The governmentIdNumber
     */
    public Object getGovernmentIdNumber() {
        return governmentIdNumber;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The legalTermsAccepted
     */
    public Boolean getLegalTermsAccepted() {
        return legalTermsAccepted;
    }

    /**
     * 
     * @return
     *     The passportUploadCount
     */
    public int getPassportUploadCount() {
        // Never null, since the field is primitive; it is 0 until set or parsed.
        return passportUploadCount;
    }

    /**
     * 
     * @return
     *     The preTaxAnnualIncomeFrom
     */
    public Long getPreTaxAnnualIncomeFrom() {
        return preTaxAnnualIncomeFrom;
    }

    /**
     * 
     * @return
     *     The preTaxAnnualIncomeTo
     */
    public Long getPreTaxAnnualIncomeTo() {
        return preTaxAnnualIncomeTo;
    }

    /**
     * 
     * @return
     *     The profileSubmitCount
     */
    public Long getProfileSubmitCount() {
        return profileSubmitCount;
    }

    /**
     * 
     * @return
     *     The profileSubmitted
     */
    public Boolean getProfileSubmitted() {
        return profileSubmitted;
    }

    /**
     * 
     * @return
     *     The rejectionMessage
     */
    public Object getRejectionMessage() {
        return rejectionMessage;
    }

    /**
     * 
     * @return
     *     The responsiblityAccepted
     */
    public Boolean getResponsiblityAccepted() {
        return responsiblityAccepted;
    }

    /**
     * 
     * @return
     *     The socialSecurityNumber
     */
    public Object getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    /**
     * 
     * @return
     *     The socialSecurityNumberSubmitCount
     */
    public long getSocialSecurityNumberSubmitCount() {
        return socialSecurityNumberSubmitCount;
    }

    /**
     * 
     * @return
     *     The ssnState
     */
    public Object getSsnState() {
        return ssnState;
    }

    /**
     * 
     * @return
     *     The ssnTransactionId
     */
    public Object getSsnTransactionId() {
        return ssnTransactionId;
    }

    /**
     * 
     * @return
     *     The termsAndConditionAccepted
     */
    public Boolean getTermsAndConditionAccepted() {
        return termsAndConditionAccepted;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * 
     * @param approvedByAdmin
     *     The approvedByAdmin
     */
    public void setApprovedByAdmin(Object approvedByAdmin) {
        // Stores the argument as given, including null, with no type check because the parameter
        // is Object. When serializing, Gson writes whatever is stored according to that object's
        // runtime type.
        this.approvedByAdmin = approvedByAdmin;
    }

    /**
     * 
     * @param approverEmailId
     *     The approverEmailId
     */
    public void setApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
    }

    /**
     * 
     * @param country
     *     The country
     */
    public void setCountry(Object country) {
        this.country = country;
    }

    /**
     * 
     * @param emailId
     *     The emailId
     */
    public void setEmailId(Object emailId) {
        this.emailId = emailId;
    }

    /**
     * 
     * @param employmentStatus
     *     The employmentStatus
     */
    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    /**
     * 
     * @param governmentIdNumber
     *     The governmentIdNumber
     */
    public void setGovernmentIdNumber(Object governmentIdNumber) {
        this.governmentIdNumber = governmentIdNumber;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @param legalTermsAccepted
     *     The legalTermsAccepted
     */
    public void setLegalTermsAccepted(Boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
    }

    /**
     * 
     * @param passportUploadCount
     *     The passportUploadCount
     */
    public void setPassportUploadCount(int passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    /**
     * 
     * @param preTaxAnnualIncomeFrom
     *     The preTaxAnnualIncomeFrom
     */
    public void setPreTaxAnnualIncomeFrom(Long preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
    }

    /**
     * 
     * @param preTaxAnnualIncomeTo
     *     The preTaxAnnualIncomeTo
     */
    public void setPreTaxAnnualIncomeTo(Long preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
    }

    /**
     * 
     * @param profileSubmitCount
     *     The profileSubmitCount
     */
    public void setProfileSubmitCount(Long profileSubmitCount) {
        this.profileSubmitCount = profileSubmitCount;
    }

    /**
     * 
     * @param profileSubmitted
     *     The profileSubmitted
     */
    public void setProfileSubmitted(Boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
    }

    /**
     * 
     * @param rejectionMessage
     *     The rejectionMessage
     */
    public void setRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
    }

    /**
     * 
     * @param responsiblityAccepted
     *     The responsiblityAccepted
     */
    public void setResponsiblityAccepted(Boolean responsiblityAccepted) {
        this.responsiblityAccepted = responsiblityAccepted;
    }

    /**
     * 
     * @param socialSecurityNumber
     *     The socialSecurityNumber
     */
    public void setSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    /**
     * 
     * @param socialSecurityNumberSubmitCount
     *     The socialSecurityNumberSubmitCount
     */
    public void setSocialSecurityNumberSubmitCount(long socialSecurityNumberSubmitCount) {
        // This setter takes a primitive long, so it cannot receive null. The matching with* method
        // takes a boxed Long instead.
        this.socialSecurityNumberSubmitCount = socialSecurityNumberSubmitCount;
    }

    /**
     * 
     * @param ssnState
     *     The ssnState
     */
    public void setSsnState(Object ssnState) {
        this.ssnState = ssnState;
    }

    /**
     * 
     * @param ssnTransactionId
     *     The ssnTransactionId
     */
    public void setSsnTransactionId(Object ssnTransactionId) {
        this.ssnTransactionId = ssnTransactionId;
    }

    /**
     * 
     * @param termsAndConditionAccepted
     *     The termsAndConditionAccepted
     */
    public void setTermsAndConditionAccepted(Boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Assigns the field and returns the same instance rather than a copy. For example, new
     * UserKycProfile().withId(5L).withUserId(7L) yields a single object on which getId() returns 5
     * and getUserId() returns 7.
     */
    public UserKycProfile withApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
        return this;
    }

    public UserKycProfile withApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
        return this;
    }

    public UserKycProfile withCountry(Object country) {
        this.country = country;
        return this;
    }

    public UserKycProfile withEmailId(Object emailId) {
        this.emailId = emailId;
        return this;
    }

    public UserKycProfile withEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
        return this;
    }

    public UserKycProfile withGovernmentIdNumber(Object governmentIdNumber) {
        this.governmentIdNumber = governmentIdNumber;
        return this;
    }

    public UserKycProfile withId(Long id) {
        this.id = id;
        return this;
    }

    public UserKycProfile withLegalTermsAccepted(Boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
        return this;
    }

    public UserKycProfile withPassportUploadCount(int passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
        return this;
    }

    public UserKycProfile withPreTaxAnnualIncomeFrom(Long preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
        return this;
    }

    public UserKycProfile withPreTaxAnnualIncomeTo(Long preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
        return this;
    }

    public UserKycProfile withProfileSubmitCount(Long profileSubmitCount) {
        this.profileSubmitCount = profileSubmitCount;
        return this;
    }

    public UserKycProfile withProfileSubmitted(Boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
        return this;
    }

    public UserKycProfile withRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
        return this;
    }

    public UserKycProfile withResponsiblityAccepted(Boolean responsiblityAccepted) {
        this.responsiblityAccepted = responsiblityAccepted;
        return this;
    }

    public UserKycProfile withSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
        return this;
    }

    /**
     * Takes a boxed Long while the field and its setter use primitive long, so the value is
     * auto-unboxed on assignment. A null argument throws NullPointerException before anything is
     * stored; withSocialSecurityNumberSubmitCount(3L) stores 3.
     */
    public UserKycProfile withSocialSecurityNumberSubmitCount(Long socialSecurityNumberSubmitCount) {
        this.socialSecurityNumberSubmitCount = socialSecurityNumberSubmitCount;
        return this;
    }

    public UserKycProfile withSsnState(Object ssnState) {
        this.ssnState = ssnState;
        return this;
    }

    public UserKycProfile withSsnTransactionId(Object ssnTransactionId) {
        this.ssnTransactionId = ssnTransactionId;
        return this;
    }

    public UserKycProfile withTermsAndConditionAccepted(Boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    public UserKycProfile withUserId(Long userId) {
        this.userId = userId;
        // As the last link of a chain, this returns the finished profile, ready for an assignment
        // or for Gson's toJson.
        return this;
    }


}
