/*
 * Callback that receives one message string.
 */
package app.net.callbacks;

public interface MessageCallback {
    void onMessage(String message);
}
