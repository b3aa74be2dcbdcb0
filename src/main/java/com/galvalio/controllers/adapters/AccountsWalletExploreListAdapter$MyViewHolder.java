/*
 * Row holder for the explore wallet list whose nine view fields stay null until its companion
 * binding class assigns them.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class AccountsWalletExploreListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvUnitName;
    TextView tvCryptoName;
    TextView tvCryptoVolume;
    ImageView ivGraphIcon;
    Button btnBuy;

    Button tvIncreasing;

    Button tvDecresing;

    Button tvCreate;

    ConstraintLayout parent;

    /**
     * Binds nothing itself; it only hands the row view to the base holder.
     */
    protected AccountsWalletExploreListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
