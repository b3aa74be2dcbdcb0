/*
 * Declares the HTTP contract that Retrofit turns into a generated proxy, with one method per
 * endpoint, each bound to an absolute URL on a single host. Every method returns an unexecuted
 * Call of raw ResponseBody, so parsing the JSON reply is left to the caller. Most methods take the
 * session token as an Authorization header argument, while a smaller group (registration, login,
 * password recovery, email verification, country and instrument lists, referral check, token
 * refresh) declares no header at all. Payloads are mostly JsonObject bodies built by the caller,
 * with query strings, path segments and multipart parts where the endpoint expects them. Because
 * the URLs are absolute, the base URL set on the Retrofit builder does not change where these
 * requests go. The interface holds no state and links no calls, so any multi-step flow, such as
 * requesting an OTP and then matching it, is sequenced entirely by the code that calls these
 * methods.
 */
package com.galvalio.services.retrofitconfig;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Nothing here runs by itself: the proxy's Calls send nothing until execute() or enqueue() is
 * invoked, and a Call can run only once, so a retry needs clone(). Each returned ResponseBody must
 * be read or closed by the caller to release the OkHttp connection.
 */
public interface WebServiceInterface {


    /**
     * The email goes as a query parameter on a GET; Retrofit omits a query parameter whose value
     * is null, so a null email sends the request with no email field at all.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/forgotpassword")
    Call<ResponseBody> forgetPasswordStep1(@Query("email") String email);

    //** Verify Forgot Password OTP */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/match/reset_password/otp")
    Call<ResponseBody> forgetPasswordStep2_OTPVerify(@Body JsonObject obj);

    /**
     * registerUser and registerUserWithReferral hit the same endpoint with the same JSON body; the
     * only difference is the extra referralToken query parameter.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/register/mobile")
    Call<ResponseBody> registerUser(@Body JsonObject obj);

    /**
     * With ReferralToken "abc" the URL ends in /register/mobile?referralToken=abc; Retrofit
     * URL-encodes the value, and a null token drops the parameter, giving the same request as
     * registerUser.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/register/mobile")
    Call<ResponseBody> registerUserWithReferral(@Body JsonObject obj,@Query("referralToken") String ReferralToken );

    // Login To Bio metric
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/biometric/login")
    Call<ResponseBody> bioMetricloginUser(@Body JsonObject obj);

    /**
     * Login declares no Authorization parameter and returns the body raw, so pulling any
     * credentials out of the reply happens in the caller.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/login")
    Call<ResponseBody> loginUser(@Body JsonObject obj);

    /**
     * Sign-up confirmation passes its token only as the token query parameter of a GET.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/verify")
    Call<ResponseBody> verifyEmailSignUp(@Query("token") String token);

    /**
     * Takes no arguments and no header, so it can be called before any session exists.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/default_country_code_list")
    Call<ResponseBody> getCountryList();

    /**
     * Resending the verification link is a PUT with a JSON body, unlike verifyEmailSignUp, which
     * sends its token in the query string.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/resend/email_verfication_link")
    Call<ResponseBody> resendEmail(@Body JsonObject obj);

    /**
     * None of the password-recovery calls (forgetPasswordStep1, the OTP match, this reset) take an
     * Authorization header, so whatever links the three requests must travel in the values the
     * caller supplies.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/reset/password")
    Call<ResponseBody> resetPasswordCall(@Body JsonObject obj);

    /**
     * Logout is a DELETE carrying only the Authorization header and no body.
     */
    @DELETE("https://mobile.exchange.example/api/v1/private/api-auth/logout")
    Call<ResponseBody> logoutUser(@Header("Authorization") String tokenKey);

