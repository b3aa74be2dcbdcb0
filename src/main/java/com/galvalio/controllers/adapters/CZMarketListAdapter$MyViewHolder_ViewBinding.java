/*
 * Binds the eight fields of CZMarketListAdapter.MyViewHolder, which calls ButterKnife.bind from
 * its constructor, to views of the market row, and nulls them again on unbind. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class CZMarketListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CZMarketListAdapter.MyViewHolder target;

    public CZMarketListAdapter$MyViewHolder_ViewBinding(CZMarketListAdapter.MyViewHolder target, View view) {
        // Lookups run top to bottom. The first ID missing from view, or found with another class,
        // throws IllegalStateException naming its field, so the holder's constructor fails in
        // onCreateViewHolder.
        this.target = target;
        target.tvUnitName = Utils.findRequiredViewAsType(view, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvCryptoName = Utils.findRequiredViewAsType(view, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
        target.tvCryptoVolume = Utils.findRequiredViewAsType(view, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
        target.tvVolumeCrypto = Utils.findRequiredViewAsType(view, R.id.tv_volume_crypto, "field 'tvVolumeCrypto'", TextView.class);
        target.tvFiatCrypto = Utils.findRequiredViewAsType(view, R.id.tv_fiat_crypto, "field 'tvFiatCrypto'", TextView.class);
        target.tvIncreasingMarket = Utils.findRequiredViewAsType(view, R.id.tv_increasing_market, "field 'tvIncreasingMarket'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
        // viewForeground is taken from R.id.foreground as a FrameLayout; it is the holder's only
        // public field.
        target.viewForeground = Utils.findRequiredViewAsType(view, R.id.foreground, "field 'viewForeground'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first means a second call sees null and throws
        // IllegalStateException.
        CZMarketListAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvUnitName = null;
            target.tvCryptoName = null;
            target.tvCryptoVolume = null;
            target.tvVolumeCrypto = null;
            target.tvFiatCrypto = null;
            target.tvIncreasingMarket = null;
            target.parent = null;
            target.viewForeground = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
