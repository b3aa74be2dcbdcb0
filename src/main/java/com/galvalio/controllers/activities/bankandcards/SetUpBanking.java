/*
 * Shows a card carousel and a continue button. Continuing marks the user as logged in, then opens
 * NavActivity when the launching intent's "BALANCE" extra is above zero and SelectInstitution
 * otherwise. The screen then finishes itself, so back does not return to it.
 */
package com.galvalio.controllers.activities.bankandcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.CardPagerAdapter;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import app.base.BaseActivity;

public class SetUpBanking extends BaseActivity {

  private AppCompatActivity activity;

  Button btnContinue;
  /**
   * Read only when continue is tapped, not in onCreate.
   */
  double balance;
  HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_up_banking);
    ButterKnife.bind(this);
    initViews();
  }

  private void initViews() {
    activity = this;
    horizontalInfiniteCycleViewPager.setAdapter(new CardPagerAdapter(this));
  }

  public void onContinueClick() {
    // The logged-in flag is saved before branching, so both destinations see it.
    SharedPrefsManager.getInstance(this).saveLoggedin(true);
    // A missing extra defaults to 0 and takes the SelectInstitution path. For example, 0.0 or -5.0
    // go to SelectInstitution, while 0.01 goes to NavActivity.
    balance = getIntent().getDoubleExtra("BALANCE", 0);
    if(balance>0){
      Intent intent = new Intent(this, NavActivity.class);
      intent.putExtra("ISCOMINGFROMLOGINSIDE",true);
      intent.putExtra("ISSETTINGSPINFROMLOGIN",false);
      startActivity(intent);
    }else {
      Intent intent = new Intent(this, SelectInstitution.class);
      intent.putExtra("IS_FROM_LOGIN", true);
      intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
      startActivity(intent);
    }
    // The enter animation is applied after the new activity starts and before this one finishes.
    UtilityMethod.activityEnterAnimation(activity);
    finish();
  }
}
