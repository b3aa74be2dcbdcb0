/*
 * Callbacks for toasts, progress, token refresh and connectivity checks.
 */
package app.base;

public interface LoadingView {

    void showToastRes(int message);
    void showToastText(String message);
    void showProgress();
    void hideProgress();
    void refreshToken();
    boolean isOnline();
}
