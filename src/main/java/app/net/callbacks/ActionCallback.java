/*
 * Callback pair fired when an action starts and stops.
 */
package app.net.callbacks;

public interface ActionCallback {
    void onStart();
    void onStop();
}
