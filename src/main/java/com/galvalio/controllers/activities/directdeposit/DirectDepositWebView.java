/*
 * Inflates the web form layout and reads the WEB_CONTENT string extra from the launching intent.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.os.Bundle;

import com.galvalio.R;

import app.base.BaseActivity;

public class DirectDepositWebView extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_form);
        String htmlForm = getIntent().getStringExtra("WEB_CONTENT");
    }
}
