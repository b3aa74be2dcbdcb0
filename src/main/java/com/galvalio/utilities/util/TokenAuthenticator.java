/*
 * Acts as an OkHttp Authenticator: when a response needs authentication, it checks a stored
 * access-token expiry to decide whether to refresh the tokens or resend the request with the
 * stored access token. A refresh posts the stored refresh token through a Retrofit client. It then
 * saves the new token pair in SharedPrefsManager, records the new access token's expiry in the
 * static milliseconds field through dateConvert, and retries with a Bearer header. If the refresh
 * fails, it may open a login screen and returns null, so OkHttp stops retrying. One lazily created
 * instance comes from getInstance or init.
 */
package com.galvalio.utilities.util;

import android.content.Intent;
import android.util.Log;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.refreshtokenbean.RefreshTokenResponse;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    private static boolean hasActivityLaunch;
    private static boolean istokenExpire;
    /**
     * Expiry of the latest refreshed access token, in epoch milliseconds. It starts at 0, so every
     * check reports expired until a refresh succeeds.
     */
    private static long milliseconds;
    private SharedPrefsManager sharedPrefsManager;
    private static TokenAuthenticator tokenAuthenticator;

    private TokenAuthenticator(){

    }

    public static TokenAuthenticator getInstance(){
        if (tokenAuthenticator == null)
            tokenAuthenticator = new TokenAuthenticator();
        return tokenAuthenticator;
    }

    public static void init(){
        if (tokenAuthenticator == null)
            tokenAuthenticator = new TokenAuthenticator();
    }

    /**
     * Counts the token as expired unless its expiry is more than 60000 ms after now. For example,
     * an expiry 30 seconds away returns true, so a refresh starts a minute early. It also updates
     * the static istokenExpire.
     */
    public static boolean isIstokenExpire() {
        Date now = new Date();
        if (milliseconds > (now.getTime() + ((1 * 60) * 1000))) {
            // Token stays valid for more than one more minute
            istokenExpire = false;
            System.out.println("Date in milli :: " + milliseconds);

        } else {
            istokenExpire = true;
        }
        return istokenExpire;
    }

    @Override
    public Request authenticate(Route route, final Response response) throws IOException {
        String accessToken = null;
        response.code();
        WebServiceInterface webService = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.wallet.example/api/v1/private/");
        // Locking the single instance makes concurrent 401s wait. Once one thread has refreshed
        // and updated milliseconds, the waiting threads take the not-expired branch and use the
        // saved token instead of refreshing again.
        synchronized (this) {

            if (isIstokenExpire()) {
                // Only a request that carried an Authorization header triggers a refresh. Any
                // other request falls through to return null, and the caller gets the original
                // response.
                if (response.request().header("Authorization") != null) {
                    hasActivityLaunch = false;
                    JsonObject json = new JsonObject();
                    json.addProperty("token", SharedPrefsManager.getInstance(MyApplication.getAppContext()).getRefreshToken());
                    // The refresh call runs synchronously with execute, on the same thread OkHttp
                    // uses to call authenticate.
                    retrofit2.Response<ResponseBody> newHeader = (webService.getNewRefreshToken(json).execute());
                    if (newHeader.isSuccessful()) {
                        // The body is parsed as JSON into RefreshTokenResponse. A null result,
                        // which Gson gives for an empty body, abandons the retry.
                        RefreshTokenResponse refreshTokenResponse = new Gson()
                                .fromJson(((ResponseBody) newHeader.body()).string(), RefreshTokenResponse.class);
                        if (refreshTokenResponse == null) {
                            return null;
                        } else {
                            JWT jwt = new JWT(refreshTokenResponse.getResponseObject().getAccessToken());
                            jwt.getExpiresAt();
                            // The new expiry is recorded first, so the next isIstokenExpire call
                            // measures against the refreshed token.
                            dateConvert(jwt.getExpiresAt());
                            SharedPrefsManager.getInstance(MyApplication.getAppContext()).saveRefreshToken(refreshTokenResponse.getResponseObject().getRefreshToken());
                            SharedPrefsManager.getInstance(MyApplication.getAppContext()).saveAccessToken(refreshTokenResponse.getResponseObject().getAccessToken());
                            Log.i("New Token", "Tokens saved from auth");
                            accessToken = refreshTokenResponse.getResponseObject().getAccessToken();
                            // Returns a copy of the rejected request with User-Agent set and
                            // Authorization replaced by the new token. OkHttp sends this copy as
                            // the retry.
                            return response.request().newBuilder().header("User-Agent",
                                    UtilityMethod.getUserAgent()).header("Authorization",
                                    "Bearer " + accessToken).build();
                        }

                    }else{

                        if(!hasActivityLaunch){

                            sharedPrefsManager = SharedPrefsManager.getInstance(MyApplication.getAppContext());

                            // No navigation happens while the login, first login or sign-up step
                            // one screen reports itself visible.
                            if(LoginActivity.isActivityVisible||LoginScreen1.isActivityVisible
                                    ||SignUpStep1Activity.isVisible){
                                Log.d("TAG", "Already part of login activity..");

                            } else {

                                // With no stored private key and a 2FA type other than MOBILE_PIN,
                                // the password login screen opens. Otherwise the fingerprint login
                                // screen opens. Both start from the application context in a new
                                // task that clears the back stack.
                                if (sharedPrefsManager.getPrivateKey().isEmpty()&&!sharedPrefsManager.get2faType().equals("MOBILE_PIN")) {

                                    if(!LoginActivity.isActivityVisible) {
                                        Intent intent = new Intent(MyApplication.getAppContext(), LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("LOGIN_MSG", "Your session has been expired, Please login again");
                                        MyApplication.getAppContext().startActivity(intent);
                                        hasActivityLaunch = true;
                                    }
                                }  else {

                                    if(!LoginFingerprintActivity.isActivityVisible) {
                                        Intent intent = new Intent(MyApplication.getAppContext(), LoginFingerprintActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("LOGIN_MSG", "Your session has been expired, Please login again");
                                        MyApplication.getAppContext().startActivity(intent);
                                        hasActivityLaunch = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Returning null tells OkHttp not to retry, so the caller receives the failed
                // response.
                return null;

            } else {
                // Not expired: retry with the stored access token.
                accessToken = SharedPrefsManager.getInstance(MyApplication.getAppContext()).getAccessToken();
                Log.i("New Token", "Tokens s");
                return response.request().newBuilder().header("User-Agent",
                        UtilityMethod.getUserAgent()).header("Authorization",
                        "Bearer " + accessToken).build();
            }
        }

    }

    /**
     * Turns the Date into text with toString and parses it back using the same layout in the US
     * locale, storing the result in milliseconds. On a parse failure, milliseconds keeps its
     * previous value. A null date throws on toString.
     */
    public void dateConvert(Date d) {
        String dateInString = d.toString();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
        try {
            Date date = formatter.parse(dateInString);
            milliseconds = date.getTime();
            System.out.println("Date in milli :: " + milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
