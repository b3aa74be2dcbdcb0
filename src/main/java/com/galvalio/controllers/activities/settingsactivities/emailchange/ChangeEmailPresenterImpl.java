package com.galvalio.controllers.activities.settingsactivities.emailchange;

import android.content.Context;

import com.galvalio.R;

/**
 * Validates the new email pair and reports the first failing rule as a toast.
 */
public class ChangeEmailPresenterImpl
        implements ChangeEmailPresenter
{
    private Context context;
    private ChangeEmailView view;

    /**
     * Constructor to get the view reference and context
     *
     * @param view The instance of the view
     */
    public ChangeEmailPresenterImpl(Context context , ChangeEmailView view){

        this.context = context;
        this.view = view;
    }


    /**
     * Method to validate inputs
     * @param newUsername   The new email
     * @param confirmUsername   The confirmation email
     * @return Whether the passed inputs are valid or not
     */
    private boolean validateInputs(String newUsername , String confirmUsername){

        // Checks run in order: empty, bad format, mismatch; only the first failure is shown.
        if (!(newUsername.length() == 0)) {

            if (isValidEmail(newUsername)) {

                if (confirmUsername.equals(newUsername)) {

                    // Input validation is successful
                    return true;

                } else {

                    view.showToastText(context.getString(R.string.emailaddressmismatch));
                }

            } else {

                view.showToastText(context.getString(R.string.entervalidemail));
            }

        } else {

            view.showToastText(context.getString(R.string.enteremail));
        }

        return false;
    }

    @Override
    public void submitChange(String newUsername , String confirmUsername) {

        if(validateInputs(newUsername , confirmUsername)) {

            if (view.isOnline()) {

            } else {

                view.showToastText(context.getString(R.string.no_internet));

            }
        }
    }




    /**
     * Method to return whether the passed value is valid email or not
     */
    private static boolean isValidEmail(String sEmail)
    {

        if(sEmail.isEmpty()){
            return false;
        }

        // Addresses ending in ".web" are refused before the pattern is tried.
        if(sEmail.endsWith(".web")){
            return false;
        }

        String emailDatatype = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-[$&+,:;=?@#|'<>-^*()%!]]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return sEmail.matches(emailDatatype);
    }


}
