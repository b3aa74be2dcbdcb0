/*
 * Binds the switch and back label of EnableDisableUserTrade and forwards their events. The switch
 * gets a plain OnCheckedChangeListener, which fires for programmatic setChecked as well as taps;
 * that is why onCheckChanged tests isPressed. The back label gets a debounced click listener for
 * clickBack. unbind clears the toggle field and both listeners, and throws if run twice.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class EnableDisableUserTrade_ViewBinding implements Unbinder {
    private EnableDisableUserTrade target;

    private View viewToggle;
    private View viewActionBack;

    public EnableDisableUserTrade_ViewBinding(final EnableDisableUserTrade target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tb_push_change, "field 'toggleButton' and method 'onCheckChanged'");
        target.toggleButton = Utils.castView(view, R.id.tb_push_change, "field 'toggleButton'", Switch.class);
        viewToggle = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        // The back label is not stored on the activity; only its click listener is needed.
        view = Utils.findRequiredView(source, R.id.tv_action_back, "method 'clickBack'");
        viewActionBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        EnableDisableUserTrade target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The switch listener is removed right after this, so a later setChecked cannot call into
        // the old activity.
        target.toggleButton = null;

        ((CompoundButton) viewToggle).setOnCheckedChangeListener(null);
        viewToggle = null;
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
    }
}
