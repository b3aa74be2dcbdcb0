/*
 * Wraps one private SharedPreferences file in typed getters and savers, each pair bound to a key
 * constant. Strings, ints, booleans and the float total balance use the matching preference type,
 * while the other balances are stored as strings and parsed by getDouble. Every getter falls back
 * to a default ("", 0, false or 0f) when its key is absent, and clearSession wipes the file so all
 * getters fall back at once. Writes go through apply, so they reach memory at once and disk later.
 */
package com.galvalio.utilities.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of session and user settings, over SharedPreferences. Where callers read
 * and write one value under two names, both names use the same key.
 */
public class SharedPrefsManager {

    /**
     * Renaming the file, or any key string below, leaves earlier saved values behind, and their
     * getters then return defaults.
     */
    private static final String PREFS_NAME = "galvalio_prefs";

    /**
     * These are the key names written to the file; FIRST_LOGIN and TRADE_2FA are stored as
     * isFirstLogin and isTrade2FA.
     */
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final String CONFIRMATION_TOKEN = "confirmationToken";
    private static final String LOGIN_CONFIRMATION_TOKEN = "loginConfirmationToken";
    private static final String TWO_FA_TYPE = "2faType";
    private static final String AUTO_LOGGED_IN_TYPE = "autoLoggedInType";
    private static final String USER_ID = "userId";
    private static final String USER_EMAIL = "userEmail";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String USER_PHONE = "userPhone";
    private static final String USER_COUNTRY = "userCountry";
    private static final String USER_COUNTRY_CODE = "userCountryCode";
    private static final String KYC_STATE = "kycState";
    private static final String KYC_SUBMISSIONS = "kycSubmissions";
    private static final String KYC_SUBMITTED = "kycSubmitted";
    private static final String KYC_VERIFIED = "kycVerified";
    private static final String PROFILE_SUBMITTED = "profileSubmitted";
    private static final String LOGGED_IN = "loggedIn";
    private static final String FIRST_LOGIN = "isFirstLogin";
    private static final String SKIP_TERMS_CONDITION = "skipTermsCondition";
    private static final String EXCHANGE_BLOCKED = "exchangeBlocked";
    private static final String GOOGLE_AUTH = "googleAuth";
    private static final String USER_ROLES = "userRoles";
    private static final String USER_ACH_ROLES = "userACHRoles";
    private static final String UULALA_SUPPORTED = "uulalaSupported";
    private static final String HAS_EARN_ENABLED = "hasEarnEnabled";
    private static final String MASTER_LOAN_AGREEMENT_ACCEPTED = "masterLoanAgreementAccepted";
    private static final String TERMS_AND_CONDITIONS_URL = "termsAndConditionsUrl";
    private static final String BANK_DETAILS_SUBMITTED = "bankDetailsSubmitted";
    private static final String MOBILE_VERIFY_STATUS = "mobileVerifyStatus";
    private static final String TRADE_2FA = "isTrade2FA";
    private static final String ZOOM_ME_2FA = "isZoomMe2FA";
    private static final String REFERRAL_TOKEN = "referralToken";
    private static final String ZOOM_ME_HANDLE = "zoomMeHandle";
    private static final String ZOOM_ME_HANDLE_QR = "zoomMeHandleQR";
    private static final String UNIQUE_KEY = "uniqueKey";
    private static final String PRIVATE_KEY = "privateKey";
    private static final String PUBLIC_KEY = "publicKey";
    private static final String LAST_SELECTED_CRYPTO = "lastSelectedCrypto";
    private static final String WATCH_LIST = "userWatchList";
    private static final String SPEND_IMG_BYTE = "spendImgByte";
    private static final String FRONT_BASE_STRING = "frontBaseString";
    private static final String BACK_BASE_STRING = "backBaseString";
    private static final String FACE_BASE_STRING = "faceBaseString";
    private static final String ADDRESS_LINE_1 = "addressLine1";
    private static final String ADDRESS_LINE_2 = "addressLine2";
    private static final String CITY = "city";
    private static final String STATE = "state";
    private static final String ZIP_CODE = "zipCode";
    private static final String DATE_OF_BIRTH = "dateOfBirth";
    private static final String PRD = "prd";
    private static final String NORRILIN_ENDPOINT = "norrilinEndpoint";
    private static final String NORRILIN_USERNAME = "norrilinUsername";
    private static final String NORRILIN_PASSWORD = "norrilinPassword";
    private static final String TOTAL_BALANCE = "totalBalance";
    /**
     * Read by two getters; it is saved as text so that getDouble can parse it.
     */
    private static final String FIAT_USD_BALANCE = "fiatUSDBalanceAmount";
    private static final String BTC_BALANCE = "btcBalance";
    private static final String USDT_BALANCE = "usdtBalance";
    /**
     * A prefix rather than a whole key: the ledger type is appended, so ledger type BTC is stored
     * under ledgerAmount_BTC, separate from the btcBalance key.
     */
    private static final String LEDGER_AMOUNT = "ledgerAmount_";

