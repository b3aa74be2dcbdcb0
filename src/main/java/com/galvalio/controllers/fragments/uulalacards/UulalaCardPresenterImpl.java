/*
 * Starts card-related network requests for the card screen and turns each response into a call on
 * its view. Every request method checks connectivity, shows progress and passes this object as the
 * callback; when offline it shows a toast instead. networkCallResponse hides progress and routes
 * on the returned API name to a handler. The handler parses the body with Gson and then calls a
 * show method, asks the view to refresh the session on a 401 error, or shows the server's message.
 * The view is the only shared state.
 */
package com.galvalio.controllers.fragments.uulalacards;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.uulalacardbeans.OrderCardBean;
import com.galvalio.beans.uulalacardbeans.TopupcardResponseBeans;
import com.galvalio.beans.uulalacardbeans.UulalaCardBeans;
import com.galvalio.beans.uulalacardbeans.UulalaTransHistoryBean;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetUSDFeesAPi;
import com.galvalio.services.servicemodules.OrderCardPhysicalStatusApi;
import com.galvalio.services.servicemodules.SpendWalletActivateCardApi;
import com.galvalio.services.servicemodules.SpendWalletCardImageAPI;
import com.galvalio.services.servicemodules.SpendWalletTransactionHistoryAPI;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implementing NetworkCallResponse lets each request take this object as its callback. Several
 * requests can be in flight at once, and their answers are told apart only by the API name passed
 * back.
 */
public class UulalaCardPresenterImpl implements UulalaCardPresenter, NetworkCallResponse
{
    /**
     * Every request and response path calls into this view, so it must stay usable for as long as
     * requests can still answer.
     */
    private UulalaCardView view;

    public UulalaCardPresenterImpl(UulalaCardView view, AppCompatActivity activity)
    {
        this.view = view;
    }

