/*
 * Binds ProfileActivity's views by looking up the back image, the toolbar, the tab layout and the
 * pager and storing them in the activity's fields. Back-image clicks are routed to onClickBack.
 * unbind nulls these fields, detaches the listener and throws if called twice.
 */
package com.galvalio.controllers.activities.kycprofile;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;
import com.google.android.material.tabs.TabLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View viewIvBackbtn;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept so unbind can remove its listener. The other three views get no
    // listener and are not kept.
    view = Utils.findRequiredView(source, R.id.iv_backbtn, "field 'ivBackbtn' and method 'onClickBack'");
    target.ivBackbtn = Utils.castView(view, R.id.iv_backbtn, "field 'ivBackbtn'", ImageView.class);
    viewIvBackbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabrBarLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabr_bar_layout_profile, "field 'tabrBarLayoutProfile'", TabLayout.class);
    // viewPagerFragmentProfile is public in the activity but is filled here like the other fields.
    // onCreate's setup steps need it set first.
    target.viewPagerFragmentProfile = Utils.findRequiredViewAsType(source, R.id.view_pager_fragment_profile, "field 'viewPagerFragmentProfile'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackbtn = null;
    target.toolbar = null;
    target.tabrBarLayoutProfile = null;
    target.viewPagerFragmentProfile = null;

    viewIvBackbtn.setOnClickListener(null);
    viewIvBackbtn = null;
  }
}
