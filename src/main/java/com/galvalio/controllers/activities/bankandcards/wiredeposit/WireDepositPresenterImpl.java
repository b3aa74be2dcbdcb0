/*
 * Fetches the wire-deposit reference for a WireDepositView. requestReference shows progress, then
 * either starts a GetReferenceFromWireDeposit request with itself as the callback or, when
 * offline, hides progress and shows a toast. The network layer answers through networkCallResponse
 * or networkFailureResponse, and both hide progress first. handleResponse parses successful JSON
 * into a ReferenceDepositBean for the view, or inspects the error body.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.ReferenceDepositBean;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetReferenceFromWireDeposit;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class WireDepositPresenterImpl implements WireDepositPresenter, NetworkCallResponse {
    private WireDepositView view;

    public WireDepositPresenterImpl(WireDepositView view) {
        this.view = view;
    }

    @Override
    public void requestReference(String accessToken) {
        view.showProgress();
        if (view.isOnline()) {
            // The callback is this presenter, so results come back through the two
            // NetworkCallResponse methods below.
            new GetReferenceFromWireDeposit().makeRequest(accessToken,this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String requestCode, Response<ResponseBody> response) throws NullPointerException {
        view.hideProgress();
        // Responses are matched by the service class's simple name, and any other request code
        // only hides progress.
        if(requestCode.equals(GetReferenceFromWireDeposit.class.getSimpleName())){
            handleResponse(requestCode,isSuccess,response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String requestCode) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void handleResponse(String apiName, Boolean isSuccess, Response<ResponseBody> response){
        // Returns early only when a successful response carries no body.
        if (isSuccess && response.body() == null) {
            return;
        }
        try {
            if (isSuccess) {
                // OkHttp's string() reads and closes the body, so the body can be read only once.
                String json = response.body().string();
                Log.e(apiName, "response : " + json);
                ReferenceDepositBean referenceDepositBean = new Gson().fromJson(json, ReferenceDepositBean.class);
                view.showReferenceDeposit(referenceDepositBean);
            } else {
                ResponseBody responseBody =  response.errorBody();
                if(responseBody!=null) {
                    String error = responseBody.string();
                    Log.e(apiName, "Error" + error);
                    // A token refresh happens only when the whole error body is the text 401.
                    // Other error bodies are logged and nothing is shown to the user.
                    if(error.equals("401")){
                        view.refreshToken();
                    }
                }
            }
        } catch (IOException e) {
            // A read failure is logged and reported to the view.
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }
}
