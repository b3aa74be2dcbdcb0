/*
 * Runs whitelist address requests for a WhitelistAddressView and turns their answers into view
 * calls. Each public method checks connectivity, shows progress and starts an API request with
 * itself as the callback. networkCallResponse hides progress, then picks a handler by the API's
 * simple class name; networkFailureResponse hides progress and shows a generic issue message.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.whitelistaddressresponse.AddNewWhitelistAddressResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.AddWhitelistAddressApi;
import com.galvalio.services.servicemodules.VerifyAddressAPI;

import com.google.gson.Gson;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class WhitelistAddressPresenterImpl implements WhitelistAddressPresenter, NetworkCallResponse {

    /**
     * Receives every result; the API objects are created per call and not kept.
     */
    private WhitelistAddressView view;

    public WhitelistAddressPresenterImpl(WhitelistAddressView view) {
        this.view = view;
    }

    @Override
    public void verifyAddress(String account, String addressType, String toEnum, String accType) {
        // When offline this method does nothing at all, with no toast, unlike the two add methods.
        if (view.isOnline()) {
            view.showProgress();
            VerifyAddressAPI verifyAddressAPI = new VerifyAddressAPI();
            verifyAddressAPI.makeRequest(account, addressType, toEnum, accType, this);
        }
    }

    @Override
    public void addWhitelistAddress(String extAddress, String label, String cryptoCurrencyType, String twoFA, String zoomAppId, String toDepTagType, String toEnum) {
        if (view.isOnline()) {
            view.showProgress();
            AddWhitelistAddressApi addWhitelistAddressApi = new AddWhitelistAddressApi();
            // Arguments go in makeRequest's own order, which differs from this method's parameter
            // order and between the two calls here; check that signature before reordering.
            addWhitelistAddressApi.makeRequest(extAddress, label, cryptoCurrencyType, twoFA, toDepTagType, zoomAppId, toEnum, this);
        } else
            view.showToastRes(R.string.no_internet);
    }

    @Override
    public void addWhitelistAddressWithExtra(String extAddress, String label, String cryptoCurrencyType, String twoFA, String zoomAppId, String toDepTagType, String toEnum, String accType) {
        if (view.isOnline()) {
            view.showProgress();
            AddWhitelistAddressApi addWhitelistAddressApi = new AddWhitelistAddressApi();
            addWhitelistAddressApi.makeRequest(extAddress, label, cryptoCurrencyType, zoomAppId, twoFA, toDepTagType, toEnum, accType, this);
        } else
            view.showToastRes(R.string.no_internet);
    }

    @Override
    public void networkCallResponse(Boolean success, String apiName, Response<ResponseBody> response) throws NullPointerException {
        // Hidden first, so every successful round trip clears the spinner, even for an apiName
        // that matches neither handler. The add name is compared case-sensitively and the verify
        // name is not.
        view.hideProgress();
        if (apiName.equals(AddWhitelistAddressApi.class.getSimpleName())) {
            handleAddWhitelistResponse(success, apiName, response);
        } else if (apiName.equalsIgnoreCase(VerifyAddressAPI.class.getSimpleName())) {
            handleVerifyResponse(success, apiName, response);
        }
    }

    /**
     * Counts an address as valid only when the body reads "true" in any case; a failed call, any
     * other body or an exception while reading shows the invalid-address toast. Because of the
     * short circuit, response is not touched when success is false.
     */
    private void handleVerifyResponse(Boolean success, String apiName, Response<ResponseBody> response) {
        // A null body on success shows nothing. Progress was already hidden.
        if (!success || response.body() != null)
            try {
                if (success) {
                    String responseData = response.body().string();
                    Log.e(apiName, "response : " + responseData);
                    if (responseData.equalsIgnoreCase("true")) view.onAddressVerified();
                    else view.showToastText("This is not a valid wallet address.");
                } else {
                    view.showToastText("This is not a valid wallet address.");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                view.showToastText("This is not a valid wallet address.");
            }
    }

    @Override
    public void networkFailureResponse(Boolean success, String apiName) {
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }

    /**
     * A null response shows nothing. On success the body is parsed into
     * AddNewWhitelistAddressResponse and its status is passed on; an empty body makes Gson return
     * null, so the status call throws, and the catch shows the generic message. On failure the
     * message appears only if there is an error body.
     */
    private void handleAddWhitelistResponse(Boolean success, String apiName, Response<ResponseBody> response) {
        if (response != null) {
            try {
                if (success) {
                    String responseData = response.body().string();
                    Log.e(apiName, "response : " + responseData);
                    AddNewWhitelistAddressResponse data = new Gson().fromJson(responseData, AddNewWhitelistAddressResponse.class);
                    view.onWhitelistAddressAdded(data.getStatus());
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // Read and discarded; only the generic message is shown.
                        errorBody.string();
                        view.showToastText("Something went wrong");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.showToastText("Something went wrong");
            }
        }
    }
}
