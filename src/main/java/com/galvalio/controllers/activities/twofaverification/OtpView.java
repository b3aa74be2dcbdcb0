package com.galvalio.controllers.activities.twofaverification;

import app.base.LoadingView;

/**
 * defines basic views and methods
 * */
public interface OtpView extends LoadingView {

    /**
     * shows a toast
     * @param message message to be displayed
     * */
    void showMessage(String message);
}
