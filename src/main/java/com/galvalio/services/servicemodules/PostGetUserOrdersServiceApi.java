/*
 * Fetches one page of the user's orders, using the page number, page size and sort direction the
 * caller chooses, and relays the asynchronous result to a listener under this class's tag.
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

public class PostGetUserOrdersServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PostGetUserOrdersServiceApi.class.getSimpleName();

    /**
     * The three arguments go straight into the body, pageNo and size as JSON numbers and
     * sortingDirection as an unchecked string. For example, (2, 20, "DESC") becomes pageNo 2, size
     * 20 and sortingDirection "DESC".
     */
    private JsonObject generateJson(int pageNo, int size, String sortingDirection) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo",  pageNo);
        jsonObject.addProperty("size",  size);
        jsonObject.addProperty("sortingDirection",  sortingDirection);
        return jsonObject;
    }

    public void makeRequest(int pageNo, int size, String sortingDirection, String token, NetworkCallResponse networkCallResponse) {
        // Overwritten on every call; the callbacks use the parameter, so the field only ever holds
        // the most recent listener.
        this.networkCallResponse = networkCallResponse;

        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getUserOrders(token, generateJson(pageNo, size, sortingDirection));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx code reports true with the response; any other code reports false with the
                // same response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Failure without an HTTP reply reports false and the tag only.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
