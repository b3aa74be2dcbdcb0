package com.galvalio.controllers.activities.splash;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.controllers.adapters.TiersSelectionListAdapter;

import app.base.BaseActivity;

/**
 * This class extends from BaseActivity
 * and will show list of tier levels to user.
 */
public class TierLevelSelectionActivity extends BaseActivity {
    @BindView(R.id.tv_click_back)
    TextView tvClickBack;
    @BindView(R.id.tv_screen_name)
    TextView tvScreenName;
    @BindView(R.id.rv_tier_levels)
    RecyclerView rvTierLevels;
    @BindView(R.id.btn_verify_id)
    Button btnVerifyId;
    @BindView(R.id.tb_toolbar)
    Toolbar tbToolbarLogin;
    @BindView(R.id.tv_welcome_text)
    TextView tvWelcomeText;
    LinearLayoutManager layoutManager;

    /**
     * This method will setup the RecyclerView i.e. list view
     * of tier levels.
     */
    private void setupList() {
        // The layout manager is kept in a field; the list lays out vertically by default.
        layoutManager = new LinearLayoutManager(this);
        rvTierLevels.setLayoutManager(layoutManager);
        TiersSelectionListAdapter listAdapter = new TiersSelectionListAdapter(this);
        rvTierLevels.setAdapter(listAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_select_tier_level);
        ButterKnife.bind(this);

        // Uses rvTierLevels, so it must run after ButterKnife.bind.
        setupList();

    }

    /**
     * This method handles the onClick action for the button verify id; it does nothing yet.
     */
    @OnClick(R.id.btn_verify_id)
    public void onContinue() {

    }

}
