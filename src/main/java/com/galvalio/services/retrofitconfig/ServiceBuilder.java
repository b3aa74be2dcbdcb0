/*
 * Creates Retrofit service proxies from one shared Retrofit instance that uses Gson conversion and
 * the OkHttp client from RestClients.
 */
package com.galvalio.services.retrofitconfig;

import com.galvalio.utilities.util.MyApplication;

import tls.RestClients;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public class ServiceBuilder {

    private static Retrofit retrofit;

    public static <T> T buildClient(Class<T> serviceClass, String api_url) {


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(api_url)
                .addConverterFactory(GsonConverterFactory.create());

        // Built only once; later calls reuse it together with its base URL
        if (retrofit == null) {
            OkHttpClient client = RestClients.getClient(MyApplication.getAppContext());

            // On a null client nothing is cached and null is returned, so the next call tries to
            // build the instance again.
            if(client == null) return null;

            retrofit = builder.client(client).build();
        }
        return retrofit.create(serviceClass);
    }
}
