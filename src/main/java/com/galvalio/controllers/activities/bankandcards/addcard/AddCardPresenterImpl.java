/*
 * Runs the add-card screen's network requests and turns their replies into view calls. Each public
 * method shows progress and hands its arguments to a service API class, with this object as the
 * callback; loadPlaidBank does so only when the view is online. Replies arrive through the two
 * NetworkCallResponse methods, and both hide progress first. networkCallResponse picks a private
 * handler by comparing the reported service name with API class names or the literals "Items" and
 * "CANCEL". Handlers that need the body read it once as a string, parse it with Gson or org.json,
 * and report to the view, which is the only state held.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.beans.savebankdetails.Item;
import com.galvalio.beans.savebankdetails.PlaidTokenMainResponse;
import com.galvalio.beans.savebankdetails.PlaidTokenResp;
import com.galvalio.controllers.activities.bankandcards.bankcardchange.BankCardPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetPlaidBankApi;
import com.galvalio.services.servicemodules.GetPlaidConfigApi;
import com.galvalio.services.servicemodules.PlaidItemsBankListApi;
import com.galvalio.services.servicemodules.SaveCardDetailsApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/***
 * Presenter that performs the requests for adding bank account details and passes the results to the view.
 */
public class AddCardPresenterImpl implements AddCardPresenter, NetworkCallResponse {
    /**
     * The only state: the screen that every result and error is reported to, fixed by the
     * constructor.
     */
    private AddCardView view;

    public AddCardPresenterImpl(AddCardView view) {
        this.view = view;
    }

    /***
     * Saves manually entered bank account details
     * @param token
     * @param accountName
     * @param accountNumber
     * @param accountType
     * @param routingNo
     * @param swiftCode
     * @param remark
     * @param status
     * @param bankType
     * @param bankCardId
     */
    @Override
    public void saveCardDetails(String token, String accountName, String accountNumber, String accountType, String routingNo, String swiftCode, String remark, String status,String bankType,String bankCardId) {
        // Progress shown here is hidden only when a reply or a failure arrives through
        // networkCallResponse or networkFailureResponse.
        view.showProgress();
        new SaveCardDetailsApi().makeRequest(token, accountName, accountNumber, accountType, routingNo, swiftCode, remark, status,bankType,bankCardId, this);
    }

    /***
     * Saves an account linked through Plaid
     * @param token
     * @param item
     * @param accountItem
     */
    @Override
    public void savePlaidCard(String token, PlaidTokenResp item,Item accountItem) {
        view.showProgress();
        new SaveCardDetailsApi().makePlaidRequest(token, item,accountItem, this);
    }

