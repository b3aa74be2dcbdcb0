/*
 * Requests the user's activity log for a date range: the two dates go into a JSON body, which is
 * posted through the shared Retrofit service, and the outcome is passed to a NetworkCallResponse
 * under the class-name tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/*
This class is to call Activity Log API of user acount
 */
public class ActivityLogServiceApi {


    private String API_TAG = ActivityLogServiceApi.class.getSimpleName();

    /**
     * Overwritten by each makeRequest and read when the reply arrives, so all pending calls report
     * to the latest callback.
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * Maps from to fromDate and toDate to toDate as given; no format check or ordering of the
     * range happens here.
     */
    private JsonObject generateJson( String from, String toDate){
        JsonObject jsonPayload = new JsonObject();

        jsonPayload.addProperty("fromDate", from);
        jsonPayload.addProperty("toDate", toDate);

        return jsonPayload;
    }


    /**
     * To make api call
     *
     * @param baseURl first argument of the service call
     * @param from fron date
     * @param to enddate
     * @param callback1      callback of the api
     */
    public void makeRequest(String baseURl, String from, String to, final NetworkCallResponse callback1) {


        this.networkCallResponse = callback1;

        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");

        final Call<ResponseBody> call = service.getActivityLogs(baseURl, generateJson(from, to));


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {


                // Both branches hand over the full response, so callers can read error bodies too;
                // isSuccessful is true for 2xx status codes.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

}
