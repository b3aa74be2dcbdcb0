/*
 * Shows the confirmation screen after a trade order is placed, building the amount line from the
 * launching intent's "amount" and "instrument" extras. Its view fields are filled by the matching
 * binding class in onCreate, which also routes the back and orders clicks to clickBack and
 * clickOrders.
 */
package com.galvalio.controllers.activities.trade.tradesuccessful;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.UtilityMethod;

public class TradeSuccessfulActivity extends BaseActivity {

    TextView tvActionBack;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvTradedAmount;
    TextView tvLabelMesg;
    TextView tvLabelMesg1;
    Button btnOrders;

    private AppCompatActivity activity;

    /**
     * displays success of order placed to user
     * */
    private void displayResult() {
        String amount = getIntent().getStringExtra("amount");
        String symbol = getIntent().getStringExtra("instrument");
        // The first three characters of the instrument become the unit suffix; when they are "ZOO"
        // the suffix is "ZOOM" instead, so amount "5" gives "5ZOOM", otherwise "5" plus those
        // three characters.
        if (symbol.substring(0, 3).equals("ZOO"))
            tvTradedAmount.setText(String.format("%sZOOM", amount));
        else
            tvTradedAmount.setText(String.format("%s%s", amount, symbol.substring(0, 3)));
        tvLabelMesg.setText("Success");
        tvLabelMesg1.setText("Your order has been placed.");
    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    public void clickOrders() {
        Intent i = new Intent(activity, NavActivity.class);
        i.putExtra("ORDERS", true);
        // These flags clear the current task, so NavActivity starts afresh with the "ORDERS" extra
        // set to true.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_congratulations);
        // Binding must follow setContentView so the views exist, and precede displayResult, which
        // writes into them.
        ButterKnife.bind(this);
        activity = this;
        displayResult();
    }
}
