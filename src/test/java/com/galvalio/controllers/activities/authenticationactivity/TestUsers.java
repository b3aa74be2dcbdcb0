package com.galvalio.controllers.activities.authenticationactivity;

import android.content.Intent;
import android.net.Uri;

import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.start.AppSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Test set-up: users made on the stand-in server through the API the app calls, in the states the
 * login routes read (verified email, profile, identity check, PIN, authenticator, balance).
 */
public final class TestUsers {

    public static final String PASSWORD = "secret123";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestUsers() {
    }

    public static String newEmail(String name) {
        return name + System.nanoTime() + "@mail.example";
    }

    /** Registers the user and returns the email-verification link the server mailed. */
    public static String register(String email) throws Exception {
        call("POST", "api-auth/register/mobile", null, "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"confirmPassword\":\"" + PASSWORD + "\"}");
        return AppSession.fromServerLog("mail to " + email + ": verify your email at (\\S+)");
    }

    /** A registered user whose email is verified; returns the access token. */
    public static String verified(String email) throws Exception {
        String link = register(email);
        return call("GET", "api-auth/verify?token=" + link.split("=")[1], null, null)
                .getAsJsonObject("responseObject").get("authorization").getAsString();
    }

    /** Submits the profile (name, address, checked phone) of a resident of the country. */
    public static void profile(String token, long countryId) throws Exception {
        String phone = "55501" + (System.nanoTime() % 100000);
        String smsToken = call("POST", "api-auth/user/send/sms/verification", token,
                "{\"mobileNumber\":\"" + phone + "\",\"countryId\":" + countryId + "}").get("responseObject").getAsString();
        String code = AppSession.fromServerLog(phone + " for \\S+: your verification code is (\\d+)");
        call("POST", "api-auth/user/profile", token, "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"dob\":\"1990-01-01\","
                + "\"gender\":\"Female\",\"mobileNumber\":\"" + phone + "\",\"countryId\":" + countryId + ",\"countryCode\":\"1\","
                + "\"city\":\"Springfield\",\"zipCode\":\"12345\",\"addressLine1\":\"1 Main St\","
                + "\"phoneVerificationToken\":\"" + smsToken + "\",\"phoneVerificationCode\":\"" + code + "\"}");
    }

    /** Passes the identity check with a document set. */
    public static void identityChecked(String token) throws Exception {
        call("POST", "api-auth/user/kyc/documents/upload", token, "{\"documentType\":\"PASSPORT\","
                + "\"documentFrontImage\":\"aW1hZ2U=\",\"lastFourDigitsSocialSecurityNumber\":\"1234\"}");
    }

    public static void pin(String token, String pin) throws Exception {
        call("POST", "api-auth/mobile_pin/create", token, "{\"mobilePin\":\"" + pin + "\"}");
    }

    /** Enables Google Authenticator and returns its key. */
    public static String authenticator(String token) throws Exception {
        String key = call("POST", "api-auth/generate_auth_key", token, "{}")
                .getAsJsonObject("responseObject").get("key").getAsString();
        call("PUT", "api-auth/auth_key/set", token, "{\"googleAuthentication\":true,\"authKey\":\"" + AppSession.totp(key) + "\"}");
        return key;
    }

    /** Deposits USD from a card. */
    public static void deposit(String token, int usd) throws Exception {
        call("POST", "cardprocessing-api/deposit", token, "{\"amount\":" + usd
                + ",\"card\":{\"accountNumber\":\"4111111111111111\",\"securityCode\":\"123\"}}");
    }

    /** Logs in from the login screen with the password and the second factor the server asks for. */
    public static void logIn(AppSession app, String email, String authenticatorKey) throws Exception {
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exchange.example/login")));
        app.type("et_email", email);
        app.type("et_password", PASSWORD);
        app.tap("btn_signin");
        if (authenticatorKey != null) {
            app.type("et_pin", AppSession.totp(authenticatorKey));
        } else if (app.current() instanceof EmailOtpActivity) {
            app.type("et_pin", AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)"));
            app.tap("btn_continue");
        }
    }

    private static JsonObject call(String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("galvalio.server") + "/api/v1/private/" + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            String body = response.body().string();
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            if (!response.isSuccessful() || (answer.has("isSuccess") && !answer.get("isSuccess").getAsBoolean())) {
                throw new IllegalStateException(path + ": " + body);
            }
            return answer;
        }
    }
}
