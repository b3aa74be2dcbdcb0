/*
 * Shows the SMS verification layout and prepares its collaborators. onCreate sets the content
 * view, then initPresenter stores this activity, builds an SMSVerificationPresenterImpl with this
 * activity as its view and obtains the SharedPrefsManager instance, and finally setupViews runs.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.smsverification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;

import com.galvalio.R;
import com.galvalio.utilities.util.SharedPrefsManager;

public class SMSVerificationActivity extends BaseActivity implements SMSVerificationView {

    private AppCompatActivity activity18;

    private void initPresenter() {
        activity18 = this;
        SMSVerificationPresenterContract smsVerificationPresenterContract = new SMSVerificationPresenterImpl(this);
        SharedPrefsManager.getInstance(activity18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is set up before the layout is inflated
        // and the presenter is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_m_s_verification);
        initPresenter();
        setupViews();
    }

    private void setupViews() {

    }
}
