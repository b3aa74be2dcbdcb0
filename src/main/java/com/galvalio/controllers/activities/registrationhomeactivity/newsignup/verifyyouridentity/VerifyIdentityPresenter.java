/*
 * Declares the three presenter calls for the identity step. Two of them submit the profile, take
 * the same parameter list and differ in which service request VerifyIdentityPresenterImpl issues.
 * The third fetches credentials, keyed by access token.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

public interface VerifyIdentityPresenter {
    /**
     * userCountry carries the country id as text; VerifyIdentityPresenterImpl parses it with
     * Long.parseLong, so non-numeric text throws before any request is sent.
     */
    public void submitProfile(String userCountry, String firstName, String lastName, String country,
                              String dob, String gender, String code, String mobileNumber, long stateId,
                              String state, String city, String address1, String address2, String zipCode, String employmentStatus, String income
                              , String email, String accountHandle, boolean handleChanged, int userId, String accessToken, String codeVerification, String token);
    public void submitProfileWithoutState(String userCountry, String firstName, String lastName, String country,
                              String dob, String gender, String code, String mobileNumber, long stateId,
                              String state, String city, String address1, String address2, String zipCode, String employmentStatus, String income
            , String email, String accountHandle, boolean handleChanged, int userId, String accessToken, String codeVerification, String token);
    /**
     * Requests Norrilin credentials using the user's access token.
     */
    public void fetchNorrilinCredentials(String accessToken);
}
