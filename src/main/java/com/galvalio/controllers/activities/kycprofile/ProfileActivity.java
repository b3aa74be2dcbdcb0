/*
 * Hosts the three-tab KYC profile screen (Profile, Account Status and Documents) in a ViewPager
 * with a TabLayout. onCreate binds the views, sets activityContext and prefsManager, then builds
 * the adapter, the tabs and the page listener in that order. The listener refuses the status and
 * documents tabs until the profile is marked submitted, sending the user back to Profile with a
 * toast. Results from UploadProfileFragment arrive through the callbacks and are forwarded to the
 * account status fragment. Back can also route onward to NavActivity or SelectInstitution when the
 * screen was opened for KYC.
 */
package com.galvalio.controllers.activities.kycprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.KycDetailsSubmissionFragment;
import com.galvalio.controllers.adapters.FragmentTabAdapter;
import com.galvalio.controllers.fragments.kyc.kycdoc.UploadKycDetailFragment;
import com.galvalio.controllers.fragments.kyc.kycprofile.UploadProfileFragment;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

public class ProfileActivity extends BaseActivity implements UploadProfileFragment.UploadProfileCallbacks {
    private AppCompatActivity activityContext;
    public SharedPrefsManager prefsManager;
    private FragmentTabAdapter pagerAdapter;
    private KycDetailsSubmissionFragment accountStatusFragment;
    public boolean isPending, isVerified;
    public ViewPager viewPagerFragmentProfile;

    ImageView ivBackbtn;

    Toolbar toolbar;

    TabLayout tabrBarLayoutProfile;


    public void onClickBack() {
        onBackPressed();
    }

    private void initPrefs(){
        activityContext=this;
        prefsManager = SharedPrefsManager.getInstance(activityContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_profile);
        ButterKnife.bind(this);
        // Must run before setupAdapter, which passes activityContext to the adapter.
        initPrefs();

        // The adapter comes first because setupTabs reads the tabs from the pager and builds
        // custom views through pagerAdapter.
        setupAdapter(viewPagerFragmentProfile);
        setupTabs();
        setupViewPager();

    }

    private void setupViewPager() {

        viewPagerFragmentProfile.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 (Profile) is never guarded. The listener is registered before the
                // initial setCurrentItem. So opening with KEY_GO_TO_KYC on an unsubmitted profile
                // selects 1, fails the check and lands on 0.
                switch (position) {
                    case 1:
                        checkAccountStatusAccess();
                        break;
                    case 2:
                        checkProfileAccess();
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Callers set KEY_GO_TO_KYC to open directly on the status tab. Otherwise the tab named by
        // SELECTEDTAB opens, or the Profile tab.
        if (getIntent().getBooleanExtra("KEY_GO_TO_KYC",false))
            viewPagerFragmentProfile.setCurrentItem(1);
        else
            viewPagerFragmentProfile.setCurrentItem(getIntent().getIntExtra("SELECTEDTAB", 0));

    }

    /**
     * Reads the submitted flag at the moment the tab is selected, so a flag saved after onCreate
     * is taken into account.
     */
    private void checkAccountStatusAccess() {
        if (!SharedPrefsManager.getInstance(activityContext).isProfileSubmitted()) {
            AppToast.showToast(activityContext, getString(R.string.profile_fill_alert), Toast.LENGTH_SHORT);
            viewPagerFragmentProfile.setCurrentItem(0);
        }
    }

    private void checkProfileAccess() {
        if (!SharedPrefsManager.getInstance(activityContext).isProfileSubmitted()) {
            AppToast.showToast(activityContext, getString(R.string.profile_fill_alert), Toast.LENGTH_SHORT);
            viewPagerFragmentProfile.setCurrentItem(0);
        }
    }

    private void setupTabs() {
        tabrBarLayoutProfile.setupWithViewPager(viewPagerFragmentProfile);
        int tabCount = tabrBarLayoutProfile.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabrBarLayoutProfile.getTabAt(i);
            // Child 0 of the TabLayout is its strip of tab views, and child i is the view for tab
            // i. It is asked to lay out again before the custom view is set.
            View p = ((ViewGroup) tabrBarLayoutProfile.getChildAt(0)).getChildAt(i);
            p.requestLayout();

            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private void setupAdapter(ViewPager viewPager) {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), activityContext);
        UploadProfileFragment uploadProfileFragment = new UploadProfileFragment();
        accountStatusFragment = new KycDetailsSubmissionFragment();
        pagerAdapter.addTab("Profile", uploadProfileFragment);
        // The status fragment is kept in a field because the profile callbacks below forward to
        // it.
        pagerAdapter.addTab("Account Status", accountStatusFragment);
        // The documents page is the third page onPageSelected guards (position 2).
        pagerAdapter.addTab("Documents", new UploadKycDetailFragment());
        // A limit of 1 keeps the pages next to the shown one alive, so accountStatusFragment can
        // receive callbacks while the Profile tab is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Called by UploadProfileFragment through UploadProfileCallbacks; it relies on setupAdapter
     * having set accountStatusFragment.
     */
    @Override
    public void setKycState(String state) {
        accountStatusFragment.showVerificationStatus(state);
    }

    @Override
    public void setProfileSubmitted(boolean submitted) {

    }

    @Override
    public void setUsResident(boolean isUsResident) {
        accountStatusFragment.setSsnVisible(isUsResident);
    }

    @Override
    public void setPassportUploadCount(Integer passportUploadCount) {
        accountStatusFragment.setAttemptCount(passportUploadCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 sends the pager back to the Profile tab; other codes leave it where
        // it is.
        if (resultCode == 200) {
            viewPagerFragmentProfile.setCurrentItem(0);
        }
    }

    public void onCheckboxClicked(View view) {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity, and the routing below runs only when
        // it was opened with KEY_GO_TO_KYC. A total balance above 0 (say 5) opens NavActivity as
        // the root of a new task and clears the old one. A balance of 0 or less opens
        // SelectInstitution with KEY_IS_FROM_MAIN_MENU false.
        super.onBackPressed();
        UtilityMethod.hideKeyBoard(activityContext);
        this.finish();
        if (getIntent().getBooleanExtra("KEY_GO_TO_KYC",false)){
            if (prefsManager.getTotalBalance() > 0) {
                Intent intent = new Intent(this, NavActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                UtilityMethod.activityExitAnimation(ProfileActivity.this);
            } else {
                Intent intent = new Intent(activityContext, SelectInstitution.class);
                intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(ProfileActivity.this);
            }

        }
    }
}
