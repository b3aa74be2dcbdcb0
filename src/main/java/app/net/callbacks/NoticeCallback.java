/*
 * Callback that receives one notice string.
 */
package app.net.callbacks;

public interface NoticeCallback {
    void onNotice(String notice);
}
