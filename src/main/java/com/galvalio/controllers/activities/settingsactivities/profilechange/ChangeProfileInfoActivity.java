/*
 * Screen for editing address, employment and annual income. The submit button reads the three
 * trimmed texts and hands them to ProfileChangePresenter, which validates them. Views and clicks
 * are wired by ChangeProfileInfoActivity_ViewBinding during onCreate, and both back paths finish
 * the screen with the exit animation.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ChangeProfileInfoActivity extends BaseActivity implements ProfileChangeView {
    TextView tvActionBack;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvChangepasswordHeader;
    TextView tvAddressLabel;
    EditText tvCurrentAddress;
    LinearLayout llEditCurrentAddress;
    View vvCurrentLine;
    TextView tvEmploymentLabel;
    TextView tvCurrentEmployment;
    LinearLayout llEditEmployment;
    View vvNewPassword;
    TextView tvAnnualincomeLabel;
    TextView tvCurrentAnnualincome;
    LinearLayout llEditCurrent;
    View vvConfirmPwd;
    Button btnSubmitChange;
    LinearLayout llMainLayout;
    private ProfileChangePresenter presenter;

    /**
     * Trimming makes whitespace-only entries count as empty in the presenter's length checks.
     */
    public void updateProfile() {
        String address = tvCurrentAddress.getText().toString().trim();
        String employement = tvCurrentEmployment.getText().toString().trim();
        String income = tvCurrentAnnualincome.getText().toString().trim();
        presenter.submitProfile(address, employement, income);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_change_profile_information);
        ButterKnife.bind(this);
        setUp();
    }

    private void setUp() {
        // The activity is passed twice: as the Context for string resources and as the view for
        // toasts and connectivity.
        presenter = new ProfileChangePresenterImpl(this, this);
    }


    /**
     * Same exit path as onBackPressed, reached from the toolbar back text.
     */
    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(ChangeProfileInfoActivity.this);
    }

    public void hideInputBox() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(ChangeProfileInfoActivity.this);
    }
}