    private final SharedPreferences preferences;

    /**
     * Uses the application context so no Activity is held. Android returns the same
     * SharedPreferences object for a given file name within a process, so every instance shares
     * one in-memory state.
     */
    private SharedPrefsManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Each instance reads and writes the same preferences file. */
    public static SharedPrefsManager getInstance(Context context) {
        // Creating an instance on every call is cheap because the preferences object underneath is
        // shared.
        return new SharedPrefsManager(context);
    }

    public String getString(String key) {
        // An absent key gives "", never null; a key saved as another type makes getString throw
        // ClassCastException.
        return preferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory map at once, so a read right after sees the value, and it
        // writes to disk later without reporting failure. Passing null removes the key, after
        // which getString returns "".
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // An absent key reads as 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private boolean getBoolean(String key) {
        // To every boolean getter, an unset key and a stored false look the same.
        return preferences.getBoolean(key, false);
    }

    private void saveBoolean(String key, boolean value) {
        // Each save opens its own editor, so values saved by separate calls are not written as one
        // unit.
        preferences.edit().putBoolean(key, value).apply();
    }

    private double getDouble(String key) {
        // Balances are stored as strings, so the default here is "" rather than a number.
        String value = preferences.getString(key, "");
        try {
            // The empty check returns 0 without throwing; otherwise "1500.0" parses to 1500.0 and
            // "1.0E7" to 10000000.0.
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "1,500.00" or "null", gives 0, so a bad value
            // reads the same as no value.
            return 0;
        }
    }

    /** Removes every stored value: tokens, user, KYC and device keys alike. */
    public void clearSession() {
        // After this, isUserLoggedin returns false and the token getters return "" until new
        // values are saved.
        preferences.edit().clear().apply();
    }

    /**
     * Tokens are plain strings; callers test for "" to see whether one is stored.
     */
    public String getAccessToken() { return getString(ACCESS_TOKEN); }
    public void saveAccessToken(String value) { saveString(ACCESS_TOKEN, value); }
    public String getRefreshToken() { return getString(REFRESH_TOKEN); }
    public void saveRefreshToken(String value) { saveString(REFRESH_TOKEN, value); }
    public String getConfirmationToken() { return getString(CONFIRMATION_TOKEN); }
    public void saveConfirmationToken(String value) { saveString(CONFIRMATION_TOKEN, value); }
    public String getLoginConfirmationToken() { return getString(LOGIN_CONFIRMATION_TOKEN); }
    public void saveLoginConfirmationToken(String value) { saveString(LOGIN_CONFIRMATION_TOKEN, value); }
    public String get2faType() { return getString(TWO_FA_TYPE); }
    public void save2faType(String value) { saveString(TWO_FA_TYPE, value); }
    public String getAutoLoggedInType() { return getString(AUTO_LOGGED_IN_TYPE); }
    public void saveAutoLoggedInType(String value) { saveString(AUTO_LOGGED_IN_TYPE, value); }

    public String getUserID() { return getString(USER_ID); }
    /**
     * Profile strings read "" when absent; getUserID and saveUserId differ only in case but share
     * USER_ID.
     */
    public void saveUserId(String value) { saveString(USER_ID, value); }
    public String getUserEmail() { return getString(USER_EMAIL); }
    public void saveUserEmail(String value) { saveString(USER_EMAIL, value); }
    public String getFirstName() { return getString(FIRST_NAME); }
    public void saveFirstName(String value) { saveString(FIRST_NAME, value); }
    public String getLastName() { return getString(LAST_NAME); }
    public void saveLastName(String value) { saveString(LAST_NAME, value); }
    public String getUserPhone() { return getString(USER_PHONE); }
    public void saveUserPhone(String value) { saveString(USER_PHONE, value); }
    public String getUserCountry() { return getString(USER_COUNTRY); }
    public void saveUserCountry(String value) { saveString(USER_COUNTRY, value); }
    /**
     * The country code is an int and reads 0 when it was never saved.
     */
    public int getUserCountryCode() { return getInt(USER_COUNTRY_CODE); }
    public void saveUserCountryCode(int value) { saveInt(USER_COUNTRY_CODE, value); }
    public void saveDateOfBirth(String value) { saveString(DATE_OF_BIRTH, value); }
    public void savePrd(String value) { saveString(PRD, value); }

