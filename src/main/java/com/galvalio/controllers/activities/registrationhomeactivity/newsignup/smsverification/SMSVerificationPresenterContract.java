/*
 * Declares no methods; SMSVerificationPresenterImpl implements it as the presenter type for SMS
 * verification.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.smsverification;

public interface SMSVerificationPresenterContract {
}
