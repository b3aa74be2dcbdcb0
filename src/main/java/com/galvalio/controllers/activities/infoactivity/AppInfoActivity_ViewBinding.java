/*
 * Binds AppInfoActivity's views. The constructor looks up the pager, the dot container, the
 * indicator layout and the continue button in the source view, stores them in the activity's
 * fields and routes continue clicks to onDemoContinue. unbind reverses this by nulling the fields
 * and the click listener, and it may run only once.
 */
package com.galvalio.controllers.activities.infoactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class AppInfoActivity_ViewBinding implements Unbinder {
  private AppInfoActivity target;

  private View viewBtnContinue;

  public AppInfoActivity_ViewBinding(final AppInfoActivity target, View source) {
    this.target = target;

    View view;
    target.intro_images = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'intro_images'", ViewPager.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'pager_indicator'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    // The continue view is kept in viewBtnContinue so unbind can detach the listener set here. The
    // description string names both the field and the method for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onDemoContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDemoContinue();
      }
    });
  }

  @Override
  public void unbind() {
    AppInfoActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intro_images = null;
    target.pager_indicator = null;
    target.viewPagerIndicator = null;
    target.btnContinue = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
