/*
 * Carries one user's identity and KYC state from the payload: names, date strings, contact and
 * address data, country data, and Boolean flags for submission, verification and blocking. Gson
 * binds each field to the JSON key in its @SerializedName. The class adds no checks, defaults or
 * conversions, so each value is exactly what the JSON held, or null when the key was absent. Each
 * field has a getter, a void setter and a with* method that sets it on this instance and returns
 * it, so a record can be built by chaining.
 */
package com.galvalio.beans.alluserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserKycDetails {

	/**
	 * The flags are Boolean rather than boolean, so each has three states: true, false, or null
	 * when the key is missing or null. Testing one with if (getX()) throws NullPointerException on
	 * null, whereas Boolean.TRUE.equals(getX()) treats null as false.
	 */
	@SerializedName("bankDetailsSubmitted")
	@Expose
	private Boolean bankDetailsSubmitted;
	/**
	 * A String, so a quoted value keeps its leading zeros. Gson also accepts a bare JSON number
	 * here and stores its text.
	 */
	@SerializedName("zipCode")
	@Expose
	private String zipCode;
	@SerializedName("kycDocVerified")
	@Expose
	private Boolean kycDocVerified;
	@SerializedName("active")
	@Expose
	private Boolean active;
	@SerializedName("lastName")
	@Expose
	private String lastName;
	/**
	 * Typed Object, so Gson picks the class from the JSON value: a string stays String, a number
	 * becomes Double by default, an object becomes a map and an array a list. Check with
	 * instanceof before casting.
	 */
	@SerializedName("socialSecurityNumber")
	@Expose
	private Object socialSecurityNumber;
	/**
	 * An Object here, although UploadFileResponse types its userId as Long. A JSON 7 therefore
	 * arrives as the Double 7.0 by default, and Long.valueOf(7).equals(getUserId()) is false.
	 */
	@SerializedName("userId")
	@Expose
	private Object userId;
	@SerializedName("city")
	@Expose
	private String city;
	/**
	 * countryName, country and countryCode are separate fields, and nothing checks that they
	 * agree. Only countryName is a String, while country is an Object and countryCode a Long.
	 */
	@SerializedName("countryName")
	@Expose
	private String countryName;
	@SerializedName("country")
	@Expose
	private Object country;
	@SerializedName("employmentStatus")
	@Expose
	private Object employmentStatus;
	@SerializedName("address")
	@Expose
	private String address;
	@SerializedName("mobileVerified")
	@Expose
	private Boolean mobileVerified;
	@SerializedName("userTradeBlocked")
	@Expose
	private Boolean userTradeBlocked;
	@SerializedName("state")
	@Expose
	private String state;
	/**
	 * A Long, so a JSON value with a fractional part makes the whole parse fail. A missing key
	 * leaves null, which throws NullPointerException if unboxed to long.
	 */
	@SerializedName("countryCode")
	@Expose
	private Long countryCode;
	@SerializedName("email")
	@Expose
	private String email;
	/**
	 * Kept as a String, so a leading plus sign or zeros survive if sent quoted. It is stored apart
	 * from countryCode, and nothing here joins the two.
	 */
	@SerializedName("mobileNumber")
	@Expose
	private String mobileNumber;
	@SerializedName("userBlocked")
	@Expose
	private Boolean userBlocked;
	@SerializedName("exchangeId")
	@Expose
	private Object exchangeId;
	@SerializedName("kycEnabled")
	@Expose
	private Boolean kycEnabled;
	@SerializedName("governmentIdNumber")
	@Expose
	private Object governmentIdNumber;
	/**
	 * id is a Long while userId is an Object. They come from separate keys, and nothing here
	 * relates one to the other.
	 */
	@SerializedName("id")
	@Expose
	private Long id;
	/**
	 * dob and doj are raw strings from the JSON with no format applied, so any date comparison
	 * must parse them first.
	 */
	@SerializedName("dob")
	@Expose
	private String dob;
	@SerializedName("kycSubmitted")
	@Expose
	private Boolean kycSubmitted;
	@SerializedName("firstName")
	@Expose
	private String firstName;
	/**
	 * Both income bounds are Objects whose classes depend on the JSON, and nothing checks that
	 * From is not above To.
	 */
	@SerializedName("preTaxAnnualIncomeTo")
	@Expose
	private Object preTaxAnnualIncomeTo;
	@SerializedName("preTaxAnnualIncomeFrom")
	@Expose
	private Object preTaxAnnualIncomeFrom;
	@SerializedName("profileSubmitted")
	@Expose
	private Boolean profileSubmitted;
	@SerializedName("doj")
	@Expose
	private String doj;
	@SerializedName("gender")
	@Expose
	private String gender;
	@SerializedName("profilePic")
	@Expose
	private Object profilePic;
	/**
	 * middleName is an Object while firstName and lastName are Strings, so a non-null middle name
	 * may not be a String. Use String.valueOf or check its type before string operations.
	 */
	@SerializedName("middleName")
	@Expose
	private Object middleName;
	@SerializedName("emailVerified")
	@Expose
	private Boolean emailVerified;

	public Boolean getActive() {
		return active;
	}

	public String getAddress() {
		return address;
	}

	public Boolean getBankDetailsSubmitted() {
		return bankDetailsSubmitted;
	}

	public String getCity() {
		return city;
	}

	public Object getCountry() {
		return country;
	}

	public Long getCountryCode() {
		return countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getDob() {
		return dob;
	}

	public String getDoj() {
		return doj;
	}

	public String getEmail() {
		return email;
	}

	public Boolean getEmailVerified() {
		return emailVerified;
	}

	public Object getEmploymentStatus() {
		return employmentStatus;
	}

	public Object getExchangeId() {
		return exchangeId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getGender() {
		return gender;
	}

	public Object getGovernmentIdNumber() {
		return governmentIdNumber;
	}

	public Long getId() {
		return id;
	}

	public Boolean getKycDocVerified() {
		return kycDocVerified;
	}

	public Boolean getKycEnabled() {
		return kycEnabled;
	}

	public Boolean getKycSubmitted() {
		return kycSubmitted;
	}

	public String getLastName() {
		return lastName;
	}

	public Object getMiddleName() {
		return middleName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public Boolean getMobileVerified() {
		return mobileVerified;
	}

	public Object getPreTaxAnnualIncomeFrom() {
		return preTaxAnnualIncomeFrom;
	}

	public Object getPreTaxAnnualIncomeTo() {
		return preTaxAnnualIncomeTo;
	}

	public Object getProfilePic() {
		return profilePic;
	}

	public Boolean getProfileSubmitted() {
		return profileSubmitted;
	}

	public Object getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public String getState() {
		return state;
	}

	public Boolean getUserBlocked() {
		return userBlocked;
	}

	public Object getUserId() {
		return userId;
	}

	public Boolean getUserTradeBlocked() {
		return userTradeBlocked;
	}

	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Setters store the argument as given, including null, with no validation. There is no
	 * synchronization, so sharing one instance across threads needs outside locking.
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBankDetailsSubmitted(Boolean bankDetailsSubmitted) {
		this.bankDetailsSubmitted = bankDetailsSubmitted;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(Object country) {
		this.country = country;
	}

	public void setCountryCode(Long countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setDoj(String doj) {
		this.doj = doj;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setEmploymentStatus(Object employmentStatus) {
		this.employmentStatus = employmentStatus;
	}

	public void setExchangeId(Object exchangeId) {
		this.exchangeId = exchangeId;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGovernmentIdNumber(Object governmentIdNumber) {
		this.governmentIdNumber = governmentIdNumber;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setKycDocVerified(Boolean kycDocVerified) {
		this.kycDocVerified = kycDocVerified;
	}

	public void setKycEnabled(Boolean kycEnabled) {
		this.kycEnabled = kycEnabled;
	}

	public void setKycSubmitted(Boolean kycSubmitted) {
		this.kycSubmitted = kycSubmitted;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(Object middleName) {
		this.middleName = middleName;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMobileVerified(Boolean mobileVerified) {
		this.mobileVerified = mobileVerified;
	}

	public void setPreTaxAnnualIncomeFrom(Object preTaxAnnualIncomeFrom) {
		this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
	}

	public void setPreTaxAnnualIncomeTo(Object preTaxAnnualIncomeTo) {
		this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
	}

	public void setProfilePic(Object profilePic) {
		this.profilePic = profilePic;
	}

	public void setProfileSubmitted(Boolean profileSubmitted) {
		this.profileSubmitted = profileSubmitted;
	}

	public void setSocialSecurityNumber(Object socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUserBlocked(Boolean userBlocked) {
		this.userBlocked = userBlocked;
	}

	/**
	 * Accepts any object, and Gson writes it back out by its runtime class, so a Double 7.0 stored
	 * here serializes as 7.0, not 7.
	 */
	public void setUserId(Object userId) {
		this.userId = userId;
	}

	public void setUserTradeBlocked(Boolean userTradeBlocked) {
		this.userTradeBlocked = userTradeBlocked;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * Changes this object and returns it rather than a copy, so new
	 * UserKycDetails().withId(5L).withActive(true) yields one object with id 5 and active true.
	 */
	public UserKycDetails withActive(Boolean active) {
		this.active = active;
		return this;
	}

	public UserKycDetails withAddress(String address) {
		this.address = address;
		return this;
	}

	public UserKycDetails withBankDetailsSubmitted(Boolean bankDetailsSubmitted) {
		this.bankDetailsSubmitted = bankDetailsSubmitted;
		return this;
	}

	public UserKycDetails withCity(String city) {
		this.city = city;
		return this;
	}

	public UserKycDetails withCountry(Object country) {
		this.country = country;
		return this;
	}

	public UserKycDetails withCountryCode(Long countryCode) {
		this.countryCode = countryCode;
		return this;
	}

	public UserKycDetails withCountryName(String countryName) {
		this.countryName = countryName;
		return this;
	}

	public UserKycDetails withDob(String dob) {
		this.dob = dob;
		return this;
	}

	public UserKycDetails withDoj(String doj) {
		this.doj = doj;
		return this;
	}

	public UserKycDetails withEmail(String email) {
		this.email = email;
		return this;
	}

	public UserKycDetails withEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
		return this;
	}

	public UserKycDetails withEmploymentStatus(Object employmentStatus) {
		this.employmentStatus = employmentStatus;
		return this;
	}

	public UserKycDetails withExchangeId(Object exchangeId) {
		this.exchangeId = exchangeId;
		return this;
	}

	public UserKycDetails withFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public UserKycDetails withGender(String gender) {
		this.gender = gender;
		return this;
	}

	public UserKycDetails withGovernmentIdNumber(Object governmentIdNumber) {
		this.governmentIdNumber = governmentIdNumber;
		return this;
	}

	public UserKycDetails withId(Long id) {
		this.id = id;
		return this;
	}

	public UserKycDetails withKycDocVerified(Boolean kycDocVerified) {
		this.kycDocVerified = kycDocVerified;
		return this;
	}

	public UserKycDetails withKycEnabled(Boolean kycEnabled) {
		this.kycEnabled = kycEnabled;
		return this;
	}

	public UserKycDetails withKycSubmitted(Boolean kycSubmitted) {
		this.kycSubmitted = kycSubmitted;
		return this;
	}

	public UserKycDetails withLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public UserKycDetails withMiddleName(Object middleName) {
		this.middleName = middleName;
		return this;
	}

	public UserKycDetails withMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
		return this;
	}

	public UserKycDetails withMobileVerified(Boolean mobileVerified) {
		this.mobileVerified = mobileVerified;
		return this;
	}

	public UserKycDetails withPreTaxAnnualIncomeFrom(Object preTaxAnnualIncomeFrom) {
		this.preTaxAnnualIncomeFrom = preTaxAnnualIncomeFrom;
		return this;
	}

	public UserKycDetails withPreTaxAnnualIncomeTo(Object preTaxAnnualIncomeTo) {
		this.preTaxAnnualIncomeTo = preTaxAnnualIncomeTo;
		return this;
	}

	public UserKycDetails withProfilePic(Object profilePic) {
		this.profilePic = profilePic;
		return this;
	}

	public UserKycDetails withProfileSubmitted(Boolean profileSubmitted) {
		this.profileSubmitted = profileSubmitted;
		return this;
	}

	public UserKycDetails withSocialSecurityNumber(Object socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
		return this;
	}

	public UserKycDetails withState(String state) {
		this.state = state;
		return this;
	}

	public UserKycDetails withUserBlocked(Boolean userBlocked) {
		this.userBlocked = userBlocked;
		return this;
	}

	public UserKycDetails withUserId(Object userId) {
		this.userId = userId;
		return this;
	}

	public UserKycDetails withUserTradeBlocked(Boolean userTradeBlocked) {
		this.userTradeBlocked = userTradeBlocked;
		return this;
	}

	public UserKycDetails withZipCode(String zipCode) {
		this.zipCode = zipCode;
		return this;
	}

}
