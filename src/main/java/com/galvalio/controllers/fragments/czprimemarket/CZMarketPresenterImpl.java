/*
 * Presenter for the market screen. refresh and loadFavorites check connectivity, show progress and
 * send a request with this object as the callback. networkCallResponse later hides progress and
 * routes the reply to one of three handlers by matching the tag to an API class's simple name.
 * Each handler reads the body once, parses it with Gson and pushes currencies, watchlist results,
 * market sets or toasts to the view. Failed calls read the error body and may ask the view to
 * refresh its token. The presenter also subscribes to the wallet repository when it is built and
 * unsubscribes after forwarding the first wallet list.
 */
package com.galvalio.controllers.fragments.czprimemarket;

import android.content.Context;
import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.AddToWatchListServiceApi;
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi;
import com.galvalio.services.servicemodules.GetWatchListServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class CZMarketPresenterImpl implements MarketDataLoader,
        NetworkCallResponse, WalletRepository.WalletsListener {

    private CZMarketView view;
    private WalletRepository walletRepository;

    /**
     * Registering here lets wallet lists reach the view before any request is made.
     */
    public CZMarketPresenterImpl(Context context, CZMarketView view) {
        Log.e("MARDEBUG", "constructor -- CZMarketPresenterImpl");
        this.view = view;
        walletRepository = WalletRepository.getInstance(context);
        walletRepository.addWalletsListener(this);
    }

    /**
     * A non-empty array goes to showCurrencies and an empty one to showEmptyState. A null body
     * leaves the view unchanged. Unsuccessful calls go to handleErrorBody, and IO, null-pointer
     * or JSON syntax failures are only logged.
     */
    private void handleMarketCurrencies(Boolean isSuccess, String tag,
                                        Response<ResponseBody> myResponse) {

        try {
            if (myResponse != null) {
                if (isSuccess) {
                    ResponseBody body = myResponse.body();
                    if (body != null) {
                        String res = body.string();

                        MarketCurrency[] currencies = new Gson()
                                .fromJson(res, MarketCurrency[].class);

                        // An empty body string makes Gson return null, so the length read throws a
                        // NullPointerException that the catch only logs: progress is already
                        // hidden but neither currencies nor the empty state appear.
                        if (currencies.length > 0) {
                            view.showCurrencies(currencies);
                        } else {
                            view.showEmptyState();
                        }
                    }
                } else {
                    handleErrorBody(myResponse);
                }
            }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
            Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void refresh() {
        if (view.isOnline()) {
            view.showProgress();
            new GetMarketCurrenciesApi().makeRequest(this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void loadFavorites(String symbol, int recordLimit) {
        if (view.isOnline()) {
            view.showProgress();
            // The record limit comes before the symbol in this call, the reverse of this method's
            // parameters.
            new GetWatchListServiceApi().makeRequest(recordLimit, symbol, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        // Removing itself before forwarding makes this a one-shot subscription, so later wallet
        // changes are not passed on.
        walletRepository.removeWalletListener(this);
        view.onWallets(wallets);
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String tag,
                                    Response<ResponseBody> myResponse) {
        // Progress is hidden before dispatch, so every reply clears the indicator, including one
        // with an unknown tag.
        view.hideProgress();
        // Tags are compared with the simple class names of the three APIs, and any other tag only
        // gets the invalid_response toast.
        if (tag.equals(AddToWatchListServiceApi.class.getSimpleName())) {
            handleAddToWatchListResponse(isSuccess, tag, myResponse);
        } else if (tag.equals(GetMarketCurrenciesApi.class.getSimpleName())) {
            handleMarketCurrencies(isSuccess, tag, myResponse);
        } else if (tag.equals(GetWatchListServiceApi.class.getSimpleName())) {
            handleWatchListResponse(isSuccess, tag, myResponse);
        } else {
            view.showToastRes(R.string.invalid_response);
        }
    }

    /**
     * Parses a watchlist reply into AddToMarketResponse. A false error flag hands the bean to
     * showAddToMarketResult. A set flag shows the server message, or invalid_response if there is
     * none, and a null bean shows a fixed text. Unsuccessful or bodiless replies go to
     * handleErrorResponse.
     */
    private void handleWatchListResponse(Boolean isSuccess, String tag, Response<ResponseBody> myResponse) {
        try {
            if (isSuccess && myResponse.body() != null) {
                // The body is read into a string once and reused, because an OkHttp ResponseBody
                // can be consumed only once.
                String json_response = myResponse.body().string();
                Logger.logError(tag, json_response);
                AddToMarketResponse bean = new Gson().fromJson(json_response,
                        AddToMarketResponse.class);
                if (bean != null) {
                    if (!bean.isIsError()) {
                        view.showAddToMarketResult(bean);
                    } else if (bean.getMessage() == null) {
                        view.showToastRes(R.string.invalid_response);
                    } else {
                        view.showToastText(bean.getMessage());
                    }
                } else {
                    view.showToastText("Something went wrong!");
                }
            } else {
                handleErrorResponse(myResponse);
            }
        } catch (IOException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Transport failures carry no response, so whatever the tag, only progress is cleared and a
     * generic toast shown.
     */
    @Override
    public void networkFailureResponse(Boolean isSuccess, String tag) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * Called only for the currency list. The whole error body text must equal "401", ignoring
     * case, to trigger refreshToken, and any other body is dropped with no message.
     */
    private void handleErrorBody(Response<ResponseBody> myResponse) {
        try {
            view.hideLoading();
            ResponseBody body = myResponse.errorBody();
            if (body != null) {
                String res = body.string();
                if (res.equalsIgnoreCase("401")) {
                    view.refreshToken();
                }
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Branches on the bean's HTTP status rather than an error flag. At 200 with a message it shows
     * the market sets and a success toast, and at 200 without a message it shows invalid_response.
     * Any other status shows the server message or that toast. A null bean or responseObject
     * throws a NullPointerException that is only logged.
     */
    private void handleAddToWatchListResponse(Boolean isSuccess, String tag, Response<ResponseBody> myResponse) {
        try {
            if (isSuccess && myResponse.body() != null) {
                String json_response = myResponse.body().string();
                Logger.logError(tag, json_response);
                AddToMarketResponse bean = new Gson().fromJson(json_response,
                        AddToMarketResponse.class);
                if (bean.getHttpStatus() == 200) {
                    if (bean.getMessage() != null) {
                        view.showMarkets(bean.getResponseObject().getMarketSets());
                        view.showToastText("Market added to watchlist successfully");
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                } else {
                    if (bean.getMessage() != null) {
                        view.showToastText(bean.getMessage());
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            } else {
                handleErrorResponse(myResponse);
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Parses the error body as ErrorPostWatchListResponse. An httpStatus of 401 asks the view to
     * refresh its token, and otherwise the message or invalid_response is shown. JSON failures
     * show a retry toast, while read failures and an empty body, which leaves the bean null, are
     * only logged.
     */
    private void handleErrorResponse(Response<ResponseBody> response) {
        try {
            ResponseBody body = response.errorBody();
            if (body != null) {
                String string = body.string();
                try {
                    ErrorPostWatchListResponse bean = new Gson().fromJson(string,
                            ErrorPostWatchListResponse.class);
                    if (bean.getHttpStatus() == 401) {
                        view.refreshToken();
                    } else if (bean.getMessage() == null) {
                        view.showToastRes(R.string.invalid_response);
                    } else {
                        view.showToastText(bean.getMessage());
                    }
                } catch (IllegalStateException | JsonSyntaxException exception) {
                    view.showToastText("Something went wrong, Please try again");
                }
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
