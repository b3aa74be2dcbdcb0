package com.galvalio.start;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A user made on the stand-in server through its endpoints (sign-up, mailed link, profile with
 * its SMS code, identity documents, a deposit), then signed in on this device with what the app's
 * login saves. Tests start behind the login with it.
 */
public final class SignedInUser {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static int count;

    public final String email = "user" + (++count) + "@mail.example";
    public final String password = "secret123";
    public final String phone = String.format("5551%06d", count);
    public String handle;
    private String token;

    /** A user of the given country (231 is the United States), KYC verified or not, holding usd. */
    public static SignedInUser create(long countryId, boolean verified, double usd) throws Exception {
        SignedInUser user = new SignedInUser();
        user.register("");
        if (verified) {
            String sms = user.call("POST", "api-auth/user/send/sms/verification", "{\"mobileNumber\":\"" + user.phone + "\"}")
                    .get("responseObject").getAsString();
            String code = AppSession.fromServerLog("for " + user.email + ": your verification code is (\\d+)");
            user.handle = "u" + System.nanoTime() % 1000000 + count;
            user.call("POST", "api-auth/user/profile", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"dob\":\"1990-01-01\","
                    + "\"mobileNumber\":\"" + user.phone + "\",\"countryCode\":\"1\",\"countryId\":" + countryId + ",\"city\":\"Austin\",\"zipCode\":\"73301\","
                    + "\"addressLine1\":\"1 Main St\",\"accountHandle\":\"" + user.handle + "\","
                    + "\"phoneVerificationToken\":\"" + sms + "\",\"phoneVerificationCode\":\"" + code + "\"}");
            user.call("POST", "api-auth/user/kyc/documents/upload", "{\"documentType\":\"PASSPORT\","
                    + "\"documentFrontImage\":\"aW1hZ2U=\",\"lastFourDigitsSocialSecurityNumber\":\"1234\"}");
        }
        if (usd > 0) {
            user.call("POST", "api-wallet/user/transaction/crypto", "{\"amount\":" + usd + ",\"termsAndConditionAccepted\":true,"
                    + "\"transactionStatus\":\"DEPOSIT\",\"description\":\"test\",\"transactionId\":\"T" + count + "\"}");
        }
        user.signIn();
        return user;
    }

    /** Signs up (the query may carry a referral token) and opens the mailed link. */
    private void register(String query) throws Exception {
        call("POST", "api-auth/register/mobile" + query, "{\"email\":\"" + email + "\",\"password\":\"secret123\","
                + "\"confirmPassword\":\"secret123\"}");
        String link = AppSession.fromServerLog("mail to " + email + ": .*token=(\\S+)");
        token = call("GET", "api-auth/verify?token=" + link, null)
                .getAsJsonObject("responseObject").get("authorization").getAsString();
    }

    /** A friend who signs up through this user's invite link; returns the friend's email. */
    public String referFriend() throws Exception {
        String link = call("GET", "api-auth/referral/url", null).get("responseObject").getAsString();
        SignedInUser friend = new SignedInUser();
        friend.register("?" + link.split("\\?")[1]);
        return friend.email;
    }

    /** Logs in with the mailed code and saves the session as LoginActivity and EmailOtpActivity do. */
    public void signIn() throws Exception {
        JsonObject attempt = call("POST", "api-auth/login", "{\"emailId\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject("responseObject");
        String otp = AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)");
        JsonObject answer = call("PUT", "api-auth/match/otp", "{\"confirmationToken\":\""
                + attempt.get("loginConfirmationToken").getAsString() + "\",\"otp\":\"" + otp + "\"}");
        ResponseObject session = new Gson().fromJson(answer, VerifyEmailOtpResponse.class).getResponseObject();
        token = session.getAuthToken();
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveConfirmationToken(attempt.get("confirmationToken").getAsString());
        prefs.saveLoginConfirmationToken(attempt.get("loginConfirmationToken").getAsString());
        prefs.saveUserPhone(session.getMobileNumber());
        prefs.saveExchangeBlocked(session.isIsUserTradeBlocked());
        prefs.saveKycState(session.getDocumentStatus());
        prefs.saveAccessToken(token);
        prefs.saveRefreshToken(session.getRefreshToken());
        prefs.saveFirstName(session.getFirstName());
        prefs.saveLastName(session.getLastName());
        prefs.saveUserEmail(email);
        prefs.saveUserId("" + session.getId());
        prefs.saveBankDetailsSubmitted(session.getIsBankDetailsSubmitted());
        prefs.saveMobileVerifyStatus(session.isIsMobileVerified());
        prefs.saveUserCountryCode(session.getCountryCode());
        prefs.saveUserCountry(new JWT(token).getClaim("countryName").asString());
        prefs.saveKycVerified(session.isKycDocVerified());
        prefs.saveKycSubmitted(session.isKycSubmitted());
        prefs.saveProfileSubmitted(session.isProfileSubmitted());
        prefs.save2faType(session.getTwoFactorType());
        prefs.saveKycSubmissions(session.getPassportUploadCount());
        prefs.saveIsFirstLogin(session.isIsFirstLogin());
        prefs.saveLoggedin(true);
    }

    /** The total of one of this user's ledgers (TRADING, EARNING) as the server keeps it. */
    public double balance(String currency, String type) throws Exception {
        for (JsonElement ledger : send("GET", "history-api/ledgers/", null).getAsJsonArray()) {
            JsonObject l = ledger.getAsJsonObject();
            if (l.get("currencyCd").getAsString().equals(currency) && l.get("ledgerTypeEn").getAsString().equals(type)) {
                return l.get("totalBalanceAmt").getAsDouble();
            }
        }
        return 0;
    }

    /** Calls the stand-in server as this user; returns the JSON object it answers. */
    public JsonObject call(String method, String path, String json) throws Exception {
        return send(method, path, json).getAsJsonObject();
    }

    private JsonElement send(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("galvalio.server") + "/api/v1/private/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + ": " + body);
            }
            return JsonParser.parseString(body);
        }
    }
}
