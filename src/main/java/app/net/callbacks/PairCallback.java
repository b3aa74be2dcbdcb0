/*
 * Callback that receives two related strings together.
 */
package app.net.callbacks;

public interface PairCallback {
    void onPair(String first, String second);
}
