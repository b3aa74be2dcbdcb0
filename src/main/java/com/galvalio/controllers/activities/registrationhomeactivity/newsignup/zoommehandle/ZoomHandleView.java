/*
 * Adds to the loading view the one callback that delivers a suggested handle to the screen.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle;

import app.base.LoadingView;

public interface ZoomHandleView extends LoadingView {
    void setZoomHandle(String handleStr);
}
