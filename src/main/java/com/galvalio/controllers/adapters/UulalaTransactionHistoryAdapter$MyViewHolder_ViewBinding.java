/*
 * Fills the six TextView fields of the transaction-history row holder from a row view and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by name and
 * calls its constructor.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class UulalaTransactionHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UulalaTransactionHistoryAdapter.MyViewHolder target;

  public UulalaTransactionHistoryAdapter$MyViewHolder_ViewBinding(
      UulalaTransactionHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds a view by id and casts it. A missing id or wrong type makes
    // findRequiredViewAsType throw IllegalStateException, and the message names the field from the
    // quoted text.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvName'", TextView.class);
    target.tvUSDAmount = Utils.findRequiredViewAsType(source, R.id.tv_volume_usd, "field 'tvUSDAmount'", TextView.class);
    target.tvUSDentrAmt = Utils.findRequiredViewAsType(source, R.id.tv_fiat_crypto, "field 'tvUSDentrAmt'", TextView.class);
    target.tvCryptoentrAmt = Utils.findRequiredViewAsType(source, R.id.tv_crypto_amt, "field 'tvCryptoentrAmt'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    UulalaTransactionHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind throws. Nulling target and each field lets the holder stop referencing the
    // row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvUSDAmount = null;
    target.tvUSDentrAmt = null;
    target.tvCryptoentrAmt = null;
    target.tvStatus = null;
  }
}
