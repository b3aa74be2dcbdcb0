/*
 * Holds two distinct int codes: 0 for trade and 1 for footer.
 */
package com.galvalio.beans;

public class TradeModel {

    public static final int TRADE_TYPE = 0;
    public static final int FOOTER_TYPE = 1;

}
