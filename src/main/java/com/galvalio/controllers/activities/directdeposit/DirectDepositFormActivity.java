/*
 * Shows the direct deposit form screen, whose continue button opens EmployerInformationActivity to
 * collect the employer details.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galvalio.R;

import app.base.BaseActivity;

public class DirectDepositFormActivity extends BaseActivity {

    private Button continueButton;

    private void setupContinueClick() {
        continueButton.setOnClickListener(view -> {
            startActivity(new Intent(this,EmployerInformationActivity.class));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_deposit);
        continueButton = (Button)findViewById(R.id.btn_continue);
        setupContinueClick();
    }
}
