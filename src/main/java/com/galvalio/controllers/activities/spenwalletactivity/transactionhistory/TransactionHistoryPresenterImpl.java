/*
 * Fetches spend-wallet transaction history from the server and hands it to the view.
 * fetchTransactions checks connectivity and shows progress. It then builds a JSON payload with the
 * bookmark id, the page size and empty start and end values, and sends it with this object as the
 * callback. networkCallResponse hides progress. For a successful call from the history API,
 * parseHistory turns the body into an array with Gson and passes it to showTransactions; a read
 * failure or null body passes null instead.
 */
package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokensPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SpendWalletTransactionHistoryAPI;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * This class implements the TransactionHistoryPresenter for getting response
 * from server and show data on view of user
 */
public class TransactionHistoryPresenterImpl implements TransactionHistoryPresenter, NetworkCallResponse {

    private SpendWalletHistoryView view;

    public TransactionHistoryPresenterImpl(SpendWalletHistoryView view) {
        this.view=view;
    }

    @Override
    public void fetchTransactions(String accessToken, int size, String bookmarkId) {

        if (view.isOnline()) {

            view.showProgress();
            JsonObject payload = new JsonObject();
            // Gson's addProperty stores a null String as JSON null, so the first request, which
            // passes null, sends "bookmarkEntryId": null.
            payload.addProperty("bookmarkEntryId", bookmarkId);
            payload.addProperty("size", size);

            Log.d("Date","Current Date:::::::::::::::::::::"+ DateUtils.getCurrentDate());


            payload.addProperty("start","");
            payload.addProperty("end","");


            SpendWalletTransactionHistoryAPI api = new SpendWalletTransactionHistoryAPI();
            api.makeRequest(accessToken, false, payload, this);
        } else {
            // When offline no request is made and progress is never shown.
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String methodName, Response<ResponseBody> responseObject) throws NullPointerException {
        view.hideProgress();

        // Failed calls and responses from other APIs are dropped after progress is hidden, so the
        // list keeps whatever it showed before.
        if (isSuccess && methodName.equals(SpendWalletTransactionHistoryAPI.class.getSimpleName())) {
            parseHistory(isSuccess,responseObject);
        }

    }

    private void parseHistory(Boolean isSuccess,Response<ResponseBody> responseObject) {

        try {
            if (responseObject != null && isSuccess) {

                // If body() is null, the NullPointerException is caught below and logged, and the
                // no-data text is shown.
                String response = responseObject.body().string();
                Gson jsonParser=new Gson();
                // Gson returns null for an empty body, which showTransactions treats like an empty
                // list.
                SpendwalletHistoryBean[] transactions = jsonParser.fromJson(response, SpendwalletHistoryBean[].class);

                view.showTransactions(transactions);

            }



        } catch (IOException | NullPointerException e) {
            Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            view.showTransactions((SpendwalletHistoryBean[]) null);
        }

    }

    @Override
    public void networkFailureResponse(Boolean isNetworkError, String methodName) {

    }
}
