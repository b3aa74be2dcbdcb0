/*
 * Holds the nine views of one explore open-order row: five labels, edit and cancel buttons and two
 * container layouts. The constructor only passes the row view up, and
 * OpenOrdersExploreListAdapter$MyViewHolder_ViewBinding assigns and later clears these fields.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class OpenOrdersExploreListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    Button btnCancel;

    Button btnEdit;

    ConstraintLayout containerParent;

    ConstraintLayout tvHeaderRvOpenHeaders;

    TextView tvLabelAskPrice;
    TextView tvLabelAskSize;
    TextView tvLabelBidprice;
    TextView tvLabelSide;
    TextView tvLabelType;

    protected OpenOrdersExploreListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
