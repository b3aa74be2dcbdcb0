package com.galvalio.start;

import android.content.Intent;
import android.net.Uri;

import com.auth0.android.jwt.JWT;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.services.repository.WalletRepository;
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
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * A user of the stand-in server, made through its endpoints as the app's screens call them
 * (sign-up and the mailed link, the profile with its texted code, the identity check, PIN, Google
 * Authenticator, a USD deposit, trades, friends invited), and signed in on this device with what
 * the app's login saves. The start command's user and signin steps and the tests use it.
 */
public final class SignedInUser {

    public static final String PASSWORD = "secret123";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int count;

    private final int n = ++count;
    public final String email;
    public final String password = PASSWORD;
    /** Ten digits that no other user's number has. */
    public final String phone = String.format("555%07d", n);
    /** The ZoomMe handle its profile sets. */
    public final String handle = "user" + n;
    /** The link the server mailed to verify the email. */
    public final String link;
    /** The Google Authenticator key, once it is set up. */
    public String authenticatorKey;
    private String token;
    private long countryId;

    /** Signs up (the query may carry a referral token); the mailed link is not opened. */
    private SignedInUser(String email, String query) throws Exception {
        this.email = email != null ? email : "user" + n + "@mail.example";
        call("POST", "api-auth/register/mobile" + query, "email", this.email, "password", PASSWORD, "confirmPassword", PASSWORD);
        link = AppSession.fromServerLog("mail to " + this.email + ": verify your email at (\\S+)");
    }

    /** A new user who has signed up and not opened the mailed link. */
    public static SignedInUser signedUp() throws Exception {
        return new SignedInUser(null, "");
    }

    /** A new user (with this email, or a new one when null) whose email is verified through the mailed link. */
    public static SignedInUser registered(String email) throws Exception {
        SignedInUser user = new SignedInUser(email, "");
        user.token = reply(user.call("GET", "api-auth/verify?token=" + user.link.split("token=")[1])).getAsJsonObject()
                .get("authorization").getAsString();
        return user;
    }

    public static SignedInUser registered() throws Exception {
        return registered(null);
    }

    /** A user of this country (231 is the United States) who has just logged in: when verified, with its profile and identity checked; holding usd. */
    public static SignedInUser create(long countryId, boolean verified, double usd) throws Exception {
        SignedInUser user = registered();
        if (verified) {
            user.profile(countryId).identity(true);
        }
        return user.usd(usd).signIn();
    }

    /** A US user, its identity checked and Google Authenticator on, who has just logged in with the authenticator's code. */
    public static SignedInUser withAuthenticator() throws Exception {
        return registered().profile(231).identity(true).authenticator().signIn();
    }

    /** Submits the profile of a resident of the country, its phone checked with the texted code. */
    public SignedInUser profile(long countryId) throws Exception {
        this.countryId = countryId;
        String sms = reply(call("POST", "api-auth/user/send/sms/verification", "mobileNumber", phone, "countryId", "1")).getAsString();
        call("POST", "api-auth/user/profile", "firstName", "Ann", "lastName", "Lee", "dob", "1990-01-01", "gender", "Female",
                "mobileNumber", phone, "countryId", countryId, "countryCode", "1", "stateId", 23105, "state", "California",
                "city", "Springfield", "zipCode", "90210", "addressLine1", "1 Main St",
                "accountHandle", handle, "phoneVerificationToken", sms,
                "phoneVerificationCode", AppSession.fromServerLog(phone + " for " + email + ": your verification code is (\\d+)"));
        return this;
    }

    /**
     * Passes the identity check with a document set, or else sends what the older KYC screens send
     * on their own (the SSN in the United States, an ID photo elsewhere), which waits for review.
     */
    public SignedInUser identity(boolean checked) throws Exception {
        if (checked) {
            call("POST", "api-auth/user/kyc/documents/upload", "documentType", "PASSPORT", "documentFrontImage", "aW1hZ2U=",
                    "selfieImage", "aW1hZ2U=", "lastFourDigitsSocialSecurityNumber", "1234");
        } else if (countryId == 231) {
            call("POST", "api-auth/user/kycs/social_security_number?socialSecurityNumber=123456789");
        } else {
            send("api-auth/user/kycs/upload", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("filename", "id.jpg",
                    RequestBody.create(new byte[100], MediaType.get("image/jpg"))).build(), "POST");
        }
        return this;
    }

    public SignedInUser pin(String pin) throws Exception {
        call("POST", "api-auth/mobile_pin/create", "mobilePin", pin);
        return this;
    }

