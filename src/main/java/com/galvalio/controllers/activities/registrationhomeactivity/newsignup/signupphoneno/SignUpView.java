package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.registrationbean.smsrequirebean.SMSRequireResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;

import app.base.LoadingView;

/**
 * An interface that specifies the contract between the Presenter and the View for the sign-up phone screen
 */

public interface SignUpView extends LoadingView {
    void showNoCountries();

    void showCountryList(CountryListResponse countryListResponse);

    /**
     * At most one of these runs per number check, and failed checks may call neither.
     */
    void onPhoneAvailable();

    void onPhoneRegistered();

    void showVerifyPhone(VerifyPhoneNumber response);

    void showSmsRequirement(SMSRequireResponse response);
}
