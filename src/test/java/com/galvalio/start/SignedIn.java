package com.galvalio.start;

import android.app.Application;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A user of the stand-in server, made through its endpoints as the app's sign-up, profile, identity
 * check, card deposit, trade and login screens call them, and signed in on this device: the app's
 * prefs hold what its email-code login saves (EmailOtpActivity) and the prepaid-card support it
 * asks for after login (LoginFingerprintActivity), and its wallets are fetched.
 */
public final class SignedIn {

    private static final String API = "https://mobile.exchange.example/api/v1/private/";

    private SignedIn() {
    }

    /**
     * Registers the email, verifies it and submits a US profile; when verified, also the identity
     * documents, else the SSN alone (the identity check is then pending review); deposits usd from a debit card and buys
     * zoom ZOOM; then logs in with the mailed code. Returns the access token.
     */
    public static String user(String email, boolean verified, double usd, double zoom) throws IOException {
        String password = "secret123";
        call("POST", "api-auth/register/mobile", null, json("email", email, "password", password, "confirmPassword", password));
        String link = AppSession.fromServerLog("mail to " + email + ": verify your email at \\S+\\?token=(\\S+)");
        String token = call("GET", "api-auth/verify?token=" + link, null, null)
                .getAsJsonObject("responseObject").get("authorization").getAsString();
        String sms = call("POST", "api-auth/user/send/sms/verification", token, json("mobileNumber", "2025550143", "countryId", "1"))
                .get("responseObject").getAsString();
        call("POST", "api-auth/user/profile", token, json("firstName", "Ann", "lastName", "Lee", "dob", "1990-01-01",
                "gender", "F", "mobileNumber", "2025550143", "countryId", 231, "countryCode", "1", "stateId", 1, "state", "NY",
                "city", "New York", "zipCode", "10001", "addressLine1", "1 Main St", "employmentStatus", "EMPLOYED",
                "phoneVerificationToken", sms, "phoneVerificationCode", AppSession.fromServerLog(email + ": your verification code is (\\d+)")));
        if (verified) {
            call("POST", "api-auth/user/kyc/documents/upload", token, json("documentType", "PASSPORT",
                    "documentFrontImage", "aGVsbG8=", "selfieImage", "aGVsbG8=", "lastFourDigitsSocialSecurityNumber", "1234"));
        } else {
            call("POST", "api-auth/user/kycs/social_security_number?socialSecurityNumber=123456789", token, json());
        }
        if (usd > 0) {
            JsonObject card = json("accountNumber", "4111111111111111", "securityCode", "123");
            JsonObject deposit = json("amount", usd);
            deposit.add("card", card);
            call("POST", "cardprocessing-api/deposit", token, deposit);
        }
        if (zoom > 0) {
            call("POST", "order-api/create", token, json("symbolCd", "ZOOM/USD", "orderSideEn", "BUY", "orderTypeEn", "MARKET", "quantityAmt", zoom));
        }
        JsonObject login = call("POST", "api-auth/login", null, json("emailId", email, "password", password))
                .getAsJsonObject("responseObject");
        JsonObject otp = call("PUT", "api-auth/match/otp", null, json("confirmationToken", login.get("loginConfirmationToken").getAsString(),
                "otp", AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)")));
        ResponseObject session = new Gson().fromJson(otp, VerifyEmailOtpResponse.class).getResponseObject();
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(app);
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
        prefs.saveLoggedin(true);
        prefs.saveUulalaSupported(text("uulala-api/card/supported", session.getAuthToken()).equalsIgnoreCase("true"));
        WalletRepository.getInstance(app).fetch();
        return session.getAuthToken();
    }

    /** Calls the stand-in server as the signed-in user, the way the app calls it (e.g. to reach a state before a test). */
    public static JsonObject call(String method, String path, JsonObject body) throws IOException {
        return call(method, path, SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).getAccessToken(), body);
    }

    public static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) v);
            } else {
                o.addProperty((String) keysAndValues[i], (String) v);
            }
        }
        return o;
    }

    private static Response send(String method, String path, String token, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(API + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) {
            request.header("Authorization", token);
        }
        return tls.b.b(RuntimeEnvironment.getApplication()).newCall(request.build()).execute();
    }

    private static JsonObject call(String method, String path, String token, JsonObject body) throws IOException {
        try (Response response = send(method, path, token, body)) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(method + " " + path + ": " + response.code() + " " + text);
            }
            JsonElement answer = JsonParser.parseString(text);
            return answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
        }
    }

    private static String text(String path, String token) throws IOException {
        try (Response response = send("GET", path, token, null)) {
            return response.body().string();
        }
    }
}
