package com.galvalio.controllers.activities.accounts;

import android.content.Intent;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.start.AppSession;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * A signed-in user of the stand-in server (US profile, KYC passed, Google Authenticator on) whose
 * funds are moved through the server's endpoints as the app's screens call them.
 */
public final class FundedUser {

    private static int users;

    private FundedUser() {
    }

    /** The Google Authenticator secret of the user signed in last. */
    public static String authenticatorKey;

    /** Signs a new user in and returns its ZoomMe handle. */
    public static String signIn() throws Exception {
        String handle = "funded" + (++users) + "x" + System.nanoTime() % 100000;
        signIn(handle + "@mail.example", handle);
        return handle;
    }

    /**
     * Signs a new user up and in through the server's endpoints, as the app's sign-up, profile,
     * identity check, authenticator set-up and login call them (a US profile with this ZoomMe
     * handle, KYC passed, Google Authenticator on), and saves what the app's login saves.
     */
    private static void signIn(String email, String handle) throws Exception {
        String password = "secret123";
        call("POST", "api-auth/register/mobile", null, "email", email, "password", password, "confirmPassword", password);
        String token = reply(call("GET", "api-auth/verify?token=" + AppSession.fromServerLog("mail to " + email + ": verify .*token=(\\S+)"),
                null), "authorization");
        String sms = call("POST", "api-auth/user/send/sms/verification", token, "mobileNumber", "2025550123", "countryId", "1")
                .getAsJsonObject().get("responseObject").getAsString();
        call("POST", "api-auth/user/profile", token, "firstName", "Ada", "lastName", "Lovelace", "mobileNumber", "2025550123",
                "countryId", 231, "countryCode", "1", "stateId", 23105, "state", "California", "city", "Fresno",
                "zipCode", "93650", "addressLine1", "1 Main St", "accountHandle", handle, "phoneVerificationToken", sms,
                "phoneVerificationCode", AppSession.fromServerLog("SMS to .* for " + email + ": your verification code is (\\d+)"));
        call("POST", "api-auth/user/kyc/documents/upload", token, "documentType", "PASSPORT", "documentFrontImage", "AAAA",
                "lastFourDigitsSocialSecurityNumber", "1234");
        String key = reply(call("POST", "api-auth/generate_auth_key", token), "key");
        call("PUT", "api-auth/auth_key/set", token, "googleAuthentication", true, "authKey", AppSession.totp(key));
        authenticatorKey = key;
        String attempt = reply(call("POST", "api-auth/login", null, "emailId", email, "password", password), "loginConfirmationToken");
        JsonElement session = call("PUT", "api-auth/match/auth_otp", null, "confirmationToken", attempt, "authKey", AppSession.totp(key));
        ResponseObject user = new Gson().fromJson(session.getAsJsonObject().get("responseObject"), ResponseObject.class);
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUserACHRoles(new JWT(user.getAuthToken()).getClaim("role").asList(String.class).contains("ROLE_PERFORM_ACH"));
        prefs.saveUserPhone(user.getMobileNumber());
        prefs.saveKycState(user.getDocumentStatus());
        prefs.saveAccessToken(user.getAuthToken());
        prefs.saveRefreshToken(user.getRefreshToken());
        prefs.saveConfirmationToken(user.getConfirmationToken());
        prefs.saveFirstName(user.getFirstName());
        prefs.saveLastName(user.getLastName());
        prefs.saveUserEmail(user.getEmail());
        prefs.saveUserId("" + user.getId());
        prefs.saveUserCountryCode(user.getCountryCode());
        prefs.saveUserCountry(user.getCountryName());
        prefs.saveKycVerified(user.isKycDocVerified());
        prefs.saveKycSubmitted(user.isKycSubmitted());
        prefs.saveProfileSubmitted(user.isProfileSubmitted());
        prefs.save2faType(user.getTwoFactorType());
        prefs.saveZoomMeHandle(user.getZoomMeHandle());
        prefs.saveZoomHandleQR(user.getZoomMeHandleQr());
        prefs.saveGoogleAuthStatus(true);
        prefs.saveLoggedin(true);
    }

    private static String reply(JsonElement answer, String field) {
        return answer.getAsJsonObject().getAsJsonObject("responseObject").get(field).getAsString();
    }

    /** One JSON call to the stand-in server, as the app's clients send it; a plain-text answer comes back as a string. */
    public static JsonElement call(String method, String path, String token, Object... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(StubServer.start() + "/api/v1/private/" + path)
                .method(method, method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException plainText) {
                return new JsonPrimitive(text);
            }
        }
    }

    public static String token() {
        return SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).getAccessToken();
    }

    /** A debit-card deposit (3.5 % fee). */
    public static void deposit(double usd) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("accountNumber", "4111111111111111");
        card.addProperty("securityCode", "123");
        call("POST", "cardprocessing-api/deposit", token(), "amount", String.valueOf(usd), "card", card);
    }

    /** A market buy. */
    public static void buy(String coin, double quantity) throws Exception {
        call("POST", "order-api/create", token(), "symbolCd", coin + "/USD", "orderSideEn", "BUY",
                "orderTypeEn", "MARKET", "quantityAmt", quantity);
    }

    /**
     * Links a bank as the bank-link screens do and adds its checking account; returns the label
     * the ACH screens list it under.
     */
    public static String linkBank() throws Exception {
        JsonObject linked = call("POST", "plaid-api/list/for/token", token(), "publicToken", "public-" + users)
                .getAsJsonObject();
        JsonObject account = linked.getAsJsonArray("accounts").get(0).getAsJsonObject();
        call("POST", "plaid-api/add/account", token(), "account", account, "item", linked.get("item"));
        String number = account.get("accountNumber").getAsString();
        return "Checking-" + UtilityMethod.maskString(number, 0, number.length() - 4, 'X');
    }

    /** The total of the user's trading ledger in a currency. */
    public static double balance(String currency) throws Exception {
        for (JsonElement ledger : call("GET", "history-api/ledgers/", token()).getAsJsonArray()) {
            JsonObject l = ledger.getAsJsonObject();
            if (l.get("currencyCd").getAsString().equals(currency) && l.get("ledgerTypeEn").getAsString().equals("TRADING")) {
                return l.get("totalBalanceAmt").getAsDouble();
            }
        }
        return 0;
    }

    /** The wallet the app builds for a currency. */
    public static Wallet wallet(AppSession app, String id) throws Exception {
        WalletRepository repository = new WalletRepository(RuntimeEnvironment.getApplication());
        repository.fetch();
        app.settle();
        for (Wallet wallet : repository.getCachedWallets()) {
            if (wallet.getId().equals(id)) {
                return wallet;
            }
        }
        throw new AssertionError("no wallet " + id);
    }

    /** Opens a wallet's account screen as the home screen does. */
    public static void openAccount(AppSession app, String id) throws Exception {
        Wallet wallet = wallet(app, id);
        app.open(new Intent(RuntimeEnvironment.getApplication(), AccountsSendReceiveActivity.class)
                .putExtra("SERIALOBJWALLET", wallet).putExtra("MARKET_DATA", new ArrayList<String>())
                .putExtra("decimalPricision", wallet.getMaxQuantityPrecision())
                .putExtra("issueOnlyflag", wallet.isIssueOnlyFg()).putExtra("decimalValue", (int) wallet.getMaxPricePrecision())
                .putExtra("PUBLIC_FLAG", wallet.getPublicFg()).putExtra("INTENT_IS_USD", id.equals("USD")));
    }
}
