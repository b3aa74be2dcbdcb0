/*
 * Binds the row views of an AccountOverviewHomeFavorites.MyViewHolder. The constructor looks up
 * each view by id inside the given row view and stores it in the holder's package-private fields.
 * unbind clears those fields again. The constructor must run before any of the holder's fields are
 * read, and unbind may run only once per instance.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class AccountOverviewHomeFavorites$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private AccountOverviewHomeFavorites.MyViewHolder target;

  public AccountOverviewHomeFavorites$MyViewHolder_ViewBinding(
      AccountOverviewHomeFavorites.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.tvRemoveButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_remove_button, "field 'tvRemoveButton'", TextView.class);
    target.tvCryptoName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvCryptoVolume = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
    // The image field is looked up under iv_coin_src, so the row layout must hold an ImageView
    // with that id.
    target.ivGraphIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_coin_src, "field 'ivGraphIcon'", ImageView.class);
    target.tvFiatCrypto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fiat_crypto, "field 'tvFiatCrypto'", TextView.class);
    target.tvVolumeCrypto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_volume_crypto, "field 'tvVolumeCrypto'", TextView.class);
    target.tvIncreasingMarket = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_increasing_market, "field 'tvIncreasingMarket'", TextView.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountOverviewHomeFavorites.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any later unbind call fail the check
    // above.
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
