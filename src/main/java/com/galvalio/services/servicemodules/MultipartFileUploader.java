/*
 * Uploads one image file as a multipart form part and reports the HTTP result asynchronously. The
 * constructor stores a listener, but makeRequest takes its own listener parameter, which shadows
 * the field, and that parameter is the one its callbacks notify.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MultipartFileUploader {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = MultipartFileUploader.class.getSimpleName();

    public MultipartFileUploader(NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
    }

    public void makeRequest(Integer documentType, File file, String fileName, String token, String type, NetworkCallResponse networkCallResponse) {
        // The part is named "filename" and carries fileName as its file name. The content type is
        // image/png only when type equals "png" exactly, so "PNG", "jpg" or any other value goes
        // out as image/jpg, and a null type throws before any request is built. OkHttp reads the
        // file contents when the body is written, so the file must still exist at that point.
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").uploadPhoto(token,true,true,true,MultipartBody.Part.createFormData("filename", fileName, type.equals("png")?RequestBody.create(MediaType.parse("image/png"), file):RequestBody.create(MediaType.parse("image/jpg"), file)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // The Throwable is dropped, so the listener cannot tell a timeout from other
                // failures.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
