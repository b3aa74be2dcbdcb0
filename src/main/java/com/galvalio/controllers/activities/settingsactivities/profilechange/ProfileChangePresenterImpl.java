/*
 * Checks the three profile values in order and reports the first empty one as a toast, then shows
 * a no-internet toast when offline. Message strings are resolved from resources through the stored
 * Context.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

import android.content.Context;

import com.galvalio.R;

public class ProfileChangePresenterImpl implements ProfileChangePresenter {
    private Context context;
    private ProfileChangeView view;

    public ProfileChangePresenterImpl(Context context, ProfileChangeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * With all three values empty, only enteraddress is shown, because the checks stop at the
     * first empty value; true is returned only when none is empty.
     */
    private boolean validateFields(String address, String employement, String income) {
        if (address.length() == 0) {
            view.showToastText(context.getString(R.string.enteraddress));
        } else if (employement.length() == 0) {
            view.showToastText(context.getString(R.string.selectemploymentstatus));
        } else if (income.length() == 0) {
            view.showToastText(context.getString(R.string.selectincomeslot));
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void submitProfile(String address, String employement, String income) {
        if (validateFields(address, employement, income)) {
            // Connectivity is checked only after validation passes, so an empty field is reported
            // even when offline.
            if (!view.isOnline()) {
                view.showToastText(context.getString(R.string.no_internet));
            }
        }
    }
}
