/*
 * Holds the views of one market-explore row in @BindView fields, which
 * MarketExploreListAdapter$MyViewHolder_ViewBinding fills by id. The constructor does not call
 * ButterKnife.bind itself, so those fields stay null until a binding is created for the holder.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvalio.R;

class MarketExploreListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_crypto_name)
    TextView tvCryptoName;
    @BindView(R.id.tv_crypto_volume)
    TextView tvCryptoVolume;
    @BindView(R.id.tv_volume_crypto)
    TextView tvVolumeCrypto;
    @BindView(R.id.tv_fiat_crypto)
    TextView tvFiatCrypto;
    @BindView(R.id.tv_increasing_market)
    TextView tvIncreasingMarket;
    @BindView(R.id.parent)
    ConstraintLayout parent;

    protected MarketExploreListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
