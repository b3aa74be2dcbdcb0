/*
 * Binds the five row views of AccountWalletListHomeAdapter.MyViewHolder by id when constructed,
 * and unbind nulls them again. A second unbind throws because the target reference is cleared
 * first.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class AccountWalletListHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AccountWalletListHomeAdapter.MyViewHolder target;

  public AccountWalletListHomeAdapter$MyViewHolder_ViewBinding(
      AccountWalletListHomeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the found view has another class.
    target.tvCryptoName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvCryptoName'", TextView.class);
    target.tvCryptoValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.crypto_value, "field 'tvCryptoValue'", TextView.class);
    // tv_increasing is requested as a Button, so the view with that id must be a Button or a
    // subclass of it, or the lookup throws.
    target.tvIncreasing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_increasing, "field 'tvIncreasing'", Button.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.ivCoinSrc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_coin_src, "field 'ivCoinSrc'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountWalletListHomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.tvCryptoName = null;
    target.tvCryptoValue = null;
    target.tvIncreasing = null;
    target.parent = null;
    target.ivCoinSrc = null;
  }
}
