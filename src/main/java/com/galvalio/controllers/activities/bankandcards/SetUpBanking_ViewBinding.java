/*
 * Binds SetUpBanking's continue button and carousel by id and routes continue clicks through a
 * debouncing listener to onContinueClick. On unbind it clears both fields and the listener; a
 * second unbind throws.
 */
package com.galvalio.controllers.activities.bankandcards;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class SetUpBanking_ViewBinding implements Unbinder {
  private SetUpBanking target;

  private View viewContinue;

  public SetUpBanking_ViewBinding(final SetUpBanking target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    // The carousel has no click listener, so it needs no separate field for unbind.
    target.horizontalInfiniteCycleViewPager = Utils.findRequiredViewAsType(source, R.id.hicvp, "field 'horizontalInfiniteCycleViewPager'", HorizontalInfiniteCycleViewPager.class);
  }

  @Override
  public void unbind() {
    SetUpBanking target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.horizontalInfiniteCycleViewPager = null;

    // Removing the listener drops its captured reference to the activity.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
