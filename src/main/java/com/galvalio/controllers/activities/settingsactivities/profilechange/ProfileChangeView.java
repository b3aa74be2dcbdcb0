/*
 * View type for the profile screen that adds no methods, so its presenter uses only LoadingView's
 * toast and connectivity calls.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

import app.base.LoadingView;

public interface ProfileChangeView extends LoadingView {
}
