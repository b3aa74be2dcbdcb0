/*
 * Presenter that starts the bank-list, linked-bank, card-delete and linked-bank-remove requests
 * and turns their replies into BankCardView calls. Each request first shows progress and checks
 * connectivity; offline, it hides progress and shows a no-internet message instead. Replies come
 * back through networkCallResponse or networkFailureResponse with this object as the callback, and
 * the api name routes each reply to one handler. The list handlers parse JSON arrays into beans
 * with Gson, handlers that read the error body ask the view to refresh the token on a 401, and
 * other errors are reported or logged.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.BankListApi;
import com.galvalio.services.servicemodules.DeleteBankCardApi;
import com.galvalio.services.servicemodules.GetPlaidBankApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class BankCardPresenterImpl implements BankCardPresenter, NetworkCallResponse {

    /**
     * The screen that receives results and progress changes. It is set once, in the constructor.
     */
    private BankCardView view;

    public BankCardPresenterImpl(BankCardView view) {
        this.view = view;
    }

    @Override
    public void loadPlaidBanks(String token) {
        view.showProgress();

        if (view.isOnline()) {
            GetPlaidBankApi api = new GetPlaidBankApi();
            api.makeRequest(token, this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void loadBankCards(String token) {
        view.showProgress();

        if (view.isOnline()) {
            BankListApi api = new BankListApi();
            api.makeRequest(true, token, this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }


    @Override
    public void networkCallResponse(Boolean isSuccess, String apiname, Response<okhttp3.ResponseBody> response) throws NullPointerException {
        view.hideProgress();

        if (apiname.equals(BankListApi.class.getSimpleName())) {
            handleBankListResponse(isSuccess, response);
        } else if (apiname.equals(DeleteBankCardApi.class.getSimpleName())) {
            handleDeleteResponse(isSuccess, response);
        } else if (apiname.equals(GetPlaidBankApi.class.getSimpleName())) {
            handlePlaidBankResponse(isSuccess, response);
        }
        else if (apiname.equals("Remove")) {
            handleRemoveResponse(isSuccess, response);
        }

    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiname) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * On success the body is read once as text and parsed as a JSON array, and each element is
     * converted to BankListResponseNew. An empty array still reaches showBankCards, which then
     * shows the no-cards text. A null response does nothing.
     */
    private void handleBankListResponse(Boolean isSuccess, Response<okhttp3.ResponseBody> response)  {
        if (response != null) {
            try {
                // A success flag with a null body falls to the error branch, where a null error
                // body ends silently.
                if (isSuccess && response.body() != null) {
                    String responseStr = response.body().string();
                    JSONArray array = new JSONArray(responseStr);

                    ArrayList<BankListResponseNew> bankListResponseList = new ArrayList<>();
                    Log.d("banklist",array.toString());
                    if(array.length()>0){
                        for (int i = 0; i < array.length(); i++) {
                            bankListResponseList.add(new Gson().fromJson(array.get(i).toString(), BankListResponseNew.class));
                        }
                    }
                    view.showBankCards(bankListResponseList);

                } else {
                    okhttp3.ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String responseError = responseBody.string();
                        // A 401 is detected either from the status code or from an error body
                        // equal to "401", ignoring case. Any other error body is shown as text.
                        if(response.code() == 401 || responseError.equalsIgnoreCase("401"))
                        {
                            view.refreshToken();
                        }
                        else
                            view.showToastText(responseError);

                    }

                }
            } catch (IOException e) {
                // An unreadable body is only logged, and a body that is not a JSON array only
                // prints a trace, so the screen keeps whatever it showed before.
                Logger.logError(BankCardPresenterImpl.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the same way as the bank list but into PlaidBankListBean, ending in
     * showPlaidBankList. Unlike the bank list, non-401 error text goes to the log instead of to
     * the user.
     */
    private void handlePlaidBankResponse(Boolean isSuccess, Response<okhttp3.ResponseBody> response)  {
        if (response != null) {
            try {
                if (isSuccess && response.body() != null) {
                    String responseStr = response.body().string();
                    JSONArray array = new JSONArray(responseStr);

                    ArrayList<PlaidBankListBean> bankListResponseList = new ArrayList<>();
                    Log.d("PlaidBankListBean",array.toString());
                    if(array.length()>0){
                        for (int i = 0; i < array.length(); i++) {
                            bankListResponseList.add(new Gson().fromJson(array.get(i).toString(), PlaidBankListBean.class));
                        }
                    }
                    view.showPlaidBankList(bankListResponseList);

                } else {
                    okhttp3.ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String responseError = responseBody.string();
                        if(response.code() == 401 || responseError.equalsIgnoreCase("401"))
                        {
                            view.refreshToken();
                        }
                        else
                            Log.d("TAG", responseError);

                    }

                }
            } catch (IOException e) {
                Logger.logError(BankCardPresenterImpl.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteCard(String token, String bnkId) {
        view.showProgress();

        if (view.isOnline()) {
            DeleteBankCardApi api = new DeleteBankCardApi();
            api.makeRequest(token, bnkId, this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void removePlaidBank(String token, Integer plaidBankId, String bankName, String institutionId, Integer numBankAccounts) {
        view.showProgress();

        if (view.isOnline()) {
            DeleteBankCardApi api = new DeleteBankCardApi();
            api.makeRequestRemove(token, plaidBankId, bankName, institutionId, numBankAccounts,this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Success needs no body: the view is told with an empty message and reloads both lists. On
     * failure, an error body that cannot be read leaves responseError empty, and that empty text
     * goes to showToastText unless the status code is 401.
     */
    private void handleRemoveResponse(Boolean isSuccess, Response<okhttp3.ResponseBody> response) {
        if (response != null) {
            if (isSuccess) {
                    view.onBankRemoved("");
            } else {
                okhttp3.ResponseBody responseBody = response.errorBody();
                if(responseBody!= null)
                {
                    String responseError = "";
                    try {
                        responseError = responseBody.string();
                    } catch (IOException e) {
                        Logger.logError(BankCardPresenterImpl.class.getSimpleName(), e.getMessage());
                    }
                    if(response.code() == 401 || responseError.equalsIgnoreCase("401"))
                    {
                        view.refreshToken();
                    }
                    else
                        view.showToastText(responseError);

                }

            }
        }
    }
    /**
     * On success the view reloads both lists. On failure a message is shown only when response.code()
     * is 500; other failures show nothing.
     */
    private void handleDeleteResponse(Boolean isSuccess, Response<okhttp3.ResponseBody> response) {
        if (response != null) {
            if (isSuccess) {
                view.onBankDeleted("Deleted Successfully");
            } else {
               if( response.code() == 500){
                    view.showToastText("Your transaction can be processed at current time");
                }
            }
        }
    }

}
