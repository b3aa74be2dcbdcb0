/*
 * Callbacks the send and receive presenter calls with parsed reply results. Progress, toast,
 * online-check and token-refresh calls come from LoadingView or its supertypes.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import com.galvalio.beans.GetReciverNameBean;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.getCryptoAddress.CryptoAddressBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.beans.whitelistaddressresponse.WhitelistAddressNewResponse;
import com.galvalio.beans.zoomme.ZoomMeStatusResponseBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface SendReceiveTransactionView extends LoadingView {
    void showTrade2FA(GetTrade2FAResponseBean trade2FAResponseBean);

    void showAddressValid(boolean valid);

    void showZoomMeStatus(ZoomMeStatusResponseBean zoomMeStatusResponseBean);

    /**
     * The presenter passes a status message here: either a fixed success text or the server error
     * text with quotes removed.
     */
    void showTransactionResult(String transactionId);

    /**
     * May be called several times in a row, once per address in a list reply.
     */
    void showCryptoAddress(CryptoAddressBean cryptoAddressBean);

    void showWhitelistAddresses(ArrayList<WhitelistAddressNewResponse> addresses);

    void showNoWhitelistAddresses();

    void showError(String errorMsg);

    void showHistory(ArrayList<SendReceiveHistoryBean> data);

    void showEmptyState();

    void onDeleteSuccess();

    void onZoomMeFailed();

    /**
     * Receives the raw reply body, which may still include its JSON quotes.
     */
    void showSelfAddress(String data);

    void showExternalAddressType(boolean data);


    void showUsdFees(ArrayList<UsdFeesResponseBean> data);

    void showReceiverName(GetReciverNameBean data);
}
