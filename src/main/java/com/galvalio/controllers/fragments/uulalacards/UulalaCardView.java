/*
 * Callbacks the card presenter uses to hand parsed results to the screen. Together with the
 * inherited progress, toast, connectivity and token-refresh calls, this is everything the
 * presenter touches on the view.
 */
package com.galvalio.controllers.fragments.uulalacards;

import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.uulalacardbeans.OrderCardBean;
import com.galvalio.beans.uulalacardbeans.TopupcardResponseBeans;
import com.galvalio.beans.uulalacardbeans.UulalaCardBeans;
import com.galvalio.beans.uulalacardbeans.UulalaTransHistoryBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface UulalaCardView extends LoadingView
{
    void showCardDetails(UulalaCardBeans responseBean);

    void showTransactionHistory(UulalaTransHistoryBean responseBean);

    void showOrderCard(OrderCardBean orderCardResponseBean);

    void showTopupResult(TopupcardResponseBeans topupCardResponseBeans);

    void showUsdFees(ArrayList<UsdFeesResponseBean> responseBeans);

	/**
	 * Receives only a transaction id, and it is called after a successful card activation.
	 */
	void showTopupSuccess(String transactionId);
}
