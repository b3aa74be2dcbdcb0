/*
 * Single-method callback that receives an error message string to display.
 */
package app.core.network.callbacks;

public interface ErrorCallback {
    void showErrorMessage(String message);
}