    @Override
    public void loadPlaidBank(String token) {
        view.showProgress();
        // Of the request methods here, only this one checks connectivity. When offline, it hides
        // the progress it just showed and shows the no-internet toast without sending anything.
        if (view.isOnline())
            new GetPlaidBankApi().makeRequest(token, this);
        else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void loadPlaidItems(String token, String userId) {
        view.showProgress();
        new PlaidItemsBankListApi().makeRequest(token,userId, this);
    }

    /**
     * Handles replies reported under PlaidItemsBankListApi's name. The whole body is one
     * PlaidTokenMainResponse, passed on with isPlaid false. On failure the error body, if any, is
     * logged and toasted; with no error body nothing is shown.
     */
    private void onPlaidTokenResponse(Boolean response, String serviceName, Response<ResponseBody> reponse) {
        try {
            if (response && reponse.body() != null) {
                // ResponseBody.string() consumes the stream, so the body is read into data once
                // and parsed from that string.
                String data = reponse.body().string();
                PlaidTokenMainResponse itemList = new Gson().fromJson(data, PlaidTokenMainResponse.class);
                view.showPlaidToken(itemList,false);
            } else {
                ResponseBody errorBody = reponse.errorBody();
                if (errorBody != null) {
                    String msg = errorBody.string();
                    Logger.logError(serviceName, msg);
                    view.showToastText(msg);
                }
            }
        } catch (IOException e) {
            Logger.logError(AddCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles "Items" replies like onPlaidTokenResponse but passes isPlaid true. It catches any
     * Exception, so a Gson parse failure here is logged instead of propagating.
     */
    private void onPlaidItemsResponse(Boolean response, Response<ResponseBody> reponse) {
        try {
            if (response && reponse.body() != null) {
                String data = reponse.body().string();
                PlaidTokenMainResponse itemList = new Gson().fromJson(data, PlaidTokenMainResponse.class);
                view.showPlaidToken(itemList,true);
            } else {
                ResponseBody errorBody = reponse.errorBody();
                if (errorBody != null) {
                    // Only status 500 reaches onServerError. For other codes the error body is
                    // shown as a toast.
                    String msg = errorBody.string();
                    if (reponse.code() == 500) {
                        view.onServerError();
                    } else {
                        view.showToastText(msg);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(AddCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles "CANCEL" replies. A null flag counts as failure, and success reads no body; it just
     * tells the view the items were cancelled.
     */
    private void onCancelResponse(Boolean response, Response<ResponseBody> reponse) {
        try {
            if (response != null && response) {
                view.onItemsCancelled();
            } else {
                ResponseBody errorBody = reponse.errorBody();
                if (errorBody != null) {
                    String msg = errorBody.string();
                    view.showToastText(msg);
                }
            }
        } catch (IOException e) {
            Logger.logError(AddCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }




    /**
     * Turns a JSON array body into the bank list. An empty array still reaches showPlaidBanks as
     * an empty list, and a null Response is ignored with no view call.
     */
    private void onPlaidBankResponse(Boolean response, Response<ResponseBody> reponse) {
        if (reponse != null) {
            try {
                if (response && reponse.body() != null) {
                    String data = reponse.body().string();
                    JSONArray array = new JSONArray(data);
                    ArrayList<PlaidBankListBean> itemList= new ArrayList<>();
                    Log.d("PlaidBankListBean",array.toString());
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Each element is turned back into text and parsed on its own, so a
                            // body holding two objects yields a list of two beans in array order.
                            PlaidBankListBean item = (new Gson().fromJson(array.get(i).toString(), PlaidBankListBean.class));
                            itemList.add(item);
                        }
                    }
                    view.showPlaidBanks(itemList);
                } else {
                    ResponseBody errorBody = reponse.errorBody();
                    if (errorBody != null) {
                        String msg = errorBody.string();
                        // The test is on the error body text, not the HTTP code. A body of "401"
                        // triggers a token refresh, while a 401 reply whose body says anything
                        // else is toasted.
                        if (msg.equalsIgnoreCase("401")) view.refreshToken();
                        else view.showToastText(msg);
                    }
                    // The popup follows every failed reply, even one with no error body.
                    view.showPopup();
                }
            } catch (IOException e) {
                // Logged under BankCardPresenterImpl's simple name, not this class's.
                Logger.logError(BankCardPresenterImpl.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                // A malformed array is printed, and the view shows an error message and the popup.
                e.printStackTrace();
                view.showToastRes(R.string.invalid_response);
                view.showPopup();
            }
        }
    }


    @Override
    public void cancelPlaidItem(String token, Integer item,String id,String message,Integer status) {
        view.showProgress();
        new PlaidItemsBankListApi().makeRequestforCancelItems(token,item,id,message,status, this);
    }

    @Override
    public void loadPlaidConfig(String token) {
        // The config reply is passed to the view as a raw string, not parsed here.
        view.showProgress();
        new GetPlaidConfigApi().makeRequest(token, this);
    }

    @Override
    public void reopenPlaidItem(String token, Integer item,String id,String message,Integer status) {

        view.showProgress();
        new PlaidItemsBankListApi().makeRequestforReopenItems(token,item,id,message,status, this);
    }




    @Override
    public void networkCallResponse(Boolean response, String serviceName, Response<ResponseBody> reponse) throws NullPointerException {
        // Progress is hidden before dispatch, so it goes away for every reply, including one whose
        // service name matches no branch and gets no other handling.
        view.hideProgress();
        // Names are matched exactly with equals. The last two branches use the literals "Items"
        // and "CANCEL" rather than a class name.
        if (serviceName.equals(SaveCardDetailsApi.class.getSimpleName())) {
            onSaveCardResponse(response, serviceName, reponse);
        }
       else if (serviceName.equals(GetPlaidConfigApi.class.getSimpleName())) {
            onPlaidConfigResponse(response, serviceName, reponse);
        }
       else if (serviceName.equals(PlaidItemsBankListApi.class.getSimpleName())) {
            onPlaidTokenResponse(response, serviceName, reponse);
        }
        else if (serviceName.equals(GetPlaidBankApi.class.getSimpleName())) {
            onPlaidBankResponse(response, reponse);
        }
        else if (serviceName.equals("Items")) {
            onPlaidItemsResponse(response, reponse);
        }
        else if (serviceName.equals("CANCEL")) {
            onCancelResponse(response, reponse);
        }

    }




    /**
     * Success needs no body: a true flag just tells the view the card was saved. A null Response
     * produces no view call at all, though progress is already hidden.
     */
    private void onSaveCardResponse(Boolean response, String serviceName, Response<ResponseBody> reponse) throws NullPointerException {
        try {
            if (reponse != null) {
                if (response) {
                    view.onCardSaved();
                } else {
                    ResponseBody errorBody = reponse.errorBody();
                    if (errorBody != null) {
                        String msg = errorBody.string();
                        Logger.logError(serviceName, msg);
                        view.showToastText(msg);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(AddCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Every failure, whatever the service, hides progress and shows the same invalid-response
     * toast. The flag and the service name are not used.
     */
    @Override
    public void networkFailureResponse(Boolean error, String serviceName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }


    /**
     * On success the body text goes to showPlaidConfig unparsed. Failures log and toast the error
     * body, and a null Response is ignored.
     */
    private void onPlaidConfigResponse(Boolean response, String serviceName, Response<ResponseBody> reponse) {
        if (reponse != null) {
            try {
                if (response && reponse.body() != null) {
                    String data = reponse.body().string();
                    view.showPlaidConfig(data);
                } else {
                    ResponseBody errorBody = reponse.errorBody();
                    if (errorBody != null) {
                        String msg = errorBody.string();
                        Logger.logError(serviceName, msg);
                        view.showToastText(msg);
                    }
                }
            }catch (IOException e) {
                Logger.logError(AddCardPresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }


}
