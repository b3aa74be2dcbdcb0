package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SuggestHandleApi;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Fetches handle suggestions and pushes the first one to the view.
 */
public class ZoomHandlePresenterImpl implements ZoomHandlePresenter, NetworkCallResponse {

    private ZoomHandleView view;

    public ZoomHandlePresenterImpl(ZoomHandleView view) {
        this.view = view;
    }

    /**
     * When offline, no request is made and only a toast is shown, so the field keeps its current
     * text.
     */
    @Override
    public void requestSuggestions(String accTok, String emailId) {
        if (view.isOnline()) {
            view.showProgress();
            SuggestHandleApi suggestHandleApi = new SuggestHandleApi();
            suggestHandleApi.makeRequest(accTok, emailId, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }


    /**
     * Progress is hidden for every callback. Only SuggestHandleApi responses are parsed, and a
     * null response is dropped without a message.
     */
    @Override
    public void networkCallResponse(Boolean isSuccess, String tag, Response<ResponseBody> serviceResponse) throws NullPointerException {

        view.hideProgress();
        if(tag.equals(SuggestHandleApi.class.getSimpleName())){
        if (serviceResponse != null) {
            handleResponse(isSuccess, tag, serviceResponse);
        }}
    }

    @Override
    public void networkFailureResponse(Boolean error, String tag) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }


    private void handleResponse(Boolean isSuccess, String tag, Response<ResponseBody> serviceResponse) {

        // Only IOException is caught. A body without a "[" before a "]" throws out of this
        // method; an empty list leaves the field as it is.
        try {
            if (isSuccess) {
                String responseStr = serviceResponse.body().string();
                Log.e("sam","response : "+ responseStr);
                if (responseStr != null) {
                    // First entry of the bracketed suggestion list, without its surrounding characters
                    String handleStr = responseStr.substring(responseStr.indexOf("[")+1,responseStr.indexOf("]"));

                    // Example: an inner list ` "alice", "bob"` gives ` "alice"` here, then `alice`
                    // below. Surrounding spaces are trimmed, then the enclosing quotes are cut.
                    handleStr = handleStr.split(",")[0].trim();
                    if (handleStr.length() >= 2) {
                        handleStr = handleStr.substring(1,handleStr.length()-1);
                        view.setZoomHandle(handleStr);
                    }
                }
            }else{
                ResponseBody errorBody = serviceResponse.errorBody();
                if (errorBody != null) {
                    String responseCode = errorBody.string();
                    Log.e(tag, "Error" + responseCode);
                    // Token refresh runs only when the error body text is exactly "401".
                    if(responseCode.equals("401")){
                        view.refreshToken();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
