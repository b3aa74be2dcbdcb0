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
This class is to call the document and SSN upload API of user acount
 */
public class NorrilinDocAndSSNAPI {


    private String API_TAG = NorrilinDocAndSSNAPI.class.getSimpleName();

    /**
     * All five keys are always written, whatever their values. The images are passed through as
     * the strings given.
     */
    private JsonObject generateJson(String documentType, String documentFrontImage, String documentBackImage, String selfieImage, String last4ssnDigits){
        JsonObject jsonPayload = new JsonObject();

        jsonPayload.addProperty("documentType", documentType);
        jsonPayload.addProperty("documentFrontImage", documentFrontImage);
        jsonPayload.addProperty("documentBackImage", documentBackImage);
        jsonPayload.addProperty("selfieImage", selfieImage);
        jsonPayload.addProperty("lastFourDigitsSocialSecurityNumber", last4ssnDigits);

        return jsonPayload;
    }


    /**
     * To make api call
     *
     * @param documentType document type
     * @param documentFrontImage front of doc
     * @param documentBackImage document back image
     * @param selfieImage selfie of the user
     * @param lastFourSSN last four digits of ssn
     * @param baseURl first argument of the service call
     * @param callback1      callback of the api
     */
    public void makeRequest(String documentType, String documentFrontImage, String documentBackImage, String selfieImage, String lastFourSSN, String baseURl, final NetworkCallResponse callback1) {


        // Here baseURl is the sixth argument, not the first as in the sibling APIs, so check call
        // sites when reordering.

        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");

        // The first argument goes to the service call. Everything else is packed into one JSON
        // body.
        final Call<ResponseBody> call = service.postDocumentSSN(baseURl, generateJson(documentType, documentFrontImage, documentBackImage, selfieImage, lastFourSSN));


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {


                // Non-2xx responses come back with result false and the class name as the tag.
                if (response.isSuccessful()) {
                    callback1.networkCallResponse(true, API_TAG, response);
                } else {
                    callback1.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Unlike the other APIs, failure passes t.toString() as the tag, so callers
                // receive the error text instead of the class name.
                callback1.networkFailureResponse(false, t.toString());
            }
        });
    }



}
