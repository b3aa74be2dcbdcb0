/*
 * Drives the home screen: it starts market-currency, referral and watch-list requests, and
 * receives their results through one networkCallResponse callback. That callback routes each
 * result to a handler by the name of the request class. Each handler reads the JSON body once,
 * parses it with Gson and pushes the result or an error to HomeFragmentView. Wallet and
 * total-balance data come separately from the shared WalletRepository, which this presenter
 * listens to from construction. Wallet-creation results also pass through the same callback, and a
 * successful creation triggers a repository fetch so the wallet list updates.
 */
package com.galvalio.controllers.fragments.overview;

import android.content.Context;
import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.getreferraldatabean.ResponseObject;
import com.galvalio.beans.walletbean.createcryptowallet.CreateCryptoWalletResponse;
import com.galvalio.beans.walletbean.createcryptowallet.errorcreatewallet.ErrorCreateCryptoWalletResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetCryptoWalletCreatedServiceApi;
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi;
import com.galvalio.services.servicemodules.GetReferralDataServiceAmountApi;
import com.galvalio.services.servicemodules.GetWatchListServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Acts both as the request starter and as the callback target for every request it makes, so one
 * instance must outlive its pending requests.
 */
public class HomeFragmentPresenterImpl implements HomeFragmentPresenter, NetworkCallResponse,
        WalletRepository.WalletsListener, WalletRepository.BalanceListener {
  private final HomeFragmentView view;
  private static String logTag = "HomeFragPresenterImpl";
  /**
   * Obtained through WalletRepository.getInstance, so listeners registered here sit on that
   * repository rather than on this presenter.
   */
  private final WalletRepository walletRepository;

  /**
   * Registers for wallets and balance in the constructor, so repository updates can reach the view
   * before any load method is called.
   */
  public HomeFragmentPresenterImpl(Context context, HomeFragmentView view) {
    this.view = view;
    walletRepository = WalletRepository.getInstance(context);
    walletRepository.addWalletsListener(this);
    walletRepository.addBalanceListener(this);
  }

  /**
   * Results of the fetch come back asynchronously through onWallets and onTotalBalance, not as a
   * return value.
   */
  private void fetchWallets() {
    walletRepository.fetch();
  }

  /**
   * Handles the result of GetWatchListServiceApi; aBoolean separates a successful call from an
   * HTTP error, which goes to handleRequestFailure.
   */
  private void handleWatchListResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    try {
      if (aBoolean) {
        if (response.body() != null) {
          // ResponseBody.string() consumes the stream, so the body is read once into jsonValue and
          // reused for logging and parsing.
          String jsonValue = response.body().string();
          Logger.logError(apiName, jsonValue);
          Gson gson = new Gson();
          AddToMarketResponse responseWatchList = gson.fromJson(jsonValue, AddToMarketResponse.class);
          // Gson returns null for an empty body, so that case gets the generic invalid-response
          // message instead of a crash.
          if (responseWatchList == null) {
            view.showMessage(R.string.invalid_response);
          } else {
            // A server-side error still arrives as a successful call with isError set; the generic
            // message is added only when the server sent no message of its own.
            if (responseWatchList.isIsError()) {
              view.showWatchListError();
              if (responseWatchList.getMessage() == null) {
                view.showMessage(R.string.invalid_response);
              }
            } else {
              view.showWatchListAdded(responseWatchList);
            }
          }
        }
      } else {
        // An empty error body here produces no message at all, because handleRequestFailure only
        // reacts when errorBody is present.
        handleRequestFailure(apiName, response);
      }
    } catch (IOException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  @Override
  public void loadWatchList(String authToken, int currentPage) {
    if (view.isNetworkAvailable()) {
      new GetWatchListServiceApi().makeRequest(currentPage, authToken, this);
      Log.i(logTag, "onGetWatchList");
    } else
      view.showMessage(R.string.no_internet);
  }

  @Override
  public void loadMarketCurrencies() {
    if (view.isNetworkAvailable()) {
      view.showProgress();
      GetMarketCurrenciesApi getMarketCurrenciesApi = new GetMarketCurrenciesApi();
      getMarketCurrenciesApi.makeRequest(this);
    } else {
      view.showMessage(R.string.no_internet);
    }
  }

  @Override
  public void networkCallResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    view.hideProgress();
    if (apiName.equals(GetMarketCurrenciesApi.class.getSimpleName())) {
      if (response != null)
        handleMarketCurrenciesResponse(aBoolean, apiName, response);
    } else if (apiName.equals(GetCryptoWalletCreatedServiceApi.class.getSimpleName())) {
      if (response != null)
        handleCreateWalletResult(aBoolean, apiName, response);
    } else if (apiName.equals(GetWatchListServiceApi.class.getSimpleName())) {
      if (response != null)
        handleWatchListResponse(aBoolean, apiName, response);
    } else if (apiName.equals(GetReferralDataServiceAmountApi.class.getSimpleName())) {
      if (response != null)
        handleReferralDataResponse(aBoolean, apiName, response);
    }
  }

  @Override
  public void networkFailureResponse(Boolean aBoolean, String apiName) {
    view.showMessage(R.string.invalid_response);
  }

  @Override
  public void onTotalBalance(double totalBalance) {
    view.onTotalBalance(totalBalance);
    walletRepository.removeBalanceListener(this);
  }

  @Override
  public void onWallets(List<Wallet> wallets) {
    walletRepository.removeWalletListener(this);
    view.onWallets(wallets);
  }

  /**
   * Parses the referral data and passes getReferralRewardUsd to the view as text via
   * String.valueOf. A null parse result shows nothing. A NullPointerException from a missing field
   * is caught and only logged.
   */
  private void handleReferralDataResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    Log.e(logTag, "onGetReferralDataResponse" + response);
    try {
      if (aBoolean) {
        if (response.body() != null) {
          String jsonValue = response.body().string();
          Log.e(logTag, "onGetReferralDataResponse ---> " + jsonValue);
          Logger.logError(apiName, jsonValue);
          Gson gson = new Gson();
          ResponseObject responseObject = gson.fromJson(jsonValue, ResponseObject.class);
          String reward;
          if (responseObject != null) {
            reward = String.valueOf(responseObject.getReferralRewardUsd());
            view.showReferralReward(reward);
          }
        }
      } else {
        view.hideProgress();
        handleRequestFailure(apiName, response);
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Parses the market list as a JSON array of MarketCurrency. An empty array shows the
   * no-currencies state. On an error reply the raw error text is shown, unless it signals an
   * expired token.
   */
  private void handleMarketCurrenciesResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    try {
      if (aBoolean) {
        ResponseBody body = response.body();
        if (body != null) {
          String jsonValue = body.string();
          Logger.logError(apiName, jsonValue);
          Gson gson = new Gson();
          MarketCurrency[] marketCurrencies = gson.fromJson(jsonValue, MarketCurrency[].class);
          // An empty body parses to null, so this length check throws a NullPointerException,
          // which the catch below only logs.
          if (marketCurrencies.length > 0) {
            view.showMarketCurrencies(marketCurrencies);
          } else {
            view.showNoMarketCurrencies();
          }
        }
      } else {
        ResponseBody body = response.errorBody();
        if (body != null) {
          String readErrBody = body.string();
          // A token refresh is requested either for HTTP 401 or when the error body text itself is
          // "401" in any case; any other error text is shown verbatim.
          if (response.code() == 401 || readErrBody.equalsIgnoreCase("401"))
            view.refreshToken();
          else
            view.showErrorMessage(readErrBody);
        }
      }
    } catch (NullPointerException | IOException | JsonSyntaxException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  @Override
  public void loadReferralAmount(String authToken) {
    if (view.isNetworkAvailable()) {
      new GetReferralDataServiceAmountApi().makeRequest(authToken, this);
    } else
      view.showMessage(R.string.no_internet);
  }

  @Override
  public void refresh() {
    walletRepository.fetch();
  }

  /**
   * Interprets a successful HTTP reply to wallet creation; success still depends on the isSuccess
   * flag inside the JSON.
   */
  private void handleCreateWalletResponse(ResponseBody body) {
    try {
      String jsonValue = body.string();
      Gson gson = new Gson();
      CreateCryptoWalletResponse walletResponse = gson.fromJson(jsonValue, CreateCryptoWalletResponse.class);
      // For example, isSuccess true with data but no address shows the in-progress message, yet
      // still reports the wallet as created and re-fetches wallets.
      if (walletResponse.isIsSuccess()) {
        if (walletResponse.getData() != null) {
          // Without an address the wallet is still being created
          if (walletResponse.getData().getAddress() == null)
            view.showMessage(R.string.wallet_creation_in_progress);
          else
            view.showMessage(R.string.wallet_created_successfully);
          view.showWalletCreated(walletResponse);
          // Re-fetching makes the repository deliver the updated wallet list through onWallets.
          fetchWallets();
        } else {
          view.onWalletCreationFailed();
        }
      } else {
        // A reply with isSuccess false gets both the failure callback and the generic issue
        // message, while success without data gets only the failure callback.
        view.onWalletCreationFailed();
        view.showMessage(R.string.issue);
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Routes the wallet-creation reply: success bodies go to handleCreateWalletResponse, error
   * bodies are parsed as ErrorCreateCryptoWalletResponse.
   */
  private void handleCreateWalletResult(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    try {
      if (aBoolean) {
        ResponseBody body1 = response.body();
        if (body1 != null) {
          handleCreateWalletResponse(body1);
        }
      } else {
        // The view is told of the failure before the error body is read, so it is notified even
        // when that body is missing or unparseable.
        view.onWalletCreationFailed();
        ResponseBody body = response.errorBody();
        if (body != null) {
          String jsonValue = body.string();
          ErrorCreateCryptoWalletResponse errorResponse = new Gson().fromJson(jsonValue, ErrorCreateCryptoWalletResponse.class);
          // The 401 check reads httpStatus from the JSON error body, not the HTTP status code of
          // the response.
          if (errorResponse.getHttpStatus() == 401)
            view.refreshToken();
          else {
            view.showErrorMessage(errorResponse.getMessage());
          }
        }
      }
    } catch (IOException | NullPointerException | JsonSyntaxException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Shared fallback for HTTP errors: it logs the error body and shows the generic invalid-response
   * message. With no error body nothing is shown.
   */
  private void handleRequestFailure(String apiName, Response<ResponseBody> response) {
    try {
      ResponseBody body = response.errorBody();
      if (body != null) {
        String readErrBody = body.string();
        Logger.logError(apiName, readErrBody);
        view.showMessage(R.string.invalid_response);
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }
}
