package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/*
 * This class is to call the API for the ACH bank list or the ACH transaction history
 * */
public class ACHBankListAPI {

    private String API_TAG = ACHBankListAPI.class.getSimpleName();


    /**
     *  To make api call
     * @param baseURl first argument of the service call
     * @param callback true for the bank list, false for the transaction history
     * @param callback1 callback of the api
     */
    public void makeRequest(String baseURl, boolean callback, final NetworkCallResponse callback1) {


        // Each response goes to the callback and tag of the request that made it.


        // This base URL takes effect only if this is the first client built in the process.
        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");

        Call<ResponseBody> call = null;


        // The tag is set per branch so the caller can tell bank-list results from history results.
        if(callback){
            call = service.getACHBankList(baseURl);

            API_TAG = ACHBankListAPI.class.getSimpleName();
        }
        else{
            call = service.getACHTransactionHistory(baseURl);

            API_TAG = "History";
        }

        final String tag = API_TAG;

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {


                // Non-2xx responses still arrive here with result false. Only transport errors
                // reach networkFailureResponse.
                if (response.isSuccessful()) {
                    callback1.networkCallResponse(true, tag, response);
                } else {
                    callback1.networkCallResponse(false, tag, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback1.networkFailureResponse(false, tag);
            }
        });

    }


}
