/*
 * Builds a JSON profile body from many separate fields and posts it, with the caller's
 * authorization string, through postSavedProfileInfo on a client built for the private API base
 * URL. Each of the two public entry points fills in its own builder method and then enqueues the
 * same call. The two bodies carry the same keys, except governmentIdNumber, which only
 * generateJson adds, and otherwise differ only in key order. Results go back asynchronously to the
 * NetworkCallResponse passed in, tagged with this class's simple name so one listener can tell
 * which request finished.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostProfileServiceApi {
    /**
     * Holds the listener from the latest makeRequest or makeWithoutStateRequest. The callbacks
     * read the method parameter they captured, not this field, so a later call on the same
     * instance does not redirect an earlier one's result.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * Tag handed to every listener call, here the text PostProfileServiceApi, so a listener
     * serving several request classes can route the result.
     */
    private String API_TAG = PostProfileServiceApi.class.getSimpleName();

    /**
     * Maps the form fields to a flat JSON object whose keys are the names the server reads. Gson's
     * JsonObject keeps insertion order, so keys appear in the body in the order they are added
     * here.
     */
    private JsonObject generateJson(long countryId, String mobileNumber, String country, String firstName, String lastName,
                                    String dob, String gender, String countryCode, String middleName, long stateId,
                                    String state, String city, String email, String accountHandle, boolean handleChanged,
                                    String addressLine1, String addressLine2, String zipCode, String employmentStatus,
                                    String preTaxAnnualIncome, String secondaryEmail, String phoneVerificationCode,
                                    String phoneVerificationToken) {
        JsonObject user = new JsonObject();
        user.addProperty("countryId", countryId);
        user.addProperty("mobileNumber", mobileNumber);
        user.addProperty("firstName", firstName);
        user.addProperty("lastName", lastName);
        user.addProperty("dob", dob);
        user.addProperty("gender", gender);
        user.addProperty("addressLine1", addressLine1);
        user.addProperty("addressLine2", addressLine2);
        user.addProperty("city", city);
        user.addProperty("email", email);
        user.addProperty("accountHandle", accountHandle);
        user.addProperty("handleChanged", handleChanged);
        user.addProperty("employmentStatus", employmentStatus);
        user.addProperty("countryCode", countryCode);
        user.addProperty("governmentIdNumber", "null");
        user.addProperty("country", country);
        user.addProperty("phoneVerificationCode", phoneVerificationCode);
        user.addProperty("phoneVerificationToken", phoneVerificationToken);
        // A range like "$X - $Y" is split into its bounds; a single value has no upper bound
        if (preTaxAnnualIncome.contains("-")) {
            // For "$50,000 - $100,000", split gives "$50,000 " and " $100,000", so From becomes
            // "50,000" and To becomes "100,000". Text after a second dash is dropped, and a dash
            // with nothing after it leaves only one piece, so index 1 throws. A null income throws
            // on contains before any request is sent.
            user.addProperty("preTaxAnnualIncomeFrom", preTaxAnnualIncome.split("-")[0].replace("$", "").trim());
            user.addProperty("preTaxAnnualIncomeTo", preTaxAnnualIncome.split("-")[1].replace("$", "").trim());
        } else {
            // For "$250,000+", From becomes "250,000"; an empty string gives an empty From. To is
            // always sent as an empty string in this branch rather than being left out.
            user.addProperty("preTaxAnnualIncomeFrom", preTaxAnnualIncome.replace("$", "").trim().replace("+", "").trim());
            user.addProperty("preTaxAnnualIncomeTo", "");
        }
        user.addProperty("stateId", stateId);
        user.addProperty("state", state);
        user.addProperty("zipCode", zipCode);
        return user;
    }

    /**
     * Builds the same body as generateJson, except that governmentIdNumber is left out, keys go in
     * a different order, and accountHandle and handleChanged come after addressLine2 in the
     * parameter list.
     */
    private JsonObject generateWithoutStateJson(long countryId, String mobileNumber, String country, String firstName,
                                                String lastName, String dob, String gender, String countryCode,
                                                String middleName, long stateId, String state, String city, String email,
                                                String addressLine1, String addressLine2, String accountHandle,
                                                boolean handleChanged, String zipCode, String employmentStatus,
                                                String preTaxAnnualIncome, String secondaryEmail,
                                                String phoneVerificationCode, String phoneVerificationToken) {
        JsonObject user = new JsonObject();
        user.addProperty("mobileNumber", mobileNumber);
        user.addProperty("countryId", countryId);
        user.addProperty("firstName", firstName);
        user.addProperty("lastName", lastName);
        user.addProperty("dob", dob);
        user.addProperty("gender", gender);
        user.addProperty("addressLine1", addressLine1);
        user.addProperty("addressLine2", addressLine2);
        user.addProperty("city", city);
        user.addProperty("email", email);
        user.addProperty("employmentStatus", employmentStatus);
        user.addProperty("countryCode", countryCode);
        user.addProperty("country", country);
        user.addProperty("phoneVerificationCode", phoneVerificationCode);
        user.addProperty("phoneVerificationToken", phoneVerificationToken);
        // A range like "$X - $Y" is split into its bounds; a single value has no upper bound
        if (preTaxAnnualIncome.contains("-")) {
            // Same range split as in generateJson; keep both copies in step when the income format
            // changes, because the server gets whichever builder the entry point chose.
            user.addProperty("preTaxAnnualIncomeFrom", preTaxAnnualIncome.split("-")[0].replace("$", "").trim());
            user.addProperty("preTaxAnnualIncomeTo", preTaxAnnualIncome.split("-")[1].replace("$", "").trim());
        } else {
            user.addProperty("preTaxAnnualIncomeFrom", preTaxAnnualIncome.replace("$", "").trim().replace("+", "").trim());
            user.addProperty("preTaxAnnualIncomeTo", "");
        }
        user.addProperty("stateId", stateId);
        user.addProperty("state", state);
        user.addProperty("zipCode", zipCode);
        user.addProperty("accountHandle", accountHandle);
        user.addProperty("handleChanged", handleChanged);
        return user;
    }

    /**
     * Builds the body with generateJson and posts it without waiting, so the method returns before
     * the server replies and the listener is called later from a callback. email is handed to the
     * builder twice, as email and in the secondaryEmail slot.
     */
    public void makeRequest(long countryId, String country, String mobileNumber, String email, String accountHandle,
                            boolean handleChanged, String firstName, String lastName, String dob, String countryCode,
                            String gender, String middleName, long stateId, String state, String city,
                            String addressLine1, String addressLine2, String zipCode, String employmentStatus,
                            String preTaxAnnualIncome, Integer userId, String authorization,
                            NetworkCallResponse networkCallResponse, String phoneVerificationCode,
                            String phoneVerificationToken) {
        this.networkCallResponse = networkCallResponse;
        // A client is built on each call for the private API base URL that all these request
        // classes share.
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        JsonObject userObj = generateJson(countryId, mobileNumber, country, firstName, lastName, dob, gender,
                countryCode, middleName, stateId, state, city, email, accountHandle, handleChanged,
                addressLine1, addressLine2, zipCode, employmentStatus, preTaxAnnualIncome, email,
                phoneVerificationCode, phoneVerificationToken);
        // authorization goes to postSavedProfileInfo alongside the body; WebServiceInterface
        // decides where it is placed in the request.
        service.postSavedProfileInfo(authorization, userObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP reply arrives, such as on a network error, so there is no
                // Response to pass and only the tag is reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any HTTP reply lands here, error statuses included. isSuccessful is true only
                // for codes 200-299, and the Response is passed either way so the listener can
                // read the body or the error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * Same flow as makeRequest but through generateWithoutStateJson. The parameter order differs,
     * with accountHandle and handleChanged after addressLine2, so positional arguments cannot be
     * copied between the two methods.
     */
    public void makeWithoutStateRequest(long countryId, String country, String mobileNumber, String email,
                                        String firstName, String lastName, String dob, String countryCode,
                                        String gender, String middleName, long stateId, String state, String city,
                                        String addressLine1, String addressLine2, String accountHandle,
                                        boolean handleChanged, String zipCode, String employmentStatus,
                                        String preTaxAnnualIncome, Integer userId, String authorization,
                                        NetworkCallResponse networkCallResponse, String phoneVerificationCode,
                                        String phoneVerificationToken) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        JsonObject userObj = generateWithoutStateJson(countryId, mobileNumber, country, firstName, lastName, dob,
                gender, countryCode, middleName, stateId, state, city, email, addressLine1, addressLine2,
                accountHandle, handleChanged, zipCode, employmentStatus, preTaxAnnualIncome, email,
                phoneVerificationCode, phoneVerificationToken);
        // Posts to the same endpoint as makeRequest; only the body built above differs.
        service.postSavedProfileInfo(authorization, userObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Codes 200-299 report true; any other status reports false, still with the
                // Response attached.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
