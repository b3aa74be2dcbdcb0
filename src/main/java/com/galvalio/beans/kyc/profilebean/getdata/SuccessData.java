/*
 * Holds one user's profile and verification record as Gson decodes it from JSON, and carries it
 * between Android components as a Parcelable. Gson matches each JSON key named in @SerializedName
 * to its field, and any key missing from the JSON leaves that field at its Java default. Callers
 * read the values through getters and change them through setters or the chaining with-methods.
 * writeToParcel flattens the object, and CREATOR rebuilds it through the Parcel constructor. Both
 * Parcel paths depend on one fixed field order, so a field that is added, removed or moved must be
 * changed in both places in step.
 */
package com.galvalio.beans.kyc.profilebean.getdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable bean: every setter and with-method stores its argument exactly as given, with no
 * checks on range, format or consistency between fields.
 */
public class SuccessData  implements Parcelable
{

    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives. A string stays a String, a
     * number becomes a Double (15 arrives as 15.0), an object becomes a map and JSON null stays
     * null. Callers must check the runtime type before they cast.
     */
    @Expose
    @SerializedName("userId")
    private Object userId;
    /**
     * A JSON number such as 1024 is stored as 1024L. If the key is absent, the field keeps the 0
     * left by the no-arg constructor, so a zero id cannot be told apart from a missing one.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Kept as the raw JSON text. No date parsing happens in this class, so the format is whatever
     * the response carries.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("middleName")
    private Object middleName;
    /**
     * Numeric, unlike countryName and the Object isoCode2, so a JSON string value here fails
     * Gson's number parsing unless it holds only digits.
     */
    @Expose
    @SerializedName("countryCode")
    private long countryCode;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("doj")
    private String doj;
    @Expose
    @SerializedName("profilePic")
    private Object profilePic;
    @Expose
    @SerializedName("exchangeId")
    private Object exchangeId;
    /**
     * A primitive boolean, so a missing key or a JSON null both read back as false; Gson skips
     * assigning null to a primitive field.
     */
    @Expose
    @SerializedName("kycSubmitted")
    private boolean kycSubmitted;
    @Expose
    @SerializedName("stateId")
    private long stateId;
    @Expose
    @SerializedName("countryId")
    private long countryId;
    @Expose
    @SerializedName("socialSecurityNumber")
    private Object socialSecurityNumber;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;
    @Expose
    @SerializedName("isoCode2")
    private Object isoCode2;
    @Expose
    @SerializedName("employmentStatus")
    private String employmentStatus;
    /**
     * Gson turns JSON 50000 into 50000.0. Nothing here requires this value to be at most
     * preTaxAnnualIncomeTo; both are stored independently.
     */
    @Expose
    @SerializedName("preTaxAnnualIncomeFrom")
    private double preTaxAnnualIncomeFrom;
    @Expose
    @SerializedName("preTaxAnnualIncomeTo")
    private double preTaxAnnualIncomeTo;
    @Expose
    @SerializedName("idmTransactionId")
    private Object idmTransactionId;
    /**
     * Free text from the response, not mapped to an enum, so callers compare it as a String and
     * must match its exact spelling and case.
     */
    @Expose
    @SerializedName("kycStatus")
    private String kycStatus;
    @Expose
    @SerializedName("rejectionMessage")
    private Object rejectionMessage;
    /**
     * A primitive long, so it reads 0 when the key is absent, while the boxed passportUploadCount
     * below reads null in the same case.
     */
    @Expose
    @SerializedName("socialSecurityNumberCount")
    private long socialSecurityNumberCount;
    /**
     * A boxed Integer, so null survives both Gson decoding and the Parcel round trip and marks a
     * value that never arrived.
     */
    @Expose
    @SerializedName("passportUploadCount")
    private Integer passportUploadCount;
    @Expose
    @SerializedName("approvedByAdmin")
    private Object approvedByAdmin;
    @Expose
    @SerializedName("approverEmailId")
    private Object approverEmailId;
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
    @SerializedName("userBlocked")
    private boolean userBlocked;
    @Expose
    @SerializedName("userTradeBlocked")
    private boolean userTradeBlocked;
    @Expose
    @SerializedName("bankDetailsSubmitted")
    private boolean bankDetailsSubmitted;
    @Expose
    @SerializedName("mobileVerified")
    private boolean mobileVerified;
    @Expose
    @SerializedName("profileSubmitted")
    private boolean profileSubmitted;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("kycDocVerified")
    private boolean kycDocVerified;
    @Expose
    @SerializedName("emailVerified")
    private boolean emailVerified;
    /**
     * A String. If the JSON holds a boolean or number here, Gson's string adapter stores its text,
     * so true becomes "true".
     */
    @Expose
    @SerializedName("accountHandle")
    private String accountHandle;
    /**
     * Also a String rather than a boolean, so any check on it compares text: "true" and "TRUE" are
     * different values here.
     */
    @Expose
    @SerializedName("handleChanged")
    private String handleChanged;



    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Stores the value just as setUserId does, but returns this so calls can chain, for example
     * new SuccessData().withId(7).withFirstName("A"). The same instance is changed; no copy is
     * made.
     */
    public SuccessData withUserId(Object userId) {
        this.userId = userId;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SuccessData withId(long id) {
        this.id = id;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public SuccessData withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public SuccessData withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public SuccessData withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SuccessData withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public SuccessData withGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public SuccessData withDob(String dob) {
        this.dob = dob;
        return this;
    }

    /**
     * Returns Object for the same reason as getUserId: the caller gets a String, a Double, a map
     * or null, depending on the JSON.
     */
    public Object getMiddleName() {
        return middleName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public SuccessData withMiddleName(Object middleName) {
        this.middleName = middleName;
        return this;
    }

    public long getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public SuccessData withCountryCode(long countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public SuccessData withCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public SuccessData withDoj(String doj) {
        this.doj = doj;
        return this;
    }

    public Object getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(Object profilePic) {
        this.profilePic = profilePic;
    }

    public SuccessData withProfilePic(Object profilePic) {
        this.profilePic = profilePic;
        return this;
    }

    public Object getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(Object exchangeId) {
        this.exchangeId = exchangeId;
    }

    public SuccessData withExchangeId(Object exchangeId) {
        this.exchangeId = exchangeId;
        return this;
    }

    public boolean isKycSubmitted() {
        return kycSubmitted;
    }

    public void setKycSubmitted(boolean kycSubmitted) {
        this.kycSubmitted = kycSubmitted;
    }

    public SuccessData withKycSubmitted(boolean kycSubmitted) {
        this.kycSubmitted = kycSubmitted;
        return this;
    }

    /**
     * stateId has a getter and setter here; when building with chained with-calls, set it
     * separately.
     */
    public long getStateId() {
        return stateId;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public SuccessData withCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    public Object getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public SuccessData withSocialSecurityNumber(Object socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public SuccessData withCity(String city) {
        this.city = city;
        return this;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public SuccessData withState(String state) {
        this.state = state;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public SuccessData withZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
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

    /**
     * Replaces both address lines in one call. Passing null for addressLine2 clears it rather than
     * keeping the old second line.
     */
    public SuccessData withAddress(String addressLine1, String addressLine2) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        return this;
    }

    public Object getIsoCode2() {
        return isoCode2;
    }

    public void setIsoCode2(Object isoCode2) {
        this.isoCode2 = isoCode2;
    }

    public SuccessData withIsoCode2(Object isoCode2) {
        this.isoCode2 = isoCode2;
        return this;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public SuccessData withEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
        return this;
    }

    /**
     * Returns the raw decoded double; when the key is absent, the range reads as 0.0 to 0.0.
     */
    public double getPreTaxAnnualIncomeFrom() {
        return preTaxAnnualIncomeFrom;
    }

    public void setPreTaxAnnualIncomeFrom(double preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
    }

    public SuccessData withPreTaxAnnualIncomeFrom(double preTaxAnnualIncomeFrom) {
        this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
        return this;
    }

    public double getPreTaxAnnualIncomeTo() {
        return preTaxAnnualIncomeTo;
    }

    public void setPreTaxAnnualIncomeTo(double preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
    }

    public SuccessData withPreTaxAnnualIncomeTo(double preTaxAnnualIncomeTo) {
        this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
        return this;
    }

    public Object getIdmTransactionId() {
        return idmTransactionId;
    }

    public void setIdmTransactionId(Object idmTransactionId) {
        this.idmTransactionId = idmTransactionId;
    }

    public SuccessData withIdmTransactionId(Object idmTransactionId) {
        this.idmTransactionId = idmTransactionId;
        return this;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public SuccessData withKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
        return this;
    }

    /**
     * Object like userId; a String message and a structured JSON object both land here without
     * conversion.
     */
    public Object getRejectionMessage() {
        return rejectionMessage;
    }

    public void setRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
    }

    public SuccessData withRejectionMessage(Object rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
        return this;
    }

    public long getSocialSecurityNumberCount() {
        return socialSecurityNumberCount;
    }

    public void setSocialSecurityNumberCount(long socialSecurityNumberCount) {
        this.socialSecurityNumberCount = socialSecurityNumberCount;
    }

    public SuccessData withSocialSecurityNumberCount(long socialSecurityNumberCount) {
        this.socialSecurityNumberCount = socialSecurityNumberCount;
        return this;
    }

    /**
     * Can return null. Assigning it to an int unboxes it and throws NullPointerException in that
     * case, so callers should check for null first.
     */
    public Integer getPassportUploadCount() {
        return passportUploadCount;
    }

    public void setPassportUploadCount(Integer passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
    }

    public SuccessData withPassportUploadCount(Integer passportUploadCount) {
        this.passportUploadCount = passportUploadCount;
        return this;
    }

    public Object getApprovedByAdmin() {
        return approvedByAdmin;
    }

    public void setApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
    }

    public SuccessData withApprovedByAdmin(Object approvedByAdmin) {
        this.approvedByAdmin = approvedByAdmin;
        return this;
    }

    public Object getApproverEmailId() {
        return approverEmailId;
    }

    public void setApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
    }

    public SuccessData withApproverEmailId(Object approverEmailId) {
        this.approverEmailId = approverEmailId;
        return this;
    }

    public boolean isTermsAndConditionAccepted() {
        return termsAndConditionAccepted;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
    }

    public SuccessData withTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    public boolean isLegalTermsAccepted() {
        return legalTermsAccepted;
    }

    public void setLegalTermsAccepted(boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
    }

    public SuccessData withLegalTermsAccepted(boolean legalTermsAccepted) {
        this.legalTermsAccepted = legalTermsAccepted;
        return this;
    }

    public boolean isResponsibilityAccepted() {
        return responsibilityAccepted;
    }

    public void setResponsibilityAccepted(boolean responsibilityAccepted) {
        this.responsibilityAccepted = responsibilityAccepted;
    }

    public SuccessData withResponsibilityAccepted(boolean responsibilityAccepted) {
        this.responsibilityAccepted = responsibilityAccepted;
        return this;
    }

    /**
     * Only reflects the decoded flag; nothing in this class acts on it or on userTradeBlocked.
     */
    public boolean isUserBlocked() {
        return userBlocked;
    }

    public void setUserBlocked(boolean userBlocked) {
        this.userBlocked = userBlocked;
    }

    public SuccessData withUserBlocked(boolean userBlocked) {
        this.userBlocked = userBlocked;
        return this;
    }

    public boolean isUserTradeBlocked() {
        return userTradeBlocked;
    }

    public void setUserTradeBlocked(boolean userTradeBlocked) {
        this.userTradeBlocked = userTradeBlocked;
    }

    public SuccessData withUserTradeBlocked(boolean userTradeBlocked) {
        this.userTradeBlocked = userTradeBlocked;
        return this;
    }

    public boolean isBankDetailsSubmitted() {
        return bankDetailsSubmitted;
    }

    public void setBankDetailsSubmitted(boolean bankDetailsSubmitted) {
        this.bankDetailsSubmitted = bankDetailsSubmitted;
    }

    public SuccessData withBankDetailsSubmitted(boolean bankDetailsSubmitted) {
        this.bankDetailsSubmitted = bankDetailsSubmitted;
        return this;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public SuccessData withMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
        return this;
    }

    public boolean isProfileSubmitted() {
        return profileSubmitted;
    }

    public void setProfileSubmitted(boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
    }

    public SuccessData withProfileSubmitted(boolean profileSubmitted) {
        this.profileSubmitted = profileSubmitted;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public SuccessData withActive(boolean active) {
        this.active = active;
        return this;
    }

    public boolean isKycDocVerified() {
        return kycDocVerified;
    }

    public void setKycDocVerified(boolean kycDocVerified) {
        this.kycDocVerified = kycDocVerified;
    }

    public SuccessData withKycDocVerified(boolean kycDocVerified) {
        this.kycDocVerified = kycDocVerified;
        return this;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public SuccessData withEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
        return this;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each readValue consumes the
     * next tagged value, so reads must follow exactly the same order as the writes. Moving one
     * read shifts every later field and makes the casts fail.
     */
    protected SuccessData(Parcel in) {
        // readValue returns the type that writeValue tagged, so an Object field gets back the same
        // kind of value it held: a String stays a String and a Double stays a Double.
        this.userId = ((Object) in.readValue((Object.class.getClassLoader())));
        // The (long) cast unboxes the Long that writeValue produced from the primitive. For the
        // strings, boxed numbers and booleans in this class, the class-loader argument is not
        // consulted.
        this.id = ((long) in.readValue((long.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.mobileNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.gender = ((String) in.readValue((String.class.getClassLoader())));
        this.dob = ((String) in.readValue((String.class.getClassLoader())));
        this.middleName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.countryCode = ((long) in.readValue((long.class.getClassLoader())));
        this.countryName = ((String) in.readValue((String.class.getClassLoader())));
        this.doj = ((String) in.readValue((String.class.getClassLoader())));
        this.profilePic = ((Object) in.readValue((Object.class.getClassLoader())));
        this.exchangeId = ((Object) in.readValue((Object.class.getClassLoader())));
        // Primitive booleans were boxed to Boolean on write, so this cast unboxes the Boolean read
        // back at the same position.
        this.kycSubmitted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.stateId = ((long) in.readValue((long.class.getClassLoader())));
        this.countryId = ((long) in.readValue((long.class.getClassLoader())));
        this.socialSecurityNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.city = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.zipCode = ((String) in.readValue((String.class.getClassLoader())));
        this.addressLine1 = ((String) in.readValue((String.class.getClassLoader())));
        this.addressLine2 = ((String) in.readValue((String.class.getClassLoader())));
        this.isoCode2 = ((Object) in.readValue((Object.class.getClassLoader())));
        this.employmentStatus = ((String) in.readValue((String.class.getClassLoader())));
        // Both income bounds travel as Double and are unboxed here in the order From, then To,
        // matching the two writes.
        this.preTaxAnnualIncomeFrom = ((double) in.readValue((double.class.getClassLoader())));
        this.preTaxAnnualIncomeTo = ((double) in.readValue((double.class.getClassLoader())));
        this.idmTransactionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.kycStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.rejectionMessage = ((Object) in.readValue((Object.class.getClassLoader())));
        this.socialSecurityNumberCount = ((long) in.readValue((long.class.getClassLoader())));
        // writeValue tags an Integer as an int value, so readValue returns an Integer, or null if
        // the field was null, whatever loader is passed.
        this.passportUploadCount = ((Integer) in.readValue((long.class.getClassLoader())));
        this.approvedByAdmin = ((Object) in.readValue((Object.class.getClassLoader())));
        this.approverEmailId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.termsAndConditionAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.legalTermsAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.responsibilityAccepted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.userBlocked = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.userTradeBlocked = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.bankDetailsSubmitted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.mobileVerified = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.profileSubmitted = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.active = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.kycDocVerified = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.emailVerified = ((boolean) in.readValue((boolean.class.getClassLoader())));
        // accountHandle and handleChanged are the last two values, matching the final two writes
        // in writeToParcel.
        this.accountHandle = ((String) in.readValue((String.class.getClassLoader())));
        this.handleChanged = ((String) in.readValue((String.class.getClassLoader())));

    }

    /**
     * Lets Gson create the object before filling fields: every reference starts null, numbers at 0
     * and booleans at false, which is what absent keys leave behind.
     */
    public SuccessData() {
    }

    /**
     * 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value, so primitives go out boxed (long as Long,
     * double as Double, boolean as Boolean) and null references are recorded as null. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order starts here and must match the reads in the Parcel constructor one for one.
        dest.writeValue(userId);
        dest.writeValue(id);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(mobileNumber);
        dest.writeValue(email);
        dest.writeValue(gender);
        dest.writeValue(dob);
        dest.writeValue(middleName);
        dest.writeValue(countryCode);
        dest.writeValue(countryName);
        dest.writeValue(doj);
        dest.writeValue(profilePic);
        dest.writeValue(exchangeId);
        dest.writeValue(kycSubmitted);
        dest.writeValue(stateId);
        dest.writeValue(countryId);
        dest.writeValue(socialSecurityNumber);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(zipCode);
        dest.writeValue(addressLine1);
        dest.writeValue(addressLine2);
        dest.writeValue(isoCode2);
        dest.writeValue(employmentStatus);
        dest.writeValue(preTaxAnnualIncomeFrom);
        dest.writeValue(preTaxAnnualIncomeTo);
        dest.writeValue(idmTransactionId);
        dest.writeValue(kycStatus);
        dest.writeValue(rejectionMessage);
        dest.writeValue(socialSecurityNumberCount);
        // Written as a boxed Integer, so a null count is preserved rather than turned into 0.
        dest.writeValue(passportUploadCount);
        dest.writeValue(approvedByAdmin);
        dest.writeValue(approverEmailId);
        dest.writeValue(termsAndConditionAccepted);
        dest.writeValue(legalTermsAccepted);
        dest.writeValue(responsibilityAccepted);
        dest.writeValue(userBlocked);
        dest.writeValue(userTradeBlocked);
        dest.writeValue(bankDetailsSubmitted);
        dest.writeValue(mobileVerified);
        dest.writeValue(profileSubmitted);
        dest.writeValue(active);
        dest.writeValue(kycDocVerified);
        dest.writeValue(emailVerified);
        dest.writeValue(accountHandle);
        // The final write; a field appended here needs a matching read appended at the end of the
        // Parcel constructor.
        dest.writeValue(handleChanged);

    }

    /**
     * Android looks up this public static field by name when unparcelling, so renaming it or
     * making it non-static stops SuccessData from being read back from an Intent or Bundle.
     */
    public static final Creator<SuccessData> CREATOR = new Creator<SuccessData>() {

        @Override
        public SuccessData createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the values in write
            // order.
            return new SuccessData(in);
        }

        @Override
        public SuccessData[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels arrays.
            return new SuccessData[size];
        }

    };

    /**
     * Returns the same shared CREATOR instance on every call.
     */
    public static Creator<SuccessData> getCREATOR() {
        return CREATOR;
    }

    /**
     * May return null when the JSON lacked the key, because nothing gives it a default.
     */
    public String getAccountHandle() {
        return accountHandle;
    }

    public void setAccountHandle(String accountHandle) {
        this.accountHandle = accountHandle;
    }

    /**
     * Returns the stored text unchanged, for example "true" or "false" when the JSON held a
     * boolean.
     */
    public String getHandleChanged() {
        return handleChanged;
    }

    public void setHandleChanged(String handleChanged) {
        this.handleChanged = handleChanged;
    }


}