    public String getKycState() { return getString(KYC_STATE); }
    public void saveKycState(String value) { saveString(KYC_STATE, value); }
    /**
     * The submission count reads 0 until it is saved, and the KYC flags below read false.
     */
    public int getKycSubmissions() { return getInt(KYC_SUBMISSIONS); }
    public void saveKycSubmissions(int value) { saveInt(KYC_SUBMISSIONS, value); }
    public boolean isKycSubmitted() { return getBoolean(KYC_SUBMITTED); }
    public void saveKycSubmitted(boolean value) { saveBoolean(KYC_SUBMITTED, value); }
    public boolean isKycVerified() { return getBoolean(KYC_VERIFIED); }
    public void saveKycVerified(boolean value) { saveBoolean(KYC_VERIFIED, value); }
    public boolean isProfileSubmitted() { return getBoolean(PROFILE_SUBMITTED); }
    public void saveProfileSubmitted(boolean value) { saveBoolean(PROFILE_SUBMITTED, value); }
    public void saveBankDetailsSubmitted(boolean value) { saveBoolean(BANK_DETAILS_SUBMITTED, value); }
    public void saveMobileVerifyStatus(boolean value) { saveBoolean(MOBILE_VERIFY_STATUS, value); }

    /**
     * Reads false after clearSession or on a fresh install, until saveLoggedin(true) is called.
     */
    public boolean isUserLoggedin() { return getBoolean(LOGGED_IN); }
    public void saveLoggedin(boolean value) { saveBoolean(LOGGED_IN, value); }
    /**
     * Reads false until saveIsFirstLogin(true) is called, including on a fresh install.
     */
    public boolean getIsFirstLogin() { return getBoolean(FIRST_LOGIN); }
    public void saveIsFirstLogin(boolean value) { saveBoolean(FIRST_LOGIN, value); }
    public boolean getSkipTermsCondition() { return getBoolean(SKIP_TERMS_CONDITION); }
    public void saveSkipTermsCondition(boolean value) { saveBoolean(SKIP_TERMS_CONDITION, value); }
    public boolean getExchangeBlocked() { return getBoolean(EXCHANGE_BLOCKED); }
    public void saveExchangeBlocked(boolean value) { saveBoolean(EXCHANGE_BLOCKED, value); }
    public boolean getGoogleAuth() { return getBoolean(GOOGLE_AUTH); }
    public void saveGoogleAuthStatus(boolean value) { saveBoolean(GOOGLE_AUTH, value); }
    public boolean getUserRoles() { return getBoolean(USER_ROLES); }
    public void saveUserRoles(boolean value) { saveBoolean(USER_ROLES, value); }
    public void saveUserACHRoles(boolean value) { saveBoolean(USER_ACH_ROLES, value); }
    public boolean getIsUulalaSupported() { return getBoolean(UULALA_SUPPORTED); }
    public void saveUulalaSupported(boolean value) { saveBoolean(UULALA_SUPPORTED, value); }
    public boolean getHasEarnEnabled() { return getBoolean(HAS_EARN_ENABLED); }
    /**
     * The set prefix does the same apply write as the save methods.
     */
    public void setHasEarnEnabled(boolean value) { saveBoolean(HAS_EARN_ENABLED, value); }
    public boolean getMasterLoanAgreementAccepted() { return getBoolean(MASTER_LOAN_AGREEMENT_ACCEPTED); }
    public void setMasterLoanAgreementAccepted(boolean value) { saveBoolean(MASTER_LOAN_AGREEMENT_ACCEPTED, value); }
    public String getTermsAndConditionsUrl() { return getString(TERMS_AND_CONDITIONS_URL); }
    public void setTermsAndConditionsUrl(String value) { saveString(TERMS_AND_CONDITIONS_URL, value); }
    public void saveisTrade2FA(boolean value) { saveBoolean(TRADE_2FA, value); }
    public void saveisZoomMe2FA(boolean value) { saveBoolean(ZOOM_ME_2FA, value); }

