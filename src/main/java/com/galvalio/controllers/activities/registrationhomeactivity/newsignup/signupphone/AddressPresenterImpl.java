/*
 * Connects the address screen to two network services: loadCountries and loadStates check
 * connectivity, show progress and start a request with this object as its callback.
 * networkCallResponse then hides progress and sends the reply to a handler, chosen by comparing
 * the service name with each API class's simple name. Each handler reads the body as a string,
 * parses it with Gson and tells the view to show the list, a fallback or an error. The view is the
 * only state and must stay usable while requests are pending, since both network callbacks call
 * it.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

import com.galvalio.R;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetCountryListServiceApi;
import com.galvalio.services.servicemodules.GetStatesServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class AddressPresenterImpl implements AddressPresenter, NetworkCallResponse {
    private AddressView view;

    public AddressPresenterImpl(AddressView view) {
        this.view = view;
    }

    @Override
    public void loadCountries() {
        // Offline means no request and no progress indicator, only a toast.
        if (view.isOnline()) {
            view.showProgress();
            new GetCountryListServiceApi().makeRequest(this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean aBoolean, String serviceName, Response<ResponseBody> serviceResponse) {
        // Hidden before dispatch, so the spinner also stops for an unmatched service name or a
        // null response, where nothing else happens.
        view.hideProgress();
        // Routing works only if the request reports its API class's simple name as serviceName.
        if (serviceName.equals(GetCountryListServiceApi.class.getSimpleName())) {
            if (serviceResponse != null) {
                handleCountryResponse(aBoolean, serviceName, serviceResponse);
            }
        } else if (serviceName.equals(GetStatesServiceApi.class.getSimpleName())) {
            if (serviceResponse != null) {
                handleStateResponse(aBoolean, serviceName, serviceResponse);
            }
        }
    }

    @Override
    public void networkFailureResponse(Boolean aBoolean, String serviceName) {
        view.hideProgress();
        // Any transport failure of either request ends in the same generic toast.
        view.showToastRes(R.string.invalid_response);
    }


    @Override
    public void loadStates(String authToken, long id) {
        if (view.isOnline()) {
            view.showProgress();
            new GetStatesServiceApi().makeRequest(authToken, id, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * A null or empty list goes to showEmptyStates, which switches the screen to a typed state
     * field instead of a picker.
     */
    private void deliverStates(StateListResponse stateListResponse) {
        if (stateListResponse.getResponseObject() != null &&
                stateListResponse.getResponseObject().size() > 0) {
            view.showStates(stateListResponse);
        } else {
            view.showEmptyStates();
        }
    }

    private void deliverCountries(CountryListResponse countryListResponse) {
        // Unlike states, an empty country list is treated as an error and only shows a retry
        // toast.
        if (countryListResponse.getResponseObject() != null &&
                countryListResponse.getResponseObject().size() > 0) {
            view.showCountries(countryListResponse);
        } else {
            view.showCountriesError();
        }
    }

    private void handleCountryResponse(Boolean aBoolean, String serviceName,
                                       Response<ResponseBody> serviceResponse) {
        try {
            if (aBoolean) {
                // An OkHttp body can be read once; this call consumes it.
                String response = serviceResponse.body().string();
                Logger.logError(serviceName, response);

                CountryListResponse countryListResponse = new Gson().fromJson(response, CountryListResponse.class);
                // Countries check a success flag while states check an error flag; a successful
                // reply with no entries still goes to deliverCountries, which handles the empty
                // case.
                if (countryListResponse.isIsSuccess()) {
                    deliverCountries(countryListResponse);
                } else {
                    view.showCountriesError();
                }
            } else if (serviceResponse.errorBody() != null) {
                // Reached only for an unsuccessful reply that carries an error body; an
                // unsuccessful reply without one changes nothing beyond the hidden progress.
                view.showCountriesError();
            }

        } catch (IOException e) {
            // A read failure is only logged, so the view gets no list and no error.
            Logger.logError(AddressPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }


    private void handleStateResponse(Boolean aBoolean, String serviceName,
                                     Response<ResponseBody> serviceResponse) {
        try {
            if (aBoolean) {
                String response = serviceResponse.body().string();
                Logger.logError(serviceName, response);

                StateListResponse stateListResponse = new Gson().fromJson(response, StateListResponse.class);
                // A reply with isError false is used, and deliverStates then chooses between the
                // list and the empty fallback.
                if (!stateListResponse.isIsError()) {
                    deliverStates(stateListResponse);
                } else {
                    view.showEmptyStates();
                }
            } else if (serviceResponse.errorBody() != null) {
                view.showEmptyStates();
            }

        } catch (IOException e) {
            Logger.logError(AddressPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
