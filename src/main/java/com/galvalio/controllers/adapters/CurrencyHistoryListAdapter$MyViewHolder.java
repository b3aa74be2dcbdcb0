/*
 * Holds the views of one currency-history row: order status, date, time, buy-or-sell label, ask
 * price and ask size texts, plus two ConstraintLayout containers. The fields are filled only when
 * the matching _ViewBinding constructor runs.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class CurrencyHistoryListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvOrderStatus;

    TextView tvDateFactor;

    TextView tvTimeFactor;

    TextView tvLabelBuyorsell;

    TextView tvLabelAskPrice;

    TextView tvLabelAskSize;

    ConstraintLayout tvHeaderRvOpenHeaders;

    ConstraintLayout containerParent;

    protected CurrencyHistoryListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }

}
