/*
 * Holds a date label and a nested RecyclerView for one row;
 * OrderDetailAdapter$MyViewHolder_ViewBinding fills and clears both fields.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class OrderDetailAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rlvItem;

    TextView tvDate;

    protected OrderDetailAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
