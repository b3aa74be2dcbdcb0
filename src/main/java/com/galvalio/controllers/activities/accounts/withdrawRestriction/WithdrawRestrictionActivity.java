/*
 * Shows a caller-supplied list of on-hold fund entries in a titleless window that uses the
 * DialogTheme window animations. onCreate reads the list from the "SERIALOBJWALLET" extra and
 * hands it to a WhithdrawRestrictionAdapter on a vertical LinearLayoutManager. The close icon
 * simply finishes.
 */
package com.galvalio.controllers.activities.accounts.withdrawRestriction;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.PortfolioOnHoldFundsBean;
import com.galvalio.controllers.adapters.WhithdrawRestrictionAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;

public class WithdrawRestrictionActivity extends BaseActivity {

    ImageView tvClose;
    TextView tvInfo;
    RecyclerView rvDataList;

    /**
     * Starts empty, so the adapter still gets a list when the intent branch is skipped.
     */
    ArrayList<PortfolioOnHoldFundsBean> restrictionList = new ArrayList<>();

    public void onCloseCickd() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_withdraw_restriction_layout);

        ButterKnife.bind(this);

        // Replaces only the window's enter and exit animations with the DialogTheme style.
        getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        if (getIntent() != null) {
            restrictionList = (ArrayList<PortfolioOnHoldFundsBean>) getIntent().getExtras().getSerializable("SERIALOBJWALLET");
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvDataList.setLayoutManager(mLayoutManager);
        WhithdrawRestrictionAdapter wallAdapter = new WhithdrawRestrictionAdapter(this, restrictionList);
        rvDataList.setAdapter(wallAdapter);
        wallAdapter.notifyDataSetChanged();

    }
}