    /**
     * The body comes before the header in this signature; Retrofit binds arguments by annotation,
     * so parameter order never changes the request that is sent.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/mobile_pin/create")
    Call<ResponseBody> savePasscodeCall(@Body JsonObject obj,
                                        @Header("Authorization") String auth);

    /**
     * Unlike savePasscodeCall, matching the passcode sends only the JSON body with no
     * Authorization header.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/match/mobile_pin")
    Call<ResponseBody> verifyPasscodeCall(@Body JsonObject obj);
    /**
     * This is the only method that takes a Map rather than a JsonObject; the converter configured
     * on the Retrofit instance serializes it, so a map with one entry k to v becomes the body
     * {"k":"v"}.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/match/otp")
    Call<ResponseBody> verifyOtpToLogin(@Body Map<String,String> verifyOtpResult);


    /**
     * Balance lookup keyed by currencyName; a null name omits the query parameter and sends the
     * bare wallet URL.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/get/wallet")
    Call<ResponseBody> getFiatBalance(@Query("currencyName") String currencyName, @Header("Authorization") String authorization);

    /**
     * The kind of OTP is chosen by otpType in the query string; the header-first order here is the
     * reverse of getFiatBalance, with no effect on the request.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/otp")
    Call<ResponseBody> getOtp(@Header("Authorization") String authorization, @Query("otpType") String otpType);

    //fees Coin
    @GET("https://mobile.exchange.example/api/v1/private/config-api/deposit_withdrawal/fees/USD")
    Call<ResponseBody> getUSDFees(@Header("Authorization") String tokenKey);

    // Get Maker  Fees
    @GET("https://mobile.exchange.example/api/v1/private/config-api/transaction-fees/{instrument}")
    Call<ResponseBody> getMakerTakerFees(@Header("Authorization") String tokenKey, @Path("instrument") String instrumentValue);


    /**
     * Fee tiers are fetched without any path or query argument, unlike getMakerTakerFees, which
     * narrows the lookup with an instrument path segment.
     */
    @GET("https://mobile.exchange.example/api/v1/private/config-api/fee_tiers")
    Call<ResponseBody> getFeeTires(@Header("Authorization") String tokenKey);

