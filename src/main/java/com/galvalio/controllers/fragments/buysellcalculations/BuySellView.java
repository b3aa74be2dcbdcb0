package com.galvalio.controllers.fragments.buysellcalculations;

import app.base.e_2;

/**
 * Screen callbacks the presenter uses to show its results.
 */
public interface BuySellView extends e_2 {

    void showConfirmation(String symbol, String amount, String side);
    void showCalculationResult(String estCostExact);

}
