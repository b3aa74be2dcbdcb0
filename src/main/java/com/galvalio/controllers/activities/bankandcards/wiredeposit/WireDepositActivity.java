/*
 * Shows the wire-deposit instructions screen. onCreate inflates the layout, binds the views and
 * runs setupViews. setupViews asks the presenter for a deposit reference using the stored access
 * token, bolds and colours a phrase in the explanatory sentence, chooses the routing-number or
 * SWIFT rows by the user's country and fills the wire note. The presenter later calls
 * showReferenceDeposit, which puts the reference in its TextView.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.ReferenceDepositBean;
import com.galvalio.utilities.util.SharedPrefsManager;

import app.base.BaseActivity;

public class WireDepositActivity extends BaseActivity implements WireDepositView {
    /**
     * WireDepositActivity_ViewBinding fills these view fields during ButterKnife.bind, and they
     * stay null until then.
     */
    TextView tvActionBack;
    TextView tvReferenceNumber;
    TextView tvRefNumberTextDes;
    TextView tvWireNote;
    LinearLayout llSwiftCode;
    LinearLayout llRoutingNumber;
    LinearLayout llBankIntermediary;
    LinearLayout llBankAddressIntermediary;

    private SharedPrefsManager prefsManager;
    private WireDepositPresenter presenter;

    /**
     * Dereferences the bound views, so it must run after ButterKnife.bind.
     */
    private void setupViews() {
        prefsManager = SharedPrefsManager.getInstance(this);
        presenter = new WireDepositPresenterImpl(this);
        presenter.requestReference(prefsManager.getAccessToken());

        try {
            String refNumberText = "It is essential to note the Reference Number on your wire form. It will link your wire to your ExampleCo account.";
            SpannableString ss = new SpannableString(refNumberText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorGreenIncrease));

            // Highlight "Reference Number"
            ss.setSpan(foregroundColorSpan, 28, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Offsets 28 to 44 (end exclusive) cover the 16 characters of Reference Number, which
            // starts after the 28 characters before it. Editing the sentence means recomputing
            // both offsets. An out-of-range span throws into the catch and leaves the sentence
            // unset.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 28, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvRefNumberTextDes.setText(ss);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // US users see the routing number, everyone else the SWIFT code
        if (prefsManager.getUserCountry().equals("United States")) {
            llRoutingNumber.setVisibility(View.VISIBLE);
            llSwiftCode.setVisibility(View.GONE);
            llBankIntermediary.setVisibility(View.GONE);
            llBankAddressIntermediary.setVisibility(View.GONE);
        } else {
            llRoutingNumber.setVisibility(View.GONE);
            llSwiftCode.setVisibility(View.VISIBLE);
            llBankIntermediary.setVisibility(View.GONE);
            llBankAddressIntermediary.setVisibility(View.GONE);
        }

        tvWireNote.setText(getResources().getString(R.string.wirenote) + "\n" + getResources().getString(R.string.wirenote1));
    }

    @Override
    public void showReferenceDeposit(ReferenceDepositBean referenceDepositBean) {

        // A null reference leaves the TextView showing whatever it held before.
        if (referenceDepositBean.getResponseObject() != null) {
            Log.e("Reference", "referenceDeposit : " + referenceDepositBean.getResponseObject());
            tvReferenceNumber.setText(referenceDepositBean.getResponseObject());
        }
    }

    public void clickBack() {
        onBackPressed();
    }

    /**
     * Finishes directly instead of calling super. clickBack routes here, so both ways out behave
     * the same.
     */
    @Override
    public void onBackPressed() {
        WireDepositActivity.this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wire_deposit);
        ButterKnife.bind(this);
        setupViews();
    }
}
