/*
 * Shows the receive-transaction screen by inflating activity_receive_transaction on creation, with
 * no further setup of its own.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.os.Bundle;

import com.galvalio.R;

import app.base.BaseActivity;

public class ReceiveTransactionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_transaction);
    }
}
