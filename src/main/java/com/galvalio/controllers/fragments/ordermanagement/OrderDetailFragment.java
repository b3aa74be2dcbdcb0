/*
 * A screen with a start date, an end date and a search button, whose views and click handlers are
 * wired by OrderDetailFragment_ViewBinding. onViewCreated fills both date labels from
 * UtilityMethod.findDates, formatted by DateUtils.getDates. Tapping a date row or its label opens
 * a date picker for that label, and search checks that both labels hold text.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class OrderDetailFragment extends Fragment {

    RecyclerView recyclerView;
    Unbinder unbinder;
    private FragmentActivity activity;

    TextView tvBackButton;

    RelativeLayout startDate;
    RelativeLayout endDate;
    TextView tvStart;
    TextView tvEnd;
    ImageButton searchButton;

    private void initDates() {
        // activity is assigned here rather than in onAttach, so the back and date handlers rely on
        // onViewCreated having run first.
        activity = this.getActivity();
        SharedPrefsManager.getInstance(activity);

        // Index 0 of the result goes to the start label and index 1 to the end label.
        String toPrintDate[] = DateUtils.getDates(UtilityMethod.findDates());

        tvStart.setText(toPrintDate[0]);
        tvEnd.setText(toPrintDate[1]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public void onBackButtonPress() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, myView);
        // Drops views in the container that are still animating out, so they do not linger behind
        // this screen.
        container.clearDisappearingChildren();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View bindings stay live until the view is destroyed and are released here, once per view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Opens the date picker helper with the end label as its target view.
     */
    public void onEnddate() {
        UtilityMethod.activityLogDatePicker(activity, tvEnd);
    }

    public void onSearchClick() {
        // A toast asking for valid fields appears when either date label is empty.
        if (tvStart.getText().toString().length() <= 0 || tvEnd.getText().toString().length() <= 0) {
            Toast.makeText(activity, getString(R.string.valid_fields), Toast.LENGTH_LONG).show();
        }

    }

    public void onStartDate() {
        UtilityMethod.activityLogDatePicker(activity, tvStart);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDates();
    }
}
