/*
 * Holds the views of one watch-list row so the adapter can set them without repeated lookups. The
 * fields stay null until AccountsWatchListAdapter$MyViewHolder_ViewBinding assigns them from the
 * item view.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class AccountsWatchListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    Button btnBuy;
    ImageView ivGraphIcon;
    ConstraintLayout parent;
    TextView tvCryptoName;
    TextView tvCryptoVolume;
    Button tvDecresing;
    Button tvIncreasing;
    TextView tvUnitName;

    protected AccountsWatchListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
