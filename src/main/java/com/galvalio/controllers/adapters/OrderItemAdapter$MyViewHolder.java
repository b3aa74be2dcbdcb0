/*
 * Holds six text views for one row: browser name, IP address, login time, description, activity
 * and client OS. OrderItemAdapter$MyViewHolder_ViewBinding fills and clears them.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class OrderItemAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvActivity;

    TextView tvBrowserName;

    TextView tvClientOS;

    TextView tvDescription;
    TextView tvIPAddress;
    TextView tvLoginTime;

    protected OrderItemAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
