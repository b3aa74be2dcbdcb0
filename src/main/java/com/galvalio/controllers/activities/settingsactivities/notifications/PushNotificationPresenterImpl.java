/*
 * Runs the two notification network calls for the view and turns their replies into view
 * callbacks. Each request shows progress and passes this object as the NetworkCallResponse. The
 * reply comes back through networkCallResponse, which hides progress and routes by API name to the
 * fetch or update handler. Handlers parse the body with Gson and call onPushFetched, onPushUpdated
 * or their failure counterparts. Parse errors and transport failures show an invalid-response
 * toast instead.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

import com.galvalio.R;
import com.galvalio.beans.enablepushnotificationbean.EnablePushNotificationResponse;
import com.galvalio.beans.getpushnotificationbean.GetPushNotificationResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.EnablePushNotificationApi;
import com.galvalio.services.servicemodules.GetPushNotificationApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class PushNotificationPresenterImpl implements PushNotificationPresenter, NetworkCallResponse {
	PushNotificationView pushNotificationView;

	public PushNotificationPresenterImpl(PushNotificationView pushNotificationView) {
		this.pushNotificationView = pushNotificationView;
	}

	@Override
	public void updatePushNotification(String accessToken, String userId, boolean isMobileNumberEnabledM, boolean isEmailEnabledM, boolean isPushEnabledM) {
		pushNotificationView.showProgress();
		EnablePushNotificationApi enablePushNotificationApi = new EnablePushNotificationApi();
		// The API takes push first, then mobile, then email, unlike this method's parameters.
		// userId must be numeric: Long.valueOf throws NumberFormatException otherwise, after
		// showProgress has already run.
		enablePushNotificationApi.makeRequest(accessToken, Long.valueOf(userId), isPushEnabledM, isMobileNumberEnabledM, isEmailEnabledM, this);
	}

	@Override
	public void getPushNotification(String accessToken) {
		pushNotificationView.showProgress();
		GetPushNotificationApi getPushNotificationApi = new GetPushNotificationApi();
		getPushNotificationApi.makeRequest(accessToken, this);
	}

	@Override
	public void networkCallResponse(Boolean status, String apiName, Response<ResponseBody> response) {
		// Progress is hidden before routing, so it also disappears for a null response or an
		// unknown API name, which are otherwise ignored.
		pushNotificationView.hideProgress();
		// Routing relies on apiName equalling the API class's simple name, for example
		// "GetPushNotificationApi".
		if (apiName.equals(GetPushNotificationApi.class.getSimpleName())) {
			if (response != null) {
				handleGetPushResponse(status, apiName, response);
			}

		} else if (apiName.equals(EnablePushNotificationApi.class.getSimpleName())) {
			if (response != null) {
				handleEnablePushResponse(status, apiName, response);
			}
		}
	}

	@Override
	public void networkFailureResponse(Boolean status, String apiName) {
		// A transport failure shows only this toast and never calls onPushUpdateFailed, so the
		// switches keep the user's unconfirmed tap.
		pushNotificationView.hideProgress();
		pushNotificationView.showToastRes(R.string.invalid_response);
	}

	/**
	 * A failed status reports onPushUpdateFailed. A null parsed object reaches neither view
	 * callback.
	 */
	private void handleEnablePushResponse(Boolean status, String apiName, Response<ResponseBody> response) {
		try {
			if (status) {

				// ResponseBody.string() consumes the body, so it is read once here and the parsed
				// string is reused.
				String res = response.body().string();
				Logger.logError(apiName, res);
				EnablePushNotificationResponse enablePushNotificationResponse = new Gson().fromJson(res, EnablePushNotificationResponse.class);
				if (enablePushNotificationResponse != null) {
					// isIsSuccess separates a server-level rejection inside a successful HTTP
					// reply. That rejection triggers the rollback in the view.
					if (enablePushNotificationResponse.isIsSuccess()) {
						pushNotificationView.onPushUpdated(enablePushNotificationResponse);
					} else {
						pushNotificationView.onPushUpdateFailed();
					}
				}
			} else {
				pushNotificationView.onPushUpdateFailed();
			}
		} catch (IOException e) {
			// An IOException while reading the body is only logged; no view callback or toast
			// follows.
			Logger.logError(PushNotificationPresenterImpl.class.getSimpleName(), e.getMessage());
		} catch (JsonSyntaxException jsonEx) {
			pushNotificationView.showToastRes(R.string.invalid_response);
		}
	}

	private void handleGetPushResponse(Boolean status, String apiName, Response<ResponseBody> response) {
		try {
			if (status) {
				String logresponse = response.body().string();
				GetPushNotificationResponse getPushNotificationResponse = new Gson().fromJson(logresponse, GetPushNotificationResponse.class);
				if (getPushNotificationResponse != null) {
					if (getPushNotificationResponse.isIsSuccess() && getPushNotificationResponse != null) {
						pushNotificationView.onPushFetched(getPushNotificationResponse);
					} else {
						pushNotificationView.onPushFetchFailed();
					}
				}
			} else {
				// On a failed status the server's error body is parsed with the same response
				// type, to read its httpStatus and message.
				ResponseBody error = response.errorBody();
				if (error != null) {
					String responseStr = error.string();
					try {
						GetPushNotificationResponse getPushNotificationResponse = new Gson().fromJson(responseStr, GetPushNotificationResponse.class);
						// A 401 asks the view to refresh the token, and any other status shows the
						// server's message. An empty body, which Gson parses to null, shows the
						// invalid-response toast.
						if (getPushNotificationResponse == null) { pushNotificationView.showToastRes(R.string.invalid_response); } else if (getPushNotificationResponse.getHttpStatus() == 401) { pushNotificationView.refreshToken(); } else { pushNotificationView.showToastText(getPushNotificationResponse.getMessage()); }

					} catch (IllegalStateException | JsonSyntaxException jsonEx) {
						pushNotificationView.showToastRes(R.string.invalid_response);
					}
				}
			}

		} catch (IOException e) {
			Logger.logError(PushNotificationPresenterImpl.class.getSimpleName(), e.getMessage());
		} catch (JsonSyntaxException jsonEx) {
			pushNotificationView.showToastRes(R.string.invalid_response);
		}
	}
}
