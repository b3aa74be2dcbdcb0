/*
 * Shows a search screen whose list is filled by SearchScreenListAdapter. onCreate binds the views,
 * then gives the list a divider and a layout manager before attaching the adapter. The adapter
 * receives this activity both as its context and as the callback for item clicks. The back text
 * goes through onBackPressed, so leaving the screen follows the normal back behaviour.
 */
package com.galvalio.controllers.activities.splash;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.controllers.adapters.SearchScreenListAdapter;
import com.galvalio.utilities.util.OnItemClickListener;

import app.base.BaseActivity;

/**
 * This class extends from BaseActivity and implements OnItemClickCallback
 * which will show the search list to user.
 */
public class SearchScreenActivity extends BaseActivity implements OnItemClickListener.OnItemClickCallback {

    @BindView(R.id.tv_action_back)
    TextView tvActionBack;

    @BindView(R.id.tv_screen_name)
    TextView tvScreenName;

    @BindView(R.id.et_action_search)
    EditText etActionSearch;

    @BindView(R.id.rlv_search_list)
    RecyclerView rlvSearchList;

    /**
     * Setup list adapter
     */
    private void setupAdapter() {
        // The same activity is passed twice: once as context and once as the OnItemClickCallback
        // that receives onItemClicked.
        SearchScreenListAdapter screenListAdapter = new SearchScreenListAdapter(this, this);
        rlvSearchList.setAdapter(screenListAdapter);
    }

    /**
     * This method will setup the RecyclerView i.e. search list
     * with a divider and a layout manager.
     */
    private void setupRecyclerView() {

        // Rows are separated by the divider_vertical drawable in place of the default divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);

        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_vertical);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rlvSearchList.addItemDecoration(dividerItemDecoration);

        // The one-argument LinearLayoutManager constructor lays rows out vertically.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        rlvSearchList.setLayoutManager(horizontalLayoutManager);

    }

    /**
     * It will handles the click event on back button.
     */
    @OnClick(R.id.tv_action_back)
    public void clickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_market);
        // Binding must come before the setup calls, since rlvSearchList is null until then.
        ButterKnife.bind(this);

        setupRecyclerView();
        setupAdapter();

    }

    @Override
    public void onItemClicked(View view, int position) {

    }
}