    public String getReferralToken() { return getString(REFERRAL_TOKEN); }
    public void saveReferralToken(String value) { saveString(REFERRAL_TOKEN, value); }
    public String getZoomMeHandle() { return getString(ZOOM_ME_HANDLE); }
    public void saveZoomMeHandle(String value) { saveString(ZOOM_ME_HANDLE, value); }
    /**
     * The reader and writer are spelled differently, but both use ZOOM_ME_HANDLE_QR.
     */
    public String getZoommeHandleQR() { return getString(ZOOM_ME_HANDLE_QR); }
    public void saveZoomHandleQR(String value) { saveString(ZOOM_ME_HANDLE_QR, value); }
    public String getUniqueKey() { return getString(UNIQUE_KEY); }
    public void saveUniqueKey(String value) { saveString(UNIQUE_KEY, value); }
    public String getPrivateKey() { return getString(PRIVATE_KEY); }
    public void saveprivatekey(String value) { saveString(PRIVATE_KEY, value); }
    public void savepublickey(String value) { saveString(PUBLIC_KEY, value); }
    public String getLastSelectedCrypto() { return getString(LAST_SELECTED_CRYPTO); }
    public void saveLastSelectedCrypto(String value) { saveString(LAST_SELECTED_CRYPTO, value); }
    public String getUserWatchList() { return getString(WATCH_LIST); }
    /**
     * Replaces the whole stored watch list with the given string; it does not add one market to
     * it.
     */
    public void saveMarketToWatchList(String value) { saveString(WATCH_LIST, value); }
    public String getSpendImgByte() { return getString(SPEND_IMG_BYTE); }
    public void saveSpendImgByte(String value) { saveString(SPEND_IMG_BYTE, value); }

    /**
     * Each captured image string is stored whole as one preference value and reads "" when none
     * was saved.
     */
    public String getfrontBaseString() { return getString(FRONT_BASE_STRING); }
    public void savefrontBaseString(String value) { saveString(FRONT_BASE_STRING, value); }
    public String getBackBaseString() { return getString(BACK_BASE_STRING); }
    public void saveBackBaseString(String value) { saveString(BACK_BASE_STRING, value); }
    public String getFaceBaseString() { return getString(FACE_BASE_STRING); }
    public void saveFaceBaseString(String value) { saveString(FACE_BASE_STRING, value); }
    public String getAddressLine1() { return getString(ADDRESS_LINE_1); }
    public void saveAddressLine1(String value) { saveString(ADDRESS_LINE_1, value); }
    public String getAddressLine2() { return getString(ADDRESS_LINE_2); }
    public void saveAddressLine2(String value) { saveString(ADDRESS_LINE_2, value); }
    public String getCity() { return getString(CITY); }
    public void saveCity(String value) { saveString(CITY, value); }
    public String getState() { return getString(STATE); }
    public void saveState(String value) { saveString(STATE, value); }
    public String getZipCode() { return getString(ZIP_CODE); }
    public void saveZipCode(String value) { saveString(ZIP_CODE, value); }

    /**
     * The writers' names differ from the readers', but each pair shares one key constant.
     */
    public String getNorrilinEndPoint() { return getString(NORRILIN_ENDPOINT); }
    public void saveNorrilinEndpoint(String value) { saveString(NORRILIN_ENDPOINT, value); }
    public String getNorrilinUserName() { return getString(NORRILIN_USERNAME); }
    public void saveNorrilinUsername(String value) { saveString(NORRILIN_USERNAME, value); }
    public String getNorrilinPassword() { return getString(NORRILIN_PASSWORD); }
    public void saveNorrilinUPassworde(String value) { saveString(NORRILIN_PASSWORD, value); }

    /**
     * Stored with putFloat, so this key must not be read through getString or getDouble, which
     * would throw ClassCastException.
     */
    public float getTotalBalance() { return preferences.getFloat(TOTAL_BALANCE, 0f); }
    public void saveTotalBalance(float value) { preferences.edit().putFloat(TOTAL_BALANCE, value).apply(); }
    /** The USD balance, as NavActivity stores it (unformatted, e.g. "1500.0"). */
    public void saveFiatUSDBalanceAmount(String value) { saveString(FIAT_USD_BALANCE, value); }
    /**
     * Both USD readers parse FIAT_USD_BALANCE, so a value saved as "1500.0" reads 1500.0 from
     * either one.
     */
    public double getUSDFiatAmount() { return getDouble(FIAT_USD_BALANCE); }
    public double getUSDAmount() { return getDouble(FIAT_USD_BALANCE); }
    /**
     * The BTC and USDT balances go through getDouble, so only a numeric string under those keys
     * reads as a number; anything else gives 0.
     */
    public double getBTCBalance() { return getDouble(BTC_BALANCE); }
    public double getUSDTBalance() { return getDouble(USDT_BALANCE); }
    /**
     * For example, getLedgerAmount("USDT") reads the key ledgerAmount_USDT.
     */
    public double getLedgerAmount(String ledgerType) { return getDouble(LEDGER_AMOUNT + ledgerType); }
    /**
     * String.valueOf keeps the number as text: 2.5 is stored as "2.5" and reads back as 2.5, while
     * a null amount is stored as "null" and reads back as 0.
     */
    public void setLedgerAmount(String ledgerType, Double amount) { saveString(LEDGER_AMOUNT + ledgerType, String.valueOf(amount)); }
}
