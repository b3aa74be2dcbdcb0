/*
 * Connects a coin-row holder to its icon, unit name, balance, USD amount and checkbox views,
 * looked up by id in the inflated row. unbind clears them again. ButterKnife.bind locates this
 * class from the holder's binary name plus _ViewBinding.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvalio.R;

public class ConfigureCoinAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as released.
     */
    private ConfigureCoinAdapter.MyViewHolder target;

    public ConfigureCoinAdapter$MyViewHolder_ViewBinding(ConfigureCoinAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type. The field name
        // string appears only in that message.
        target.ivIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_coin_src, "field 'ivIcon'", ImageView.class);
        target.tvUnitName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvUSDAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_usdamt, "field 'tvUSDAmount'", TextView.class);
        target.tvCheckbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'tvCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ConfigureCoinAdapter.MyViewHolder target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvUnitName = null;
        target.tvBalance = null;
        target.tvUSDAmount = null;
        target.tvCheckbox = null;
    }
}
