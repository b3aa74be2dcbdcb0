package app.earn.coinrate;

/**
 * A passive view. Every text arrives already formatted, and each amount setter gets the coin text
 * and its USD text as a pair.
 */
public interface CoinView {
    /**
     * Amount available to earn, in coins and in USD
     */
    void setMinAmount(String coinAmount, String usdAmount);

    /**
     * Set the icon for the currency
     */
    void setIcon(int icon);

    /**
     * 30-day interest earned text
     */
    void setMaxAmount(String coinAmount, String usdAmount);

    /**
     * Total lifetime earned interest for the currency
     */
    void setLimits(String coinAmount, String usdAmount);

    /**
     * Set the fee text
     */
    void setFeeText(String currency);

    /**
     * Set the deposit/redeem button text
     */
    void setActionLabel (String text);

    /**
     * Set the title of the view
     */
    void setTitle(String title);

    /**
     * Earn balance, in coins and in USD
     */
    void setRange(String coinAmount, String usdText);

    /**
     * Set the APY percentage
     */
    void setRateText(String text);

    /**
     * Enable/disable the button
     */
    void setEnabled(boolean enabled);

    /**
     * Set the visibility of the view. The presenter hides it when the earn balance is zero.
     */
    void setVisible(boolean visible);
}
