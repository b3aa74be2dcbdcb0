package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import static stubserver.StubServer.error;
import static stubserver.StubServer.log;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.quoted;
import static stubserver.StubServer.refused;

/** Sign-up, login and its second factors, password, profile, KYC and the account settings. */
final class Accounts {

    private Accounts() {
    }

    /** Per login attempt: the token the second step names, and the device that asked. */
    private static final Map<String, User> LOGINS = new HashMap<>();
    private static final Map<String, String> LOGIN_DEVICES = new HashMap<>();
    /** Email-verification links, password resets and phone checks in flight. */
    private static final Map<String, User> VERIFY_LINKS = new HashMap<>();
    private static final Map<String, User> RESETS = new HashMap<>();
    private static final Map<String, String> RESET_OTPS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new HashMap<>();

    static void register() {
        on("POST", "api-auth/register/mobile", Accounts::register);
        on("POST", "api-auth/check/referral/token", c -> {
            User owner = referrer(c.str("referralToken"));
            return ok("Referral token checked", obj("status", owner == null ? "NOT_FOUND" : "VALID",
                    "name", owner == null ? null : name(owner), "externalIdOwner", owner == null ? null : owner.email));
        });
        on("GET", "api-auth/verify", Accounts::verifyEmail);
        on("PUT", "api-auth/resend/email_verfication_link", c -> {
            User u = State.byEmail(c.str("emailId"));
            if (u == null) return error(404, "No account is registered with this email");
            if (u.emailVerified) return error(400, "This email is already verified");
            sendVerification(u);
            return ok("A new verification link has been sent to " + u.email);
        });
        on("POST", "api-auth/login", Accounts::login);
        on("PUT", "api-auth/match/otp", c -> {
            User u = LOGINS.get(c.str("confirmationToken"));
            if (u == null || u.otp == null) return error(400, "Your login request has expired, please login again");
            if (!u.otp.equals(c.str("otp"))) return error(400, "The OTP entered is incorrect");
            u.otp = null;
            u.knownDevices.add(String.valueOf(LOGIN_DEVICES.get(c.str("confirmationToken"))));
            return signedIn(u, "EMAIL_MOBILE_OTP_AUTHENTICATION", "OTP verified successfully");
        });
        on("PUT", "api-auth/match/auth_otp", c -> {
            User u = LOGINS.get(c.str("confirmationToken"));
            if (u == null) return error(400, "Your login request has expired, please login again");
            if (!StubServer.totpMatches(u.gaSecret, c.str("authKey"))) return error(400, "The authenticator code is incorrect");
            return signedIn(u, "GOOGLE_AUTHENTICATION", "Verified successfully");
        });
        on("PUT", "api-auth/match/mobile_pin", c -> {
            User u = State.BY_TOKEN.get(c.str("confirmationToken"));
            if (u == null) return error(401, "Your session has been expired, Please login again");
            if (u.mobilePin == null || !u.mobilePin.equals(c.str("mobilePin"))) return error(400, "The PIN entered is incorrect");
            return signedIn(u, "MOBILE_PIN", "PIN verified successfully");
        });
        on("POST", "api-auth/mobile_pin/create", c -> {
            User u = c.user();
            String pin = c.str("mobilePin");
            if (pin == null || !pin.matches("\\d{4}")) return error(400, "The PIN must be 4 digits");
            u.mobilePin = pin;
            u.log("MOBILE_PIN", "Mobile PIN set");
            return ok("Mobile PIN created successfully");
        });
        on("POST", "api-auth/biometric/enable", c -> {
            User u = c.user();
            String key = c.str("base64EncodedPublicKey");
            if (c.str("uniqueId") == null || key == null || publicKey(key) == null) return error(400, "Invalid public key");
            u.biometricKeys.put(c.str("uniqueId"), key);
            u.log("BIOMETRIC", "Biometric login enabled");
            return ok("Success");
        });
        on("POST", "api-auth/biometric/login", Accounts::biometricLogin);
        on("POST", "api-auth/refreshToken", c -> {
            JsonObject claims = StubServer.verifyJwt(c.str("token"));
            User u = claims == null ? null : State.byId(claims.get("userId").getAsLong());
            if (u == null || !c.str("token").equals(u.refreshToken)) return error(401, "Invalid refresh token");
            JsonObject o = ok("Token refreshed", obj("accessToken", State.accessToken(u), "refreshToken", State.refreshToken(u)));
            o.addProperty("httpStatus", 202);
            return o;
        });
        on("DELETE", "api-auth/logout", c -> {
            User u = c.user();
            u.refreshToken = null;
            u.tokenGeneration++;
            u.log("LOGOUT", "Logged out");
            return ok("Logged out successfully");
        });
        on("PUT", "api-auth/two_fact_type/update", c -> {
            User u = c.user();
            String type = c.query("twoFactorAuthOption");
            if (!"NONE".equals(type) && !"TOUCH_ID".equals(type) && !"MOBILE_PIN".equals(type)) {
                return error(400, "Unknown login option " + type);
            }
            u.twoFactorType = type;
            return ok("Login option saved");
        });
        on("GET", "api-auth/two_factor_settings", c -> ok("Two factor settings", twoFactor(c.user())));
        on("POST", "api-auth/user_settings/two_factor", c -> {
            User u = c.user();
            u.trade2FA = c.bool("trade2FARequired");
            u.zoomMe2FA = c.bool("zoomMe2FARequired");
            u.withdraw2FA = c.bool("withdraw2FARequired");
            return ok("Two factor settings updated", twoFactor(u));
        });
        on("GET", "api-auth/otp", c -> {
            User u = c.user();
            issueOtp(u, c.query("otpType") == null ? "verification" : c.query("otpType"));
            JsonObject o = ok("A verification code has been sent to " + u.email);
            o.add("responseObject", null);
            return o;
        });
        on("POST", "api-auth/generate_auth_key", c -> {
            User u = c.user();
            u.gaPendingSecret = StubServer.newTotpSecret();
            log("authenticator key for " + u.email + ": " + u.gaPendingSecret);
            return ok("Scan the code with your authenticator", authKey(u, u.gaPendingSecret));
        });
        on("PUT", "api-auth/auth_key/set", c -> {
            User u = c.user();
            if (c.bool("googleAuthentication")) {
                if (!StubServer.totpMatches(u.gaPendingSecret, c.str("authKey"))) return error(400, "The authenticator code is incorrect");
                u.gaSecret = u.gaPendingSecret;
                u.gaPendingSecret = null;
                u.gaEnabled = true;
                u.log("GOOGLE_AUTH", "Google Authenticator enabled");
                return ok("Google Authenticator enabled");
            }
            if (!StubServer.totpMatches(u.gaSecret, c.str("authKey"))) return error(400, "The authenticator code is incorrect");
            u.gaEnabled = false;
            u.log("GOOGLE_AUTH", "Google Authenticator disabled");
            return ok("Google Authenticator disabled");
        });
        on("POST", "api-auth/auth_key/view", c -> {
            User u = c.user();
            if (!StubServer.totpMatches(u.gaSecret, c.str("authKey"))) return refused("The authenticator code is incorrect");
            return ok("Your secret key", authKey(u, u.gaSecret));
        });
        on("POST", "api-auth/auth_key/reset/start", c -> {
            User u = c.user();
            if (!StubServer.totpMatches(u.gaSecret, c.str("authKey"))) return refused("The authenticator code is incorrect");
            u.gaPendingSecret = StubServer.newTotpSecret();
            return ok("Scan the new code and confirm it", authKey(u, u.gaPendingSecret));
        });
        on("POST", "api-auth/auth_key/reset/confirm", c -> {
            User u = c.user();
            if (!StubServer.totpMatches(u.gaPendingSecret, c.str("authKey"))) return refused("The authenticator code is incorrect");
            u.gaSecret = u.gaPendingSecret;
            u.gaPendingSecret = null;
            u.log("GOOGLE_AUTH", "Google Authenticator secret reset");
            return ok("Your authenticator secret has been reset", authKey(u, u.gaSecret));
        });
        on("GET", "api-auth/forgotpassword", c -> {
            User u = State.byEmail(c.query("email"));
            if (u == null) return error(404, "No account is registered with this email");
            String token = StubServer.id(24);
            String otp = StubServer.digits(6);
            RESETS.put(token, u);
            RESET_OTPS.put(token, otp);
            log("mail to " + u.email + ": your password reset code is " + otp);
            return ok("A code has been sent to your email", obj("confirmationtoken", token));
        });
        on("POST", "api-auth/match/reset_password/otp", c -> {
            String token = c.str("confirmationToken");
            if (RESETS.get(token) == null) return error(400, "Your reset request has expired");
            if (!RESET_OTPS.get(token).equals(c.str("otp"))) return error(400, "The OTP entered is incorrect");
            String resetToken = StubServer.id(24);
            RESET_OTPS.put(token, resetToken);
            return ok("OTP verified", obj("confirmationToken", token, "passwordResetToken", resetToken, "message", "OTP verified"));
        });
        on("PUT", "api-auth/reset/password", c -> {
            String token = c.str("confirmationToken");
            User u = RESETS.get(token);
            if (u == null || !String.valueOf(c.str("passwordResetToken")).equals(RESET_OTPS.get(token))) {
                return error(400, "Your reset request has expired");
            }
            String bad = passwordProblem(c.str("newPassword"), c.str("confirmPassword"));
            if (bad != null) return error(400, bad);
            u.password = c.str("newPassword");
            RESETS.remove(token);
            RESET_OTPS.remove(token);
            u.log("PASSWORD_RESET", "Password reset");
            return ok("Your password has been reset, please login");
        });
        on("PUT", "api-auth/change_password", c -> {
            User u = c.user();
            if (!u.password.equals(c.str("oldPassword"))) return error(400, "The current password is incorrect");
            String bad = passwordProblem(c.str("newPassword"), c.str("confirmPassword"));
            if (bad != null) return error(400, bad);
            u.password = c.str("newPassword");
            u.log("PASSWORD_CHANGE", "Password changed");
            return ok("Your password has been changed");
        });
        on("PUT", "api-auth/user_exchange", c -> {
            User u = c.user();
            if (!secondFactor(u, c.str("otpNumber"), true)) return error(400, "The verification code is incorrect");
            u.exchangeBlocked = c.bool("exchangeBlocked");
            u.log("EXCHANGE", u.exchangeBlocked ? "Trading disabled" : "Trading enabled");
            return ok(u.exchangeBlocked ? "Trading has been disabled" : "Trading has been enabled");
        });

        // profile, phone and KYC
        on("GET", "api-auth/default_country_code_list", c -> {
            JsonArray a = new JsonArray();
            for (String[] k : State.COUNTRIES) {
                a.add(obj("countryId", Long.parseLong(k[0]), "name", k[1], "isoCode2", k[2], "isoCode3", k[3],
                        "isoNumericCode3", k[4], "phoneCode", k[5], "postCodeRequired", k[6], "status", "ACTIVE",
                        "addressFormat", "", "timeZone", "UTC"));
            }
            return ok("Countries", a);
        });
        on("GET", "api-auth/get/states/(\\d+)", c -> {
            long country = Long.parseLong(c.group(1));
            String list = country == 231 ? State.US_STATES : country == 38 ? State.CA_STATES : "";
            JsonArray a = new JsonArray();
            int i = 0;
            for (String s : list.isEmpty() ? new String[0] : list.split(",")) {
                long id = country * 100 + ++i;
                a.add(obj("id", id, "stateId", id, "countryId", country, "stateCode", s.substring(0, 2),
                        "stateName", s.substring(3), "status", true, "createdOn", "2020-01-01T00:00:00"));
            }
            return ok(a.size() == 0 ? "No states for this country" : "States", a);
        });
        on("GET", "api-auth/user/profile", c -> ok("Profile", obj("successData", profile(c.user()))));
        on("POST", "api-auth/user/profile/validate", c -> {
            c.user();
            JsonObject r = fieldProblems(c.body());
            boolean valid = r.size() == 0;
            r.addProperty("requiresKyc", valid);
            r.addProperty("isRequiresKyc", valid);
            JsonObject o = valid ? ok("Profile is valid", r) : refused("Please correct the profile", r);
            return o;
        });
        on("POST", "api-auth/user/profile", Accounts::saveProfile);
        on("GET", "api-auth/check_mobile", c -> {
            User u = c.user();
            String number = localNumber(c.query("mobileNumber"));
            boolean found = false;
            for (User other : State.USERS.values()) {
                if (other != u && number != null && number.equals(other.mobileNumber)) found = true;
            }
            return obj("httpStatus", 200, "isSuccess", true, "isFound", found, "timestamp", System.currentTimeMillis(),
                    "message", found ? "This number is already registered" : "This number is available");
        });
        on("POST", "api-auth/user/sms/validation/required", c -> {
            c.user();
            return ok("SMS check", obj("requiresMobileVerification", true));
        });
        on("POST", "api-auth/user/send/sms/verification", c -> {
            User u = c.user();
            String number = c.str("mobileNumber");
            if (number == null || !number.replaceAll("[^0-9]", "").matches("\\d{6,15}")) {
                return error(400, "Please enter a valid mobile number");
            }
            String token = StubServer.id(18);
            String code = StubServer.digits(6);
            SMS_CODES.put(token, code + "|" + number);
            log("SMS to +" + c.str("countryId") + " " + number + " for " + u.email + ": your verification code is " + code);
            return ok("A verification code has been sent to " + number, new com.google.gson.JsonPrimitive(token));
        });
        on("POST", "api-auth/send/mobile_otp", c -> {
            User u = c.user();
            String number = localNumber(c.str("newMobileNumber"));
            if (number == null || !number.matches("\\d{6,15}")) return error(400, "Please enter a valid mobile number");
            String code = StubServer.digits(6);
            SMS_CODES.put(u.email, code + "|" + number);
            log("SMS to " + c.str("newMobileNumber") + " for " + u.email + ": your verification code is " + code);
            return ok("A verification code has been sent to " + number);
        });
        on("PUT", "api-auth/verify/mobile_otp", c -> {
            User u = c.user();
            String number = localNumber(c.str("newMobileNumber"));
            boolean texted = String.valueOf(SMS_CODES.get(u.email)).equals(c.str("otp") + "|" + number);
            if (!texted && !secondFactor(u, c.str("otp"), true)) {
                return obj("isSuccess", false, "isFound", false, "message", "The verification code is incorrect");
            }
            SMS_CODES.remove(u.email);
            u.mobileNumber = number;
            u.mobileVerified = true;
            u.log("PHONE_CHANGE", "Mobile number changed");
            return obj("httpStatus", 200, "isSuccess", true, "isFound", true, "message", "Your mobile number has been changed");
        });
        on("POST", "api-auth/user/kyc/documents/upload", Accounts::uploadDocuments);
        on("POST", "api-auth/user/kycs/upload", Accounts::uploadFile);
        on("POST", "api-auth/user/kycs/social_security_number", c -> {
            User u = c.user();
            String ssn = c.query("socialSecurityNumber");
            if (ssn == null || !ssn.matches("\\d{4,9}")) return error(400, "Please enter a valid social security number");
            u.ssnLast4 = ssn.substring(ssn.length() - 4);
            u.ssnCount++;
            u.termsAccepted = true;
            underReview(u);
            return ok("Social security number saved", obj("successData", "SSN saved"));
        });
        on("GET", "api-auth/user/kycs/download", c -> {
            User u = c.user();
            JsonObject r = new JsonObject();
            for (JsonObject d : u.documents) r.add(Call.str(d, "docType"), d);
            return ok("KYC documents", r);
        });
        on("GET", "config-api/norrilin/credentials", c -> {
            User u = c.user();
            return obj("username", "kyc-" + u.id, "password", StubServer.id(12), "idEndpoint", "https://id.kyc.example");
        });
        // the identity SDK's own services (face match, face and passive liveness, document
        // images), for an SDK pointed here: no licence is held, so they refuse every credential
        for (String m : new String[]{"GET", "POST", "PUT"}) {
            plain(m, "/(api/v1/(facematch|Liveness|liveness)|AssureIDService/.*)", c -> StubServer.text(401, "Unauthorized"));
        }
        plain("GET", "account-api/suggest/handle/([^/]+)", c -> {
            c.user();
            String base = c.group(1).replaceAll("@.*", "").replaceAll("[^A-Za-z0-9_]", "").toLowerCase();
            if (base.isEmpty()) base = "user";
            List<String> free = new ArrayList<>();
            for (int i = 0; free.size() < 3; i++) {
                String h = i == 0 ? base : base + i;
                if (State.byHandle(h) == null) free.add("\"" + h + "\"");
            }
            // the caller cuts the first entry out of "[ ..." from its third character on
            return StubServer.text(200, "[ " + String.join(", ", free) + " ]");
        });

        // referrals, notifications, activity
        on("GET", "api-auth/referral/url", c -> {
            User u = c.user();
            return obj("httpStatus", 200, "isError", false, "message", "Referral link", "timestamp", System.currentTimeMillis(),
                    "responseObject", "https://www.exchange.example/signup?referralToken=" + u.referralToken);
        });
        on("GET", "api-auth/referral/history", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (User r : State.USERS.values()) {
                if (r.referredBy != u) continue;
                boolean funded = r.ledger("USD", "TRADING").total >= 100;
                a.add(obj("id", r.id, "referredToEmail", r.email, "referralToken", u.referralToken,
                        "referredByUser", obj("id", u.id, "email", u.email, "firstName", u.firstName),
                        "referralSettings", referralSettings(),
                        "referredOn", State.isoNoZone(r.registeredOn),
                        "joinedOn", r.joinedOn == null ? null : State.isoNoZone(r.joinedOn),
                        "referralStatus", funded ? "COMPLETED" : r.joinedOn != null ? "JOINED" : "PENDING"));
            }
            JsonObject o = ok("Referral history", a);
            return o;
        });
        on("GET", "referral-api/referral_program", c -> {
            c.user();
            return obj("referralRewardUsd", 25, "referralMinTradeSizeUsd", 100, "referralMinBalanceUsd", 100,
                    "referralExpiryDays", 30, "referralBalanceDays", 30);
        });
        on("GET", "api-notification/notification/settings", c -> ok("Notification settings", notifications(c.user())));
        on("PUT", "api-notification/notification/settings", c -> {
            User u = c.user();
            u.pushEnabled = c.bool("pushNotificationEnabled");
            u.smsEnabled = c.bool("mobileNumberEnabled");
            u.mailEnabled = c.bool("emailEnabled");
            return ok("Notification settings updated", notifications(u));
        });
        on("POST", "api-notification/user/activity_log", c -> {
            User u = c.user();
            String from = String.valueOf(c.str("fromDate"));
            String to = String.valueOf(c.str("toDate"));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (int i = u.activity.size() - 1; i >= 0; i--) {
                JsonObject a = u.activity.get(i);
                String day = Call.str(a, "createdOn").substring(0, 10);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) days.computeIfAbsent(day, k -> new JsonArray()).add(a);
            }
            JsonObject r = new JsonObject();
            days.forEach(r::add);
            return ok(r.size() == 0 ? "No activity" : "Activity", r);
        });
        on("GET", "system-notification-api/mark/viewed/([^/]+)", c -> {
            c.user().log("NOTIFICATION", "Viewed system notification " + c.group(1));
            return ok("Marked as viewed");
        });
    }

    // ---------------------------------------------------------------- handlers

    private static Object register(Call c) {
        String email = c.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return error(400, "Please enter a valid email");
        String bad = passwordProblem(c.str("password"), c.str("confirmPassword"));
        if (bad != null) return error(400, bad);
        User existing = State.byEmail(email);
        if (existing != null) return error(409, "An account with this email already exists");
        User u = State.newUser(email.trim());
        u.password = c.str("password");
        u.referredBy = referrer(c.query("referralToken"));
        u.log("REGISTER", "Account created");
        sendVerification(u);
        JsonObject o = ok("Registration successful. Please verify your email " + u.email);
        return o;
    }

    private static void sendVerification(User u) {
        String token = StubServer.id(24);
        VERIFY_LINKS.put(token, u);
        log("mail to " + u.email + ": verify your email at https://www.exchange.example/login?token=" + token);
    }

    private static Object verifyEmail(Call c) {
        User u = VERIFY_LINKS.remove(c.query("token"));
        if (u == null) return error(400, "This verification link is invalid or has been used");
        u.emailVerified = true;
        u.joinedOn = System.currentTimeMillis();
        u.log("EMAIL_VERIFIED", "Email verified");
        log("mail to " + u.email + ": welcome, invite friends with https://www.exchange.example/signup?referralToken=" + u.referralToken);
        return signedIn(u, "DIRECT", "Your email has been verified");
    }

    private static Object login(Call c) {
        User u = State.byEmail(c.str("emailId"));
        if (u == null || !u.password.equals(c.str("password"))) return error(400, "Invalid email or password");
        if (!u.emailVerified) return error(400, "Please verify your email before logging in");
        String device = String.valueOf(c.str("deviceToken"));
        String type = u.gaEnabled ? "GOOGLE_AUTHENTICATION"
                : c.bool("directAllowed") && u.knownDevices.contains(device) ? "DIRECT" : "EMAIL_MOBILE_OTP_AUTHENTICATION";
        if (type.equals("DIRECT")) return signedIn(u, type, "Login successful");
        String attempt = StubServer.id(24);
        LOGINS.put(attempt, u);
        LOGIN_DEVICES.put(attempt, device);
        if (type.startsWith("EMAIL")) issueOtp(u, "login");
        JsonObject r = obj("loginType", type, "confirmationToken", u.confirmationToken, "loginConfirmationToken", attempt,
                "email", u.email, "id", u.id, "force2FA", false, "twoFactorType", u.twoFactorType);
        return ok(type.startsWith("EMAIL") ? "A code has been sent to your email" : "Enter your authenticator code", r);
    }

    private static Object biometricLogin(Call c) {
        JsonObject data = c.body().getAsJsonObject("loginData");
        String confirmation = Call.str(data, "confirmationToken");
        User u = State.BY_TOKEN.get(confirmation);
        String key = u == null ? null : u.biometricKeys.get(c.str("uniqueId"));
        if (key == null) return error(401, "Biometric login failed");
        long ts = (long) Call.num(data, "timestamp");
        String signed = "confirmationToken=" + confirmation + ",timestamp=" + ts + ",nounce=" + Call.str(data, "nounce");
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(publicKey(key));
            s.update(signed.getBytes(StandardCharsets.UTF_8));
            if (Math.abs(System.currentTimeMillis() - ts) < 300000 && s.verify(Base64.getDecoder().decode(c.str("signature")))) {
                return signedIn(u, "TOUCH_ID", "Login successful");
            }
        } catch (Exception e) {
            log("biometric login refused: " + e);
        }
        return error(401, "Biometric login failed");
    }

    private static Object saveProfile(Call c) {
        User u = c.user();
        JsonObject b = c.body();
        JsonObject problems = fieldProblems(b);
        String token = c.str("phoneVerificationToken");
        String sent = token == null ? null : SMS_CODES.get(token);
        boolean numberKept = u.mobileVerified && String.valueOf(c.str("mobileNumber")).equals(u.mobileNumber);
        if (!numberKept && (sent == null || !sent.equals(c.str("phoneVerificationCode") + "|" + c.str("mobileNumber")))) {
            problems.addProperty("smsCodeInvalid", "The SMS verification code is incorrect");
        }
        String handle = c.str("accountHandle");
        User holder = State.byHandle(handle);
        if (handle != null && !handle.isEmpty() && holder != null && holder != u) problems.addProperty("smsCodeInvalid", "The ZoomMe handle is taken");
        if (problems.size() > 0) return refused(problems.entrySet().iterator().next().getValue().getAsString(), problems);
        if (token != null) SMS_CODES.remove(token);
        u.firstName = c.str("firstName");
        u.lastName = c.str("lastName");
        u.dob = c.str("dob") == null ? null : c.str("dob").replaceAll("^(\\d\\d)/(\\d\\d)/(\\d{4})$", "$3-$1-$2"); // sent MM/dd/yyyy, kept as a date
        u.gender = c.str("gender");
        u.mobileNumber = c.str("mobileNumber");
        u.mobileVerified = true;
        u.countryId = (long) c.num("countryId");
        String[] country = State.country(u.countryId);
        u.countryName = country != null ? country[1] : c.str("country");
        u.countryCode = c.str("countryCode");
        u.stateId = (long) c.num("stateId");
        u.state = c.str("state");
        u.city = c.str("city");
        u.zipCode = c.str("zipCode");
        u.address1 = c.str("addressLine1");
        u.address2 = c.str("addressLine2");
        u.employmentStatus = c.str("employmentStatus");
        u.incomeFrom = c.num("preTaxAnnualIncomeFrom");
        u.incomeTo = c.num("preTaxAnnualIncomeTo");
        if (handle != null && !handle.isEmpty() && !handle.equals(u.accountHandle)) log("ZoomMe handle of " + u.email + ": " + handle);
        if (handle != null && !handle.isEmpty()) u.accountHandle = handle;
        u.profileSubmitted = true;
        u.profileSubmitCount++;
        u.log("PROFILE", "Profile submitted");
        JsonObject r = profile(u);
        r.addProperty("profileSubmitCount", u.profileSubmitCount);
        r.addProperty("twoFactorAuthOption", u.twoFactorType);
        JsonObject o = ok("Your profile has been saved", r);
        o.addProperty("authorization", State.accessToken(u));
        return o;
    }

    /** The document set of the identity check: recorded, and passed by this stand-in at once. */
    private static Object uploadDocuments(Call c) {
        User u = c.user();
        if (!u.profileSubmitted) return error(400, "Please submit your profile first");
        for (String side : new String[]{"documentFrontImage", "documentBackImage", "selfieImage"}) {
            String image = c.str(side);
            if (image != null && !image.isEmpty()) u.documents.add(document(u, c.str("documentType") + "_" + side, image.length() * 3L / 4));
        }
        if (u.documents.isEmpty()) return error(400, "Please capture your identity document");
        String ssn = c.str("lastFourDigitsSocialSecurityNumber");
        if (u.us() && (ssn == null || !ssn.matches("\\d{4}"))) return error(400, "Please enter the last four digits of your SSN");
        if (ssn != null) {
            u.ssnLast4 = ssn;
            u.ssnCount++;
        }
        u.passportUploadCount++;
        u.kycSubmitted = true;
        u.kycDocVerified = true;
        u.kycStatus = "VERIFIED";
        for (JsonObject d : u.documents) d.addProperty("docStatus", "VERIFIED");
        u.log("KYC", "Identity documents submitted and verified");
        return ok("Your documents have been submitted", obj("successData", "KYC submitted", "authorization", State.accessToken(u)));
    }

    private static Object uploadFile(Call c) {
        User u = c.user();
        String raw = new String(c.raw, StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"[\\s\\S]*?Content-Type: ([^\\r\\n]+)").matcher(raw);
        if (!m.find()) return error(400, "No file was uploaded");
        JsonObject d = document(u, "PASSPORT", c.raw.length);
        d.addProperty("fileName", m.group(1));
        d.addProperty("fileType", m.group(2).trim());
        u.documents.add(d);
        u.passportUploadCount++;
        u.termsAccepted = "true".equals(c.query("termsAndConditionAccepted"));
        underReview(u);
        return obj("httpStatus", 200, "responseCode", 200, "isError", false, "message", "File uploaded",
                "timestamp", System.currentTimeMillis(), "responseObject", obj("successData", d));
    }

    // ---------------------------------------------------------------- helpers

    /** A document or SSN sent on its own (the older KYC screens) waits for review. */
    private static void underReview(User u) {
        u.kycSubmitted = true;
        if (!u.kycDocVerified) u.kycStatus = "PENDING";
    }

    /** The session block of the login, OTP, PIN, biometric and email-verification answers. */
    static JsonObject signedIn(User u, String loginType, String message) {
        String access = State.accessToken(u);
        JsonObject r = obj("authorization", access, "refreshToken", State.refreshToken(u),
                "confirmationToken", u.confirmationToken, "loginType", loginType, "id", u.id, "email", u.email,
                "firstName", u.firstName, "lastName", u.lastName, "mobileNumber", u.mobileNumber,
                "countryCode", u.countryCode == null ? 0 : (int) Call.num(obj("v", u.countryCode), "v"),
                "countryName", u.countryName, "kycStatus", u.kycStatus, "kycRejectionReason", null,
                "kycSubmitted", u.kycSubmitted, "kycDocVerified", u.kycDocVerified, "profileSubmitted", u.profileSubmitted,
                "bankDetailsSubmitted", !u.banks.isEmpty() || !u.plaidAccounts.isEmpty(), "mobileVerified", u.mobileVerified,
                "firstLogin", !u.profileSubmitted, "exchangeBlocked", u.exchangeBlocked, "userTradeBlocked", u.exchangeBlocked,
                "transferWithdrawBlock", false, "mobilePinSet", u.mobilePin != null, "touchIdEnabled", !u.biometricKeys.isEmpty(),
                "twoFactorType", u.twoFactorType, "force2FA", false, "passportUploadCount", u.passportUploadCount,
                "socialSecurityNumberCount", u.ssnCount, "ssnRequired", String.valueOf(u.us()),
                "zoomMeHandle", u.accountHandle,
                "zoomMeHandleQr", u.accountHandle == null ? null : StubServer.qrPng("ZoomMe:" + u.accountHandle));
        u.log("LOGIN", "Signed in (" + loginType + ")");
        return ok(message, r);
    }

    private static JsonObject twoFactor(User u) {
        return obj("id", u.id, "trade2FARequired", u.trade2FA, "zoomMe2FARequired", u.zoomMe2FA,
                "withdraw2FARequired", u.withdraw2FA, "authYRequired", false, "googleAuthRequired", u.gaEnabled);
    }

    private static JsonObject authKey(User u, String secret) {
        String uri = "otpauth://totp/Exchange:" + u.email + "?secret=" + secret + "&issuer=Exchange";
        return obj("key", secret, "base64Image", StubServer.qrPng(uri));
    }

    static void issueOtp(User u, String purpose) {
        u.otp = StubServer.digits(6);
        u.otpIssued = System.currentTimeMillis();
        log("mail to " + u.email + ": your " + purpose + " code is " + u.otp);
    }

    /**
     * The second factor of a trade, transfer or setting: the authenticator code when the user has
     * one, else the last code mailed by api-auth/otp (used once). Passes when not required.
     */
    static boolean secondFactor(User u, String code, boolean required) {
        if (!required) return true;
        if (u.gaEnabled && StubServer.totpMatches(u.gaSecret, code)) return true;
        if (u.otp != null && u.otp.equals(code) && System.currentTimeMillis() - u.otpIssued < 600000) {
            u.otp = null;
            return true;
        }
        return false;
    }

    /** Answers a refused transfer as the plain callers expect (quoted text, "2FA Failed."). */
    static void require2FA(User u, String code, boolean required) {
        if (!secondFactor(u, code, required)) throw new Reply(quoted(400, "2FA Failed."));
    }

    private static String passwordProblem(String password, String confirm) {
        if (password == null || password.length() < 8) return "The password must have at least 8 characters";
        if (!password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) return "The password must contain letters and digits";
        if (confirm != null && !confirm.equals(password)) return "The passwords do not match";
        return null;
    }

    private static JsonObject fieldProblems(JsonObject b) {
        JsonObject p = new JsonObject();
        String zip = Call.str(b, "zipCode");
        if (zip == null || !zip.matches("[A-Za-z0-9 -]{3,10}")) p.addProperty("zipcode", "Please enter a valid zip code");
        if (blank(Call.str(b, "addressLine1"))) p.addProperty("address1", "Please enter your address");
        if (blank(Call.str(b, "city"))) p.addProperty("city", "Please enter your city");
        String mobile = Call.str(b, "mobileNumber");
        if (mobile == null || !mobile.replaceAll("[^0-9]", "").matches("\\d{6,15}")) p.addProperty("mobile", "Please enter a valid mobile number");
        return p;
    }

    /** The number without the "countryCode-" the phone change puts before it. */
    private static String localNumber(String number) {
        return number == null ? null : number.substring(number.indexOf('-') + 1);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String name(User u) {
        return u.firstName == null ? u.email : u.firstName + " " + u.lastName;
    }

    private static User referrer(String token) {
        if (token == null) return null;
        for (User u : State.USERS.values()) if (token.equals(u.referralToken)) return u;
        return null;
    }

    private static JsonObject referralSettings() {
        return obj("id", 1, "referralReceiverAmount", 25, "referralSenderAmount", 25, "minimumDepositAmount", 100,
                "createdOn", "2020-01-01T00:00:00", "updatedOn", "2020-01-01T00:00:00",
                "applicableFromDate", "2020-01-01T00:00:00", "applicableTillDate", "2030-12-31T00:00:00",
                "createdBy", null, "deleted", false);
    }

    private static JsonObject notifications(User u) {
        return obj("id", u.id, "userId", u.id, "pushNotificationEnabled", u.pushEnabled,
                "mobileNumberEnabled", u.smsEnabled, "emailEnabled", u.mailEnabled);
    }

    static JsonObject profile(User u) {
        return obj("id", u.id, "userId", u.id, "email", u.email, "firstName", u.firstName, "lastName", u.lastName,
                "middleName", u.middleName, "mobileNumber", u.mobileNumber, "gender", u.gender, "dob", u.dob,
                "countryCode", u.countryCode == null ? 0 : (long) Call.num(obj("v", u.countryCode), "v"),
                "countryId", u.countryId, "countryName", u.countryName, "stateId", u.stateId, "state", u.state,
                "city", u.city, "zipCode", u.zipCode, "addressLine1", u.address1, "addressLine2", u.address2,
                "employmentStatus", u.employmentStatus, "preTaxAnnualIncomeFrom", u.incomeFrom,
                "preTaxAnnualIncomeTo", u.incomeTo, "accountHandle", u.accountHandle, "handleChanged", "false",
                "kycStatus", u.kycStatus, "kycSubmitted", u.kycSubmitted, "kycDocVerified", u.kycDocVerified,
                "profileSubmitted", u.profileSubmitted, "mobileVerified", u.mobileVerified, "emailVerified", u.emailVerified,
                "bankDetailsSubmitted", !u.banks.isEmpty() || !u.plaidAccounts.isEmpty(), "userBlocked", false,
                "userTradeBlocked", u.exchangeBlocked, "active", true, "termsAndConditionAccepted", u.termsAccepted,
                "legalTermsAccepted", u.termsAccepted, "responsibilityAccepted", u.termsAccepted,
                "socialSecurityNumberCount", u.ssnCount, "passportUploadCount", u.passportUploadCount,
                "doj", State.isoNoZone(u.registeredOn), "zipcode", u.zipCode, "address1", u.address1, "address2", u.address2);
    }

    private static JsonObject document(User u, String type, long size) {
        return obj("fileId", u.documents.size() + 1, "fileName", type.toLowerCase() + ".jpg",
                "fileModifiedName", u.id + "_" + type.toLowerCase() + ".jpg", "fileType", "image/jpeg", "size", size,
                "docType", type, "userId", u.id, "emailId", u.email, "documentTransactionId", StubServer.id(9),
                "documentState", "PENDING", "docStatus", "PENDING", "createdDate", State.isoNoZone(System.currentTimeMillis()),
                "fileDownloadUri", null, "approverEmailId", null, "approvedByAdmin", null, "rejectionMessage", null);
    }

    private static PublicKey publicKey(String base64) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception e) {
            return null;
        }
    }

}
