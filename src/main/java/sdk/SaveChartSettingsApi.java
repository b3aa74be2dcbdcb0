/*
 * Saves chart settings with an asynchronous PUT to a fixed URL and reports the outcome through
 * SaveChartSuccessCallBack. The constructor builds Retrofit on the client from getClient, which
 * adds a User-Agent header to every request. A successful reply is read once and parsed by Gson
 * into ChartSettings for onSaveChartSuccess. A non-success status, a missing body, a thrown
 * exception or a network failure each go to onSaveChartError with a message.
 */
package sdk;

import android.util.Log;

import com.meltelin.chartiqsample.ChartFragment;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import sdk.model.ChartSettings;

/**
 * Saving the chart settings
 */


public class SaveChartSettingsApi {
    private String API_TAG = SaveChartSettingsApi.class.getSimpleName();
    Retrofit retrofit;

    /**
     * Each instance builds its own OkHttpClient through getClient.
     */
    public SaveChartSettingsApi() {//Initialising retorfit util class
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.github.com/");
        builder.client(getClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
    }


    /**
     * Called by the interceptor for every request, reading ChartFragment's static version fields
     * at that moment.
     */
    public static String getUserAgent() {
        String USER_AGENT = "ExampleTrade Pro/" + ChartFragment.buildVersionName + "(com.exampletrade.android; build:" + ChartFragment.buildVersionCode + ";Android " + ChartFragment.androidOSbuildVersionRelease + ")";
        return USER_AGENT;
    }

    //This method prepare the request with required headers
    public OkHttpClient getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Request objects are immutable, so the header goes on a rebuilt copy,
                        // which must be the one passed to proceed.
                        okhttp3.Request newRequest = chain.request().newBuilder()
                                .addHeader("User-Agent", getUserAgent())
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();


        return client;
    }

    /**
     * Posts to a fixed endpoint. Every outcome reaches callBack, including an exception while
     * reading or parsing, which is also logged.
     */
    public void makeRequest(JsonObject request, String authCookie, final SaveChartSuccessCallBack callBack) {
        // An absolute URL, so Retrofit ignores the base URL for this call.
        String saveChartURL = "https://trade.exampletrade.example/api/v1/private/api-auth/user/false/personalized_settings/charts";
        // authCookie goes out as the Authorization header, and request becomes the JSON body.
        Call<ResponseBody> call = retrofit.create(DataCallback.class).saveChartSettings(request, authCookie, saveChartURL);

        Log.d("TAG", "" + call.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("TAG", "response is " + response);

                // A missing body and an unsuccessful status both report response.message() as the error
                // message.
                if (response.body() != null) {
                    // Retrofit leaves body() null for unsuccessful responses, so a non-2xx status
                    // normally reaches the outer else rather than this one.
                    if (response.isSuccessful()) {
                        try {
                            // string() consumes and closes the stream, so the body is read just
                            // once.
                            String stringResult = response.body().string();
                            com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                            // Gson returns null for an empty body, and that null is passed to
                            // onSaveChartSuccess.
                            ChartSettings responce = jsonParser.fromJson(stringResult, ChartSettings.class);
                            callBack.onSaveChartSuccess(responce);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The message may be null, for example for an exception created
                            // without one.
                            callBack.onSaveChartError(e.getMessage());
                        }
                    } else {
                        callBack.onSaveChartError(response.message());
                    }
                } else {
                    callBack.onSaveChartError(response.message());
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for network errors and for exceptions while building the request or
                // handling the response, so an error callback is still made in those cases.
                callBack.onSaveChartError(t.getMessage());
            }
        });


    }

    /**
     * a interface to handle the careful interaction with UI
     */
    public interface SaveChartSuccessCallBack {
        /**
         * onSaveChartError receives either response.message() for a bad response or the throwable's
         * message on failure.
         */
        void onSaveChartSuccess(ChartSettings chartSettings);

        void onSaveChartError(String message);
    }
}
