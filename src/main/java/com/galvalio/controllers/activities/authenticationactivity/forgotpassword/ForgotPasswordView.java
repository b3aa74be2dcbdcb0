/*
 * Callbacks the forgot-password presenter uses to report replies, each receiving the parsed server
 * bean; the progress, online-check and toast calls the presenter also makes come from LoadingView.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.errorresendemailbean.ErrorResendEmailVerification;
import com.galvalio.beans.resendemailbean.ResendEmailVerification;

import app.base.LoadingView;

public interface ForgotPasswordView extends LoadingView {
    void showPasswordResetSuccess(ForgetPasswordStep1Bean responseBean);

    void showResendSuccess(ResendEmailVerification responseBean);

    void showResendError(ErrorResendEmailVerification  errorResponseBean);
}
