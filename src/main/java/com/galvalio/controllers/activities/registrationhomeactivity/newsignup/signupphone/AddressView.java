/*
 * Callbacks the presenter uses to render the country and state lists or their fallbacks, next to
 * the progress, connectivity and toast calls inherited from LoadingView.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.statesbean.StateListResponse;

import app.base.LoadingView;

public interface AddressView extends LoadingView {
    void showCountries(CountryListResponse countryListResponse);

    void showStates(StateListResponse stateListResponse);

    void showEmptyStates();

    void showCountriesError();
}
