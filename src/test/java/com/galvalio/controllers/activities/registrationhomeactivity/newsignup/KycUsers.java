package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import com.auth0.android.jwt.JWT;
import com.galvalio.controllers.activities.authenticationactivity.TestUsers;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test set-up: a user of the stand-in server (with or without a submitted profile) signed in on
 * the device as login leaves it, and an empty sign-up form.
 */
public final class KycUsers {

    private KycUsers() {
    }

    /** A verified user; a countryId other than 0 also submits the profile of a resident there. */
    public static String signedIn(String name, long countryId, String country) throws Exception {
        String email = TestUsers.newEmail(name);
        String token = TestUsers.verified(email);
        if (countryId != 0) {
            TestUsers.profile(token, countryId);
        }
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveAccessToken(token);
        prefs.saveUserId(String.valueOf(new JWT(token).getClaim("userId").asLong()));
        prefs.saveUserEmail(email);
        prefs.saveUserCountry(country);
        prefs.saveProfileSubmitted(countryId != 0);
        SignUpSingleTonClassUtils.clearMap();
        return email;
    }

    /** Sends what the older KYC screens send on their own: the SSN (US) or an ID photo; it waits for review. */
    public static void underReview(boolean us) throws Exception {
        String path = us ? "api-auth/user/kycs/social_security_number?socialSecurityNumber=1234" : "api-auth/user/kycs/upload";
        RequestBody body = us ? RequestBody.create("{}", MediaType.get("application/json")) : new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("filename", "id.jpg", RequestBody.create(new byte[100], MediaType.get("image/jpg")))
                .build();
        Request request = new Request.Builder().url(System.getProperty("galvalio.server") + "/api/v1/private/" + path)
                .header("Authorization", prefs().getAccessToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException(path + ": " + response.body().string());
            }
        }
    }

    public static SharedPrefsManager prefs() {
        return SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }
}
