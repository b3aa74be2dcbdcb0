/*
 * Holds a user's KYC profile as a data bean that Gson fills from the JSON keys named in
 * @SerializedName and that Android can pass between components as a Parcelable. writeToParcel
 * writes the thirteen fields in one fixed sequence, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The order in which the fields are
 * declared at the end of the class plays no part in this. The getters, setters and chaining with*
 * methods read and change the fields of the same instance.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserKycProfile implements Parcelable {


    /**
     * Android calls this creator to rebuild UserKycProfile objects from a Parcel; it holds no
     * state of its own.
     */
    public final static Parcelable.Creator<UserKycProfile> CREATOR = new Parcelable.Creator<UserKycProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public UserKycProfile createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads values in exactly the order
            // writeToParcel wrote them.
            return new UserKycProfile(in);
        }

        public UserKycProfile[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Parcel fills when
            // reading arrays of this type.
            return (new UserKycProfile[size]);
        }

    };

    protected UserKycProfile(Parcel in) {
        // writeValue boxed id as a Long, so readValue returns a Long that the cast unboxes; the
        // null loader of long.class is enough for built-in boxed types.
        this.id = ((long) in.readValue((long.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        // Object fields come back as whatever type was written, such as a String, Map or List, or
        // null if the field was null.
        this.idmTransactionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.socialSecurityNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.rejectionMessage = ((Object) in.readValue((Object.class.getClassLoader())));
        // Both counts come back as Long and unbox here; if the write order of these two ever
        // differed from this read order, each would take the other's value with no error, e.g. 2
        // and 1 would arrive as 1 and 2.
        this.socialSecurityNumberSubmitCount = ((long) in.readValue((long.class.getClassLoader())));
        this.passportUploadCount = ((long) in.readValue((long.class.getClassLoader())));
        this.approvedByAdmin = ((Object) in.readValue((Object.class.getClassLoader())));
        this.approverEmailId = ((Object) in.readValue((Object.class.getClassLoader())));
        // The three flags were written as Boolean values and are read in the same sequence;
        // because all three share a type, a mismatch in order would not fail but would put each
        // acceptance flag into the wrong field.
        this.termsAndConditionAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.legalTermsAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.responsibilityAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        // kycStatus is written last and read last; a new field must be added at the same position
        // in both writeToParcel and this constructor, or every value after it shifts.
        this.kycStatus = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Used by Gson and by callers that build an instance by hand; until set, counts are 0, flags
     * are false and reference fields are null.
     */
    public UserKycProfile() {
    }

    public Object getApprovedByAdmin() {
        return approvedByAdmin;
    }

    public Object getApproverEmailId() {
        return approverEmailId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public long getId() {
        return id;
    }

    public Object getIdmTransactionId() {
        return idmTransactionId;
    }

    public Object getKycStatus() {
        return kycStatus;
    }

    public long getPassportUploadCount() {
        return passportUploadCount;
    }

    public Object getRejectionMessage() {
        return rejectionMessage;
    }

    public Object getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public long getSocialSecurityNumberSubmitCount() {
        return socialSecurityNumberSubmitCount;
    }

    public boolean isLegalTermsAccepted() {
        return legalTermsAccepted;
    }

    public boolean isResponsibilityAccepted() {
        return responsibilityAccepted;
    }

    public boolean isTermsAndConditionAccepted() {
        return termsAndConditionAccepted;
    }

    public void setApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
    }

    public void setApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdmTransactionId(Object idmTransactionId) {
        this.idmTransactionId = idmTransactionId;
    }

    public void setKycStatus(Object kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setLegalTermsAccepted(boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
    }

    public void setPassportUploadCount(long passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    public void setRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
    }

    public void setResponsibilityAccepted(boolean responsibilityAccepted) {
        this.responsibilityAccepted = responsibilityAccepted;
    }

    public void setSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public void setSocialSecurityNumberSubmitCount(long socialSecurityNumberSubmitCount) {
        this.socialSecurityNumberSubmitCount = socialSecurityNumberSubmitCount;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
    }

    /**
     * Sets the field on this same object and returns it, so calls chain, e.g. new
     * UserKycProfile().withId(7).withLegalTermsAccepted(true); no copy is made.
     */
    public UserKycProfile withApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
        return this;
    }

    public UserKycProfile withApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
        return this;
    }

    public UserKycProfile withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public UserKycProfile withId(long id) {
        this.id = id;
        return this;
    }

    public UserKycProfile withIdmTransactionId(Object idmTransactionId) {
        this.idmTransactionId = idmTransactionId;
        return this;
    }

    public UserKycProfile withKycStatus(Object kycStatus) {
        this.kycStatus = kycStatus;
        return this;
    }

    public UserKycProfile withLegalTermsAccepted(boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
        return this;
    }

    public UserKycProfile withPassportUploadCount(long passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
        return this;
    }

    public UserKycProfile withRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
        return this;
    }

    public UserKycProfile withResponsibilityAccepted(boolean responsibilityAccepted) {
        this.responsibilityAccepted = responsibilityAccepted;
        return this;
    }

    public UserKycProfile withSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
        return this;
    }

    public UserKycProfile withSocialSecurityNumberSubmitCount(long socialSecurityNumberSubmitCount) {
        this.socialSecurityNumberSubmitCount = socialSecurityNumberSubmitCount;
        return this;
    }

    public UserKycProfile withTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the Parcel layout, and the Parcel constructor must read the same
        // thirteen values in the same order.
        dest.writeValue(id);
        dest.writeValue(createdOn);
        dest.writeValue(idmTransactionId);
        dest.writeValue(socialSecurityNumber);
        dest.writeValue(rejectionMessage);
        dest.writeValue(socialSecurityNumberSubmitCount);
        dest.writeValue(passportUploadCount);
        dest.writeValue(approvedByAdmin);
        dest.writeValue(approverEmailId);
        dest.writeValue(termsAndConditionAccepted);
        dest.writeValue(legalTermsAccepted);
        dest.writeValue(responsibilityAccepted);
        dest.writeValue(kycStatus);
    }

    @Override
    public int describeContents() {
        // Zero flags no special objects, such as file descriptors, among the written contents.
        return 0;
    }

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, and Parcel.writeValue must be
     * able to marshal that runtime type or it throws.
     */
    @Expose
    @SerializedName("idmTransactionId")
    private Object idmTransactionId;
    @Expose
    @SerializedName("socialSecurityNumber")
    private Object socialSecurityNumber;
    @Expose
    @SerializedName("rejectionMessage")
    private Object rejectionMessage;
    /**
     * Counts are primitive long, so a key absent from the JSON leaves them at 0 rather than null.
     */
    @Expose
    @SerializedName("socialSecurityNumberSubmitCount")
    private long socialSecurityNumberSubmitCount;
    @Expose
    @SerializedName("passportUploadCount")
    private long passportUploadCount;
    @Expose
    @SerializedName("approvedByAdmin")
    private Object approvedByAdmin;
    @Expose
    @SerializedName("approverEmailId")
    private Object approverEmailId;
    /**
     * The three acceptance flags are primitive booleans, so each stays false when its key is
     * absent from the JSON.
     */
    @Expose
    @SerializedName("termsAndConditionAccepted")
    private boolean termsAndConditionAccepted;
    @Expose
    @SerializedName("legalTermsAccepted")
    private boolean legalTermsAccepted;
    @Expose
    @SerializedName("responsibilityAccepted")
    private boolean responsibilityAccepted;
    @Expose
    @SerializedName("kycStatus")
    private Object kycStatus;

}
