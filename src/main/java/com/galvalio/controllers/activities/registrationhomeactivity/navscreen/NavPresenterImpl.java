/*
 * Loads data for the navigation screen. Each load method checks connectivity and starts one
 * service request with this object as the callback, and all except the referral load show progress
 * first. networkCallResponse then routes the reply to a handler by its tag string, which is the
 * requesting API class's simple name. Handlers parse bodies with Gson and pass the results to
 * NavView; the profile, logout and market handlers turn an error-body httpStatus of 401 into a
 * token refresh. Separately, the presenter listens to the shared WalletRepository for wallets
 * until the first delivery, and for balances until onDestroy.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import android.content.Context;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.authenticationbean.logoutbean.LogoutResponse;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.getreferraldatabean.ResponseObject;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.walletbean.errorwalletlist.ErrorWalletListResponse;
import com.galvalio.controllers.fragments.czprimemarket.CZMarketPresenterImpl;
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi;
import com.galvalio.services.servicemodules.GetProfileServiceApi;
import com.galvalio.services.servicemodules.GetReferralDataServiceAmountApi;
import com.galvalio.services.servicemodules.LogoutServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class NavPresenterImpl implements NavPresenter, NetworkCallResponse, WalletRepository.WalletsListener,
        WalletRepository.BalanceListener {

  /**
   * Every UI effect goes through this view, which also answers isOnline for the load methods.
   */
  private NavView view;

  /**
   * The shared store from getInstance; it holds a reference to this presenter for as long as
   * either listener stays registered.
   */
  private WalletRepository walletRepository;

  /**
   * Construction registers with the shared repository, until onDestroy, and starts a fetch at
   * once. Wallet and balance callbacks can therefore arrive before any load method runs.
   */
  public NavPresenterImpl(Context context, NavView view) {
    this.view = view;
    walletRepository = WalletRepository.getInstance(context);
    walletRepository.addWalletsListener(this);
    walletRepository.addBalanceListener(this);
    walletRepository.fetch();
  }

  @Override
  public void loadProfile(String czIdNo, String token) {
    // When offline, no request is made and no progress is shown, so there is nothing to hide
    // later.
    if (view.isOnline()) {
      view.showProgress();

      try {
        new GetProfileServiceApi().makeRequest(czIdNo, this);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  @Override
  public void logout(String authToken,String cZID) {
    if (view.isOnline()) {
      view.showProgress();
      new LogoutServiceApi()
              .makeRequest(cZID,authToken, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Progress is hidden before routing, for every tag and even when serviceResponse is null; a null
   * response or an unknown tag then does nothing more. Example: a reply tagged "LogoutServiceApi"
   * goes to handleLogoutResponse.
   */
  @Override
  public void networkCallResponse(Boolean isSuccess, String data, Response<ResponseBody> serviceResponse) {
    view.hideProgress();
    if (data.equals(GetProfileServiceApi.class.getSimpleName())) {
      if (serviceResponse != null) {
        handleProfileResponse(isSuccess, data, serviceResponse);
      }
    } else if (data.equals(LogoutServiceApi.class.getSimpleName())) {
      if (serviceResponse != null) {
        handleLogoutResponse(isSuccess, data, serviceResponse);
      }
    } else if (data.equals(GetMarketCurrenciesApi.class.getSimpleName())) {
      if (serviceResponse != null) {
        handleMarketCurrenciesResponse(isSuccess, data, serviceResponse);
      }
    } else if (data.equals(GetReferralDataServiceAmountApi.class.getSimpleName())) {
      if (serviceResponse != null) {
        handleReferralResponse(isSuccess, data, serviceResponse);
      }
    }
  }

  @Override
  public void networkFailureResponse(Boolean isFailure, String data) {
    // Every request's transport failure ends the same way, so the user is not told which call
    // failed.
    view.hideProgress();
    view.showToastRes(R.string.invalid_response);
  }

  private void handleProfileResponse(Boolean isSuccess, String data, Response<ResponseBody> serviceResponse) {
    view.hideProgress();
    try {
      // A success flag with no body falls through to the error branch, where errorBody is absent
      // and nothing is shown. A parsed isError true sends the server message to a toast instead of
      // showing the profile.
      if (isSuccess && serviceResponse.body() != null) {
        String body = serviceResponse.body().string();
        Logger.logError(data, body);
        GetProfileDetailResponse getProfileDetailResponse = new Gson().fromJson(body, GetProfileDetailResponse.class);
        if (getProfileDetailResponse == null) {
          view.showToastText("Something went wrong!");
        } else if (!getProfileDetailResponse.isIsError()) {
          view.showProfile(getProfileDetailResponse);
        } else {
          view.showToastText(getProfileDetailResponse.getMessage());
        }

      } else {
        ResponseBody errorBody = serviceResponse.errorBody();
        if (errorBody != null) {
          String errorString = errorBody.string();
          try {
            ErrorGetProfileResponse errorLoginResponse = new Gson().fromJson(errorString, ErrorGetProfileResponse.class);
            if (errorLoginResponse == null) {
              view.showToastRes(R.string.invalid_response);
            } else if (errorLoginResponse.getHttpStatus() == 401L) {
              // HTTP 401 (Unauthorized) in the error body hands recovery to the view instead of
              // showing a message.
              view.refreshToken();
            } else {
              view.showToastText(errorLoginResponse.getMessage());
            }
          } catch (IllegalStateException | JsonSyntaxException e) {
            view.showToastRes(R.string.invalid_response);
          }
        }

      }
    } catch (IOException e) {
      // A failed body read is only logged; the user sees no message.
      Logger.logError(NavPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleLogoutResponse(Boolean isSuccess, String data, Response<ResponseBody> serviceResponse) {
    try {
      if (isSuccess) {
        if (serviceResponse.body() != null) {
          String body = serviceResponse.body().string();
          Logger.logError(data, body);
          LogoutResponse logoutResponse = new Gson().fromJson(body, LogoutResponse.class);
          // Gson returns null for an empty body, so an empty reply counts as a successful logout,
          // as does isError false; only isError true shows the server message instead.
          if (logoutResponse == null || !logoutResponse.isIsError()) {
            view.onLogoutSuccess();
          } else {
            view.showToastText(logoutResponse.getMessage());
          }
        }
      } else {
        ResponseBody errorBody = serviceResponse.errorBody();
        if (errorBody != null) {
          String errorString = errorBody.string();
          try {
            LogoutResponse logoutResponse = new Gson().fromJson(errorString, LogoutResponse.class);
            if (logoutResponse == null) {
              view.showToastRes(R.string.invalid_response);
            } else if (logoutResponse.getHttpStatus() == 401L) {
              view.refreshToken();
            } else {
              view.showToastText(logoutResponse.getMessage());
            }
          } catch (IllegalStateException | JsonSyntaxException e) {
            view.showToastRes(R.string.invalid_response);
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(NavPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  @Override
  public void onWallets(List<Wallet> wallets) {
    // Removing the wallet listener makes this a one-time update: later wallet changes are not
    // forwarded, while balance updates keep arriving through onTotalBalance until onDestroy. The
    // total is read from the repository at this moment, not summed from wallets.
    walletRepository.removeWalletListener(this);
    double totalUsdBalance = walletRepository.getUsdFiatBalance();
    view.showTotalBalance(totalUsdBalance);
    view.onWallets(wallets);
  }

  @Override
  public void onTotalBalance(double totalBalance) {
    view.onTotalBalance(totalBalance);
  }

  @Override
  public void onDestroy() {
    // onWallets may already have removed the wallet listener, so this call can find it absent; the
    // balance listener is only removed here.
    walletRepository.removeWalletListener(this);
    walletRepository.removeBalanceListener(this);
  }

  @Override
  public void loadMarketCurrencies() {
    if (view.isOnline()) {
      view.showProgress();
      new GetMarketCurrenciesApi().makeRequest(this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  @Override
  public void loadReferralAmount(String cZID) {
    // Unlike the other loads, no progress is shown, yet the shared hideProgress in
    // networkCallResponse still runs when the reply arrives.
    if (view.isOnline()) {
      new GetReferralDataServiceAmountApi().makeRequest(cZID, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }
  private void handleMarketCurrenciesResponse(Boolean isSuccess, String data, Response<ResponseBody> serviceResponse) {
    if (serviceResponse != null) {
      try {
        if (isSuccess) {
          ResponseBody responseBody = serviceResponse.body();
          if (responseBody != null) {
            String response = responseBody.string();
            // If parsing yields null, reading length throws a NullPointerException. The catch
            // below logs it and shows invalid_response.
            MarketCurrency[] currencies = new Gson().fromJson(response, MarketCurrency[].class);
            // The empty check is repeated after filtering, so an array whose entries are all
            // non-public shows the no-currencies state.
            if (currencies.length > 0) {
              // Drop currencies that are not public, walking backwards so removals keep indices valid
              for (int index = currencies.length - 1; index >= 0; index--) {
                // Example: for three currencies where only the middle one is not public, index 2
                // is kept, index 1 is removed leaving two entries, and index 0 is kept, so
                // showMarketCurrencies receives two. ArrayUtils.remove returns a new, shorter
                // array each time.
                if (!currencies[index].isPublicFg()) {
                  currencies = ArrayUtils.remove(currencies, index);
                }
              }
              if (currencies.length > 0) {
                view.showMarketCurrencies(currencies);
              } else {
                view.showNoCurrencies();
              }
            } else {
              view.showNoCurrencies();
            }
          }
        } else {
          handleMarketCurrenciesError(serviceResponse);
        }
      } catch (IOException | NullPointerException | JsonSyntaxException e) {
        // Logged under CZMarketPresenterImpl's tag, so market errors from this screen share that
        // tag.
        Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
        view.showToastRes(R.string.invalid_response);
      }
    }
  }

  /**
   * Reads the error body in the wallet-list error shape: 401 asks for a token refresh, other
   * statuses show the server message, and malformed JSON shows invalid_response.
   */
  private void handleMarketCurrenciesError(Response<ResponseBody> serviceResponse) {
    try {
      ResponseBody responseBody = serviceResponse.errorBody();
      if (responseBody != null) {
        String errorString = responseBody.string();
        try {
          ErrorWalletListResponse failureResponse = new Gson().fromJson(errorString, ErrorWalletListResponse.class);
          if (failureResponse.getHttpStatus() == 401L) {
            view.refreshToken();
          } else {
            view.showToastText(failureResponse.getMessage());
          }
        } catch (IllegalStateException | JsonSyntaxException e) {
          view.showToastRes(R.string.invalid_response);
        }
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(CZMarketPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Only a parsed, non-null reply updates the view, with the reward converted to text by
   * String.valueOf; a failure just hides progress with no message, and a missing body is ignored.
   */
  private void handleReferralResponse(Boolean isSuccess, String data, Response<ResponseBody> serviceResponse) {
    try {
      if (isSuccess) {
        if (serviceResponse.body() != null) {
          String body = serviceResponse.body().string();
          Logger.logError(data, body);
          ResponseObject getReferralDataResponse = new Gson().fromJson(body, ResponseObject.class);
          if (getReferralDataResponse != null) {
            view.showReferralReward(String.valueOf(getReferralDataResponse.getReferralRewardUsd()));
          }
        }
      } else {
        view.hideProgress();
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }
}
