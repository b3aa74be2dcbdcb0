/*
 * Callback a wallet list sends when the user asks to refresh.
 */
package app.earn.walletlist;

public interface WalletListListener {
    void onRefresh ();
}
