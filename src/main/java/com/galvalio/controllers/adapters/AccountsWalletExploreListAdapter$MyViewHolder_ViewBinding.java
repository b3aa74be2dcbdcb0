/*
 * Fills the nine view fields of AccountsWalletExploreListAdapter$MyViewHolder from the given row
 * view by id, and unbind nulls them again. Because the holder's own constructor binds nothing,
 * this constructor must run before any of those fields are read. unbind can run once, since the
 * target reference is cleared first and a second call throws.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class AccountsWalletExploreListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AccountsWalletExploreListAdapter$MyViewHolder target;

  public AccountsWalletExploreListAdapter$MyViewHolder_ViewBinding(
      AccountsWalletExploreListAdapter$MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class; the four Button
    // fields need Button views.
    target.tvUnitName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvCryptoName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvCryptoVolume = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_volume, "field 'tvCryptoVolume'", TextView.class);
    target.ivGraphIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_graph_icon, "field 'ivGraphIcon'", ImageView.class);
    target.btnBuy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.tvIncreasing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_increasing, "field 'tvIncreasing'", Button.class);
    target.tvDecresing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_decresing, "field 'tvDecresing'", Button.class);
    target.tvCreate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", Button.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountsWalletExploreListAdapter$MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.tvUnitName = null;
    target.tvCryptoName = null;
    target.tvCryptoVolume = null;
    target.ivGraphIcon = null;
    target.btnBuy = null;
    target.tvIncreasing = null;
    target.tvDecresing = null;
    target.tvCreate = null;
    target.parent = null;
  }
}
