/*
 * Screen callbacks that receive the parsed fee and bank lists; LoadingView supplies the
 * connectivity, progress and toast calls the presenter makes.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import app.base.LoadingView;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;

import java.util.ArrayList;

public interface FundingView extends LoadingView {
    void onUsdFeesLoaded(ArrayList<UsdFeesResponseBean> responseBeans);
    void onBankListLoaded(ArrayList<BankListResponseNew> response, boolean isACH);

}
