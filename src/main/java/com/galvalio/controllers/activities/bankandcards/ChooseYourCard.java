/*
 * Card-type chooser. Each of four tiles opens AddCard with the chosen type's display string under
 * the "cardType" extra, using request code 100. When AddCard returns RESULT_CANCELED, this screen
 * reports RESULT_OK to its own caller and closes; other results leave it open. Back closes the
 * screen without setting a result.
 */
package com.galvalio.controllers.activities.bankandcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ChooseYourCard extends BaseActivity {

  /**
   * Holds this activity and is set in initActivity; it is used as the context for the intents and
   * the transition.
   */
  private AppCompatActivity activity;

  RelativeLayout masteRelativeLayout;
  RelativeLayout discoverRelativeLayout;
  RelativeLayout americanRelativeLayout;
  RelativeLayout visaRelativeLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_layout_find_card);
    ButterKnife.bind(this);
    initActivity();
  }

  private void initActivity() {
    activity = this;
  }

  public void onMasterCard(View v) {
    UtilityMethod.avoidDoubleClicks(v);
    Intent intent = new Intent(activity, AddCard.class);
    // The extra carries the localized text of the string resource, so AddCard receives the card
    // name as displayed rather than a fixed key.
    intent.putExtra("cardType", getString(R.string.master_card));
    // Request code 100 must match the check in onActivityResult; changing one without the other
    // stops the chooser from closing after AddCard.
    startActivityForResult(intent, 100);
    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
  }

  public void clickBack(View v) {
    UtilityMethod.avoidDoubleClicks(v);
    // Closes without setResult, so the caller sees whatever result the activity reports by
    // default.
    finish();
    UtilityMethod.activityExitAnimation(this);
  }

  public void onDiscover(View v) {
    UtilityMethod.avoidDoubleClicks(v);
    Intent intent = new Intent(activity, AddCard.class);
    intent.putExtra("cardType", getString(R.string.discover));
    startActivityForResult(intent, 100);
    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
  }

  public void onAmericanExpress(View v) {
    UtilityMethod.avoidDoubleClicks(v);
    Intent intent = new Intent(activity, AddCard.class);
    intent.putExtra("cardType", getString(R.string.american_express));
    startActivityForResult(intent, 100);
    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
  }

  public void onVisa(View v) {
    UtilityMethod.avoidDoubleClicks(v);
    Intent intent = new Intent(activity, AddCard.class);
    intent.putExtra("cardType", getString(R.string.visa));
    startActivityForResult(intent, 100);
    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) {
      // This screen closes and reports RESULT_OK to its caller when AddCard ends cancelled or
      // without setting a result. Any other result code keeps the chooser open.
      if (resultCode == Activity.RESULT_CANCELED) {
        setResult(Activity.RESULT_OK);
        activity.finish();
      }
    }
  }
}
