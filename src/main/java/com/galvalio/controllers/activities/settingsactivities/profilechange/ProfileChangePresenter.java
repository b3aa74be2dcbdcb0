/*
 * Single entry point the profile screen uses to submit its three edited values.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

public interface ProfileChangePresenter {
    void submitProfile(String address, String employement, String income);
}
