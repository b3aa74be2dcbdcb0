/*
 * Contract for the presenter behind the buy and sell screen. It estimates cost, validates two
 * numeric inputs, requests a confirmation summary and assembles an order bean from the screen's
 * values. Results go to the view through callbacks or come back directly as the bean or a boolean.
 */
package com.galvalio.controllers.fragments.buysellcalculations;

import com.galvalio.beans.PostOrderBean;

import java.math.BigDecimal;

public interface BuySellPresenter {
    /**
     * Returns nothing. The formatted estimate is delivered through the view's
     * showCalculationResult.
     */
    void doLimitCalculation(String type, String amount, String limitVal, String price,
                            boolean isBiuy,
                              double percent, String unitName);
    /**
     * True only when both strings hold numbers greater than zero.
     */
    boolean isValidInput(String marketPrice, String limitVal);
    void confirmOrder(String instrument, boolean isBuy, String marketPrice, String trimTitle,
                      String amount);
    /**
     * Builds the order object from raw screen values. orderStandard selects how the maker-taker
     * keys are filled.
     */
    PostOrderBean createPostOrder(String
                                          instrument,
                                  BigDecimal marketPrice,
                                  String limitVal,
                                  String
                                          stopVal, String orderStandard, String availableBalance,
                                  String conversionPrice,
                                  String amount,
                                  String price,
                                  String orderType,
                                  String estimationFees,
                                  String totalFees,
                                  boolean isZoomTokenSelected);

}
