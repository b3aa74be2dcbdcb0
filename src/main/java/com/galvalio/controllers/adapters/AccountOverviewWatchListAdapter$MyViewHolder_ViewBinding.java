/*
 * Binds the row views of an AccountOverviewWatchListAdapter.MyViewHolder. The constructor looks up
 * each view by id inside the given row view and stores it in the holder's fields. unbind nulls
 * them again. The constructor must run before the holder's fields are read, and unbind may run
 * only once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class AccountOverviewWatchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a repeated unbind is caught.
   */
  private AccountOverviewWatchListAdapter.MyViewHolder target;

  public AccountOverviewWatchListAdapter$MyViewHolder_ViewBinding(
      AccountOverviewWatchListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another class; the
    // quoted text names the field in that error.
    target.tvRemoveButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_remove_button, "field 'tvRemoveButton'", TextView.class);
    target.tvCryptoName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvCryptoVolume = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
    // Here the image field is looked up under iv_graph_icon, while the favorites holder binding
    // uses iv_coin_src for the same field.
    target.ivGraphIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_graph_icon, "field 'ivGraphIcon'", ImageView.class);
    target.tvFiatCrypto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fiat_crypto, "field 'tvFiatCrypto'", TextView.class);
    target.tvVolumeCrypto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_volume_crypto, "field 'tvVolumeCrypto'", TextView.class);
    target.tvIncreasingMarket = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_increasing_market, "field 'tvIncreasingMarket'", TextView.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountOverviewWatchListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail the check above.
    this.target = null;

    target.tvRemoveButton = null;
    target.tvCryptoName = null;
    target.tvCryptoVolume = null;
    target.ivGraphIcon = null;
    target.tvFiatCrypto = null;
    target.tvVolumeCrypto = null;
    target.tvIncreasingMarket = null;
    target.parent = null;
  }
}
