/*
 * Drives a spend-wallet screen. Each public request method checks that the view is online, shows
 * progress and fires one API call with this presenter as its callback; when offline it shows a
 * toast instead. Replies come back through networkCallResponse, which picks a handler by matching
 * the type string against API class simple names. Handlers turn the reply into a bean, raw text, a
 * ledger list or a success signal for the view. On errors they either ask the view to refresh the
 * token on a 401 or show a message. Apart from a log tag, the view reference is the only state.
 */
package com.galvalio.controllers.fragments.spendwallet;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.spendwalletbean.CardUpgradeStatusBean;
import com.galvalio.beans.spendwalletbean.CradImageUrlBean;
import com.galvalio.beans.spendwalletbean.OrderPhysicalStatusBean;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.controllers.activities.spenwalletactivity.configurcoin.ConfigureCoinPresenterImpl;
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokensPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ConfigureCoinCurrencyAPI;
import com.galvalio.services.servicemodules.GetNewLedgersApi;
import com.galvalio.services.servicemodules.GetSpenCoinAPI;
import com.galvalio.services.servicemodules.OrderCardPhysicalStatusApi;
import com.galvalio.services.servicemodules.SpendWalletCardImageAPI;
import com.galvalio.services.servicemodules.SpendWalletCommitPinChangeAPi;
import com.galvalio.services.servicemodules.SpendWalletPinChangeKeyApi;
import com.galvalio.services.servicemodules.SpendWalletTransactionHistoryAPI;
import com.galvalio.services.servicemodules.SpendWalletUnFreezeCardAPI;
import com.galvalio.services.servicemodules.SpendWalletUpgradeStatusAPI;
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
 * Implements both the screen-facing request interface and the network callback, so the same
 * instance is handed to every API call and receives its reply.
 */
public class SpendWalletPresenterImpl implements SpendWalletCallback, NetworkCallResponse
{
    /**
     * Used only by the log lines in handleLedgersResponse; the other handlers log under the type
     * string or other classes' names.
     */
    private static String TAG = "SpendWalletFragPresenterImpl";
    /**
     * Every result, toast and progress change goes out through this view. It is set in the
     * constructor and never reassigned in this class.
     */
    private SpendWalletView view;
    
    public SpendWalletPresenterImpl(SpendWalletView view, androidx.appcompat.app.AppCompatActivity activity) {
        this.view = view;
    }
    
