/*
 * Sends an asynchronous POST for chart history through Retrofit and hands the parsed bars to a
 * caller callback. The constructor builds one Retrofit instance on the static client held by
 * ChartFragment. makeRequest supplies the target through @Url, so the fixed base URL only matters
 * if ChartFragment.chartdataUrl is relative. On a successful response, the body text goes through
 * ConverterUitls.convert. The data callback then runs, followed by the SuccessCallBack.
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

/**
 * Class represent the call to retrieve the data from server...
 */

public class ChartHistoryDetailsApi {
    private String API_TAG = ChartHistoryDetailsApi.class.getSimpleName();
    Retrofit retrofit;

    /**
     * Reads ChartFragment's static version fields on every call, so the string reflects whatever
     * they hold when a request goes out.
     */
    public static String getUserAgent() {
        String USER_AGENT = "ExampleTrade Pro/" + ChartFragment.buildVersionName + "(com.exampletrade.android; build:" + ChartFragment.buildVersionCode + ";Android " + ChartFragment.androidOSbuildVersionRelease + ")";

        return USER_AGENT;
    }

    /**
     * constructor..
     */
    public ChartHistoryDetailsApi() {
        // ChartFragment.okHttpClient must be set before construction. Retrofit.Builder requires a
        // base URL even though each call supplies its own through @Url.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.github.com/");
        builder.client(ChartFragment.okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
    }

    public OkHttpClient getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Request objects are immutable, so the header goes on a rebuilt copy, and
                        // that copy must be the one passed to proceed.
                        okhttp3.Request newRequest = chain.request().newBuilder()
                                .addHeader("User-Agent", getUserAgent())
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();
        return client;
    }

    public void makeRequest(JsonObject request, String authCookie, final MelteLin.DataSourceCallback callback, final SuccessCallBack successCallBack) {

        // authCookie is sent as the Authorization header and request as the JSON body, as declared
        // in DataCallback.
        Call<ResponseBody> call = retrofit.create(DataCallback.class).getCHartDetails(request, authCookie, ChartFragment.chartdataUrl);

        Log.d("TAG", "" + call.toString());
        // Runs asynchronously; both callbacks fire only when response.isSuccessful() holds and the body reads
        // without an IOException.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("TAG", "response is " + response);
                if (response.isSuccessful()) {
                    try {
                        // string() reads the stream fully and closes it, so the body can be
                        // consumed only this once.
                        String stringResult = response.body().string();
                        // A payload that convert cannot parse yields an empty or partial array
                        // here, not an exception.
                        callback.execute(ConverterUitls.convert(stringResult)); //callback comes from java file
                        // Runs after the data callback, so by then the caller's data has already
                        // been delivered.
                        successCallBack.onSuccess();
                    } catch (IOException e) {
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
     * Signals that a chart-history response was delivered; it carries no data of its own.
     */
    public interface SuccessCallBack {
        void onSuccess();
    }


}
