/*
 * Connects SettingLockScreenActivity to its layout views and click handlers, and later undoes the
 * connection. The constructor looks up each view by ID in source and assigns it to the activity's
 * field. The four clickable rows also get a listener that calls the matching activity method, and
 * each is kept in a field here so unbind can detach it. unbind clears the activity's fields and
 * listeners, and may only be called once.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SettingLockScreenActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private SettingLockScreenActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewCloseIcon;

    private View viewSelectTouchId;

    private View viewSelectPasscode;

    private View viewNone;

    public SettingLockScreenActivity_ViewBinding(final SettingLockScreenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'ivCloseIcon' and method 'onClickBack'");
        target.ivCloseIcon = Utils.castView(view, R.id.iv_close_icon, "field 'ivCloseIcon'", ImageView.class);
        viewCloseIcon = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap cannot start two activities or two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.vvLine = Utils.findRequiredView(source, R.id.vv_line, "field 'vvLine'");
        view = Utils.findRequiredView(source, R.id.tv_select_touch_id, "field 'tvSelectTouchId' and method 'onSelectTouchID'");
        target.tvSelectTouchId = Utils.castView(view, R.id.tv_select_touch_id, "field 'tvSelectTouchId'", TextView.class);
        viewSelectTouchId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectTouchID();
            }
        });
        target.vvTouchId = Utils.findRequiredView(source, R.id.vv_touch_id, "field 'vvTouchId'");
        view = Utils.findRequiredView(source, R.id.tv_select_passcode, "field 'tvSelectPasscode' and method 'onSelectPasscode'");
        target.tvSelectPasscode = Utils.castView(view, R.id.tv_select_passcode, "field 'tvSelectPasscode'", TextView.class);
        viewSelectPasscode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPasscode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_none, "field 'tvNone' and method 'onSelectNone'");
        target.tvNone = Utils.castView(view, R.id.tv_none, "field 'tvNone'", TextView.class);
        viewNone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectNone();
            }
        });
    }

    @Override
    public void unbind() {
        SettingLockScreenActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding on to its views after unbinding.
        target.ivCloseIcon = null;
        target.tvDialogTitle = null;
        target.vvLine = null;
        target.tvSelectTouchId = null;
        target.vvTouchId = null;
        target.tvSelectPasscode = null;
        target.tvNone = null;

        // Detaching the listeners breaks the link from each view back to the activity through the
        // anonymous listener classes.
        viewCloseIcon.setOnClickListener(null);
        viewCloseIcon = null;
        viewSelectTouchId.setOnClickListener(null);
        viewSelectTouchId = null;
        viewSelectPasscode.setOnClickListener(null);
        viewSelectPasscode = null;
        viewNone.setOnClickListener(null);
        viewNone = null;
    }
}
