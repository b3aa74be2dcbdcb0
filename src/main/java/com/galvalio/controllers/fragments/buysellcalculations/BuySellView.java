/*
 * View contract that receives the confirmation details and the formatted estimated cost from the
 * presenter, and extends LoadingView.
 */
package com.galvalio.controllers.fragments.buysellcalculations;

import app.base.LoadingView;

public interface BuySellView extends LoadingView {

    void showConfirmation(String symbol, String amount, String side);
    void showCalculationResult(String estCostExact);

}
