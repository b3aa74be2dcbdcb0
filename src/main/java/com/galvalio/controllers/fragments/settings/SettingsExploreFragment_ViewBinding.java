/*
 * Connects a SettingsExploreFragment to the views of its inflated layout and later undoes that
 * connection, following ButterKnife's Unbinder contract. The constructor looks up each view by id
 * in the given root and writes it straight into the fragment's package-private fields. For five
 * row containers it also keeps the raw view and attaches a click listener that forwards to the
 * matching fragment handler. unbind reverses all of this exactly once: it clears the target, nulls
 * every field and removes the five listeners. The fragment's ButterKnife.bind call creates the
 * instance, and its onDestroyView calls unbind.
 */
package com.galvalio.controllers.fragments.settings;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SettingsExploreFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind; a null value marks the binding as
     * already released.
     */
    private SettingsExploreFragment target;

    public SettingsExploreFragment_ViewBinding(SettingsExploreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field description, if
        // the id is missing from source or the view is not of the requested class. A layout that
        // lacks any of these ids therefore fails at bind time rather than leaving a null field.
        target.tvValueCurrency = Utils.findRequiredViewAsType(source, R.id.tv_value_currency, "field 'tvValueCurrency'", TextView.class);
        target.tvActionChange = Utils.findRequiredViewAsType(source, R.id.tv_action_change, "field 'tvActionChange'", TextView.class);
        target.tvActionAdd = Utils.findRequiredViewAsType(source, R.id.tv_action_add, "field 'tvActionAdd'", TextView.class);
        target.tvValueTouchid = Utils.findRequiredViewAsType(source, R.id.tv_value_touchid, "field 'tvValueTouchid'", TextView.class);
        target.tvActionpinChange = Utils.findRequiredViewAsType(source, R.id.tv_actionpin_change, "field 'tvActionpinChange'", TextView.class);
        target.tvActionpwdChange = Utils.findRequiredViewAsType(source, R.id.tv_actionpwd_change, "field 'tvActionpwdChange'", TextView.class);
        target.tvActionprofileChange = Utils.findRequiredViewAsType(source, R.id.tv_actionprofile_change, "field 'tvActionprofileChange'", TextView.class);
        target.tbPushChange = Utils.findRequiredViewAsType(source, R.id.tb_push_change, "field 'tbPushChange'", ToggleButton.class);
        target.tvActionLegalView = Utils.findRequiredViewAsType(source, R.id.tv_action_legal_view, "field 'tvActionLegalView'", TextView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);

        target.tvFinancialHeader = Utils.findRequiredViewAsType(source, R.id.tv_financial_header, "field 'tvFinancialHeader'", TextView.class);
        target.tvLabelCurrency = Utils.findRequiredViewAsType(source, R.id.tv_label_currency, "field 'tvLabelCurrency'", TextView.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.tvLabelBankandcards = Utils.findRequiredViewAsType(source, R.id.tv_label_bankandcards, "field 'tvLabelBankandcards'", TextView.class);

        // Clickable rows are fetched as a plain View first, so the same object can be cast into
        // the field and also kept in bankCardsView for unbind. The description names both the
        // field and the handler, so a failure points to either one.
        View view = Utils.findRequiredView(source, R.id.cl_bank_cards, "field 'clBankCards' and method 'onChangeBank'");
        target.clBankCards = Utils.castView(view, R.id.cl_bank_cards, "field 'clBankCards'", ConstraintLayout.class);
        this.bankCardsView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession after one it has
        // accepted, so a fast double tap calls onChangeBank once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // target here is the constructor parameter, not the field, so the listener would
                // still reach the fragment after unbind nulls this.target; for that reason unbind
                // removes the listener explicitly.
                target.onChangeBank();
            }
        });
        target.tvSecurityHeader = Utils.findRequiredViewAsType(source, R.id.tv_security_header, "field 'tvSecurityHeader'", TextView.class);
        target.tvLabel2fauth = Utils.findRequiredViewAsType(source, R.id.tv_label_2fauth, "field 'tvLabel2fauth'", TextView.class);

        // The local view variable is reused for each clickable row, and it is overwritten only
        // after the previous row's view has been stored in its own field.
        view = Utils.findRequiredView(source, R.id.cl_2fa_auth, "field 'cl2faAuth' and method 'onAdd2FA'");
        target.cl2faAuth = Utils.castView(view, R.id.cl_2fa_auth, "field 'cl2faAuth'", ConstraintLayout.class);
        this.twoFaAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onAdd2FA();
            }
        });
        target.tvLabelDefaultLogin = Utils.findRequiredViewAsType(source, R.id.tv_label_default_login, "field 'tvLabelDefaultLogin'", TextView.class);
        // Containers that have no handler, such as this one, clPushInfo and clLegalInfo, are bound
        // as typed views and get no listener.
        target.clDefaultLogin = Utils.findRequiredViewAsType(source, R.id.cl_default_login, "field 'clDefaultLogin'", ConstraintLayout.class);
        target.tvLabelTouchidnpin = Utils.findRequiredViewAsType(source, R.id.tv_label_touchidnpin, "field 'tvLabelTouchidnpin'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cl_touchidnpin, "field 'clTouchidnpin' and method 'onActionPinChange'");
        target.clTouchidnpin = Utils.castView(view, R.id.cl_touchidnpin, "field 'clTouchidnpin'", ConstraintLayout.class);
        this.touchIdPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onActionPinChange();
            }
        });

        target.tvLabelChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_label_change_pwd, "field 'tvLabelChangePwd'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cl_change_pwd, "field 'clChangePwd' and method 'onChangePassword'");
        target.clChangePwd = Utils.castView(view, R.id.cl_change_pwd, "field 'clChangePwd'", ConstraintLayout.class);
        this.changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onChangePassword();
            }
        });

        target.tvPreferencesHeader = Utils.findRequiredViewAsType(source, R.id.tv_preferences_header, "field 'tvPreferencesHeader'", TextView.class);
        target.tvLabelProfileInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_profile_info, "field 'tvLabelProfileInfo'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cl_profile_info, "field 'clProfileInfo' and method 'onActionProfileChange'");
        target.clProfileInfo = Utils.castView(view, R.id.cl_profile_info, "field 'clProfileInfo'", ConstraintLayout.class);
        this.profileInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onActionProfileChange();
            }
        });

        target.tvLabelPushInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_push_info, "field 'tvLabelPushInfo'", TextView.class);
        target.clPushInfo = Utils.findRequiredViewAsType(source, R.id.cl_push_info, "field 'clPushInfo'", ConstraintLayout.class);
        target.tvInformationHeader = Utils.findRequiredViewAsType(source, R.id.tv_information_header, "field 'tvInformationHeader'", TextView.class);
        target.tvLabelLegal = Utils.findRequiredViewAsType(source, R.id.tv_label_legal, "field 'tvLabelLegal'", TextView.class);
        target.clLegalInfo = Utils.findRequiredViewAsType(source, R.id.cl_legal_info, "field 'clLegalInfo'", ConstraintLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    }

    /**
     * The null check makes a repeat call throw IllegalStateException. target is cleared before any
     * field, so even a call made after a failed unbind is rejected.
     */
    public void unbind() {
        SettingsExploreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy while
        // the fragment instance itself may live on.
        target.tvValueCurrency = null;
        target.tvActionChange = null;
        target.tvActionAdd = null;
        target.tvValueTouchid = null;
        target.tvActionpinChange = null;
        target.tvActionpwdChange = null;
        target.tvActionprofileChange = null;
        target.tbPushChange = null;
        target.tvActionLegalView = null;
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
        target.clLegalInfo = null;
        target.parent = null;

        // Each listener is removed before its stored view is dropped; otherwise the view would
        // keep the listener, and through it the fragment, reachable.
        this.bankCardsView.setOnClickListener(null);
        this.bankCardsView = null;
        this.twoFaAuthView.setOnClickListener(null);
        this.twoFaAuthView = null;
        this.touchIdPinView.setOnClickListener(null);
        this.touchIdPinView = null;
        this.changePwdView.setOnClickListener(null);
        this.changePwdView = null;
        this.profileInfoView.setOnClickListener(null);
        this.profileInfoView = null;
    }

    /**
     * Raw views of the five clickable rows, kept only so unbind can detach their listeners; they
     * are declared after the methods but assigned in the constructor.
     */
    private View bankCardsView;
    private View twoFaAuthView;
    private View touchIdPinView;
    private View changePwdView;
    private View profileInfoView;
}