    /**
     * Fetches the card upgrade status, which handleUpgradeStatusResponse parses. Offline it toasts
     * R.string.issue rather than R.string.no_internet, as showError and showStatus also do.
     */
    @Override
    public void showMessage(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new SpendWalletUpgradeStatusAPI().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.issue);
        }
    }
    
    /**
     * Sends the unfreeze-card request; its reply is handled by handleActivateCardResponse, which
     * reports success through onCardActivated.
     */
    @Override
    public void showLoading(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new SpendWalletUnFreezeCardAPI().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Requests the card image URL; handleCardImageResponse parses the reply into a
     * CradImageUrlBean.
     */
    @Override
    public void showError(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new SpendWalletCardImageAPI().makeRequest(token, false, this);
        }
        else {
            this.view.showToastRes(R.string.issue);
        }
    }
    
    /**
     * Loads ledgers; handleLedgersResponse filters the reply before it reaches showLedgers.
     */
    @Override
    public void showWarning(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new GetNewLedgersApi().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Requests a PIN change key; the raw reply text is passed unparsed to showPinChangeResult.
     */
    @Override
    public void showEmpty(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new SpendWalletPinChangeKeyApi().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Asks for the physical card order status, which is parsed into an OrderPhysicalStatusBean for
     * showOrderStatus.
     */
    @Override
    public void getOrderCardStatus(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new OrderCardPhysicalStatusApi().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Routes a finished call by comparing type with API class simple names; only the PIN change
     * key match ignores case. A type matching none of the names is ignored, and a false result
     * only hides progress. The flag forwarded to each handler is therefore always true.
     */
    @Override
    public void networkCallResponse(final Boolean result, final String type, final Response<ResponseBody> response) throws NullPointerException {
        if (result) {
            if (type.equals(SpendWalletCardImageAPI.class.getSimpleName())) {
                this.handleCardImageResponse(result, response);
            }
            else if (type.equals(SpendWalletTransactionHistoryAPI.class.getSimpleName())) {
                this.handleTransactionHistoryResponse(result, response);
            }
            else if (type.equals(SpendWalletUpgradeStatusAPI.class.getSimpleName())) {
                this.handleUpgradeStatusResponse(result, response);
            }
            else if (type.equals(GetSpenCoinAPI.class.getSimpleName())) {
                this.handleCurrenciesResponse(result, type, response);
            }
            else if (type.equals(GetNewLedgersApi.class.getSimpleName())) {
                this.handleLedgersResponse(result, type, response);
            }
            else if (type.equals(OrderCardPhysicalStatusApi.class.getSimpleName())) {
                this.handleOrderCardStatusResponse(result, type, response);
            }
            else if (type.equals(ConfigureCoinCurrencyAPI.class.getSimpleName())) {
                this.handleConfigureCoinResponse(result, type, response);
            }
            else if (type.equalsIgnoreCase(SpendWalletPinChangeKeyApi.class.getSimpleName())) {
                this.handlePinChangeKeyResponse(result, type, response);
            }
            else if (type.equals(SpendWalletCommitPinChangeAPi.class.getSimpleName())) {
                this.handleCommitPinChangeResponse(result, type, response);
            }
            else if (type.equals(SpendWalletUnFreezeCardAPI.class.getSimpleName())) {
                this.handleActivateCardResponse(result, type, response);
            }
        }
        else {
            this.view.hideProgress();
        }
    }
    
    /**
     * Success means any 2xx status, and no body is read. On failure with an error body, HTTP 401
     * triggers a token refresh and any other code shows a fixed expiry-date hint. Without an error
     * body nothing is shown.
     */
    private void handleActivateCardResponse(final Boolean isSuccessful, final String apiName, final Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                this.view.onCardActivated();
            }
            else {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    if (response.code() == 401) {
                        this.view.refreshToken();
                    }
                    else {
                        this.view.showToastText("Failed to activate your card. Please check the expiry date and contact support if it is correct.");
                    }
                }
            }
        }
        catch (NullPointerException e) {
            // Entries are tagged with ConfigureCoinPresenterImpl's simple name, so they appear
            // under that class in the log.
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * Fetches the coin list; handleCurrenciesResponse hands the raw JSON text to showCurrencies.
     */
    @Override
    public void onSpendCoin(final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new GetSpenCoinAPI().makeRequest(token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Progress is hidden before any parsing, so it goes away even if parsing throws. On an error
     * body, the 401 check reads httpStatus from the parsed JSON rather than the HTTP status line.
     * It then falls back to the server message, and finally to R.string.issue.
     */
    private void handleUpgradeStatusResponse(final Boolean result, final Response<ResponseBody> response) {
        this.view.hideProgress();
        try {
            if (response.body() != null) {
                // string() consumes the body stream, so the text is read once into data and only
                // that copy is parsed.
                final String data = response.body().string();
                final CardUpgradeStatusBean cardUpgradeStatusBean = new Gson().fromJson(data, CardUpgradeStatusBean.class);
                this.view.showUpgradeStatus(cardUpgradeStatusBean);
            }
            else if (response.errorBody() != null) {
                final String errorData = response.errorBody().string();
                final ErrorPostWatchListResponse errorPostWatchListResponse = new Gson().fromJson(errorData, ErrorPostWatchListResponse.class);
                if (errorPostWatchListResponse.getHttpStatus() == 401L) {
                    this.view.refreshToken();
                }
                else if (errorPostWatchListResponse.getMessage() != null) {
                    this.view.showToastText(errorPostWatchListResponse.getMessage());
                }
                else {
                    this.view.showToastRes(R.string.issue);
                }
            }
        }
        catch (IOException | NullPointerException e) {
            // Stream read failures and NullPointerExceptions are only logged, and the view gets no
            // message. A NullPointerException can arise, for example, when an empty error body
            // makes Gson return null.
            Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * Same flow as the upgrade status handler, but a null response is skipped entirely. The body
     * is a JSON array parsed into SpendwalletHistoryBean[].
     */
    private void handleTransactionHistoryResponse(final Boolean result, final Response<ResponseBody> response) {
        this.view.hideProgress();
        if (response != null) {
            try {
                if (response.body() != null) {
                    final String data = response.body().string();
                    Log.e("History", "response : " + data);

                    // An empty JSON array yields a zero-length array, which is still passed to
                    // showTransactionHistory.
                    final SpendwalletHistoryBean[] cardUpgradeStatusBean = new Gson().fromJson(data, SpendwalletHistoryBean[].class);
                    this.view.showTransactionHistory(cardUpgradeStatusBean);
                }
                else if (response.errorBody() != null) {
                    final String errorData = response.errorBody().string();
                    final ErrorPostWatchListResponse errorPostWatchListResponse = new Gson().fromJson(errorData, ErrorPostWatchListResponse.class);
                    if (errorPostWatchListResponse.getHttpStatus() == 401L) {
                        this.view.refreshToken();
                    }
                    else if (errorPostWatchListResponse.getMessage() != null) {
                        this.view.showToastText(errorPostWatchListResponse.getMessage());
                    }
                    else {
                        this.view.showToastRes(R.string.issue);
                    }
                }
            }
            catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }
    
    /**
     * Unlike the bean handlers, 401 is taken from the HTTP status code, not from the error JSON.
     * Any other error shows the raw error body text as the toast.
     */
    private void handleOrderCardStatusResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            if (response.body() != null) {
                final String data = response.body().string();
                Log.e(type, "response : " + data);

                final OrderPhysicalStatusBean orderPhysicalStatusBean = new Gson().fromJson(data, OrderPhysicalStatusBean.class);
                this.view.showOrderStatus(orderPhysicalStatusBean);
            }
            else {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    final String errorData = errorBody.string();
                    if (response.code() == 401) {
                        this.view.refreshToken();
                    }
                    else {
                        this.view.showToastText(errorData);
                    }
                }
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * The success body is not parsed; its full text goes to showPinChangeResult, and only a marker
     * line is logged, without the body.
     */
    private void handlePinChangeKeyResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            if (response.body() != null) {
                final String data = response.body().string();
                Log.e(type, "response received");
                this.view.showPinChangeResult(data);
            }
            else {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    final String errorData = errorBody.string();
                    if (response.code() == 401) {
                        this.view.refreshToken();
                    }
                    else {
                        this.view.showToastText(errorData);
                    }
                }
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * Requests a page of transaction history; handleTransactionHistoryResponse parses the reply.
     */
    @Override
    public void showStatus(final String token, final int size, final String id) {
        if (this.view.isOnline()) {
            this.view.showProgress();

            // The request body is a JSON object with bookmarkEntryId, a numeric size and empty
            // start and end fields. For example, id "7" and size 20 give
            // {"bookmarkEntryId":"7","size":20,"start":"","end":""}.
            JsonObject jsonPayload = new JsonObject();
            jsonPayload.addProperty("bookmarkEntryId", id);
            jsonPayload.addProperty("size", Integer.valueOf(size));

            DateUtils.getCurrentDate();
            jsonPayload.addProperty("start", "");
            jsonPayload.addProperty("end", "");

            new SpendWalletTransactionHistoryAPI().makeRequest(token, false, jsonPayload, this);
        }
        else {
            this.view.showToastRes(R.string.issue);
        }
    }
    
    /**
     * Sends the chosen currency to the configure-coin API; handleConfigureCoinResponse reports
     * success via onUnfreezeSuccess.
     */
    @Override
    public void showTitledMessage(final String currency, final String token) {
        if (this.view.isOnline()) {
            this.view.showProgress();
            new ConfigureCoinCurrencyAPI().makeRequest(currency, token, this);
        }
        else {
            this.view.showToastRes(R.string.no_internet);
        }
    }
    
    /**
     * Success is judged by status code alone, and the body is never read on success. Errors follow
     * the same 401-or-raw-text rule as the order status handler.
     */
    private void handleConfigureCoinResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            if (response.isSuccessful()) {
                this.view.onUnfreezeSuccess();
            }
            else {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    final String errorData = errorBody.string();
                    if (response.code() == 401) {
                        this.view.refreshToken();
                    }
                    else {
                        this.view.showToastText(errorData);
                    }
                }
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * A non-null body goes to showCurrencies as raw text without parsing. A null body is passed to
     * handleGenericResponse to deal with the error body.
     */
    private void handleCurrenciesResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            if (response.body() != null) {
                final String data = response.body().string();
                Logger.logError(type, "Currencies API :  " + data);

                this.view.showCurrencies(data);
            }
            else {
                this.view.hideProgress();
                this.handleGenericResponse(type, response);
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * A successful reply is read as a JSON array. Each element is turned back into text and parsed
     * with Gson into a NewLedger.
     */
    private void handleLedgersResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            Log.e(SpendWalletPresenterImpl.TAG, "getNewLedgers result : " + result);
            if (response.isSuccessful()) {
                Log.e(SpendWalletPresenterImpl.TAG, "getNewLedgers result : " + result);
                final ArrayList<NewLedger> alLedgers = new ArrayList<NewLedger>();
                // On a 2xx reply with no body, this call throws a NullPointerException. It is
                // caught below, so showLedgers is never called.
                final String data = response.body().string();
                Logger.logError(type, "Ledger API :  " + data);

                // For example, balances 12.5, 0.0 and 3.0 give a two-item list. An empty array
                // gives an empty list, which is still sent to showLedgers.
                final JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final NewLedger ledger = new Gson().fromJson(jsonArray.get(i).toString(), NewLedger.class);
                        // only ledgers with a non-zero balance are shown
                        if (ledger.getTotalBalanceAmt() != 0.0) {
                            alLedgers.add(ledger);
                        }
                        Log.e(SpendWalletPresenterImpl.TAG, "list of ledgers : " + alLedgers.size());
                    }
                }
                this.view.showLedgers(alLedgers); 
            }
            else {
                // Failures go to handleGenericResponse, so a failed ledger call without an error
                // body ends in showCurrencies with an empty string.
                this.view.hideProgress();
                this.handleGenericResponse(type, response);
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        }
        catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
    
    /**
     * The success body text itself becomes the toast message. Errors use the HTTP 401 check and
     * otherwise show the raw error text.
     */
    private void handleCommitPinChangeResponse(final Boolean result, final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            if (response.body() != null) {
                final String data = response.body().string();
                Log.e(type, "response : " + data);
                this.view.showToastText(data);
            }
            else {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    final String errorData = errorBody.string();
                    if (response.code() == 401) {
                        this.view.refreshToken();
                    }
                    else {
                        this.view.showToastText(errorData);
                    }
                }
            }
        }
        catch (IOException | NullPointerException e) {
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    /**
     * Mirrors handleUpgradeStatusResponse, but skips a null response and parses the body into a
     * CradImageUrlBean for showCardImage.
     */
    private void handleCardImageResponse(final Boolean result, final Response<ResponseBody> response) {
        this.view.hideProgress();
        if (response != null) {
            try {
                if (response.body() != null) {
                    final String data = response.body().string();
                    final CradImageUrlBean cardImageUrl = new Gson().fromJson(data, CradImageUrlBean.class);
                    this.view.showCardImage(cardImageUrl);
                }
                else if (response.errorBody() != null) {
                    final String errorData = response.errorBody().string();
                    final ErrorPostWatchListResponse errorPostWatchListResponse = new Gson().fromJson(errorData, ErrorPostWatchListResponse.class);
                    if (errorPostWatchListResponse.getHttpStatus() == 401L) {
                        this.view.refreshToken();
                    }
                    else if (errorPostWatchListResponse.getMessage() != null) {
                        this.view.showToastText(errorPostWatchListResponse.getMessage());
                    }
                    else {
                        this.view.showToastRes(R.string.issue);
                    }
                }
            }
            catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }
    
    /**
     * Shared error path for the currency and ledger handlers. It parses the error body as the bean
     * handlers do, but falls back to R.string.invalid_response rather than R.string.issue. With no
     * error body it sends an empty string to showCurrencies.
     */
    private void handleGenericResponse(final String type, final Response<ResponseBody> response) {
        try {
            this.view.hideProgress();
            final ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                final String data = responseBody.string();
                Logger.logError(type, data);
                final ErrorPostWatchListResponse errorWatchListResponse = new Gson().fromJson(data, ErrorPostWatchListResponse.class);
                if (errorWatchListResponse.getHttpStatus() == 401L) {
                    this.view.refreshToken();
                }
                else if (errorWatchListResponse.getMessage() != null) {
                    this.view.showToastText(errorWatchListResponse.getMessage());
                }
                else {
                    this.view.showToastRes(R.string.invalid_response);
                }
            }
            else {
                this.view.showCurrencies("");
            }
        }
        catch (IOException | NullPointerException e) {
            // Logged under HomeFragmentPresenterImpl's name, like the currency and ledger handlers
            // that call this method.
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
    
    @Override
    public void networkFailureResponse(final Boolean result, final String type) {
    }
}
