/*
 * Validates a password change, sends it with the stored access token, and turns the reply into
 * view calls. changePassword checks the inputs, then connectivity, then shows progress and starts
 * ChangePasswordServiceApi with this object as the callback. networkCallResponse hides progress
 * and handles either the body or the error body. Success closes the screen through
 * onPasswordChanged, and a rejected change clears the fields. A 401 error asks the view to refresh
 * the token.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

import android.content.Context;

import com.galvalio.R;
import com.galvalio.beans.changepasswordbean.ChangePasswordResponse;
import com.galvalio.beans.walletbean.createcryptowallet.errorcreatewallet.ErrorCreateCryptoWalletResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ChangePasswordServiceApi;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class PasswordPresenterImpl implements PasswordPresenter, NetworkCallResponse {
	private Context context;
	private PasswordView view;
	private SharedPrefsManager prefs;

	public PasswordPresenterImpl(Context context, PasswordView view) {
		this.context = context;
		prefs = SharedPrefsManager.getInstance(context);
		this.view = view;
	}

	/**
	 * Checks run in order, and the first failure shows its toast and returns false. For example, a
	 * current password of "abc123" (6 chars) fails the 8-character check before the new password
	 * is looked at. The confirmation must equal the new password exactly.
	 */
	private boolean validateInput(String strCurrentPassword, String strNewPassword, String strConfirmPassword) {
		if (strCurrentPassword.length() == 0) {
			view.showToastText(context.getString(R.string.entercurrentpassword));
		} else if (strCurrentPassword.length() < 8) {
			view.showToastText(context.getString(R.string.entervalidcurrentpassword));
		} else if (strNewPassword.length() == 0) {
			view.showToastText(context.getString(R.string.enternewpassword));
		} else if (strNewPassword.length() < 8) {
			view.showToastText(context.getString(R.string.entervalidnewpassword));
		} else if (!strConfirmPassword.equals(strNewPassword)) {
			view.showToastText(context.getString(R.string.confirmpassword));
		} else {
			return true;
		}
		return false;
	}

	@Override
	public void changePassword(String strCurrentPassword, String strNewPassword, String strConfirmPassword) {
		if (validateInput(strCurrentPassword, strNewPassword, strConfirmPassword)) {
			// Input that passes validation while offline shows a no-internet toast and sends
			// nothing.
			if (view.isOnline()) {
				view.showProgress();
				ChangePasswordServiceApi changePasswordServiceApi = new ChangePasswordServiceApi();
				changePasswordServiceApi.makeRequest(prefs.getAccessToken(), strCurrentPassword, strNewPassword,
					strConfirmPassword, this);
			} else {
				view.showToastText(context.getString(R.string.no_internet));
			}
		}
	}

	@Override
	public void networkCallResponse(Boolean status, String apiName, Response<ResponseBody> response) {
		view.hideProgress();
		if (apiName.equals(ChangePasswordServiceApi.class.getSimpleName())) {
			if (response != null) {
				try {
					if (status) {
						String res = response.body().string();
						Logger.logError(apiName, res);
						ChangePasswordResponse changePasswordResponse = new Gson().fromJson(res, ChangePasswordResponse.class);
						// isIsSuccess separates an accepted change from one the server rejected
						// inside a successful HTTP reply; both cases show the server's message.
						if (changePasswordResponse.isIsSuccess()) {
							view.onPasswordChanged();
							view.showToastText(changePasswordResponse.getMessage());
						} else {
							view.onPasswordChangeFailed();
							view.showToastText(changePasswordResponse.getMessage());
						}
					} else {
						handleErrorResponse(response);
					}
				} catch (IOException e) {
					Logger.logError(PasswordPresenterImpl.class.getSimpleName(), e.getMessage());
					// A body that cannot be read is treated as a failed change: the fields are
					// cleared and the invalid-response toast is shown.
					view.onPasswordChangeFailed();
					view.showToastText(context.getString(R.string.invalid_response));
				}
			}
		}
	}

	@Override
	public void networkFailureResponse(Boolean status, String apiName) {
		view.hideProgress();
		// A transport failure leaves the fields as typed and only shows the toast.
		view.showToastText(context.getString(R.string.invalid_response));
	}

	private void handleErrorResponse(Response<ResponseBody> response) {
		try {
			ResponseBody error = response.errorBody();
			if (error != null) {
				String responseStr = error.string();
				// The error body is parsed into ErrorCreateCryptoWalletResponse only for its
				// httpStatus and message.
				ErrorCreateCryptoWalletResponse errorCreateCryptoWallet = new Gson().fromJson(responseStr, ErrorCreateCryptoWalletResponse.class);
				// A 401 hands control to the view's token refresh, and any other status shows the
				// server's message. A missing error body shows nothing.
				if (errorCreateCryptoWallet.getHttpStatus() == 401) {
					view.refreshToken();
				} else {
					view.showToastText(errorCreateCryptoWallet.getMessage());
				}
			}
		} catch (IOException e) {
			// A failure to read the error body is only logged; progress was already hidden by the
			// caller.
			Logger.logError(PasswordPresenterImpl.class.getSimpleName(), e.getMessage());
		}
	}
}
