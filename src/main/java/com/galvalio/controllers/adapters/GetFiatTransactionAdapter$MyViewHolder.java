/*
 * Holds the views of one GetFiatTransactionAdapter row: the same six text views and two
 * ConstraintLayout containers as the currency-history holder. They are filled only when the
 * matching _ViewBinding constructor runs.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class GetFiatTransactionAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvOrderStatus;

    TextView tvDateFactor;

    TextView tvTimeFactor;

    TextView tvLabelBuyorsell;

    TextView tvLabelAskPrice;

    TextView tvLabelAskSize;

    ConstraintLayout tvHeaderRvOpenHeaders;

    ConstraintLayout containerParent;

    protected GetFiatTransactionAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }

}