    //Activity log
    @POST("https://mobile.exchange.example/api/v1/private/api-notification/user/activity_log")
    Call<ResponseBody> getActivityLogs(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    //2FA update APIs
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/two_fact_type/update")
    Call<ResponseBody> setLoggedIn2faType(@Query("twoFactorAuthOption") String twoFactorAuthOption, @Header("Authorization") String tokenKey);

    /**
     * postTransaction2FA and postTrade2FA share one URL, method and signature, so the server can
     * tell them apart only by the JSON body the caller builds.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user_settings/two_factor")
    Call<ResponseBody> postTransaction2FA(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Identical request shape to postTransaction2FA; the body alone decides what is changed.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user_settings/two_factor")
    Call<ResponseBody> postTrade2FA(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * A GET on two_factor_settings, a different path from user_settings/two_factor, which both
     * POST methods above write to.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/two_factor_settings")
    Call<ResponseBody> getTrade2FA(@Header("Authorization") String tokenKey);



    //Notification Settings
    @GET("https://mobile.exchange.example/api/v1/private/api-notification/notification/settings")
    Call<ResponseBody> getPushNotification(@Header("Authorization") String tokenKey);

    /**
     * Same path as getPushNotification; the HTTP method alone separates reading (GET) from writing
     * (PUT with a JSON body).
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-notification/notification/settings")
    Call<ResponseBody> enableDisablePushNotification(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    // Common Apis for KYC And Profile
    @Multipart
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/kycs/upload")
    Call<ResponseBody> uploadIdProof(@Header("Authorization") String tokenKey, @Part MultipartBody.Part file);

    @Multipart
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/kycs/upload")
    Call<ResponseBody> uploadPhoto(@Header("Authorization") String tokenKey,
                                   @Query("termsAndConditionAccepted") boolean termsAndCondition,
                                   @Query("legalTermsAccepted") boolean legalTermsAccepted,
                                   @Query("responsibilityAccepted") boolean responsibilityAccepted, @Part MultipartBody.Part file);


    /**
     * Instrument list with no header, so it can run before login.
     */
    @GET("https://mobile.exchange.example/api/v1/private/config-api/instruments")
    Call<ResponseBody> getMarketCurrencies();

    /**
     * Same currencies path as getDecimalPrecision; this variant sends no Authorization header, the
     * other sends one.
     */
    @GET("https://mobile.exchange.example/api/v1/private/config-api/currencies")
    Call<ResponseBody> getNewMarketCurrencies();


    /**
     * One method covers both enabling and disabling; which is requested is left entirely to the
     * JSON body.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/user_exchange")
    Call<ResponseBody> enableDisableAccount(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    /**
     * Changing the password needs the session header, unlike resetPasswordCall, which runs without
     * one.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/change_password")
    Call<ResponseBody> chanePassword(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Sits beside match/otp and match/mobile_pin under the same match prefix but, unlike those
     * two, carries the session header.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/match/auth_otp")
    Call<ResponseBody> gauthQrVerify(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * getAllDetails and getSavedKycInfo call the same URL with the same two arguments in swapped
     * order, so both produce identical requests. userId is a boxed Integer, so null omits the
     * userId parameter instead of failing on unboxing.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/admin/kycs/userId")
    Call<ResponseBody> getAllDetails(@Header("Authorization") String tokenKey, @Query("userId") Integer userId);

    // Gauth Enable/Disable Service
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/auth_key/set")
    Call<ResponseBody> googleAuthEnableService(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * One of three authenticator calls with googleAuthEnableService and gauthCheckStatus, each
     * taking the session header and a JSON body; the interface imposes no order among them.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/generate_auth_key")
    Call<ResponseBody> gAuthQrGeneration(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The status check is a PUT carrying a JSON body rather than a GET.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/check_auth_status")
    Call<ResponseBody> gauthCheckStatus(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    //Auth Key

    @POST("https://mobile.exchange.example/api/v1/private/api-auth/auth_key/view")
    Call<ResponseBody> authKeyView(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * auth_key/reset/start and auth_key/reset/confirm form a pair the interface does not connect,
     * so anything tying the confirm to its start must be carried in the JSON bodies.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/auth_key/reset/start")
    Call<ResponseBody> authKeyResetStart(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Same header-and-body shape as authKeyResetStart, differing only in the final path segment.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/auth_key/reset/confirm")
    Call<ResponseBody> authKeyResetConfirm(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    // Profile Apis
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/user/profile")
    Call<ResponseBody> getSavedProfileInfo(@Header("Authorization") String tokenKey);

    /**
     * The validate path sits next to the profile save; both take a header and JsonObject, so the
     * same body can be checked here before being posted to postSavedProfileInfo.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/profile/validate")
    Call<ResponseBody> postValidateProfileInfo(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Same path as getSavedProfileInfo; POST writes what the GET reads.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/profile")
    Call<ResponseBody> postSavedProfileInfo(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    //KYC Apis
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/kyc/documents/upload")
    Call<ResponseBody> postDocumentSSN(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    /**
     * Same request as getAllDetails; only the declared parameter order differs.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/admin/kycs/userId")
    Call<ResponseBody> getSavedKycInfo(@Query("userId") Integer userId, @Header("Authorization") String tokenKey);

    /**
     * The physical-card calls from here through getSpendWalletCardUpgradeStatus share one path
     * prefix and all require the session header.
     */
    @POST("https://mobile.exchange.example/api/v1/private/galileo/activate_physical_card")
    Call<ResponseBody> getActivateCard(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Ordering a card posts a JSON body; getOrderCardStatus then reads the status with only the
     * header.
     */
    @POST("https://mobile.exchange.example/api/v1/private/galileo/request_physical_card")
    Call<ResponseBody> getSpendWalletOrderCard(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * A plain GET with the header as its only argument.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/get_physical_card_status")
    Call<ResponseBody> getOrderCardStatus(@Header("Authorization") String tokenKey);

    @POST("https://mobile.exchange.example/api/v1/private/galileo/replace_lost_physical_card")
    Call<ResponseBody> postRestoreLostCard(@Header("Authorization") String tokenKey);

    /**
     * Freezing takes a JSON body while unFreezeCard takes none, so the two calls are not symmetric
     * in what they send.
     */
    @POST("https://mobile.exchange.example/api/v1/private/galileo/freeze_physical_card")
    Call<ResponseBody> freezeCard(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    @POST("https://mobile.exchange.example/api/v1/private/galileo/unfreeze_physical_card")
    Call<ResponseBody> unFreezeCard(@Header("Authorization") String tokenKey);

    /**
     * Both PIN-change calls are header-only GETs; nothing returned by this one is passed into
     * getCommitPinChange by the interface.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/pin_change_key")
    Call<ResponseBody> getPinChange(@Header("Authorization") String tokenKey);

    /**
     * A GET that carries only the header, like getPinChange.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/commit_pin_change")
    Call<ResponseBody> getCommitPinChange(@Header("Authorization") String tokenKey);



    /**
     * Shipping posts a JSON body to its own path in the card group.
     */
    @POST("https://mobile.exchange.example/api/v1/private/galileo/ship_physical_card")
    Call<ResponseBody> shipPhysicalCard(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Header-only GET returning the raw body; any image URL inside it is extracted by the caller.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/get_card_image_url")
    Call<ResponseBody> getSpendWalletCardImage(@Header("Authorization") String tokenKey);

    /**
     * Header-only GET in the same card path group.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/card_upgrade_status")
    Call<ResponseBody> getSpendWalletCardUpgradeStatus(@Header("Authorization") String tokenKey);

    /**
     * GET on spend/currency with no coin segment; getConfigureCoinCurrencyApi targets the same
     * path with the coin appended.
     */
    @GET("https://mobile.exchange.example/api/v1/private/galileo/spend/currency")
    Call<ResponseBody> getSpendWalletSpenCoin(@Header("Authorization") String tokenKey);

    /**
     * Despite its get prefix this is a PUT with no body, sent empty. coinName "BTC" gives
     * .../spend/currency/BTC, the value is URL-encoded, and a null coinName makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/galileo/spend/currency/{coinName}")
    Call<ResponseBody> getConfigureCoinCurrencyApi(@Header("Authorization") String tokenKey, @Path("coinName") String coinName);

    /**
     * Card payment history is a POST with a JSON body rather than query-string paging.
     */
    @POST("https://mobile.exchange.example/api/v1/private/galileo/get_card_payments")
    Call<ResponseBody> getSpendWalletHistory(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    // User Address
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/address")
    Call<ResponseBody> addUserAddress(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The user/address path is used with POST, PUT, DELETE and GET; the HTTP method alone selects
     * add, update, delete or list.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/user/address")
    Call<ResponseBody> putUserAddress(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Delete identifies the address by the id query parameter, not by a body, since this DELETE
     * declares none.
     */
    @DELETE("https://mobile.exchange.example/api/v1/private/api-auth/user/address")
    Call<ResponseBody> deleteUserAddress(@Header("Authorization") String tokenKey, @Query("id") String id);

    /**
     * Header-only listing of the same address path.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/user/address")
    Call<ResponseBody> getUserAddress(@Header("Authorization") String tokenKey);

    /**
     * Asks with a JSON body whether SMS validation is required; the answer is in the raw reply.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/sms/validation/required")
    Call<ResponseBody> getMobileRequiresSMS(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The path embeds a literal true segment; PUT here and GET in getWatchList share it exactly.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/user/true/personalized_settings")
    Call<ResponseBody> addToWatchList(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Reads the same personalized_settings path that addToWatchList writes.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/user/true/personalized_settings")
    Call<ResponseBody> getWatchList(@Header("Authorization") String tokenKey);

    //ACH Deposite Api
    @POST("https://mobile.exchange.example/api/v1/private/ach-api/deposit")
    Call<ResponseBody> sendACHDeposit(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Withdrawal mirrors sendACHDeposit: same header and body shape, different final segment.
     */
    @POST("https://mobile.exchange.example/api/v1/private/ach-api/withdraw")
    Call<ResponseBody> sendACHWithdraw(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Header-only GET listing banks in the ACH group.
     */
    @GET("https://mobile.exchange.example/api/v1/private/ach-api/banks/list")
    Call<ResponseBody> getACHBankList(@Header("Authorization") String tokenKey);

    /**
     * Header-only GET for limits.
     */
    @GET("https://mobile.exchange.example/api/v1/private/ach-api/limits")
    Call<ResponseBody> getACHLIMITValue(@Header("Authorization") String tokenKey);

    /**
     * Lock-period lookup; the card group has matching min and max lock calls at getMinLockValue
     * and getMaxLockValue.
     */
    @GET("https://mobile.exchange.example/api/v1/private/ach-api/deposit/lock/period")
    Call<ResponseBody> getACHPeriodValue(@Header("Authorization") String tokenKey);

    /**
     * The currency USD and the flag true are fixed in the path, so this history takes no currency
     * or paging arguments, unlike getFiatWalletHistory.
     */
    @GET("https://mobile.exchange.example/api/v1/private/ach-api/list/USD/true")
    Call<ResponseBody> getACHTransactionHistory(@Header("Authorization") String tokenKey);


    //Wire Transfer
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/deposit_reference")
    Call<ResponseBody> getDepositeReferenceFromWireTransferd(@Header("Authorization") String tokenKey);

    /**
     * Wire bank list is a separate path from the ACH and bank-api lists.
     */
    @GET("https://mobile.exchange.example/api/v1/private/wire-api/banks/list")
    Call<ResponseBody> getWireBankList(@Header("Authorization") String tokenKey);

    /**
     * A header-only GET on a separate service prefix.
     */
    @GET("https://mobile.exchange.example/api/v1/private/onholdfunds-api/list")
    Call<ResponseBody> getWithdrawalRestrictionData(@Header("Authorization") String tokenKey);

    /**
     * Manual withdrawal posts a JSON body under the wire prefix.
     */
    @POST("https://mobile.exchange.example/api/v1/private/wire-api/withdraw")
    Call<ResponseBody> sendManualWithdraw(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    //zoom Api Services
    @POST("https://mobile.exchange.example/api/v1/private/api-wallet/user/zoom_token/purchase")
    Call<ResponseBody> buyZoomToken(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * getZoomCommission uses the user-scoped path user/zoom_commission, while getZoomReward uses
     * the unscoped zoom_commission path.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/user/zoom_commission")
    Call<ResponseBody> getZoomCommission(@Header("Authorization") String tokenKey);

    /**
     * Same final segment as getZoomCommission but without the user prefix.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/zoom_commission")
    Call<ResponseBody> getZoomReward(@Header("Authorization") String tokenKey);

    /**
     * Header-only GET like the two commission calls.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/zoom_token_data")
    Call<ResponseBody> getZoomData(@Header("Authorization") String tokenKey);

    // Withdrawal fees
    @GET("https://mobile.exchange.example/api/v1/private/config-api/deposit_withdrawal/fees/{cryptoName}")
    Call<ResponseBody> getWithdrawFees(@Header("Authorization") String tokenKey, @Path("cryptoName") String cryptoName, @Query("network") String network);

    // user Deposite And Withdrawal Banks Api
    @POST("https://mobile.exchange.example/api/v1/private/bank-api/delete")
    Call<ResponseBody> deleteBank(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Unlike the address or card-details groups, bank deletion is a POST with a body, not a
     * DELETE.
     */
    @GET("https://mobile.exchange.example/api/v1/private/bank-api/list")
    Call<ResponseBody> getBankList(@Header("Authorization") String tokenKey);

    /**
     * Saving bank details posts a JSON body; getBankList reads them back.
     */
    @POST("https://mobile.exchange.example/api/v1/private/bank-api/save")
    Call<ResponseBody> saveBankDetails(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Creates a direct-deposit record; getDirectDepositBank reads the account.
     */
    @POST("https://mobile.exchange.example/api/v1/private/bank-api/direct-deposit")
    Call<ResponseBody> createDirectDeposit(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Header-only GET.
     */
    @GET("https://mobile.exchange.example/api/v1/private/bank-api/direct-deposit-account")
    Call<ResponseBody> getDirectDepositBank(@Header("Authorization") String tokenKey);

    //Debit And Credit Api Service
    @POST("https://mobile.exchange.example/api/v1/private/cardprocessing-api/deposit")
    Call<ResponseBody> debitCardDeposit(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Card withdrawal mirrors debitCardDeposit in shape.
     */
    @POST("https://mobile.exchange.example/api/v1/private/cardprocessing-api/withdraw")
    Call<ResponseBody> debitCardWithdraw(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Header-only GET for the deposit limit.
     */
    @GET("https://mobile.exchange.example/api/v1/private/cardprocessing-api/deposit/limit")
    Call<ResponseBody> getLimitValue(@Header("Authorization") String tokenKey);

    /**
     * Max lock period has its own path segment, max/lock/period, next to the min call below.
     */
    @GET("https://mobile.exchange.example/api/v1/private/cardprocessing-api/deposit/max/lock/period")
    Call<ResponseBody> getMaxLockValue(@Header("Authorization") String tokenKey);

    /**
     * Same path shape as getACHPeriodValue but under the card-processing prefix.
     */
    @GET("https://mobile.exchange.example/api/v1/private/cardprocessing-api/deposit/lock/period")
    Call<ResponseBody> getMinLockValue(@Header("Authorization") String tokenKey);

    /**
     * card_details is shared by DELETE, GET and POST; deletion selects the card with the
     * cardNumber query parameter.
     */
    @DELETE("https://mobile.exchange.example/api/v1/private/api-wallet/user/card_details")
    Call<ResponseBody> deleteBankCards(@Header("Authorization") String tokenKey, @Query("cardNumber") String cardNumber);

    /**
     * Lists saved cards from the same path.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/user/card_details")
    Call<ResponseBody> getBankCards(@Header("Authorization") String tokenKey);

    /**
     * Saves a card by posting a JSON body to the same path.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-wallet/user/card_details")
    Call<ResponseBody> saveBankCards(@Header("Authorization") String tokenKey, @Body JsonObject obj);


        /**
         * pageNumber and pageSize are primitives and are always sent, while the two status strings
         * are dropped when null; (token, 2, 20, "X", null) yields
         * ?pageNumber=2&pageSize=20&transactionStatus=X.
         */
        @GET("https://mobile.exchange.example/api/v1/private/api-wallet/wallet/history")
    Call<ResponseBody> getFiatWalletHistory(@Header("Authorization") String tokenKey, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("transactionStatus") String transactionStatus, @Query("alternateTransactionStatus") String alternateTransactionStatus);

    //Plaid Api
    @GET("https://mobile.exchange.example/api/v1/private/plaid-api/list/linked/banks")
    Call<ResponseBody> getPalidBanklist(@Header("Authorization") String tokenKey);

    /**
     * Header-only GET; the token it returns is read from the raw body by the caller.
     */
    @GET("https://mobile.exchange.example/api/v1/private/plaid-api/get/link/token")
    Call<ResponseBody> getPlaidLintToken(@Header("Authorization") String tokenKey);

    /**
     * Cancel posts a JSON body identifying what to cancel.
     */
    @POST("https://mobile.exchange.example/api/v1/private/plaid-api/cancel")
    Call<ResponseBody> postCancelBank(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * list/for/item and list/for/token are sibling POSTs differing only in the final segment; the
     * body shape they expect is set by the caller.
     */
    @POST("https://mobile.exchange.example/api/v1/private/plaid-api/list/for/item")
    Call<ResponseBody> postGetPlaidItems(@Header("Authorization") String tokenKey, @Body JsonObject obj);
    ;
    /**
     * Adds an account with a JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/plaid-api/add/account")
    Call<ResponseBody> postPlaidBank(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Pairs with postGetPlaidItems under list/for.
     */
    @POST("https://mobile.exchange.example/api/v1/private/plaid-api/list/for/token")
    Call<ResponseBody> postPlaidItems(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Removal is a POST with a body, matching the bank-api delete style.
     */
    @POST("https://mobile.exchange.example/api/v1/private/plaid-api/remove")
    Call<ResponseBody> removePlaidBank(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    /**
     * The email becomes a path segment and is URL-encoded by Retrofit; a null email throws before
     * the request is sent.
     */
    @GET("https://mobile.exchange.example/api/v1/private/account-api/suggest/handle/{email}")
    Call<ResponseBody> suggestHandle(@Path("email") String email, @Header("Authorization") String tokenKey);

    //Whitelist Address APi
    @POST("https://mobile.exchange.example/api/v1/private/account-api/payee/save")
    Call<ResponseBody> addWhitelistAddress(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Delete is a POST with a body, not a DELETE.
     */
    @POST("https://mobile.exchange.example/api/v1/private/account-api/payee/delete")
    Call<ResponseBody> deleteWhitelistAddress(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The coin goes in the path and allNetworks is always sent, as a primitive boolean cannot be
     * null, e.g. .../payee/list/ETH?allNetworks=false.
     */
    @GET("https://mobile.exchange.example/api/v1/private/account-api/payee/list/{coin}")
    Call<ResponseBody> getWhitelistAddress(@Path("coin") String coinName, @Header("Authorization") String tokenKey,
                                           @Query("allNetworks") boolean allNetworks);

    /**
     * A second whitelist listing on a different service path, keyed by the currency query
     * parameter instead of a path segment.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/user/whitelist_address")
    Call<ResponseBody> getWhiteListAddresses(@Header("Authorization") String tokenKey, @Query("currency") String currency);


    /**
     * Sends a mobile OTP; changePhoneNumber submits it afterward to verify/mobile_otp.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/send/mobile_otp")
    Call<ResponseBody> sendMobileOtp(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Despite its name, this PUTs to verify/mobile_otp; the JSON body carries whatever the server
     * checks.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-auth/verify/mobile_otp")
    Call<ResponseBody> changePhoneNumber(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The number goes in the mobileNumber query parameter; the Java parameter name deviceNumber
     * has no effect on the request.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/check_mobile")
    Call<ResponseBody> checkMobile(@Header("Authorization") String tokenKey, @Query("mobileNumber") String deviceNumber);

    /**
     * Posts a JSON body to request SMS verification.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/send/sms/verification")
    Call<ResponseBody> smsVerification(@Header("Authorization") String tokenKey,@Body JsonObject obj);

    /**
     * A fixed ?status=true query is written into the URL, which Retrofit allows because the query
     * holds no {} placeholder; countryId 5 gives .../get/states/5?status=true.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/get/states/{countryId}?status=true")
    Call<ResponseBody> getStates(@Header("Authorization") String tokenKey, @Path("countryId") long countryId);


    /**
     * Both coin and address are path segments; a slash inside an address is encoded so it stays
     * inside one segment.
     */
    @GET("https://mobile.exchange.example/api/v1/private/crypto-api/address/{coin}/{address}/type")
    Call<ResponseBody> getAddressType(@Header("Authorization") String tokenKey, @Path("coin") String cryptoName, @Path("address") String addressValue);

    /**
     * Sends crypto with all transfer details inside the JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/crypto-api/send")
    Call<ResponseBody> sendCryptoToAddress(@Header("Authorization") String tokenKey,
                                           @Body JsonObject obj);

    /**
     * Generation is a GET with the coin in the path and network as an optional query parameter.
     */
    @GET("https://mobile.exchange.example/api/v1/private/crypto-api/address/{coin}/generate")
    Call<ResponseBody> generateCryptoWallet(@Path("coin") String coinName, @Header("Authorization") String header,
                                            @Query("network") String network);


    /**
     * Verify uses the same coin/address path shape as getAddressType, plus an optional network
     * query parameter.
     */
    @GET("https://mobile.exchange.example/api/v1/private/crypto-api/address/{coin}/{address}/verify")
    Call<ResponseBody> verifyAddress(@Header("Authorization") String tokenKey, @Path("coin") String cryptoName,
                                     @Path("address") String addressValue,
                                     @Query("network") String network);


    /**
     * Cancels an ACH deposit by posting a JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/ach-api/deposit/cancel")
    Call<ResponseBody> cancelACHDeposit(@Header("Authorization") String tokenKey,
                                        @Body JsonObject obj);

    /**
     * Same path as generateCryptoWallet without the /generate segment.
     */
    @GET("https://mobile.exchange.example/api/v1/private/crypto-api/address/{coin}")
    Call<ResponseBody> getCryptoAddress(@Path("coin") String coinName, @Header("Authorization") String header,
                                        @Query("network") String network);
    // Crypto Api( Send , Receive)
    @GET("https://mobile.exchange.example/api/v1/private/crypto-api/zoomme/details/{zoomHandle}")
    Call<ResponseBody> getReciverName(@Header("Authorization") String tokenKey, @Path("zoomHandle") String address);

    /**
     * Ledger entries are filtered by a POSTed JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/history-api/ledger_entries")
    Call<ResponseBody> getSendReceiveHistory(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @GET("https://mobile.exchange.example/api/v1/private/history-api/ledgers/")
    Call<ResponseBody> getNewLedgersApi(@Header("Authorization") String tokenKey);


    // wallet Api
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/history-api/ledgers/")
    Call<ResponseBody> getWalletList(@Header("Authorization") String tokenKey);

    /**
     * user/transaction/crypto is shared by getHistoryList (PUT) and by getTransactionHistory and
     * addFiatDeposit (both POST); the method plus any query parameters select the behaviour.
     */
    @PUT("https://mobile.exchange.example/api/v1/private/api-wallet/user/transaction/crypto")
    Call<ResponseBody> getHistoryList(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Mixes query filters with a JSON body; null currency or transactionType are left out of the
     * URL.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-wallet/user/transaction/crypto")
    Call<ResponseBody> getTransactionHistory(@Header("Authorization") String tokenKey, @Query("currency") String currency, @Query("transactionType") String transactionType, @Body JsonObject obj);

    /**
     * Same POST target as getTransactionHistory but without query parameters.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-wallet/user/transaction/crypto")
    Call<ResponseBody> addFiatDeposit(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * Despite its name, a GET checking a transaction by currency and address query parameters.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-wallet/check_transaction")
    Call<ResponseBody> sendStatus(@Header("Authorization") String tokenKey, @Query("currency") String currency, @Query("address") String address);

    //Market Order And Limit Service(Open, Cancel, history)
    @POST("https://mobile.exchange.example/api/v1/private/order-api/create")
    Call<ResponseBody> placeOrderTrade(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    /**
     * Cancels by posting a JSON body to order-api/cancel.
     */
    @POST("https://mobile.exchange.example/api/v1/private/order-api/cancel")
    Call<ResponseBody> cancelOrder(@Header("Authorization") String tokenKey,
                                   @Body JsonObject orderCancel);

    /**
     * getOpenHistory and getUserTradeHistory POST to the same history-api/orders path with the
     * same shape, so the body alone decides which orders are returned.
     */
    @POST("https://mobile.exchange.example/api/v1/private/history-api/orders")
    Call<ResponseBody> getOpenHistory(@Header("Authorization") String tokenKey, @Body JsonObject obj);


    /**
     * Body declared before header; the request is the same as if reversed.
     */
    @POST("https://mobile.exchange.example/api/v1/private/history-api/candles")
    Call<ResponseBody> getCHartDetails(@Body JsonObject obj,
                                       @Header("Authorization") String auth);


    /**
     * Candle data has a second path under api-ordermatch, separate from history-api/candles.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/api-ordermatch/get_candle_data")
    Call<ResponseBody> getInitialCandleData(@Header("Authorization") String tokenKey,
                                            @Body JsonObject obj);

    // Notification
    @GET("https://mobile.exchange.example/api/v1/private/system-notification-api/mark/viewed/{notificationId}")
    Call<ResponseBody> systemNotification(@Header("Authorization") String tokenKey, @Path("notificationId") String notificationId);

    // user trading informations
    @GET("https://mobile.exchange.example/api/v1/private/config-api/currencies")
    Call<ResponseBody> getDecimalPrecision(@Header("Authorization") String authorization);

    @POST("https://mobile.exchange.example/api/v1/private/api-wallet/user/create_wallet")
    Call<ResponseBody> createCryptoWallet(@Query("currency") String cryptoName, @Header("Authorization") String tokenKey);

    /**
     * Header-only GET on the referral-api prefix.
     */
    @GET("https://mobile.exchange.example/api/v1/private/referral-api/referral_program")
    Call<ResponseBody> getReferralAmountData(@Header("Authorization") String tokenKey);

    /**
     * Header-only GET.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/referral/history")
    Call<ResponseBody> getReferralHistory(@Header("Authorization") String tokenKey);

    /**
     * referral/url is shared: GET reads the data here, POST in getReferralToken asks for a token.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/referral/url")
    Call<ResponseBody> getReferralData(@Header("Authorization") String tokenKey);

    /**
     * A POST with no body, sent empty.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/referral/url")
    Call<ResponseBody> getReferralToken(@Header("Authorization") String tokenKey);

    /**
     * Runs without a session header so a token can be checked before registerUserWithReferral.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/check/referral/token")
    Call<ResponseBody> validateReferralToken(@Body JsonObject obj);

    //User Order Service (Openorder, trade fill)

    @POST("https://mobile.exchange.example/api/v1/private/api-auth/api-ordermatch/user_orders")
    Call<ResponseBody> getUserOrders(@Header("Authorization") String tokenKey,
                                     @Body JsonObject LimitCurrencyDetails);

    /**
     * Same request as getOpenHistory; see there.
     */
    @POST("https://mobile.exchange.example/api/v1/private/history-api/orders")
    Call<ResponseBody> getUserTradeHistory(@Header("Authorization") String tokenKey,
                                           @Body JsonObject evenHistory);


    /**
     * Same user/banks path for GET and POST.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/user/banks")
    Call<ResponseBody> getSavedBankInfo(@Header("Authorization") String tokenKey);

    /**
     * Writes bank info to the path getSavedBankInfo reads.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/banks")
    Call<ResponseBody> postSavedBankInfo(@Header("Authorization") String tokenKey, @Body JsonObject obj);

    /**
     * A header-only GET that downloads KYC data.
     */
    @GET("https://mobile.exchange.example/api/v1/private/api-auth/user/kycs/download")
    Call<ResponseBody> fetchKycDetails(@Header("Authorization") String tokenKey);

    /**
     * Takes the number as a query parameter alongside a JSON body; a null number drops the
     * parameter.
     */
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/user/kycs/social_security_number")
    Call<ResponseBody> postSSN(@Header("Authorization") String tokenKey,
                               @Query("socialSecurityNumber") String socialSecurityNumber, @Body JsonObject obj);

    // Norrilin
    @GET("https://mobile.exchange.example/api/v1/private/config-api/norrilin/credentials")
    Call<ResponseBody> getNorrilinCredentials(@Header("Authorization") String tokenKey);

    // Uulala Services Calls
    @POST("https://mobile.exchange.example/api/v1/private/uulala-api/card/create")
    Call<ResponseBody> getUulalaCreateCard(@Header("Authorization") String tokenKey,
                                           @Body JsonObject obj);

    /**
     * A second card group on its own path prefix, separate from the physical-card calls; each
     * takes the header and, for writes, a JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/uulala-api/card/pin")
    Call<ResponseBody> getUulalaSetPinCard(@Header("Authorization") String tokenKey,
                                           @Body JsonObject obj);

    /**
     * Top-up posts a JSON body.
     */
    @POST("https://mobile.exchange.example/api/v1/private/uulala-api/card/topup")
    Call<ResponseBody> getUulalaTopupCard(@Header("Authorization") String tokenKey,
                                          @Body JsonObject obj);

    /**
     * Header-only summary GET.
     */
    @GET("https://mobile.exchange.example/api/v1/private/uulala-api/card/summary")
    Call<ResponseBody> getUulalaWalletCardImage(@Header("Authorization") String tokenKey);

    /**
     * Card transactions are fetched by a POSTed JSON filter.
     */
    @POST("https://mobile.exchange.example/api/v1/private/uulala-api/card/transactions")
    Call<ResponseBody> getUulalaWalletHistory(@Header("Authorization") String tokenKey,
                                              @Body JsonObject obj);

    /**
     * Header-only GET.
     */
    @GET("https://mobile.exchange.example/api/v1/private/uulala-api/card/supported")
    Call<ResponseBody> getUulalaWalletSupported(@Header("Authorization") String tokenKey);

    //Bio-matric Operations
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/biometric/enable")
    Call<ResponseBody> enableBioMetriclogin(@Header("Authorization") String tokenKey, @Body JsonObject enable);


    // Refresh Token
    @POST("https://mobile.exchange.example/api/v1/private/api-auth/refreshToken")
    Call<ResponseBody> getNewRefreshToken(@Body JsonObject obj);


}
