/*
 * Implements the buy and sell presenter. It computes a fee-adjusted cost from amount times price
 * and reports it to the view as formatted text. It builds order beans whose maker-taker keys
 * depend on whether the order standard is LIMIT, MARKET or STOP, and it checks that two inputs
 * parse as positive numbers. The view is the only state it keeps, and every result that is not
 * returned goes through it.
 */
package com.galvalio.controllers.fragments.buysellcalculations;

import android.content.Context;
import android.util.Log;

import com.galvalio.beans.PostOrderBean;
import com.galvalio.utilities.util.Logger;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BuySellPresenterImpl implements BuySellPresenter {

    private static String TAG = "BuySellFragmentPresenterImpl";
    private BuySellView view;

    public BuySellPresenterImpl(Context context, BuySellView view) {
        this.view = view;
    }

    @Override
    public void confirmOrder(String instrument, boolean isBuy, String marketPrice, String trimTitle,
                             String amount) {
        // Maps the flag to the side label shown in the confirmation.
        String mySide = isBuy ? "BUY" : "SELL";
        // For a LIMIT order the marketPrice argument is shown. Any other title shows the amount
        // argument instead.
        String myPrice = trimTitle.equals("LIMIT") ? marketPrice : amount;
        view.showConfirmation(instrument, myPrice, mySide);
    }

    @Override
    public void doLimitCalculation(String type, String amount, String limitVal,
                                   String price, boolean isBiuy, double percent, String unitName) {

        try {
            // Formats with at least one integer digit and exactly two decimals, using
            // DecimalFormat's default half-even rounding. For example, 0.125 gives "0.12".
            NumberFormat formatter = new DecimalFormat("#0.00");
            Log.e(TAG, "Inside " + "doLimitCalculation" + " LIMIT case ");

            // BigDecimal parses the strings exactly. Malformed text throws NumberFormatException,
            // which the catch below handles, so the view then gets no result.
            BigDecimal priceXamount = new BigDecimal(amount).multiply(new BigDecimal(price));

            BigDecimal feesArea = BigDecimal.valueOf(percent).multiply(priceXamount).multiply(BigDecimal.valueOf(0.01));

            BigDecimal estimatedCost;

            if (isBiuy) {
                // The fee is percent of a hundred of price times amount, added for a buy. For
                // example, amount 2, price 50 and percent 0.5 give 100 and a fee of 0.5, so the
                // cost is 100.50. BigDecimal.valueOf(0.01) uses the double's shortest decimal
                // text, so it is exactly 0.01.
                estimatedCost = BigDecimal.valueOf(percent).multiply(priceXamount).multiply(BigDecimal.valueOf(0.01));
                estimatedCost = estimatedCost.add(priceXamount);
            } else {
                // For a sell the same fee is subtracted. The example above gives 99.50.
                estimatedCost = priceXamount.subtract(BigDecimal.valueOf(percent).multiply(priceXamount).multiply(BigDecimal.valueOf(0.01)));
            }

            // Appends the unit name after a space, for example "100.50 USD".
            String estCostExact = String.format("%s %s", formatter.format(estimatedCost), unitName);

            view.showCalculationResult(estCostExact);

            // Only logs for a STOP order. The result is the same for every type.
            if (type.equals("STOP")) {
                Log.e(TAG, "Inside " + "doLimitCalculation" + " KEY_STOP case ");
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }


    }

    @Override
    public PostOrderBean createPostOrder(String instrument, BigDecimal marketPrice,
                                         String limitVal,
                                         String stopVal, String orderStandard,
                                         String availableBalance, String conversionPrice,
                                         String amount, String price, String orderType,
                                         String estimationFees, String totalFees,
                                         boolean isZoomTokenSelected) {

        PostOrderBean orderBean = new PostOrderBean();
        orderBean.setEstimationFees(estimationFees);
        orderBean.setTotalFees(totalFees);
        orderBean.setDeductZoomToken(isZoomTokenSelected);
        orderBean.setAmount(amount);
        orderBean.setPrice(price);
        orderBean.setConversionPrice(conversionPrice);
        orderBean.setOrderType(orderType);
        orderBean.setAvailableBalance(availableBalance);
        orderBean.setLimitVal(limitVal);
        orderBean.setStopVal(stopVal);

        // Values other than LIMIT, MARKET and STOP leave both maker-taker keys unset. A null
        // orderStandard throws NullPointerException here.
        if (orderStandard.equals("LIMIT")) {
            orderBean.setKeyMakerTaker("@LMT: " + limitVal);
            orderBean.setKeyMakerTakerStop("");
        } else if (orderStandard.equals("MARKET")) {
            orderBean.setKeyMakerTaker("@MKT: " + marketPrice.toString());
            orderBean.setKeyMakerTakerStop("");
        } else if (orderStandard.equals("STOP")) {
            // A STOP order carries both the limit key and a separate stop key.
            orderBean.setKeyMakerTaker("@LMT: " + limitVal);
            orderBean.setKeyMakerTakerStop("@STOP: " + stopVal);
            Log.e(TAG, "@LMT: " + limitVal + "@STOP: " + stopVal);
        }

        orderBean.setOrderStandard(orderStandard);
        orderBean.setInstrument(instrument);
        return orderBean;
    }

    @Override
    public boolean isValidInput(String marketPrice, String limitVal) {
        try {
            return !((marketPrice.length() == 0) || (limitVal.length() == 0) ||
                    Math.signum(Double.parseDouble(marketPrice)) != 1.0 || Math.signum(Double.parseDouble(limitVal)) != 1.0);
        } catch (NumberFormatException nfe) {
            Logger.logError(BuySellPresenterImpl.class.getSimpleName(), nfe.getMessage());
        }

        return false;
    }
}
