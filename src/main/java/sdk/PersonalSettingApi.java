/*
 * Fetches the user's personalized settings with an asynchronous PUT. The settings are parsed by
 * Gson into PersonalizedSettingsResponse and delivered to a caller callback. The constructor
 * builds Retrofit on the client from getClient, which logs request and response lines and adds a
 * User-Agent header. makeRequest sends to a fixed absolute URL, so the Retrofit base URL is not
 * used for this call. The callback runs only for a successful response whose body can be read;
 * other outcomes reach no callback.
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

import sdk.model.PersonalizedSettingsResponse;

/**
 * web service call to retrieve the personalized settings
 */
public class PersonalSettingApi {
    private String API_TAG = PersonalSettingApi.class.getSimpleName();
    Retrofit retrofit;

    /**
     * getClient is called here, so each instance gets its own OkHttpClient.
     */
    public PersonalSettingApi() {//Initialising retorfit util class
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
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Logging runs before the header interceptor, so the logged request does not
        // yet carry User-Agent.
        OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Request objects are immutable, so the header is added to a rebuilt copy,
                        // which is then passed on.
                        okhttp3.Request newRequest = chain.request().newBuilder()
                                .addHeader("User-Agent", getUserAgent())
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();
        return client;
    }


    public void makeRequest(JsonObject request, String authCookie, final PersonalizedSettingsCallBack callBack) {
        // An absolute URL, so it overrides the Retrofit base URL.
        String endURL = "https://trade.exampletrade.example/api/v1/private/api-auth/user/false/personalized_settings";
        // authCookie is sent as the Authorization header and request as the JSON body.
        Call<ResponseBody> call = retrofit.create(DataCallback.class).getPersonalizedSettings(request, authCookie, endURL);

        Log.d("TAG", "" + call.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() consumes and closes the body, so it is read once and the text
                        // is reused for logging and parsing.
                        String stringResult = response.body().string();
                        Log.d("TAG", "response is " + stringResult);
                        com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                        // Gson maps fields by name and leaves missing fields at their defaults. An
                        // empty body yields null, which is passed to the callback unchanged.
                        PersonalizedSettingsResponse responce = jsonParser.fromJson(stringResult, PersonalizedSettingsResponse.class);
                        callBack.onGetSettingsSuccess(responce);
                    } catch (NullPointerException | IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.i("TAG", "response is " + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("", "");
            }
        });


    }


    /**
     * a interface to handle the careful interaction with UI
     */
    public interface PersonalizedSettingsCallBack {
        /**
         * Invoked on Retrofit's callback executor, which on Android is the main thread.
         */
        void onGetSettingsSuccess(PersonalizedSettingsResponse chartSettings);

    }
}
