package com.galvalio.controllers.activities.settingsactivities.emailchange;

/**
 * Presenter class to decouple the view with validation logic
 */
public interface ChangeEmailPresenter {

    /**
     * Method to submit the new email and its confirmation
     */
    void submitChange(String newUsername, String confirmUsername);

}
