/*
 * Links each field of AccountsWatchListAdapter$MyViewHolder to a view in its row layout through
 * ButterKnife's Unbinder contract. The constructor looks up every view by resource ID at once, and
 * unbind later drops those references. The two calls must happen in that order, and unbind may run
 * only once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class AccountsWatchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AccountsWatchListAdapter$MyViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the field if the ID is absent from view or
     * the found view is not of the requested class. A layout missing any of these eight IDs
     * therefore fails as soon as the binding is built, and fields after the failing one stay
     * unassigned.
     */
    public AccountsWatchListAdapter$MyViewHolder_ViewBinding(AccountsWatchListAdapter$MyViewHolder target, View view) {
        this.target = target;
        target.tvUnitName = Utils.findRequiredViewAsType(view, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvCryptoName = Utils.findRequiredViewAsType(view, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
        target.tvCryptoVolume = Utils.findRequiredViewAsType(view, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
        target.ivGraphIcon = Utils.findRequiredViewAsType(view, R.id.iv_graph_icon, "field 'ivGraphIcon'", ImageView.class);
        target.btnBuy = Utils.findRequiredViewAsType(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        target.tvIncreasing = Utils.findRequiredViewAsType(view, R.id.tv_increasing, "field 'tvIncreasing'", Button.class);
        target.tvDecresing = Utils.findRequiredViewAsType(view, R.id.tv_decresing, "field 'tvDecresing'", Button.class);
        target.parent = Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first means a second unbind call finds
        // null and reaches the throw below.
        AccountsWatchListAdapter$MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvUnitName = null;
            target.tvCryptoName = null;
            target.tvCryptoVolume = null;
            target.ivGraphIcon = null;
            target.btnBuy = null;
            target.tvIncreasing = null;
            target.tvDecresing = null;
            target.parent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
