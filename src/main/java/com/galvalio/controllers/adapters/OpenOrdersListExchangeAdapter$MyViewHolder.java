/*
 * Holds seven views of one exchange open-order row: five labels and two container layouts. Its
 * constructor only passes the row view up, and
 * OpenOrdersListExchangeAdapter$MyViewHolder_ViewBinding sets and clears the fields.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class OpenOrdersListExchangeAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout containerParent;

    ConstraintLayout tvHeaderRvOpenHeaders;

    TextView tvLabelAskPrice;
    TextView tvLabelAskSize;
    TextView tvLabelBidprice;
    TextView tvLabelSide;
    TextView tvLabelType;

    protected OpenOrdersListExchangeAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
