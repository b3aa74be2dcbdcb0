/*
 * Outcome callbacks for the reset presenter, added on top of LoadingView's progress, connectivity
 * and toast methods, which the presenter also calls.
 */
package com.galvalio.controllers.activities.authenticationactivity.resetpassword;

import com.galvalio.beans.authenticationbean.forgetpassword.resetpassword.ResetPasswordResponse;

import app.base.LoadingView;

public interface ResetPasswordView extends LoadingView {

    void onPasswordReset(ResetPasswordResponse resetPasswordResponse);

    void onPasswordResetFailed();
}
