/*
 * Binds NavActivity's view fields to views found under a source view and sends clicks on five of
 * them to activity methods, following ButterKnife's Unbinder contract. The constructor does every
 * lookup and attaches every listener in one pass, so the activity's fields can be used as soon as
 * it returns. unbind undoes that work once: it clears the seventeen activity fields and the five
 * listeners, and a second call throws.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;
import com.google.android.material.navigation.NavigationView;

public class NavActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private NavActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields for them have been nulled.
   */
  private View logoutView;
  private View marketIconView;
  private View closeDrawerView;
  private View inviteView;
  private View qrCodeView;

  /**
   * Each required lookup throws if the id is absent under source or the view has another type, and
   * the error names the quoted field, so the layout must hold all seventeen ids before binding.
   */
  public NavActivity_ViewBinding(NavActivity target, View source) {
    this.target = target;

    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvLabelAcvalue = Utils.findRequiredViewAsType(source, R.id.tv_label_acvalue, "field 'tvLabelAcvalue'", TextView.class);
    target.navigationmenu1 = Utils.findRequiredViewAsType(source, R.id.navigationmenu1, "field 'navigationmenu1'", RecyclerView.class);
    target.tvDisclosureMenu = Utils.findRequiredViewAsType(source, R.id.tv_disclosure_menu, "field 'tvDisclosureMenu'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    View view;
    // findRequiredView followed by castView keeps the plain View, so it can be stored both in the
    // activity field and in logoutView; the description names the click method as well, so a
    // missing view points at both.
    view = Utils.findRequiredView(source, R.id.tv_logout_menu, "field 'tvLogoutMenu' and method 'onLogOut'");
    target.tvLogoutMenu = Utils.castView(view, R.id.tv_logout_menu, "field 'tvLogoutMenu'", TextView.class);
    logoutView = view;
    // The debouncing listener ignores further clicks until the view runs its posted re-enable, so
    // a rapid double tap calls onLogOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOut();
      }
    });
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_market_icon, "field 'ivMarketIcon' and method 'onMarketOpen'");
    target.ivMarketIcon = Utils.castView(view, R.id.iv_market_icon, "field 'ivMarketIcon'", ImageView.class);
    marketIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketOpen();
      }
    });
    target.llFooterView = Utils.findRequiredViewAsType(source, R.id.ll_footer_view, "field 'llFooterView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_drawer, "field 'ivCloseDrawer' and method 'onCloseDrawer'");
    target.ivCloseDrawer = Utils.castView(view, R.id.iv_close_drawer, "field 'ivCloseDrawer'", ImageView.class);
    closeDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDrawer();
      }
    });
    // The view with id ll_fund_your_acc_view fills the field llInviteView and triggers
    // onShareApplication.
    view = Utils.findRequiredView(source, R.id.ll_fund_your_acc_view, "field 'llInviteView' and method 'onShareApplication'");
    target.llInviteView = Utils.castView(view, R.id.ll_fund_your_acc_view, "field 'llInviteView'", LinearLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareApplication();
      }
    });
    target.tvNavAcutualVal = Utils.findRequiredViewAsType(source, R.id.tv_value_nav_acvalue, "field 'tvNavAcutualVal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_zoomme_qr, "field 'ivZoomMeQR' and method 'onQrCodeClick'");
    target.ivZoomMeQR = Utils.castView(view, R.id.img_zoomme_qr, "field 'ivZoomMeQR'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    target.tvZoomHandle = Utils.findRequiredViewAsType(source, R.id.tv_lable_zoom_handle, "field 'tvZoomHandle'", TextView.class);
  }

  /**
   * Call at most once; afterwards the activity must not use any of its bound fields.
   */
  @Override
  public void unbind() {
    NavActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding counts as cleared even if a later step throws.
    this.target = null;

    target.tvAppName = null;
    target.toolbar = null;
    target.frame = null;
    target.tvLabelAcvalue = null;
    target.navigationmenu1 = null;
    target.tvDisclosureMenu = null;
    target.navView = null;
    target.drawerLayout = null;
    target.tvLogoutMenu = null;
    target.ivSearchIcon = null;
    target.ivMarketIcon = null;
    target.llFooterView = null;
    target.ivCloseDrawer = null;
    target.llInviteView = null;
    target.tvNavAcutualVal = null;
    target.ivZoomMeQR = null;
    target.tvZoomHandle = null;

    // Detaching drops the anonymous listeners, which capture target, so these views stop
    // referencing the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    marketIconView.setOnClickListener(null);
    marketIconView = null;
    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
