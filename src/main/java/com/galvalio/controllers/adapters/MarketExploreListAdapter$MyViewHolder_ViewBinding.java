/*
 * Resolves the six text views and the parent layout of a market-explore row into the holder's
 * fields and nulls them in unbind. Lookups throw at once for a missing id or wrong view class;
 * unbind is allowed once only.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class MarketExploreListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private MarketExploreListAdapter$MyViewHolder target;

  public MarketExploreListAdapter$MyViewHolder_ViewBinding(
      MarketExploreListAdapter$MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvCryptoName = Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvCryptoVolume = Utils.findRequiredViewAsType(source, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
    target.tvVolumeCrypto = Utils.findRequiredViewAsType(source, R.id.tv_volume_crypto, "field 'tvVolumeCrypto'", TextView.class);
    target.tvFiatCrypto = Utils.findRequiredViewAsType(source, R.id.tv_fiat_crypto, "field 'tvFiatCrypto'", TextView.class);
    target.tvIncreasingMarket = Utils.findRequiredViewAsType(source, R.id.tv_increasing_market, "field 'tvIncreasingMarket'", TextView.class);
    // The row's parent must be a ConstraintLayout, unlike the other fields, which are TextViews.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketExploreListAdapter$MyViewHolder target = this.target;
    // Nulling the field before clearing the views makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitName = null;
    target.tvCryptoName = null;
    target.tvCryptoVolume = null;
    target.tvVolumeCrypto = null;
    target.tvFiatCrypto = null;
    target.tvIncreasingMarket = null;
    target.parent = null;
  }
}
