/*
 * Shows activity logs in a list for a date range the user picks. On creation the views are bound,
 * then loadInitialLogs fills the two date labels with defaults and asks the presenter for logs.
 * The presenter later calls showLogs, which replaces the list's adapter. Tapping a date row opens
 * a picker for its label, and the search button sends the labels' text, converted back by
 * DateUtils, as the new range. The presenter shows progress; it is hidden here on an empty result
 * or in onLastItemBound.
 */
package com.galvalio.controllers.activities.logs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.logs.ActivityLogsResponse;
import com.galvalio.beans.logs.ResponseObject;
import com.galvalio.controllers.adapters.LogListAdapter;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.List;
import java.util.Map;

public class LogActivity extends BaseActivity implements LogsView, LogListAdapter.OnLastItemBoundListener {
    RecyclerView recyclerView;
    TextView tvBackButton;
    NestedScrollView nestedScrollView;
    RelativeLayout startDate;
    RelativeLayout endDate;
    TextView tvStart;
    TextView tvEnd;
    ImageButton searchButton;

    LogsPresenter presenter;
    private AppCompatActivity context;
    private SharedPrefsManager prefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it writes to tvStart and tvEnd, which are null
        // until they are bound.
        loadInitialLogs();
    }

    private void displayLogs(Map<String, List<ResponseObject>> responseObject) {
        LogListAdapter adapter = new LogListAdapter(context, responseObject);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void loadInitialLogs() {
        // context, presenter and prefsManager are assigned only here, so displayLogs, the date
        // pickers and onSearchClick depend on this running first.
        context = this;
        presenter = new LogsPresenterImpl(this);
        prefsManager = SharedPrefsManager.getInstance(context);
        String[] defaultDate = UtilityMethod.findDates();
        // The raw values from findDates go into the request, while the pair from getDates is only
        // displayed; onSearchClick turns displayed text back with changeDateForActivityLogs.
        String[] dates = DateUtils.getDates(defaultDate);

        tvStart.setText(dates[0]);
        tvEnd.setText(dates[1]);
        presenter.requestLogs(prefsManager.getAccessToken(), defaultDate[0], defaultDate[1]);
    }

    @Override
    public void showLogs(ActivityLogsResponse logsResponse) {
        // On an empty map an empty adapter still replaces the old one, so earlier rows disappear.
        // Progress is hidden here because otherwise it is hidden only in onLastItemBound.
        if (logsResponse.getResponseObject().size() == 0) {
            showToastText("Data Not Available for Selected Dates");
            displayLogs(logsResponse.getResponseObject());
            hideProgress();
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            displayLogs(logsResponse.getResponseObject());
        }
    }

    @Override
    public void onLastItemBound() {
        hideProgress();
    }


    public void onBackButtonPress() {
        onBackPressed();
    }

    public void onStartDate() {
        UtilityMethod.activityLogDatePicker(context, tvStart);
    }

    public void onEnddate() {
        UtilityMethod.activityLogDatePicker(context, tvEnd);
    }

    public void onSearchClick() {
        // Both labels must be non-empty; otherwise only the valid_fields toast appears and no
        // request is made.
        if (tvStart.getText().toString().length() > 0 && tvEnd.getText().toString().length() > 0)
            presenter.requestLogs(prefsManager.getAccessToken(),
                    DateUtils.changeDateForActivityLogs(tvStart.getText().toString()),
                    DateUtils.changeDateForActivityLogs(tvEnd.getText().toString()));
        else showToastRes(R.string.valid_fields);
    }

}
