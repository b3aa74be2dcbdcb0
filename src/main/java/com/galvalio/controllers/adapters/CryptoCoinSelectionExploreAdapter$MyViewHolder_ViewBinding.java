/*
 * Looks up the coin-name text view by id in the inflated row, stores it on the holder, and clears
 * it on unbind. The class name has to equal the holder's binary name plus _ViewBinding for
 * ButterKnife.bind to locate it.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvalio.R;

public class CryptoCoinSelectionExploreAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CryptoCoinSelectionExploreAdapter$MyViewHolder target;

    public CryptoCoinSelectionExploreAdapter$MyViewHolder_ViewBinding(CryptoCoinSelectionExploreAdapter$MyViewHolder target,
                                                                      View source) {
        this.target = target;

        target.tvCoinName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    }

    @Override
    public void unbind() {
        CryptoCoinSelectionExploreAdapter$MyViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoinName = null;
    }
}
