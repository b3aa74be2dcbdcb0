/*
 * Adds nothing to LoadingView; it only names the callbacks that KycDialogActivity implements.
 */
package com.galvalio.controllers.activities.kycdialog;

import app.base.LoadingView;

public interface KycDialogCallbacks extends LoadingView {
}
