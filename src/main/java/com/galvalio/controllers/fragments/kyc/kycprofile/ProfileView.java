/*
 * Contract for the profile screen: ways to fill in its fields, send an OTP, open a code selection
 * and clear the form.
 */
package com.galvalio.controllers.fragments.kyc.kycprofile;

public interface ProfileView {
    /**
     * Takes gender as text and carries fewer values than showFullProfile, which adds gender_id,
     * incomeTaxSlab, genderName, imagePath and status.
     */
    void showProfileDetails(long id, String first_name, String middle_name, String last_name, String dob, String gender,
                            String email, String phone1, String phone2, long country_id, String country,
                            String state, String city, boolean is_primary, String address, String address2,
                            String postalcode, String zoomhandle, String social_code, String employement_status);

    void showFullProfile(long id, String first_name, int gender_id, String middle_name, String last_name, String dob,
                         String email, String phone1,  String phone2, String address, String address2, long country_id,
                         String country, String state, String city, String postalcode, boolean is_primary,
                         String zoomhandle, String social_code, String employement_status, String incomeTaxSlab,
                         String genderName, String imagePath, String status);

    /**
     * Takes exactly the same parameters, in the same order, as showFullProfile, so a change to one
     * signature usually has to be matched in the other.
     */
    void updateProfile(long id, String first_name, int gender_id, String middle_name, String last_name, String dob,
                       String email, String phone1, String phone2, String address, String address2, long country_id,
                       String country, String state, String city, String postalcode, boolean is_primary,
                       String zoomhandle, String social_code, String employement_status, String incomeTaxSlab,
                       String genderName, String imagePath, String status);

    void getProfileDetails(String customerId, String selectedId);

    void sendOtp(String authToken, String countryCode, String mobileNumber);

    /**
     * The meaning of type and id is not fixed here; implementations decide what they select.
     */
    void showCodeSelection(String type, long id);

    void clearFields();
}
