package com.galvalio.controllers.activities.settingsactivities.emailchange;

import app.base.LoadingView;

/**
 * Interface to decouple the activity and make it self framed
 */
public interface ChangeEmailView extends LoadingView
{
}
