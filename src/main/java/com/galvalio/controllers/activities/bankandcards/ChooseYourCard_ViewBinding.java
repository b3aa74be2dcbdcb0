/*
 * Binds the four card tiles of ChooseYourCard to its fields and attaches debouncing click
 * listeners that pass the tapped view to the matching handler. The back text view gets a listener
 * but no field. unbind clears the fields, detaches all five listeners and throws if called twice.
 */
package com.galvalio.controllers.activities.bankandcards;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ChooseYourCard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ChooseYourCard target;

  private View viewMasterCard;

  private View viewDiscover;

  private View viewAmericanExpress;

  private View viewVisa;

  /**
   * This is the only reference to the back view, since the activity has no field for it, so unbind
   * needs it to detach the listener.
   */
  private View viewClickBack;

  public ChooseYourCard_ViewBinding(final ChooseYourCard target, View source) {
    this.target = target;

    View view;
    // Throws, with this description in the message, if rl_mastercard is missing from the layout;
    // castView throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_mastercard, "field 'masteRelativeLayout' and method 'onMasterCard'");
    target.masteRelativeLayout = Utils.castView(view, R.id.rl_mastercard, "field 'masteRelativeLayout'", RelativeLayout.class);
    viewMasterCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed along so the handler can hand it to avoidDoubleClicks.
        target.onMasterCard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover, "field 'discoverRelativeLayout' and method 'onDiscover'");
    target.discoverRelativeLayout = Utils.castView(view, R.id.rl_discover, "field 'discoverRelativeLayout'", RelativeLayout.class);
    viewDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscover(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_american_express, "field 'americanRelativeLayout' and method 'onAmericanExpress'");
    target.americanRelativeLayout = Utils.castView(view, R.id.rl_american_express, "field 'americanRelativeLayout'", RelativeLayout.class);
    viewAmericanExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAmericanExpress(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visa, "field 'visaRelativeLayout' and method 'onVisa'");
    target.visaRelativeLayout = Utils.castView(view, R.id.rl_visa, "field 'visaRelativeLayout'", RelativeLayout.class);
    viewVisa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisa(v);
      }
    });
    // Looked up without a cast, because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "method 'clickBack'");
    viewClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseYourCard target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masteRelativeLayout = null;
    target.discoverRelativeLayout = null;
    target.americanRelativeLayout = null;
    target.visaRelativeLayout = null;

    // Each listener captures the activity, so removing them releases it from the views.
    viewMasterCard.setOnClickListener(null);
    viewMasterCard = null;
    viewDiscover.setOnClickListener(null);
    viewDiscover = null;
    viewAmericanExpress.setOnClickListener(null);
    viewAmericanExpress = null;
    viewVisa.setOnClickListener(null);
    viewVisa = null;
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
  }
}
