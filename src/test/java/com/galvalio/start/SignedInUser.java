package com.galvalio.start;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A user who signed up, verified the email, submitted the profile (with the SMS code) and the
 * identity documents, through the stand-in server's endpoints as the app calls them, then logged in
 * with the mailed code; the session is saved as the app's login saves it (LoginActivity, then EmailOtpActivity). Needs
 * {@link AppSession#withServer()} first.
 */
public final class SignedInUser {

    public final String email = "user" + System.nanoTime() + "@mail.example";
    public final String password = "secret123";
    public final String phone = "5551" + String.valueOf(System.nanoTime()).substring(7, 13);

    public static SignedInUser create() throws Exception {
        SignedInUser user = new SignedInUser();
        user.signUp();
        user.logIn();
        return user;
    }

    private void signUp() throws Exception {
        call("POST", "api-auth/register/mobile", "{\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"confirmPassword\":\"" + password + "\"}", null);
        String link = AppSession.fromServerLog("mail to " + email + ": verify your email at \\S+\\?token=(\\S+)");
        String token = call("GET", "api-auth/verify?token=" + link, null, null)
                .getAsJsonObject("responseObject").get("authorization").getAsString();
        String sms = call("POST", "api-auth/user/send/sms/verification", "{\"mobileNumber\":\"" + phone
                + "\",\"countryId\":1}", token).get("responseObject").getAsString();
        String code = AppSession.fromServerLog("for " + email + ": your verification code is (\\d+)");
        call("POST", "api-auth/user/profile", "{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"dob\":\"1990-01-01\","
                + "\"mobileNumber\":\"" + phone + "\",\"countryId\":231,\"countryCode\":\"1\",\"stateId\":23101,"
                + "\"state\":\"Alabama\",\"city\":\"Mobile\",\"zipCode\":\"36601\",\"addressLine1\":\"1 Main St\","
                + "\"phoneVerificationToken\":\"" + sms + "\",\"phoneVerificationCode\":\"" + code + "\"}", token);
        call("POST", "api-auth/user/kyc/documents/upload", "{\"documentType\":\"PASSPORT\",\"documentFrontImage\":\"AAAA\","
                + "\"selfieImage\":\"AAAA\",\"lastFourDigitsSocialSecurityNumber\":\"1234\"}", token);
    }

    /** Logs in with the password and the mailed code, and saves the session as EmailOtpActivity does. */
    public void logIn() throws Exception {
        JsonObject attempt = call("POST", "api-auth/login", "{\"emailId\":\"" + email + "\",\"password\":\"" + password
                + "\"}", null).getAsJsonObject("responseObject");
        String otp = AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)");
        JsonObject answer = call("PUT", "api-auth/match/otp", "{\"confirmationToken\":\""
                + attempt.get("loginConfirmationToken").getAsString() + "\",\"otp\":\"" + otp + "\"}", null);
        ResponseObject session = new Gson().fromJson(answer, VerifyEmailOtpResponse.class).getResponseObject();
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveConfirmationToken(attempt.get("confirmationToken").getAsString());
        prefs.saveLoginConfirmationToken(attempt.get("loginConfirmationToken").getAsString());
        prefs.saveUserPhone(session.getMobileNumber());
        prefs.saveExchangeBlocked(session.isIsUserTradeBlocked());
        prefs.saveKycState(session.getDocumentStatus());
        prefs.saveAccessToken(session.getAuthToken());
        prefs.saveRefreshToken(session.getRefreshToken());
        prefs.saveFirstName(session.getFirstName());
        prefs.saveLastName(session.getLastName());
        prefs.saveUserEmail(session.getEmail());
        prefs.saveUserId("" + session.getId());
        prefs.saveBankDetailsSubmitted(session.getIsBankDetailsSubmitted());
        prefs.saveMobileVerifyStatus(session.isIsMobileVerified());
        prefs.saveUserCountryCode(session.getCountryCode());
        prefs.saveUserCountry(new JWT(session.getAuthToken()).getClaim("countryName").asString());
        prefs.saveKycVerified(session.isKycDocVerified());
        prefs.saveKycSubmitted(session.isKycSubmitted());
        prefs.saveProfileSubmitted(session.isProfileSubmitted());
        prefs.save2faType(session.getTwoFactorType());
        prefs.saveKycSubmissions(session.getPassportUploadCount());
        prefs.saveIsFirstLogin(session.isIsFirstLogin());
    }

    private static JsonObject call(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("galvalio.server") + "/api/v1/private/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
