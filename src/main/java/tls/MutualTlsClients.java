package tls;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's OkHttp client for its websockets, and the base of the REST client. When the system
 * property {@code galvalio.server} names a server (e.g. {@code http://127.0.0.1:8080}), every request
 * to a {@code *.example} host goes to that server instead, with the same path and query and the
 * original host in {@code X-Forwarded-Host}.
 */
public class MutualTlsClients {

    public static final String SERVER_SETTING = "galvalio.server";

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
        }
        return client;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty(SERVER_SETTING);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        HttpUrl url = request.url();
        if (target == null || !url.host().endsWith(".example")) {
            return request;
        }
        HttpUrl redirected = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder()
                .url(redirected)
                .header("X-Forwarded-Host", url.host())
                .build();
    }
}
