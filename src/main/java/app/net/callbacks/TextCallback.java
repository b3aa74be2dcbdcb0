/*
 * Callback that receives one text string.
 */
package app.net.callbacks;

public interface TextCallback {

    void onText(String text);
}
