package sdk;

import android.util.Log;

import com.meltelin.chartiqsample.ChartFragment;

import e.d.c.o_2;

import java.io.IOException;

import o.a0.a.a;
import o.d_2;
import o.f_2;
import o.t;
import o.u;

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
    u retrofit;

    /**
     * This instance builds its own client through getClient(), so every request carries the
     * User-Agent header.
     */
    public PersonalSettingApi() {//Initialising retorfit util class
        u.b builder = new u.b();
        builder.a("https://api.github.com/");
        builder.a(getClient());
        builder.a(a.a());
        retrofit = builder.a();
    }

    /**
     * Built on every call from ChartFragment's static build and OS fields.
     */
    public static String getUserAgent() {
        String USER_AGENT = "ExampleTrade Pro/" + ChartFragment.buildVersionName + "(com.exampletrade.android; build:" + ChartFragment.buildVersionCode + ";Android " + ChartFragment.androidOSbuildVersionRelease + ")";
        return USER_AGENT;
    }

    //This method prepare the request with required headers
    public OkHttpClient getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Logging at BODY level runs before the header interceptor, so the logged request does not
        // yet show User-Agent.
        OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Request newRequest = chain.request().newBuilder()
                                .addHeader("User-Agent", getUserAgent())
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();
        return client;
    }


    /**
     * The endpoint is fixed in code, and authCookie is sent as the Authorization value.
     */
    public void makeRequest(o_2 request, String authCookie, final PersonalizedSettingsCallBack callBack) {
        String endURL = "https://trade.exampletrade.example/api/v1/private/api-auth/user/false/personalized_settings";
        d_2<ResponseBody> call = retrofit.a(DataCallback.class).getPersonalizedSettings(request, authCookie, endURL);

        Log.d("TAG", "" + call.toString());
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    try {
                        String stringResult = response.a().string();
                        Log.d("TAG", "response is " + stringResult);
                        // Parses the body into PersonalizedSettingsResponse. A
                        // NullPointerException or read error is only logged, and
                        // onGetSettingsSuccess is then not called.
                        e.d.c.f_2 jsonParser = new e.d.c.f_2();
                        PersonalizedSettingsResponse responce = jsonParser.a(stringResult, PersonalizedSettingsResponse.class);
                        callBack.onGetSettingsSuccess(responce);
                    } catch (NullPointerException | IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful response is only logged; onGetSettingsSuccess is not called
                    // here.
                    Log.i("TAG", "response is " + response.a());
                }
            }

            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                Log.i("", "");
            }
        });


    }


    /**
     * a interface to handle the careful interaction with UI
     */
    public interface PersonalizedSettingsCallBack {
        /**
         * Called only after a successful response has been read and parsed.
         */
        void onGetSettingsSuccess(PersonalizedSettingsResponse chartSettings);

    }
}
