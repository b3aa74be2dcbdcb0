/*
 * Holds the coin-name text view of one coin-selection row; the field is filled by the matching
 * _ViewBinding class, not by this constructor.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class CryptoCoinSelectionAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    TextView tvCoinName;

    protected CryptoCoinSelectionAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }

}