    /** Sets up Google Authenticator; its key is kept in authenticatorKey. */
    public SignedInUser authenticator() throws Exception {
        String key = reply(call("POST", "api-auth/generate_auth_key")).getAsJsonObject().get("key").getAsString();
        call("PUT", "api-auth/auth_key/set", "googleAuthentication", true, "authKey", AppSession.totp(key));
        authenticatorKey = key;
        return this;
    }

    /** Deposits usd through the USD deposit request (the amount asked for, no fee). */
    public SignedInUser usd(double usd) throws Exception {
        if (usd > 0) {
            call("POST", "api-wallet/user/transaction/crypto", "amount", usd, "termsAndConditionAccepted", true,
                    "transactionStatus", "DEPOSIT", "description", "test", "transactionId", "T" + n);
        }
        return this;
    }

    /** A debit-card deposit (3.5 % fee, within the card's daily limit). */
    public SignedInUser cardDeposit(double usd) throws Exception {
        if (usd <= 0) {
            return this;
        }
        JsonObject card = new JsonObject();
        card.addProperty("accountNumber", "4111111111111111");
        card.addProperty("securityCode", "123");
        JsonObject answer = call("POST", "cardprocessing-api/deposit", "amount", String.valueOf(usd), "card", card).getAsJsonObject();
        if (answer.has("success") && !answer.get("success").getAsBoolean()) {
            throw new IllegalStateException("card deposit refused: " + answer.get("errorMessages"));
        }
        return this;
    }

    /** A market buy. */
    public SignedInUser buy(String coin, double quantity) throws Exception {
        if (quantity > 0) {
            call("POST", "order-api/create", "symbolCd", coin + "/USD", "orderSideEn", "BUY", "orderTypeEn", "MARKET", "quantityAmt", quantity);
        }
        return this;
    }

    /** A friend who signs up through this user's invite link; returns the friend's email. */
    public String referFriend() throws Exception {
        String invite = reply(call("GET", "api-auth/referral/url")).getAsString();
        return new SignedInUser(null, "?" + invite.split("\\?")[1]).email;
    }

    /** Links a bank as the bank-link screens do and adds its checking account; returns the label the ACH screens list it under. */
    public String linkBank() throws Exception {
        JsonObject linked = call("POST", "plaid-api/list/for/token", "publicToken", "public-" + n).getAsJsonObject();
        JsonObject account = linked.getAsJsonArray("accounts").get(0).getAsJsonObject();
        call("POST", "plaid-api/add/account", "account", account, "item", linked.get("item"));
        String number = account.get("accountNumber").getAsString();
        return "Checking-" + UtilityMethod.maskString(number, 0, number.length() - 4, 'X');
    }

    /**
     * Logs in with the password and the second factor the server asks for (the mailed code or the
     * authenticator's), and saves what the app's login saves: LoginActivity's sign-in and its
     * answer, then EmailOtpActivity's or InputOtpActivity's session, then the unlock screen's
     * prepaid-card check; the user is then logged in on this device, and the app's wallets are fetched.
     */
    public SignedInUser signIn() throws Exception {
        SharedPrefsManager prefs = prefs();
        prefs.clearSession();
        JsonObject attempt = reply(call("POST", "api-auth/login", "emailId", email, "password", PASSWORD)).getAsJsonObject();
        String type = attempt.get("loginType").getAsString();
        prefs.saveConfirmationToken(attempt.get("confirmationToken").getAsString());
        prefs.saveLoginConfirmationToken(attempt.get("loginConfirmationToken").getAsString());
        prefs.save2faType(type);
        prefs.savePrd(PASSWORD);
        JsonElement answer;
        if (type.equals("GOOGLE_AUTHENTICATION")) {
            prefs.saveGoogleAuthStatus(true);
            answer = call("PUT", "api-auth/match/auth_otp", "confirmationToken", attempt.get("loginConfirmationToken").getAsString(),
                    "authKey", AppSession.totp(authenticatorKey));
        } else {
            answer = call("PUT", "api-auth/match/otp", "confirmationToken", attempt.get("loginConfirmationToken").getAsString(),
                    "otp", AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)"));
        }
        ResponseObject session = new Gson().fromJson(answer, VerifyEmailOtpResponse.class).getResponseObject();
        token = session.getAuthToken();
        JWT jwt = new JWT(token);
        for (String role : jwt.getClaim("role").asList(String.class)) {
            if (role.equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                prefs.saveUserRoles(true);
            }
            if (role.equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                prefs.saveUserACHRoles(true);
            }
        }
        prefs.saveUserPhone(session.getMobileNumber());
        prefs.saveExchangeBlocked(session.isIsUserTradeBlocked());
        prefs.saveKycState(session.getDocumentStatus());
        prefs.saveAccessToken(token);
        prefs.saveRefreshToken(session.getRefreshToken());
        prefs.saveFirstName(session.getFirstName());
        prefs.saveLastName(session.getLastName());
        prefs.saveUserEmail(session.getEmail());
        prefs.saveUserId("" + session.getId());
        prefs.saveBankDetailsSubmitted(session.getIsBankDetailsSubmitted());
        prefs.saveMobileVerifyStatus(session.isIsMobileVerified());
        prefs.saveUserCountryCode(session.getCountryCode());
        prefs.saveUserCountry(jwt.getClaim("countryName").asString());
        prefs.saveKycVerified(session.isKycDocVerified());
        prefs.saveKycSubmitted(session.isKycSubmitted());
        prefs.saveProfileSubmitted(session.isProfileSubmitted());
        prefs.save2faType(session.getTwoFactorType());
        prefs.saveKycSubmissions(session.getPassportUploadCount());
        prefs.saveIsFirstLogin(session.isIsFirstLogin());
        prefs.saveUulalaSupported(call("GET", "uulala-api/card/supported").getAsString().equalsIgnoreCase("true"));
        prefs.saveLoggedin(true);
        WalletRepository.getInstance(RuntimeEnvironment.getApplication()).fetch();
        return this;
    }

