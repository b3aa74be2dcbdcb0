/*
 * Actions the phone sign-up screen asks of its presenter; replies return through SignUpView.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

public interface SignUpPhonePresenter {

    void checkMobileNumber(String phoneNo, String accessToken);

    void verifySmsCode(String accessToken, String countryId, String code);

    void loadCountryList();

    void requireSms(String accessToken, String code, String mobile);
}
