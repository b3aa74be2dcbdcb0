/*
 * Carries out card actions for the order-card screen. Each action checks connectivity, shows
 * progress, and starts the matching service request with this presenter as the callback. Every
 * result arrives in networkCallResponse, which hides progress and picks a handler by comparing the
 * method name to each service class's simple name. The handlers do one of three things: report
 * success to the view with an action tag, show the server's failure text or a fixed message, or
 * ask the view to refresh the token when the error body reads 401.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import com.galvalio.R;
import com.galvalio.beans.SpendWalletReorderResponse;
import com.galvalio.beans.spendwalletbean.OrdercardSuccessFalseBean;
import com.galvalio.controllers.activities.spenwalletactivity.configurcoin.ConfigureCoinPresenterImpl;
import com.galvalio.services.servicemodules.SpendWalletActivateCardApi;
import com.galvalio.services.servicemodules.SpendWalletFreezeCardAPI;
import com.galvalio.services.servicemodules.SpendWalletOrderCardApi;
import com.galvalio.services.servicemodules.SpendWalletReorderLostCardAPI;
import com.galvalio.services.servicemodules.SpendWalletShipCard;
import com.galvalio.utilities.util.Logger;

import app.base.TradeResponseHandler;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class OrderCardPresenterImpl extends TradeResponseHandler implements OrderCardPresenter {

    /**
     * Never replaced after construction; every request and handler calls into it without a null
     * check.
     */
    private OrderCardView orderCardView;

    public OrderCardPresenterImpl(OrderCardView orderCardView) {
        this.orderCardView = orderCardView;
    }

    /**
     * Handle Reorder Card Api Response
     */
    private void handleReorderResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        // NullPointerException is caught alongside IOException, so a missing body or a null parsed
        // object ends in a log line with no further view feedback.
        try {
            // success is a Boolean that is unboxed here, so a null value throws a
            // NullPointerException that the catch below logs.
            if (success) {

                Gson jsonParser = new Gson();
                // string() reads the whole body stream once; the body cannot be read again after
                // this.
                String stringResponse = result.body().string();
                SpendWalletReorderResponse reorderResponse = jsonParser.fromJson(stringResponse, SpendWalletReorderResponse.class);

                // If Gson yields null for an empty body, this call throws into the catch below.
                boolean isReorderSuccess = reorderResponse.getSuccess();

                if (isReorderSuccess) {
                    // The tag "reorder" tells the view which action finished.
                    orderCardView.onActionSucceeded("reorder");
                } else {
                    String failureMessage = reorderResponse.getFailureMessage();
                    orderCardView.showToastText(failureMessage);
                }
            } else {
                ResponseBody errorResponse = result.errorBody();
                if (null != errorResponse) {
                    // Only an error body whose full text is 401, in any case, leads to a token
                    // refresh; any other text shows the fixed message, and a null error body shows
                    // nothing.
                    if (errorResponse.string().equalsIgnoreCase("401"))
                        orderCardView.refreshToken();
                    else
                        orderCardView.showToastText("Failed to reorder your card.");
                }

            }
        } catch (NullPointerException | IOException exception) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * @param header, cardNumber, expiryDate
     **/

    @Override
    public void activateCard(String header, String cardNumber, String expiryDate) {
        // An offline request never starts: a toast is shown and progress is never shown, so no
        // hideProgress call is needed.
        if (orderCardView.isOnline()) {
            orderCardView.showProgress();
            SpendWalletActivateCardApi activateCard = new SpendWalletActivateCardApi();
            activateCard.makeRequest(header, cardNumber, expiryDate, this, false);
        } else
            orderCardView.showToastRes(R.string.no_internet);
    }

    @Override
    public void orderCard(String header, boolean isExpressClassChecked) {
        if (orderCardView.isOnline()) {
            orderCardView.showProgress();
            SpendWalletOrderCardApi orderCardApi = new SpendWalletOrderCardApi();
            // Progress stays on screen until networkCallResponse hides it for this request.
            orderCardApi.makeRequest(header, isExpressClassChecked, this);
        } else
            orderCardView.showToastRes(R.string.no_internet);
    }
    @Override
    public void shipCard(String header, boolean isExpressClassChecked) {
        if (orderCardView.isOnline()) {
            orderCardView.showProgress();
            SpendWalletShipCard orderCardApi = new SpendWalletShipCard();
            orderCardApi.makeRequest(header, isExpressClassChecked, this);
        } else
            orderCardView.showToastRes(R.string.no_internet);
    }

    @Override
    public void reorderLostCard(String cardId) {
        if (orderCardView.isOnline()) {
            orderCardView.showProgress();
            SpendWalletReorderLostCardAPI spendWalletReorderLostCardAPI = new SpendWalletReorderLostCardAPI();
            // OrderCardPresenterImpl.this is the same object as this here; it is the callback that
            // receives the reorder result.
            spendWalletReorderLostCardAPI.makeRequest(cardId, OrderCardPresenterImpl.this);
        } else
            orderCardView.showToastRes(R.string.no_internet);
    }

    @Override
    public void networkCallResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        // Progress is hidden before dispatch, so it goes away even when the method name matches no
        // branch.
        orderCardView.hideProgress();

        //Order Card Api Response
        if (methodName.equals(SpendWalletOrderCardApi.class.getSimpleName())) {
            handleOrderResponse(success, methodName, result);
        } else if (methodName.equals(SpendWalletActivateCardApi.class.getSimpleName())) {//Activate Card Api Response
            handleActivateResponse(success, methodName, result);
        } else if (methodName.equals(SpendWalletShipCard.class.getSimpleName())) {//Ship Card Api Response
            handleShipResponse(success, methodName, result);
        } else if (methodName.equals(SpendWalletReorderLostCardAPI.class.getSimpleName())) {//Reorder Card Api Response
            handleReorderResponse(success, methodName, result);
        } else if (methodName.equals(SpendWalletFreezeCardAPI.class.getSimpleName())) {//Freeze Card Api Response
            handleFreezeResponse(success, methodName, result);
        }
    }

    /**
     * Handle Activate Card Api Response
     */
    private void handleActivateResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        try {
            // Activation success comes from the success flag alone; the body is not parsed.
            if (success) {
                orderCardView.onActionSucceeded("activate");
            } else {
                ResponseBody errorResponse = result.errorBody();
                if (null != errorResponse) {
                    if (errorResponse.string().equalsIgnoreCase("401"))
                        orderCardView.refreshToken();
                    else
                        orderCardView.showToastText("Failed to activate your card. Please check the expiry date and contact support if it is correct.");
                }

            }

        } catch (NullPointerException | IOException exception) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * Handle Freeze Card Api Response
     */

    private void handleFreezeResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        try {
            if (success) {
                // As with activation, a freeze counts as done on the success flag without reading
                // the body, and the view gets the tag "freeze".
                orderCardView.onActionSucceeded("freeze");
            } else {
                ResponseBody errorResponse = result.errorBody();
                if (null != errorResponse) {
                    if (errorResponse.string().equalsIgnoreCase("401"))
                        orderCardView.refreshToken();
                    else
                        orderCardView.showToastText("Failed to freeze your card.");
                }

            }

        } catch (NullPointerException | IOException exception) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * Handle Ship Card Api Response
     */
    private void handleShipResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        try {
            // A successful call with no body falls to the else branch, where Retrofit's errorBody
            // is null for a successful response, so nothing is shown.
            if (success && null != result.body()) {
                String responseString = result.body().string();
                Gson mJp = new Gson();
                // The parsed bean carries a success flag and a failure message; when the flag is
                // false, that message is shown instead of finishing.
                OrdercardSuccessFalseBean msuccesfalseBean = mJp.fromJson(responseString, OrdercardSuccessFalseBean.class);
                if (msuccesfalseBean.getSuccess()) {
                    // An empty tag is passed here, the same as for ordering.
                    orderCardView.onActionSucceeded("");
                } else {
                    orderCardView.showToastText(msuccesfalseBean.getFailureMessage());
                }
            } else {
                ResponseBody errorResponse = result.errorBody();
                if (null != errorResponse) {
                    if (errorResponse.string().equalsIgnoreCase("401"))
                        orderCardView.refreshToken();
                    else
                        orderCardView.showToastText("Failed to activate your card. Please check the expiry date and contact support if it is correct.");
                }

            }

        } catch (IOException | NullPointerException exception) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * @param header, expirieDate
     **/

    @Override
    public void freezeCard(String header, String expirieDate) {
        // Same gate as the other actions: when offline, a toast is shown and no request is made.
        if (orderCardView.isOnline()) {
            orderCardView.showProgress();
            SpendWalletFreezeCardAPI freezeCardAPI = new SpendWalletFreezeCardAPI();
            freezeCardAPI.makeRequest(header, expirieDate, this);
        } else
            orderCardView.showToastRes(R.string.no_internet);

    }

    /**
     * Handle Order Card Api Response
     */
    private void handleOrderResponse(Boolean success, String methodName, Response<ResponseBody> result) {
        try {
            // Same structure as the ship handler: a body is parsed only when the call succeeded
            // and has one.
            if (success && null != result.body()) {
                String responseString = result.body().string();
                Gson mJp = new Gson();
                OrdercardSuccessFalseBean msuccesfalseBean = mJp.fromJson(responseString, OrdercardSuccessFalseBean.class);
                if (msuccesfalseBean.getSuccess()) {
                    orderCardView.onActionSucceeded("");
                } else {
                    orderCardView.showToastText(msuccesfalseBean.getFailureMessage());
                }
            } else {
                ResponseBody errorResponse = result.errorBody();
                if (null != errorResponse) {
                    // Read into a local because the error body can be read only once; the same
                    // text is both compared to 401 and shown as the toast.
                    String error = errorResponse.string();
                    if (error.equalsIgnoreCase("401"))
                        orderCardView.refreshToken();
                    else
                        orderCardView.showToastText(error);
                }
            }
        } catch (IOException | NullPointerException exception) {
            // Here a read or parse failure still calls onActionSucceeded with an empty tag before
            // logging, while the other handlers only log.
            orderCardView.onActionSucceeded("");
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), exception.getMessage());
        }
    }

}
