/*
 * Adds nothing to LoadingView; SMSVerificationActivity implements it so the presenter can call
 * showToastText on it.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.smsverification;

import app.base.LoadingView;

public interface SMSVerificationView extends LoadingView {
}
