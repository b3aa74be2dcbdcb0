package com.galvalio.controllers.activities.twofaverification;

import com.galvalio.beans.generateotp.GenerateOTPResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GenerateOTPAPI;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * default implementation of {@link OtpRequester}
 * */
public class OtpRequestPresenter implements OtpRequester, NetworkCallResponse {

    private OtpView view;

    public OtpRequestPresenter(OtpView view){
        this.view = view;
    }

    @Override
    public void requestOtp(String accessToken, String requiredOtpType) {
        // When offline, progress that the screen started is hidden and the generic text is shown.
        if (view.isOnline()) {
            view.showProgress();
            GenerateOTPAPI otpapi = new GenerateOTPAPI();
            otpapi.makeRequest(accessToken, requiredOtpType, this);
        } else {
            view.hideProgress();
            view.showToastText("There is an issue with your request. " + "Please try again.");
        }
    }

    @Override
    public void networkCallResponse(Boolean success, String serviceName,
                                    Response<ResponseBody> response) {
        view.hideProgress();
        // Only GenerateOTPAPI responses are handled, but progress is hidden for every callback.
        if (serviceName.equals(GenerateOTPAPI.class.getSimpleName())) {  //Identify the api call.
            handleOtpResponse(success, serviceName, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String serviceName) {
        view.hideProgress();
        view.showToastText("There is an issue with your request. " + "Please try again.");
    }

    /**
     * handles otp response from server
     * @param success true if api call was success else false
     * @param serviceName name of service class currently calling
     * @param response response received from server
     * */
    private void handleOtpResponse(Boolean success, String serviceName,
                                   Response<ResponseBody> response) {
        try {
            // With a body present, its message goes to the view. The second parse into JSONObject
            // serves only the log, and a JSONException there is caught below.
            if (success && response.body() != null) {
                String resVal = response.body().string();
                GenerateOTPResponse jsonResponse = new Gson().
                        fromJson(resVal, GenerateOTPResponse.class);
                view.showMessage(jsonResponse.getMessage());
                Logger.logError(serviceName, new JSONObject(resVal).toString());
            } else {
                // Reached when success is false or a() is null. The error body is logged only, and
                // the user sees no message.
                ResponseBody error = response.errorBody();
                if (error != null) {
                    Logger.logError(serviceName, error.string());
                }
            }
        } catch (IOException | JSONException e) {
            // Read and parse failures are printed; a read failure is also reported to the user.
            e.printStackTrace();
            if (e instanceof IOException) {
                view.showToastText("There is an issue with your request. " + "Please try again.");
            }
        }
    }
}
