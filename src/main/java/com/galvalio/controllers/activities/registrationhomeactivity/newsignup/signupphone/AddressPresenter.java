/*
 * Contract for fetching the country list and one country's state list.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

public interface AddressPresenter {
    void loadCountries();

    void loadStates(String accessToken, long countryId);
}
