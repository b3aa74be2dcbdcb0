/*
 * Presents deposit and withdrawal data to a screen. Each request method checks view.isOnline(),
 * shows progress and starts one API call with this object as the callback, or shows a toast when
 * offline. Replies come back through networkCallResponse, which hides progress and picks a handler
 * by the tag string, mostly the simple class name of the API that made the call. Handlers read the
 * body once, parse JSON arrays with Gson into beans and pass the list to the view. In most
 * handlers an error body reading "401" asks the view to refresh the token, and any other error
 * text is shown as a toast.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidHistoryBeans;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ACHBankListAPI;
import com.galvalio.services.servicemodules.ACHDepositCancelAPI;
import com.galvalio.services.servicemodules.BankListApi;
import com.galvalio.services.servicemodules.GetSendReceiveHistory;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.GetUSDFeesAPi;
import com.galvalio.utilities.util.Logger;
import com.google.gson.Gson;

import app.base.TradeResponseHandler;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class DepositWithdrawPresenterImpl extends TradeResponseHandler implements
    DepositWithdrawPresenter, NetworkCallResponse {


  /**
   * Screen that receives every result; set once in the constructor and used by both the request
   * methods and the callbacks.
   */
  private DepositWithdrawView view;


  /**
   * Constructor for the DepositWithdrawPresenterImpl
   *
   * @param view the view this presenter updates
   */

  public DepositWithdrawPresenterImpl(DepositWithdrawView view) {
    this.view = view;
  }


  /**
   * Hands all seven arguments unchanged to GetSendReceiveHistory; when offline it shows
   * R.string.issue rather than the no_internet text used by the bank and cancel requests.
   */
  @Override
  public void requestSendReceiveHistory(String tradeToken, String sDate, String eDate,
      String fileType,
      String currencyCode, boolean isAll, long offSet) {
    if (view.isOnline()) {
      view.showProgress();
      new GetSendReceiveHistory()
          .makeRequest(tradeToken, sDate, eDate, fileType, currencyCode, isAll, offSet, this);
    } else {
      view.showToastRes(R.string.issue);
    }
  }

  /**
   * The reply returns under the ACHDepositCancelAPI tag and is handled by handleDeleteResponse.
   */
  @Override
  public void cancelACHDeposit(String token, String achDepositId) {
    if (view.isOnline()) {
      view.showProgress();
      new ACHDepositCancelAPI().makeRequest(token, achDepositId, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Calls ACHBankListAPI with true; the reply's tag routes it to handleBankListResponse with isACH
   * true.
   */
  @Override
  public void getACHBankList(String token) {
    if (view.isOnline()) {
      view.showProgress();
      new ACHBankListAPI().makeRequest(token, true, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Passes false and then the token to BankListApi; the reply reaches the view with isACH false.
   */
  @Override
  public void getBankList(String token) {
    if (view.isOnline()) {
      view.showProgress();
      new BankListApi().makeRequest(false, token, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * The reply is parsed by handleUsdFeesResponse, which ignores a null body.
   */
  @Override
  public void getUSDFees(String tradeToken) {
    if (view.isOnline()) {
      view.showProgress();
      new GetUSDFeesAPi().makeRequest(tradeToken, this);
    } else {
      view.showToastRes(R.string.issue);
    }
  }

  /**
   * Progress is hidden before any branch, so it clears for every reply, even one whose tag matches
   * no branch. With flag true the tag picks the handler; equals is exact, so a tag differing in
   * case falls through and nothing more happens.
   */
  @Override
  public void networkCallResponse(Boolean flag, String tag,
      Response<ResponseBody> callBack) {
    view.hideProgress();
    if (flag) {
      if (tag.equals(GetTrade2FA.class.getSimpleName())) {
        handleTrade2FAResponse(callBack);
      } else if (tag.equals(BankListApi.class.getSimpleName())) {
        handleBankListResponse(tag, callBack, false);
      } else if (tag.equals(GetSendReceiveHistory.class.getSimpleName())) {
        handleSendReceiveHistoryResponse(tag, callBack);
      } else if (tag.equals(GetUSDFeesAPi.class.getSimpleName())) {
        handleUsdFeesResponse(tag, callBack);
      } else if (tag.equals(ACHBankListAPI.class.getSimpleName())) {
        handleBankListResponse(tag, callBack, true);
      } else if (tag.equals("History")) {
        handlePlaidHistoryResponse(tag, callBack);
      } else if (tag.equals(ACHDepositCancelAPI.class.getSimpleName())) {
        handleDeleteResponse(tag, callBack);
      }

    } else {
      // Replies with flag false go to handleResponse inherited from TradeResponseHandler, together
      // with the view.
      handleResponse(callBack, view);
    }
  }

  /**
   * A transport failure only hides progress and shows R.string.invalid_response; the tag is not
   * used.
   */
  @Override
  public void networkFailureResponse(Boolean flag, String tag) {
    view.hideProgress();
    view.showToastRes(R.string.invalid_response);
  }

  /**
   * Maps each Plaid transfer record onto a SendReceiveHistoryBean, so the view lists it with the
   * same bean type as the ledger history.
   */
  private void handlePlaidHistoryResponse(
      String tag, Response<ResponseBody> callBack) {
    try {
      if (callBack.body() != null) {
        // body().string() drains the OkHttp body, so it is read once and kept in str.
        String str = callBack.body().string();
        JSONArray jsonArray = new JSONArray(str);
        ArrayList<SendReceiveHistoryBean> sendReceiveHistoryBeen = new ArrayList<>();
        if (jsonArray.length() > 0) {
          for (int i = 0; i < jsonArray.length(); i++) {
            // Each array element is turned back into JSON text and parsed on its own by a new Gson
            // instance.
            PlaidHistoryBeans sendNewData = new Gson()
                .fromJson((jsonArray.get(i)).toString(), PlaidHistoryBeans.class);

            SendReceiveHistoryBean bean = new SendReceiveHistoryBean();
            bean.setReferenceId(sendNewData.getId());
            bean.setEntryAmt(String.valueOf(sendNewData.getTransferAmt()));
            bean.setEntryTs(sendNewData.getEventTs());
            // The comment reads "from ACH " followed by the masked account for deposits and
            // withdrawals alike.
            bean.setEntryComment("from ACH " + sendNewData.getMaskedAccount());
            // Only ACH_DEPOSIT, in any letter case, becomes Deposit; every other transfer type
            // becomes Withdraw.
            if (sendNewData.getFiatTransferTypeEn().equalsIgnoreCase("ACH_DEPOSIT")) {
              bean.setLedgerEntryTypeEn("Deposit");
            } else {
              bean.setLedgerEntryTypeEn("Withdraw");
            }
            bean.setAchStatus(sendNewData.getFiatTransferStatusEn());

            sendReceiveHistoryBeen.add(bean);
          }
        }
        // An empty array still reaches the view as an empty list.
        view.showPlaidHistory(sendReceiveHistoryBeen);
      } else {
        ResponseBody errorResponse = callBack.errorBody();
        if (errorResponse != null) {
          String error = errorResponse.string();
          // The check compares the whole error body text, so only a body of exactly "401"
          // refreshes the token; any other text, JSON included, is shown raw as a toast.
          if (error.equalsIgnoreCase("401")) {
            view.refreshToken();
          } else {
            view.showToastText(error);
          }
        }
      }
    } catch (IOException e) {
      // Read failures are only logged, and a JSONException is printed, so in both cases the view
      // gets no message.
      Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * This method and getACHBankList both call ACHBankListAPI, so their replies share one tag and
   * both reach the view with isACH true.
   */
  @Override
  public void requestACHBankList(String token, boolean isACH) {
    if (view.isOnline()) {
      view.showProgress();
      new ACHBankListAPI().makeRequest(token, false, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * A null body is ignored with no message; a parsed reply whose isSuccess is false shows its
   * message text instead of the 2FA data.
   */
  private void handleTrade2FAResponse(Response<ResponseBody> callBack) {
    if (callBack.body() != null) {
      try {
        String str = callBack.body().string();
        GetTrade2FAResponseBean getTrade2FAResponseBean = new Gson()
            .fromJson(str, GetTrade2FAResponseBean.class);
        if (getTrade2FAResponseBean.isIsSuccess()) {
          view.showTrade2FA(getTrade2FAResponseBean);
        } else {
          view.showToastText(getTrade2FAResponseBean.getMessage());
        }
      } catch (IOException e) {
        Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
      }
    }
  }

  @Override
  public void requestTrade2FA(String token) {
    if (view.isOnline()) {
      view.showProgress();
      new GetTrade2FA().makeRequest(token, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }


  /**
   * A non-null body is only logged; an empty 204 reply, which Retrofit delivers as a null body,
   * tells the view to show its empty state.
   */
  private void handleDeleteResponse(
      String tag, Response<ResponseBody> callBack) {
    try {
      if (callBack.body() != null) {
        Log.d("TAG", callBack.body().string());
      } else if (callBack.code() == 204) {
        view.showEmptyState();
      } else {
        ResponseBody errorResponse = callBack.errorBody();
        if (errorResponse != null) {
          String error = errorResponse.string();
          if (error.equalsIgnoreCase("401")) {
            view.refreshToken();
          } else {
            view.showToastText(error);
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Parses the ledger history array straight into SendReceiveHistoryBean, one Gson parse per
   * element.
   */
  private void handleSendReceiveHistoryResponse(
      String tag, Response<ResponseBody> callBack) {
    try {
      if (callBack.body() != null) {
        String str = callBack.body().string();
        JSONArray jsonArray = new JSONArray(str);
        ArrayList<SendReceiveHistoryBean> sendReceiveHistoryBeen = new ArrayList<>();
        if (jsonArray.length() > 0) {
          for (int i = 0; i < jsonArray.length(); i++) {
            SendReceiveHistoryBean sendNewData = new Gson()
                .fromJson((jsonArray.get(i)).toString(), SendReceiveHistoryBean.class);
            sendReceiveHistoryBeen.add(sendNewData);
          }
        }
        view.showSendReceiveHistory(sendReceiveHistoryBeen);
      } else {
        ResponseBody errorResponse = callBack.errorBody();
        if (errorResponse != null) {
          String error = errorResponse.string();
          if (error.equalsIgnoreCase("401")) {
            view.refreshToken();
          } else {
            view.showToastText(error);
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
      // Unlike the other handlers, malformed JSON here also shows R.string.invalid_response.
      view.showToastRes(R.string.invalid_response);
    }
  }

  /**
   * Acts only on a present body; the error body is not read, so a failed reply leaves the view
   * unchanged apart from the hidden progress.
   */
  private void handleUsdFeesResponse(String tag,
      Response<ResponseBody> callBack) {
    if (callBack.body() != null) {
      try {
        String str = callBack.body().string();
        JSONArray jsonArray = new JSONArray(str);
        ArrayList<UsdFeesResponseBean> usdFeesResponseBeen = new ArrayList<>();
        if (jsonArray.length() > 0) {
          for (int i = 0; i < jsonArray.length(); i++) {
            UsdFeesResponseBean usdFeesNewData = new Gson()
                .fromJson((jsonArray.get(i)).toString(), UsdFeesResponseBean.class);
            usdFeesResponseBeen.add(usdFeesNewData);
          }
        }
        view.showUsdFees(usdFeesResponseBeen);
      } catch (IOException e) {
        Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Shared by the plain and ACH bank list replies; isACH is passed through to showBankList so the
   * view knows which list arrived.
   */
  public void handleBankListResponse(
      String tag, Response<ResponseBody> callBack, boolean isACH) {
    try {
      if (callBack.body() != null) {
        String str = callBack.body().string();
        JSONArray jsonArray = new JSONArray(str);
        ArrayList<BankListResponseNew> bankListResponseNewArrayList = new ArrayList<>();
        if (jsonArray.length() > 0) {
          for (int i = 0; i < jsonArray.length(); i++) {
            BankListResponseNew bankListNewData = new Gson()
                .fromJson((jsonArray.get(i)).toString(), BankListResponseNew.class);
            bankListResponseNewArrayList.add(bankListNewData);
          }
        }
        view.showBankList(bankListResponseNewArrayList, isACH);
      } else {
        ResponseBody errorResponse = callBack.errorBody();
        if (errorResponse != null) {
          String error = errorResponse.string();
          if (error.equalsIgnoreCase("401")) {
            view.refreshToken();
          } else {
            view.showToastText(error);
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
