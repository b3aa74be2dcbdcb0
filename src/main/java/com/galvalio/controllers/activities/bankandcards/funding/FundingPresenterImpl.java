/*
 * Fetches a bank list and a USD fee table over the network and hands the parsed results to a
 * FundingView. Each request method checks connectivity, shows progress and starts an API call with
 * this object as its callback. networkCallResponse or networkFailureResponse then hides progress
 * and, on success, picks a parser by comparing the API name with the request classes' simple
 * names. Both parsers read the body as a JSON array and map each element to a bean with Gson
 * before passing the whole list to the view. Unsuccessful responses go to the inherited
 * handleResponse.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import app.base.TradeResponseHandler;
import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ACHBankListAPI;
import com.galvalio.services.servicemodules.GetUSDFeesAPi;
import com.galvalio.utilities.util.Logger;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

public class FundingPresenterImpl extends TradeResponseHandler implements FundingPresenter, NetworkCallResponse {

    /**
     * The screen that receives progress changes, toasts and parsed lists; it is set once in the
     * constructor and never cleared.
     */
    private FundingView view;

    public FundingPresenterImpl(FundingView view) {
        this.view = view;
    }

    @Override
    public void getACHBankList(String accessToken) {
        if (view.isOnline()) {
            view.showProgress();
            // The result arrives later through networkCallResponse or networkFailureResponse, both
            // of which hide the progress shown just before.
            new ACHBankListAPI().makeRequest(accessToken, true, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void getUSDFees(String accessToken) {
        if (view.isOnline()){
            view.showProgress();
            new GetUSDFeesAPi().makeRequest(accessToken,this);
        } else
            view.showToastRes(R.string.issue);
    }

    @Override
    public void networkCallResponse(Boolean success, String apiToCall, Response<ResponseBody> serviceResponse) {
        // Progress is hidden before any routing, so it ends on every response, including one whose
        // API name matches neither branch.
        view.hideProgress();
        if (success) {
            // Routing depends on apiToCall being exactly the simple class name of the request that
            // produced it.
            if (apiToCall.equals(ACHBankListAPI.class.getSimpleName())) {
                handleBankListResponse(success, apiToCall, serviceResponse, true);
            }
            else if (apiToCall.equals(GetUSDFeesAPi.class.getSimpleName())) {
                handleUsdFeesResponse(success, apiToCall, serviceResponse);
            }

        } else {
            handleResponse(serviceResponse, view);
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String apiToCall) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }


    public void handleBankListResponse(Boolean success, String apiToCall, Response<ResponseBody> serviceResponse, boolean isACH) {
        try {
            if (success) {
                // The OkHttp body can be read as a string only once, so the text is kept here and
                // parsed from this copy.
                String apiResponse = serviceResponse.body().string();
                JSONArray jsonResponse = new JSONArray(apiResponse);

                ArrayList<BankListResponseNew> responseBeans = new ArrayList<>();
                // For "[]" the loop is skipped and the view still gets an empty list; a two-object
                // array gives two beans in array order.
                if (jsonResponse.length() > 0) {

                    for (int i = 0; i < jsonResponse.length(); i++) {
                        // Each element is turned back into its JSON text and mapped to a bean by a
                        // fresh Gson instance.
                        BankListResponseNew newpaymentReasonBean = new Gson().fromJson(jsonResponse.get(i).toString(), BankListResponseNew.class);
                        responseBeans.add(newpaymentReasonBean);
                    }
                }
                // isACH is passed through unchanged from the caller.
                view.onBankListLoaded(responseBeans, isACH);
            } else {
                ResponseBody responseBody = serviceResponse.errorBody();
                if (responseBody != null) {
                    String error = responseBody.toString();
                    if (error.equalsIgnoreCase("401")) {
                        view.refreshToken();
                    } else {
                        view.showToastText(error);
                    }
                }
            }
        } catch (IOException e) {
            // Read and parse errors are logged and shown to the user; the view keeps its
            // previous list.
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        } catch (JSONException e) {
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }

    /**
     * The body is checked for null first; when it is null, or reading or parsing throws,
     * onUsdFeesLoaded is not called and the view keeps its previous fees.
     */
    private void handleUsdFeesResponse(Boolean success, String apiToCall, Response<ResponseBody> serviceResponse) {
        if (serviceResponse.body() != null) {
            try {
                String apiResponse = serviceResponse.body().string();
                JSONArray jsonResponse = new JSONArray(apiResponse);

                ArrayList<UsdFeesResponseBean> responseBeans = new ArrayList<>();
                if (jsonResponse.length() > 0) {

                    for (int i = 0; i < jsonResponse.length(); i++) {
                        UsdFeesResponseBean newpaymentReasonBean = new Gson().fromJson(jsonResponse.get(i).toString(), UsdFeesResponseBean.class);
                        responseBeans.add(newpaymentReasonBean);
                    }
                }
                // An empty array yields an empty list, which leaves goToDebit with no fee to
                // attach.
                view.onUsdFeesLoaded(responseBeans);

            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            } catch(JSONException e){
                e.printStackTrace();
            }
        }

    }
}
