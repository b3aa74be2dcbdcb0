/*
 * Holds the views of one address row; the constructor only hands the item view to
 * RecyclerView.ViewHolder, so the fields stay null until AddressAdapter$MyViewHolder_ViewBinding
 * assigns them.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

class AddressAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ImageView btnDelete;
    ImageView btnEdit;
    CardView cvBankLayout;
    TextView tvCountryName;
    TextView tvStreetName;

    protected AddressAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
