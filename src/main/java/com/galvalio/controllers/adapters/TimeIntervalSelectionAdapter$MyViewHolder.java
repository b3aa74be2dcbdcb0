/*
 * Row holder with a layout field and a label field; the constructor only calls super, so both
 * fields stay null until the matching view-binding class fills them.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class TimeIntervalSelectionAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    LinearLayout llTimeLayout;
    TextView tvTimeName;

    protected TimeIntervalSelectionAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
