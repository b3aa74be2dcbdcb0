/*
 * Actions the sign-up screen asks of its presenter: submit sign-up and check a referral token.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

public interface SignupPresenter {

    void signUp(String phone, String pwd,String cPass,String referralToken);

    void validateReferralToken(String referralToken);
}
