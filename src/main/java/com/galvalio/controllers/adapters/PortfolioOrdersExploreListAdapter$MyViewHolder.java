/*
 * Holds the eight views of an explore-list order row: status, date, time, side, price, size, a
 * header layout and a container layout. The constructor only passes the item view on, and the
 * fields are filled by PortfolioOrdersExploreListAdapter$MyViewHolder_ViewBinding.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class PortfolioOrdersExploreListAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    TextView tvOrderStatus;
    TextView tvDateFactor;
    TextView tvTimeFactor;
    TextView tvLabelBuyorsell;
    TextView tvLabelAskPrice;
    TextView tvLabelAskSize;
    ConstraintLayout tvHeaderRvOpenHeaders;
    ConstraintLayout containerParent;

    protected PortfolioOrdersExploreListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
