/*
 * Shows the user's direct deposit bank details. onCreate inflates the layout, creates the
 * presenter and finds the views. It then passes the access token from SharedPrefsManager to
 * fetchDirectDeposit, and the presenter reports back through showBankDetails. setupViews must run
 * before the fetch because showBankDetails writes into the text views it finds. The form button
 * opens DirectDepositFormActivity.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvalio.R;
import com.galvalio.beans.directdepositbean.DirectDepositBankDetails;
import com.galvalio.utilities.util.SharedPrefsManager;

import app.base.BaseActivity;

public class DirectDepositActivity extends BaseActivity implements DirectDepositView {

    private DirectDepositPresenter presenter;
    private TextView accountIdView;
    private TextView routingNumberView;
    private TextView providerLabel;

    private void createPresenter() {
        presenter = new DirectDepositPresenterImpl(this);
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView backBtn = toolbar.findViewById(R.id.iv_backbtn);
        backBtn.setOnClickListener(view -> DirectDepositActivity.this.finish());
        TextView formBtn = (TextView) findViewById(R.id.btn_create_form);
        formBtn.setOnClickListener(view -> startActivity(new Intent(this,DirectDepositFormActivity.class)));
        routingNumberView = (TextView) findViewById(R.id.tv_routing_id);
        accountIdView = (TextView) findViewById(R.id.tv_account_id);
        providerLabel = (TextView)findViewById(R.id.tv_provider_label);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_deposit);
        createPresenter();
        setupViews();
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(this);
        String token = sharedPrefsManager.getAccessToken();
        presenter.fetchDirectDeposit(token);
    }

    @Override
    public void showBankDetails(DirectDepositBankDetails response) {
        String routingNumber = response.getBank().getRoutingNum();
        // Inserts a space after each group of three characters unless that group ends the string,
        // so "123456789" becomes "123 456 789".
        String formattedRoutingValue = routingNumber.replaceAll("...(?!$)","$0 ");
        routingNumberView.setText(formattedRoutingValue);
        String accountId = response.getAccountId();
        // Same grouping in fours: "12345678" becomes "1234 5678" and "123456" becomes "1234 56".
        accountId = accountId.replaceAll("....(?!$)", "$0 ");
        accountIdView.setText(accountId);
        providerLabel.setText("Provided by " + response.getBank().getName());
    }
}
