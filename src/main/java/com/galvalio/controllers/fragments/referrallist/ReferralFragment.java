/*
 * Shows the user's referral history list and the referral reward text, and opens the share screen
 * from the invite row. Views are bound in onCreateView and released in onDestroyView. onAttach
 * stores the host activity. onViewCreated then sets up the list and starts two presenter requests
 * with the stored access token. Results return through the ReferralView callbacks.
 */
package com.galvalio.controllers.fragments.referrallist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.net.callbacks.RangeCallback;
import app.base.BaseFragment;

import com.galvalio.R;
import com.galvalio.beans.getreferralhistorybean.GetReferralHistoryResponse;
import com.galvalio.beans.getreferralhistorybean.ResponseObject;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.adapters.ReferralListAdapter;
import com.galvalio.controllers.fragments.splashshare.SplashShareFragment;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

/**
 * A simple Fragment subclass.
 */
public class ReferralFragment extends BaseFragment implements ReferralView {
  /**
   * Bound in onCreateView and set to null again by unbind in onDestroyView, so these are usable
   * only while the view exists.
   */
  RecyclerView recyclerView;
  Unbinder unbinder;
  TextView tvNoDataAvailable;
  TextView tvReceiveInviteTokens;
  LinearLayout llInviteView;
  private SharedPrefsManager prefsManager;
  /**
   * Set in onAttach; every method here assumes the fragment is attached when it runs.
   */
  private AppCompatActivity activity;
  /**
   * Created in setupRecyclerAndLoad and reused by showReferralList, so the history must not be
   * shown before setup has run.
   */
  LinearLayoutManager layoutManager;

  /**
   * Required empty public constructor.
   */
  public ReferralFragment() {
    // Required empty public constructor
  }

  /**
   * Builds a new adapter for each response, so the whole list is replaced rather than appended.
   */
  private void showReferralList(List<ResponseObject> response) {
    ReferralListAdapter adapter = new ReferralListAdapter(activity, response);
    Drawable mDivider = ContextCompat.getDrawable(activity, R.drawable.divider_horizontal);
    recyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
    dividerItemDecoration.setDrawable(mDivider);
    // Adds a decoration only when none exists yet, so repeated history results do not stack
    // dividers.
    if (recyclerView.getItemDecorationCount() == 0)
      recyclerView.addItemDecoration(dividerItemDecoration);
    recyclerView.setAdapter(adapter);
  }

  private void initViews() {
    // Must run before setupRecyclerAndLoad, which reads the access token from this manager.
    prefsManager = SharedPrefsManager.getInstance(activity);

    // The cast requires the host activity to implement RangeCallback, or a ClassCastException is
    // thrown.
    RangeCallback rangeCallback = (RangeCallback) activity;
    rangeCallback.onRange(R.string.Referral, 8, 8, 8,
            8, 8);

    setupRecyclerAndLoad();
  }

  private void setupRecyclerAndLoad() {
    Drawable mDivider = ContextCompat.getDrawable(activity, R.drawable.divider_horizontal);
    layoutManager = new LinearLayoutManager(activity);
    recyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(mDivider);
    recyclerView.addItemDecoration(dividerItemDecoration);

    // A new presenter is created on each view creation; both requests reuse the same token, and
    // their replies may arrive in either order.
    ReferralPresenter referralPresenter = new ReferralPresenterImpl(this);
    referralPresenter.loadReferralHistory(prefsManager.getAccessToken());
    referralPresenter.loadReferralAmount(prefsManager.getAccessToken());
  }

  @Override
  public void showReferralHistoryError() {
  }

  @Override
  public void showReferralHistory(GetReferralHistoryResponse response) {
    // A null list changes nothing, while an empty list hides the recycler and shows the no-data
    // text.
    if (response.getResponseObject() != null)
      if (response.getResponseObject().size() > 0) {
        showReferralList(response.getResponseObject());
      } else {
        tvNoDataAvailable.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
      }
  }

  @Override
  public void showReferralReward(String referralReward) {
    // The reward is inserted unformatted; for example, a reward of "5.0" reads "Receive $5.0 …".
    tvReceiveInviteTokens.setText("Receive $" + referralReward + " in Zoom Tokens");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Requires an AppCompatActivity host, or the cast throws a ClassCastException.
    activity = (AppCompatActivity) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_layout_referral, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields, so callbacks arriving after this point would touch null views.
    unbinder.unbind();
  }

  @Override
  public void onPause() {
    super.onPause();
    UtilityMethod.hideKeyBoard(activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    UtilityMethod.hideKeyBoard(activity);
  }

  /**
   * Sets NavActivity's menu-tracking fields, then swaps the share fragment into R.id.frame with
   * slide-up animations. The host must be a NavActivity.
   */
  public void onShareApplication() {
    ((NavActivity) activity).selectedMenuItem = "Invite";
    ((NavActivity) activity).lastMenuItem = "Zoom Token";
    SplashShareFragment splashShareFragment = new SplashShareFragment();
    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
    fragmentTransaction.replace(R.id.frame, splashShareFragment);
    fragmentTransaction.commit();
  }

  @Override
  public void onStart() {
    super.onStart();
    UtilityMethod.hideKeyBoard(activity);
  }

  @Override
  public void onStop() {
    super.onStop();
    UtilityMethod.hideKeyBoard(activity);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }
}
