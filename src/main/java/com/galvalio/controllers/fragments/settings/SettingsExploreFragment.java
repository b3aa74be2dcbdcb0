/*
 * Settings screen that inflates the settings layout, has ButterKnife fill its view fields through
 * SettingsExploreFragment_ViewBinding, and adjusts the host activity's toolbar. The binding made
 * in onCreateView wires taps on five rows to the on* handler methods, and onDestroyView releases
 * it. onViewCreated runs after that binding, so tbPushChange is already set when its listener is
 * attached. The host must be an AppCompatActivity whose own layout holds the title view and the
 * three icon views.
 */
package com.galvalio.controllers.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.utilities.util.SharedPrefsManager;

public class SettingsExploreFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, and a second
     * unbind on the same binding throws IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * The view fields are package-private because the binding class in this package assigns them
     * directly and nulls them on unbind, so they hold views only between onCreateView and
     * onDestroyView.
     */
    ToggleButton tbPushChange;
    TextView tvVersionName;
    TextView tvActionChange;
    TextView tvActionAdd;
    TextView tvActionpinChange;
    TextView tvActionpwdChange;
    TextView tvActionprofileChange;
    TextView tvValueCurrency;
    TextView tvFinancialHeader;
    TextView tvLabelCurrency;
    TextView tvLabelBankandcards;
    TextView tvSecurityHeader;
    TextView tvLabel2fauth;
    TextView tvLabelDefaultLogin;
    TextView tvValueTouchid;
    TextView tvLabelTouchidnpin;
    TextView tvLabelChangePwd;
    TextView tvPreferencesHeader;
    TextView tvLabelProfileInfo;
    TextView tvLabelPushInfo;
    TextView tvInformationHeader;
    TextView tvLabelLegal;
    TextView tvActionLegalView;
    ConstraintLayout clHeader;
    ConstraintLayout clBankCards;
    ConstraintLayout cl2faAuth;
    ConstraintLayout clDefaultLogin;
    ConstraintLayout clTouchidnpin;
    ConstraintLayout clChangePwd;
    ConstraintLayout clProfileInfo;
    ConstraintLayout clPushInfo;
    ConstraintLayout clLegalInfo;
    ConstraintLayout parent;
    private AppCompatActivity activity;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_layout_settings, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();
        SharedPrefsManager.getInstance(activity);

        // Looked up in the activity rather than in rootView, so these toolbar views must exist in
        // the host's layout or the calls on them fail.
        TextView titleHeader = activity.findViewById(R.id.tv_app_name);
        titleHeader.setText(getString(R.string.settings));

        ImageView dashboardSearch = activity.findViewById(R.id.iv_search_icon);
        dashboardSearch.setVisibility(View.GONE);
        ImageView dashboardMarket = activity.findViewById(R.id.iv_market_icon);
        dashboardMarket.setVisibility(View.GONE);
        ImageView dashboardCrossCurrency = activity.findViewById(R.id.iv_close_icon);
        dashboardCrossCurrency.setVisibility(View.GONE);

        // The listener fires only on later changes, so the icon shown before the first toggle is
        // whatever the layout sets.
        tbPushChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    tbPushChange.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.on,0);
                } else {
                    tbPushChange.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.off,0);
                }
            }
        });
    }

    /**
     * The binding calls this when the bank-and-cards row is tapped; the four empty handlers below
     * are likewise wired to the 2FA, touch ID and PIN, password and profile rows.
     */
    public void onChangeBank() {

    }

    public void onAdd2FA() {

    }

    public void onActionPinChange() {

    }

    public void onChangePassword() {

    }

    public void onActionProfileChange() {

    }
}
