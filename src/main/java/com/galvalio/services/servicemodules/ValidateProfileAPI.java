/*
 * Validates a user's profile with the server. The form fields are packed into one JSON object, its
 * field names are logged, and the object is posted along with a token. generateJson maps each
 * argument to a fixed key and splits the income text into lower and upper bounds. makeRequest
 * builds the client, the payload and the call in that order and then enqueues it. The listener
 * gets the HTTP response whatever its status, or a bare failure flag when no response arrives.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.galvalio.utilities.util.Logger;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class ValidateProfileAPI {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = ValidateProfileAPI.class.getSimpleName();

    /**
     * Some keys differ from the parameter names: empstatus goes to employmentStatus, address1 and
     * address2 go to addressLine1 and addressLine2, and handle goes to accountHandle. Gson stores
     * any null string value as JSON null.
     */
    private JsonObject generateJson(long countryId, String mobileNumber, String country,String firstName, String middleName,
                    String lastName, String dob, String gender, String countryCode, long stateId, String state, String city, String handle,
                    boolean handleChanged, String address1, String address2, String zipCode, String empstatus, String income){

        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("employmentStatus",  empstatus);
        jsonPayload.addProperty("gender",  gender);
        jsonPayload.addProperty("addressLine1",  address1);
        jsonPayload.addProperty("addressLine2",  address2);
        jsonPayload.addProperty("city",  city);
        jsonPayload.addProperty("country",  country);
        jsonPayload.addProperty("countryCode",  countryCode);
        jsonPayload.addProperty("dob",  dob);
        jsonPayload.addProperty("firstName",  firstName);
        jsonPayload.addProperty("lastName",  lastName);
        jsonPayload.addProperty("middleName",  middleName);
        jsonPayload.addProperty("mobileNumber",  mobileNumber);
        // Income is either a "$from - $to" range or a single open-ended "$amount+" value
        if (income.contains("-")) {
            // "$50,000 - $75,000" splits into "$50,000 " and " $75,000", which become "50,000" and
            // "75,000" once "$" is removed and they are trimmed. Any pieces after a second "-" are
            // ignored.
            jsonPayload.addProperty("preTaxAnnualIncomeFrom", income.split("-")[0].replace("$", "").trim());
            jsonPayload.addProperty("preTaxAnnualIncomeTo", income.split("-")[1].replace("$", "").trim());
        } else {
            // "$150,000+" loses "$" and "+" to give a lower bound of "150,000". The upper bound is
            // sent as an empty string rather than left out.
            jsonPayload.addProperty("preTaxAnnualIncomeFrom", income.replace("$", "").trim().replace("+", "").trim());
            jsonPayload.addProperty("preTaxAnnualIncomeTo", "");
        }
        jsonPayload.addProperty("state", state);
        // stateId and countryId are added as JSON numbers and handleChanged as a boolean; every
        // other value goes in as a string.
        jsonPayload.addProperty("stateId",  stateId);
        jsonPayload.addProperty("zipCode",  zipCode);
        jsonPayload.addProperty("countryId",  countryId);
        jsonPayload.addProperty("accountHandle", handle);
        jsonPayload.addProperty("handleChanged", handleChanged);
        return jsonPayload;
    }

    public void makeRequest(long countryId, String mobileNumber, String country,String firstName, String middleName,
                            String lastName, String dob, String gender, String countryCode, long stateId, String state, String city, String handle,
                            boolean handleChanged, String address1, String address2, String zipCode, String empstatus, String income, String token, final NetworkCallResponse networkCallResponse) {

        Call<ResponseBody> call;
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface serviceInterface =ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/");
        JsonObject jsonPayload = generateJson(countryId, mobileNumber, country,firstName, middleName, lastName, dob, gender, countryCode, stateId, state, city, handle, handleChanged, address1, address2, zipCode, empstatus, income);
        // Only the key names are logged, never the field values.
        Logger.logError("ProfileObj", "Profile validation request fields: " + jsonPayload.keySet());
        // The token is sent as its own argument to postValidateProfileInfo, not inside the JSON
        // payload.
        call = serviceInterface.postValidateProfileInfo(token, jsonPayload);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No response object is available on this path, so only the flag and tag are sent.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }


}
