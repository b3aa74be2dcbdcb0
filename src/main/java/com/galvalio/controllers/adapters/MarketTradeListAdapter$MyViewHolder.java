package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;

/**
 * Fields stay package-private and non-final because the binding class assigns and nulls them
 * directly.
 */
class MarketTradeListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_label_type)
    TextView tvLabelType;
    @BindView(R.id.tv_label_side)
    TextView tvLabelSide;
    @BindView(R.id.tv_label_ask_price)
    TextView tvLabelAskPrice;
    @BindView(R.id.tv_label_ask_size)
    TextView tvLabelAskSize;
    @BindView(R.id.tv_header_rv_open_headers)
    ConstraintLayout tvHeaderRvOpenHeaders;

    protected MarketTradeListAdapter$MyViewHolder() {
        super(null);
    }

    MarketTradeListAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