    @Override
    public void loadCardImages(String cardId)
    {
        // All request methods follow the same order: check connectivity, show progress, then fire.
        // The matching hideProgress comes in networkCallResponse.
        if (view.isOnline()) {
            view.showProgress();
            new SpendWalletCardImageAPI().makeRequest(cardId, true, this);
        }
        else {
            // When offline, reads (images, fees, history) show R.string.issue, while top-up,
            // activation and ordering show R.string.no_internet.
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void fetchUsdFees(String currencyname)
    {
        if (view.isOnline()) {
            view.showProgress();
            new GetUSDFeesAPi().makeRequest(currencyname, this);
        }
        else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void topUpCard(String amount, String cardNumber, int decimalNumber, String currency_code, String session_id)
    {
        if (view.isOnline()) {
            view.showProgress();
            // Top-up uses the same API class as ordering, so the handler that runs depends on the
            // name that class reports back.
            new OrderCardPhysicalStatusApi().makeRequestTopupCard(amount, cardNumber, decimalNumber, currency_code, session_id, this);
        }
        else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void activateCard(String pin, String card_number, String session_id)
    {
        if (view.isOnline()) {
            view.showProgress();
            new SpendWalletActivateCardApi().makeRequest(pin, card_number, session_id, this, true);
        }
        else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void loadTransactionHistory(String session_id, int offset, String card_id)
    {
        if (view.isOnline()) {
            view.showProgress();
            JsonObject jsonRequest = new JsonObject();
            // The request body holds only cardId and endDate, set to today's date from DateUtils;
            // the session id is passed separately.
            jsonRequest.addProperty("cardId", card_id);
            jsonRequest.addProperty("endDate", DateUtils.getToday());
            new SpendWalletTransactionHistoryAPI().makeRequest(session_id, true, jsonRequest, this);
        }
        else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void orderPhysicalCard(String card_level, String card_type, String session_id)
    {
        if (view.isOnline()) {
            view.showProgress();
            // The order handler is chosen by the literal "OrderCard" tag in networkCallResponse,
            // not by this class's simple name.
            new OrderCardPhysicalStatusApi().makeRequest(card_level, card_type, session_id, this);
        }
        else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String APIName, Response<ResponseBody> response) throws NullPointerException
    {
        // Progress is hidden before any branching, so the spinner clears even for an API name that
        // no branch matches.
        view.hideProgress();
        if (isSuccess) {
            // Each branch matches only if the API reports exactly the simple name of its class.
            if (APIName.equals(SpendWalletCardImageAPI.class.getSimpleName())) {
                handleCardImageResponse(isSuccess, response);
            }
            else if (APIName.equals(SpendWalletTransactionHistoryAPI.class.getSimpleName())) {
                handleTransactionHistoryResponse(isSuccess, response);
            }
            else if (APIName.equals(OrderCardPhysicalStatusApi.class.getSimpleName())) {
                // Responses tagged with OrderCardPhysicalStatusApi's simple name are parsed as
                // top-up results, not as card orders.
                handleTopupCardResponse(isSuccess, APIName, response);
            }
            else if (APIName.equals("OrderCard")) {
                handleOrderCardResponse(isSuccess, APIName, response);
            }
            else if (APIName.equals(GetUSDFeesAPi.class.getSimpleName())) {
                handleUsdFeesResponse(isSuccess, APIName, response);
            }
            else if (APIName.equals(SpendWalletActivateCardApi.class.getSimpleName())) {
                handleActivateCardResponse(isSuccess, APIName, response);
            }
        }
        else {
            // Card image and history failures go to their handlers; other failures apart from
            // "OrderCard" only hide progress and show no message.
            view.hideProgress();
            if (APIName.equals(SpendWalletCardImageAPI.class.getSimpleName())) {
                handleCardImageResponse(isSuccess, response);
            }
            else if (APIName.equals(SpendWalletTransactionHistoryAPI.class.getSimpleName())) {
                handleTransactionHistoryResponse(isSuccess, response);
            }
        }
        // Failed card orders get a generic message
        if (!isSuccess && APIName.equalsIgnoreCase("OrderCard")) {
            view.showToastText("Your card cannot be ordered at the current time. Please try again or contact support");
        }
    }

    /**
     * The body must be a JSON array. Each element is turned back into a string and parsed into a
     * fee bean, so an array of three objects yields a list of three beans, and [] yields an empty
     * list that is still sent to the view. A null body shows nothing.
     */
    private void handleUsdFeesResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response)
    {
        if (response.body() != null) {
            try {
                String jsonObj = response.body().string();
                JSONArray usdFeesJsonList = new JSONArray(jsonObj);
                ArrayList<UsdFeesResponseBean> usdFeesList = new ArrayList<UsdFeesResponseBean>();
                if (usdFeesJsonList.length() > 0) {
                    for (int i = 0; i < usdFeesJsonList.length(); i++) {
                        Gson parser = new Gson();
                        UsdFeesResponseBean usdFeesResponseBean = parser.fromJson(usdFeesJsonList.get(i).toString(), UsdFeesResponseBean.class);
                        usdFeesList.add(usdFeesResponseBean);
                    }
                }
                view.showUsdFees(usdFeesList);
            }
            catch (IOException e) {
                // A failed read is only logged, under DepositWithdrawalPresenter's tag, and the
                // view gets no list.
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
            catch (JSONException e) {
                // Malformed JSON, for example an object where an array is expected, ends here and
                // also leaves the view unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * On success the body is parsed into card details. On failure the error body decides between a
     * session refresh, the server's message and a generic toast.
     */
    private void handleCardImageResponse(Boolean isSuccess, Response<ResponseBody> response)
    {
        view.hideProgress();
        if (response != null) {
            if (isSuccess) {
                try {
                    // A null body throws here, and the NullPointerException catch turns that into
                    // the generic issue toast.
                    String getInfo = response.body().string();
                    Gson parser = new Gson();
                    UulalaCardBeans responseBean = parser.fromJson(getInfo, UulalaCardBeans.class);
                    view.showCardDetails(responseBean);
                }
                catch (IOException | NullPointerException e) {
                    view.showToastRes(R.string.issue);
                }
            }
            else if (response.errorBody() != null) {
                try {
                    String error = response.errorBody().string();
                    Gson parser = new Gson();
                    // An empty error body makes Gson return null, so the null dereference on the
                    // next line falls into the RuntimeException catch and nothing is shown.
                    ErrorPostWatchListResponse err = parser.fromJson(error, ErrorPostWatchListResponse.class);
                    // 401 means the session is no longer valid
                    if (err.getHttpStatus() == 401) {
                        view.refreshToken();
                    }
                    else if (err.getMessage() != null) {
                        view.showToastText(err.getMessage());
                    }
                    else {
                        view.showToastRes(R.string.issue);
                    }
                }
                catch (IOException | RuntimeException e) {
                }
            }
        }
    }

    /**
     * Same flow as the card image handler, but a successful body is parsed into the transaction
     * history bean and shown as a list source.
     */
    private void handleTransactionHistoryResponse(Boolean isSuccess, Response<ResponseBody> response)
    {
        view.hideProgress();
        if (response != null) {
            if (isSuccess) {
                try {
                    String startApi = response.body().string();
                    Log.e("History", "response : " + startApi);
                    Gson parser = new Gson();
                    UulalaTransHistoryBean responseBean = parser.fromJson(startApi, UulalaTransHistoryBean.class);
                    view.showTransactionHistory(responseBean);
                }
                catch (IOException e) {
                }
            }
            else if (response.errorBody() != null) {
                try {
                    String startApi = response.errorBody().string();
                    Gson parser = new Gson();
                    ErrorPostWatchListResponse err = parser.fromJson(startApi, ErrorPostWatchListResponse.class);
                    // The same 401 rule as the card image handler: the session refresh replaces
                    // any message.
                    if (err.getHttpStatus() == 401) {
                        view.refreshToken();
                    }
                    else if (err.getMessage() != null) {
                        view.showToastText(err.getMessage());
                    }
                    else {
                        view.showToastRes(R.string.issue);
                    }
                }
                catch (IOException | RuntimeException e) {
                }
            }
        }
    }

    /**
     * Reached only for the literal "OrderCard" tag. A successful body becomes an OrderCardBean for
     * the view, and an error body follows the same 401, message or generic order as the other
     * handlers.
     */
    private void handleOrderCardResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response)
    {
        view.hideProgress();
        if (response != null) {
            if (isSuccess) {
                try {
                    String getOrderCardResponse = response.body().string();
                    Log.e("getOrderCardResponse", "response : " + getOrderCardResponse);
                    Gson parser = new Gson();
                    OrderCardBean orderCardResponseBean = parser.fromJson(getOrderCardResponse, OrderCardBean.class);
                    view.showOrderCard(orderCardResponseBean);
                }
                catch (IOException e) {
                }
            }
            else if (response.errorBody() != null) {
                try {
                    String getOrderCardResponse = response.errorBody().string();
                    Gson parser = new Gson();
                    ErrorPostWatchListResponse err = parser.fromJson(getOrderCardResponse, ErrorPostWatchListResponse.class);
                    if (err.getHttpStatus() == 401) {
                        view.refreshToken();
                    }
                    else if (err.getMessage() != null) {
                        view.showToastText(err.getMessage());
                    }
                    else {
                        view.showToastRes(R.string.issue);
                    }
                }
                catch (IOException e) {
                }
            }
        }
    }

    /**
     * A transport-level success can still be a refused top-up: the parsed success flag decides
     * between showing the result and showing the failure reason.
     */
    private void handleTopupCardResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response)
    {
        view.hideProgress();
        if (response != null) {
            if (isSuccess) {
                try {
                    String getTopupCardResponse = response.body().string();
                    Log.e("History", "response : " + getTopupCardResponse);
                    Gson parser = new Gson();
                    TopupcardResponseBeans topupCardResponseBeans = parser.fromJson(getTopupCardResponse, TopupcardResponseBeans.class);
                    // For example, a body with success false and a failure reason shows only that
                    // reason as a toast.
                    if (topupCardResponseBeans.getSuccess()) {
                        view.showTopupResult(topupCardResponseBeans);
                    }
                    else {
                        view.showToastText(topupCardResponseBeans.getFailureReason());
                    }
                }
                catch (IOException e) {
                }
            }
            else if (response.errorBody() != null) {
                try {
                    response.body().string();
                }
                catch (IOException e) {
                }
            }
        }
    }

    /**
     * Activation replies are parsed with the same bean shape as top-up replies. Only the
     * transaction id reaches the view on success. This handler is routed to only when the call
     * succeeded.
     */
    private void handleActivateCardResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response)
    {
        view.hideProgress();
        if (response.body() != null) {
            try {
                String response_object = response.body().string();
                Gson parser = new Gson();
                TopupcardResponseBeans response_bean = parser.fromJson(response_object, TopupcardResponseBeans.class);
                if (response_bean.getSuccess()) {
                    // The view's top-up success method is reused to confirm activation.
                    view.showTopupSuccess(response_bean.getTransactionId());
                }
                else {
                    view.showToastText(response_bean.getFailureReason());
                }
            }
            catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Timeouts and transport failures reported through this callback get no handling in this
     * presenter.
     */
    @Override
    public void networkFailureResponse(Boolean isTimeOut, String APIName)
    {
    }
}
