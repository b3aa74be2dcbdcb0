/*
 * Screen for changing the account email: it shows the stored current email and hands the trimmed
 * new and confirmation entries to a presenter for checking. ButterKnife.bind fills the view fields
 * and wires the back, submit and background-tap listeners. It must run before setupScreen, which
 * writes into tvCurrentEmail. The presenter gets this activity as both its Context and its
 * ChangeEmailView.
 */
package com.galvalio.controllers.activities.settingsactivities.emailchange;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class ChangeEmailActivity
        extends BaseActivity
        implements ChangeEmailView
{

    TextView tvActionBack;

    TextView tvScreenName;

    Toolbar toolbar;

    TextView tvChangepasswordHeader;

    TextView tvCurrentLabel;

    TextView tvCurrentEmail;

    LinearLayout llEditCurrent;

    View vvCurrentLine;

    EditText etNewEmail;

    LinearLayout llEditNew;

    View vvNewPassword;

    EditText etConfirmEmail;

    View vvConfirmPwd;

    Button btnSubmitChange;

    LinearLayout llMainLayout;


    private ChangeEmailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_change_email);


        // Runs after setContentView because the binding looks each view up in the inflated layout
        // by id.
        ButterKnife.bind(this);


        setupScreen();

    }


    private void setupScreen() {

        SharedPrefsManager prefs = SharedPrefsManager.getInstance(this);


        tvCurrentEmail.setText(prefs.getUserEmail());
        // changeEmail uses this presenter, so setupScreen has to run in onCreate before any submit
        // click can arrive.
        presenter = new ChangeEmailPresenterImpl(this, this);
    }

    public void changeEmail() {

        // Both entries are trimmed, so leading or trailing spaces neither fail the format check
        // nor cause a confirmation mismatch.
        String newEmail = etNewEmail.getText().toString().trim();
        String confirmEmail = etConfirmEmail.getText().toString().trim();

        presenter.submitChange(newEmail, confirmEmail);

    }


    public void clickBack() {

        // Same closing steps as onBackPressed, so the toolbar back label and the system back
        // button leave the screen the same way.
        finish();

        UtilityMethod.activityExitAnimation(this);
    }


    @Override
    public void onBackPressed() {

        // super is not called; finish plus the shared exit animation replace the default back
        // handling.
        finish();
        UtilityMethod.activityExitAnimation(this);
    }


    public void hideInputBox() {

        // Called when the user taps the main layout outside the inputs, so a tap on the background
        // closes the keyboard.
        UtilityMethod.hideKeyBoard(this);
    }

}
