package tls;

import android.content.Context;

import com.galvalio.utilities.util.TokenAuthenticator;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client for all REST calls (ServiceBuilder). TokenAuthenticator refreshes an
 * expired session on a 401; the backend setting (see {@link MutualTlsClients}) applies.
 */
public class RestClients {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = MutualTlsClients.getClient(context).newBuilder()
                    .authenticator(TokenAuthenticator.getInstance())
                    .build();
        }
        return client;
    }
}
