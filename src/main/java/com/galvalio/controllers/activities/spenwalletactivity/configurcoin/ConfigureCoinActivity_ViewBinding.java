/*
 * Connects ConfigureCoinActivity's fields to views in the inflated layout and routes clicks on the
 * back and close views to the activity's handlers. The constructor looks up each view by id, and
 * Utils.findRequiredView throws if one is missing from the layout. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears the activity's fields and those
 * listeners once; a second call throws IllegalStateException.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ConfigureCoinActivity_ViewBinding implements Unbinder {
    private ConfigureCoinActivity target;

    private View backView;

    private View closeView;

    public ConfigureCoinActivity_ViewBinding(final ConfigureCoinActivity target, View source) {
        this.target = target;

        View view;
        // This one view is both the tvActionBack field and the click target for backBtnClicked.
        // The debouncing listener filters out rapid repeated clicks.
        view = Utils.findRequiredView(source,
                R.id.tv_click_back, "field 'tvActionBack' and method 'backBtnClicked'");
        target.tvActionBack = Utils.castView(view,
                R.id.tv_click_back, "field 'tvActionBack'",
                TextView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.backBtnClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.tb_toolbar, "field 'toolbar'", Toolbar.class);
        target.rlConfigureCoin = Utils.findRequiredViewAsType(source,
                R.id.rl_config_coin, "field 'rlConfigureCoin'", RecyclerView.class);
        target.tvNodataAvailable = Utils.findRequiredViewAsType(source,
                R.id.tv_receive_history_not_available, "field 'tvNodataAvailable'", TextView.class);
        // The close view is only a click target. It is never stored on the activity, so only this
        // binding holds it.
        view = Utils.findRequiredView(source,
                R.id.btnClose, "method 'closeBtnClicked'");
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.closeBtnClicked();
            }
        });
    }

    public void unbind() {
        ConfigureCoinActivity target = this.target;
        // A null target means unbind already ran.
        if (target != null) {
            this.target = null;
            target.tvActionBack = null;
            target.toolbar = null;
            target.rlConfigureCoin = null;
            target.tvNodataAvailable = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
