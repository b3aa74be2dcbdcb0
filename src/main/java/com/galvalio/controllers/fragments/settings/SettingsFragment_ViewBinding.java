/*
 * Binds the views of an inflated settings layout into SettingsFragment's fields by resource id and
 * routes taps on ten rows to the fragment's handler methods. The constructor does all of the
 * lookups and listener wiring in one pass against the source view. It stores the clickable views
 * in its own fields as well as the fragment's. This is so unbind, which must come after
 * construction and works only once, can detach their listeners after the fragment's fields have
 * been set to null.
 */
package com.galvalio.controllers.fragments.settings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value here marks the binding as
   * already released.
   */
  private SettingsFragment target;

  /**
   * This and the nine View fields below hold each view that got a click listener, kept apart from
   * the fragment's fields so unbind can still reach them to remove the listener.
   */
  private View legalView;

  private View privacyView;

  private View bankCardsView;

  private View twoFaAuthView;

  private View touchidnpinView;

  private View changePwdView;

  private View profileInfoView;

  private View pushInfoView;

  private View activityLogView;

  private View blockTradeView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable lookup, so each block must assign it, cast it
    // and attach its listener before the next lookup overwrites it.
    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing from the
    // layout or the view has another class, so a layout change fails here at bind time rather than
    // later as a null field.
    target.tvValueCurrency = Utils.findRequiredViewAsType(source, R.id.tv_value_currency, "field 'tvValueCurrency'", TextView.class);
    target.tvActionChange = Utils.findRequiredViewAsType(source, R.id.tv_action_change, "field 'tvActionChange'", TextView.class);
    target.tvActionAdd = Utils.findRequiredViewAsType(source, R.id.tv_action_add, "field 'tvActionAdd'", TextView.class);
    target.tvValueTouchid = Utils.findRequiredViewAsType(source, R.id.tv_value_touchid, "field 'tvValueTouchid'", TextView.class);
    target.tvActionpinChange = Utils.findRequiredViewAsType(source, R.id.tv_actionpin_change, "field 'tvActionpinChange'", TextView.class);
    target.tvActionpwdChange = Utils.findRequiredViewAsType(source, R.id.tv_actionpwd_change, "field 'tvActionpwdChange'", TextView.class);
    target.tvActionprofileChange = Utils.findRequiredViewAsType(source, R.id.tv_actionprofile_change, "field 'tvActionprofileChange'", TextView.class);
    // The description names both the field and the handler, so a missing-id error message points
    // at both bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_action_legal_view, "field 'tvActionLegalView' and method 'onLegalClick'");
    // The lookup and the cast are separate steps so the uncast view can be kept in legalView and
    // given a listener, while the fragment field gets the TextView type.
    target.tvActionLegalView = Utils.castView(view, R.id.tv_action_legal_view , "field 'tvActionLegalView'", TextView.class);
    legalView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onLegalClick
    // once. The listener refers to the final constructor parameter, not this.target, so it keeps
    // working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_privacy_view, "field 'tvActionPrivacyView' and method 'onPrivacyClick'");
    target.tvActionPrivacyView = Utils.castView(view, R.id.tv_action_privacy_view , "field 'tvActionPrivacyView'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvFinancialHeader = Utils.findRequiredViewAsType(source, R.id.tv_financial_header, "field 'tvFinancialHeader'", TextView.class);
    target.tvLabelCurrency = Utils.findRequiredViewAsType(source, R.id.tv_label_currency, "field 'tvLabelCurrency'", TextView.class);
    // clHeader and the other views bound with only findRequiredViewAsType get no listener; nothing
    // here reacts to taps on them.
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.tvLabelBankandcards = Utils.findRequiredViewAsType(source, R.id.tv_label_bankandcards, "field 'tvLabelBankandcards'", TextView.class);
    // Unlike the legal and privacy items, which are TextViews, the whole ConstraintLayout row is
    // the tap target here and in the rows that follow.
    view = Utils.findRequiredView(source, R.id.cl_bank_cards, "field 'clBankCards' and method 'onChangeBank'");
    target.clBankCards = Utils.castView(view, R.id.cl_bank_cards , "field 'clBankCards'", ConstraintLayout.class);
    bankCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBank();
      }
    });
    target.tvSecurityHeader = Utils.findRequiredViewAsType(source, R.id.tv_security_header, "field 'tvSecurityHeader'", TextView.class);
    target.tvLabel2fauth = Utils.findRequiredViewAsType(source, R.id.tv_label_2fauth, "field 'tvLabel2fauth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_2fa_auth, "field 'cl2faAuth' and method 'onAdd2FA'");
    target.cl2faAuth = Utils.castView(view, R.id.cl_2fa_auth , "field 'cl2faAuth'", ConstraintLayout.class);
    twoFaAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd2FA();
      }
    });
    target.tvLabelDefaultLogin = Utils.findRequiredViewAsType(source, R.id.tv_label_default_login, "field 'tvLabelDefaultLogin'", TextView.class);
    target.clDefaultLogin = Utils.findRequiredViewAsType(source, R.id.cl_default_login, "field 'clDefaultLogin'", ConstraintLayout.class);
    target.tvLabelTouchidnpin = Utils.findRequiredViewAsType(source, R.id.tv_label_touchidnpin, "field 'tvLabelTouchidnpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_touchidnpin, "field 'clTouchidnpin' and method 'onActionPinChange'");
    target.clTouchidnpin = Utils.castView(view, R.id.cl_touchidnpin , "field 'clTouchidnpin'", ConstraintLayout.class);
    touchidnpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionPinChange();
      }
    });
    target.tvLabelChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_label_change_pwd, "field 'tvLabelChangePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_change_pwd, "field 'clChangePwd' and method 'onChangePassword'");
    target.clChangePwd = Utils.castView(view, R.id.cl_change_pwd , "field 'clChangePwd'", ConstraintLayout.class);
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
    target.tvPreferencesHeader = Utils.findRequiredViewAsType(source, R.id.tv_preferences_header, "field 'tvPreferencesHeader'", TextView.class);
    target.tvLabelProfileInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_profile_info, "field 'tvLabelProfileInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_profile_info, "field 'clProfileInfo' and method 'onActionProfileChange'");
    target.clProfileInfo = Utils.castView(view, R.id.cl_profile_info , "field 'clProfileInfo'", ConstraintLayout.class);
    profileInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionProfileChange();
      }
    });
    target.tvLabelPushInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_push_info, "field 'tvLabelPushInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_push_info, "field 'clPushInfo' and method 'onNotificationClick'");
    target.clPushInfo = Utils.castView(view, R.id.cl_push_info , "field 'clPushInfo'", ConstraintLayout.class);
    pushInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    target.tvInformationHeader = Utils.findRequiredViewAsType(source, R.id.tv_information_header, "field 'tvInformationHeader'", TextView.class);
    target.tvLabelLegal = Utils.findRequiredViewAsType(source, R.id.tv_label_legal, "field 'tvLabelLegal'", TextView.class);
    target.tvLabelPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_label_privacy, "field 'tvLabelPrivacy'", TextView.class);
    target.clLegalInfo = Utils.findRequiredViewAsType(source, R.id.cl_legal_info, "field 'clLegalInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_activity_log, "field 'clActivityLog' and method 'onActivityLog'");
    target.clActivityLog = Utils.castView(view, R.id.cl_activity_log , "field 'clActivityLog'", ConstraintLayout.class);
    activityLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityLog();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.tvGoToTrade = Utils.findRequiredViewAsType(source, R.id.tv_gototrade, "field 'tvGoToTrade'", TextView.class);
    // The view with id cl_block_trade is stored in the fragment field clTrade; the description
    // string uses that field name, not the id.
    view = Utils.findRequiredView(source, R.id.cl_block_trade, "field 'clTrade' and method 'onGoToDisableTrade'");
    target.clTrade = Utils.castView(view, R.id.cl_block_trade , "field 'clTrade'", ConstraintLayout.class);
    blockTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToDisableTrade();
      }
    });
  }

  @Override
  public void unbind() {
    // The value is copied into a local before the field is cleared, so the rest of the method can
    // still null the fragment's fields.
    SettingsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because by then every reference
    // below has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a call that re-enters or repeats after this point hits the
    // check above.
    this.target = null;

    // Each fragment field is nulled so the fragment keeps no reference to a view hierarchy that
    // may already be destroyed.
    target.tvValueCurrency = null;
    target.tvActionChange = null;
    target.tvActionAdd = null;
    target.tvValueTouchid = null;
    target.tvActionpinChange = null;
    target.tvActionpwdChange = null;
    target.tvActionprofileChange = null;
    target.tvActionLegalView = null;
    target.tvActionPrivacyView = null;
    target.tvVersionName = null;
    target.tvFinancialHeader = null;
    target.tvLabelCurrency = null;
    target.clHeader = null;
    target.tvLabelBankandcards = null;
    target.clBankCards = null;
    target.tvSecurityHeader = null;
    target.tvLabel2fauth = null;
    target.cl2faAuth = null;
    target.tvLabelDefaultLogin = null;
    target.clDefaultLogin = null;
    target.tvLabelTouchidnpin = null;
    target.clTouchidnpin = null;
    target.tvLabelChangePwd = null;
    target.clChangePwd = null;
    target.tvPreferencesHeader = null;
    target.tvLabelProfileInfo = null;
    target.clProfileInfo = null;
    target.tvLabelPushInfo = null;
    target.clPushInfo = null;
    target.tvInformationHeader = null;
    target.tvLabelLegal = null;
    target.tvLabelPrivacy = null;
    target.clLegalInfo = null;
    target.clActivityLog = null;
    target.parent = null;
    target.tvGoToTrade = null;
    target.clTrade = null;

    // Listeners are removed through this binding's own fields, since the fragment fields were just
    // nulled; without this step each view would keep its anonymous listener and, through it, the
    // fragment.
    legalView.setOnClickListener(null);
    legalView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    bankCardsView.setOnClickListener(null);
    bankCardsView = null;
    twoFaAuthView.setOnClickListener(null);
    twoFaAuthView = null;
    touchidnpinView.setOnClickListener(null);
    touchidnpinView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    profileInfoView.setOnClickListener(null);
    profileInfoView = null;
    pushInfoView.setOnClickListener(null);
    pushInfoView = null;
    activityLogView.setOnClickListener(null);
    activityLogView = null;
    blockTradeView.setOnClickListener(null);
    blockTradeView = null;
  }
}
