/*
 * Callbacks a coin screen sends when redeem or deposit is tapped.
 */
package app.earn.coinrate;

public interface CoinActionListener {
    void onRedeemClicked ();
    void onDepositClicked ();
}
