/*
 * Looks up the coin-name text view by id in the inflated row and stores it on the holder, then
 * clears it on unbind. The class name must be the holder's binary name plus _ViewBinding for
 * ButterKnife.bind to find it.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvalio.R;

public class CryptoCoinSelectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CryptoCoinSelectionAdapter$MyViewHolder target;

    public CryptoCoinSelectionAdapter$MyViewHolder_ViewBinding(CryptoCoinSelectionAdapter$MyViewHolder target,
                                                               View source) {
        this.target = target;

        target.tvCoinName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    }

    @Override
    public void unbind() {
        CryptoCoinSelectionAdapter$MyViewHolder target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoinName = null;
    }
}
