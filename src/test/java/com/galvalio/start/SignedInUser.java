package com.galvalio.start;

import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.beans.authenticationbean.loginbean.ResponseObject;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A user made through the stand-in server's own endpoints, in the order the app calls them: sign
 * up, verify the mailed link, log in with the mailed code, profile with the texted code, identity
 * documents, a debit-card deposit of USD; then the session saved in the app's preferences as its
 * login saves it. For the screens behind the login.
 */
public final class SignedInUser {

    public static final String PASSWORD = "secret123";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private SignedInUser() {
    }

    /** Makes the user, deposits usd (at most 2,500 a day) and saves the session; returns its access token. */
    public static String create(String email, double usd) throws Exception {
        String quoted = Pattern.quote(email);
        call("POST", "api-auth/register/mobile", null, "email", email, "password", PASSWORD, "confirmPassword", PASSWORD);
        call("GET", "api-auth/verify?token=" + AppSession.fromServerLog("mail to " + quoted + ": verify .*token=(\\S+)"), null);
        String token = login(email).getResponseObject().getAuthToken();
        String sms = call("POST", "api-auth/user/send/sms/verification", token, "mobileNumber", "5550100", "countryId", "231")
                .get("responseObject").getAsString();
        call("POST", "api-auth/user/profile", token, "firstName", "Ada", "lastName", "Trader", "dob", "1990-01-01",
                "mobileNumber", "5550100", "countryId", "231", "countryCode", "1", "state", "NY", "city", "New York",
                "zipCode", "10001", "addressLine1", "1 Main St", "phoneVerificationToken", sms,
                "phoneVerificationCode", AppSession.fromServerLog("SMS to .* for " + quoted + ": your verification code is (\\d+)"));
        call("POST", "api-auth/user/kyc/documents/upload", token, "documentType", "PASSPORT",
                "documentFrontImage", "aW1hZ2U=", "lastFourDigitsSocialSecurityNumber", "1234");
        JsonObject card = new JsonObject();
        card.addProperty("accountNumber", "4111111111111111");
        card.addProperty("securityCode", "123");
        JsonObject deposit = new JsonObject();
        deposit.add("card", card);
        deposit.addProperty("amount", usd);
        post("cardprocessing-api/deposit", token, deposit);
        return save(login(email));
    }

    /** Logs in as the app does: password, then the mailed code. */
    private static LoginResponse login(String email) throws Exception {
        JsonObject first = call("POST", "api-auth/login", null, "emailId", email, "password", PASSWORD, "deviceToken", "robolectric");
        String attempt = first.getAsJsonObject("responseObject").get("loginConfirmationToken").getAsString();
        String otp = AppSession.fromServerLog("mail to " + Pattern.quote(email) + ": your login code is (\\d+)");
        return new Gson().fromJson(call("PUT", "api-auth/match/otp", null, "confirmationToken", attempt, "otp", otp), LoginResponse.class);
    }

    /** What LoginActivity and the unlock screen save after a login. */
    private static String save(LoginResponse login) {
        ResponseObject r = login.getResponseObject();
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveConfirmationToken(r.getConfirmationToken());
        prefs.saveUserPhone(r.getMobileNumber());
        prefs.saveExchangeBlocked(r.isIsUserTradeBlocked());
        prefs.saveKycState(r.getDocumentStatus());
        prefs.saveAccessToken(r.getAuthToken());
        prefs.saveRefreshToken(r.getRefreshToken());
        prefs.saveFirstName(r.getFirstName());
        prefs.saveLastName(r.getLastName());
        prefs.saveUserEmail(r.getEmail());
        prefs.saveUserId(r.getId() + "");
        prefs.saveMobileVerifyStatus(r.isIsMobileVerified());
        prefs.saveUserCountryCode(r.getCountryCode());
        prefs.saveUserCountry(r.getCountryName());
        prefs.saveKycVerified(r.isKycDocVerified());
        prefs.saveKycSubmitted(r.isKycSubmitted());
        prefs.saveProfileSubmitted(r.isProfileSubmitted());
        prefs.save2faType(r.getTwoFactorType());
        prefs.saveIsFirstLogin(r.isIsFirstLogin());
        prefs.saveLoggedin(true);
        return r.getAuthToken();
    }

    private static JsonObject call(String method, String path, String token, String... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return method.equals("POST") ? post(path, token, body) : send(method, path, token, body);
    }

    /** A POST to the server, as the app's clients send it; returns the JSON answer (an empty object when there is none). */
    public static JsonObject post(String path, String token, JsonObject body) throws Exception {
        return send("POST", path, token, body);
    }

    private static JsonObject send(String method, String path, String token, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("galvalio.server") + "/api/v1/private/" + path)
                .method(method, method.equals("GET") ? null
                        : RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + " -> " + response.code() + " " + text);
            }
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }
}