    /** Logs in from the app's login screen with the password and the second factor the server asks for. */
    public void logIn(AppSession app) throws Exception {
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
        session();
    }

    /** The total of one of this user's ledgers (TRADING, EARNING) as the server keeps it. */
    public double balance(String currency, String type) throws Exception {
        for (JsonElement ledger : call("GET", "history-api/ledgers/").getAsJsonArray()) {
            JsonObject l = ledger.getAsJsonObject();
            if (l.get("currencyCd").getAsString().equals(currency) && l.get("ledgerTypeEn").getAsString().equals(type)) {
                return l.get("totalBalanceAmt").getAsDouble();
            }
        }
        return 0;
    }

    /** Opens a wallet's account screen as the home screen does. */
    public void openAccount(AppSession app, String id) throws Exception {
        WalletRepository repository = new WalletRepository(RuntimeEnvironment.getApplication());
        repository.fetch();
        app.settle();
        for (Wallet wallet : repository.getCachedWallets()) {
            if (wallet.getId().equals(id)) {
                app.open(new Intent(RuntimeEnvironment.getApplication(), AccountsSendReceiveActivity.class)
                        .putExtra("SERIALOBJWALLET", wallet).putExtra("MARKET_DATA", new ArrayList<String>())
                        .putExtra("decimalPricision", wallet.getMaxQuantityPrecision())
                        .putExtra("issueOnlyflag", wallet.isIssueOnlyFg()).putExtra("decimalValue", (int) wallet.getMaxPricePrecision())
                        .putExtra("PUBLIC_FLAG", wallet.getPublicFg()).putExtra("INTENT_IS_USD", id.equals("USD")));
                return;
            }
        }
        throw new AssertionError("no wallet " + id);
    }

    public static SharedPrefsManager prefs() {
        return SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Calls the stand-in server as this user, a JSON body made of the fields' names and values; a plain-text answer comes
     * back as a string. Fails with the server's answer when it refuses.
     */
    public JsonElement call(String method, String path, Object... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        return send(path, method.equals("GET") ? null : RequestBody.create(body.toString(), MediaType.get("application/json")), method);
    }

    private JsonElement send(String path, RequestBody body, String method) throws Exception {
        Request.Builder request = new Request.Builder().url(StubServer.start() + "/api/v1/private/" + path).method(method, body);
        session();
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + ": " + response.code() + " " + text);
            }
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException plainText) {
                return new JsonPrimitive(text);
            }
        }
    }

    /** Keeps the session the device holds for this user, which the app may have refreshed. */
    private void session() {
        if (email.equals(prefs().getUserEmail()) && prefs().getAccessToken() != null) {
            token = prefs().getAccessToken();
        }
    }

    /** The responseObject of an answer. */
    private static JsonElement reply(JsonElement answer) {
        return answer.getAsJsonObject().get("responseObject");
    }
}
