/*
 * Connects a SpendWalletHistoryAdapter.MyViewHolder to its row layout. The constructor looks up
 * seven views by resource id and stores them in the holder's fields, and unbind() clears them
 * again. The constructor must run before the holder's fields are read, and unbind() may be called
 * only once per binding.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SpendWalletHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private SpendWalletHistoryAdapter.MyViewHolder target;

   public SpendWalletHistoryAdapter$MyViewHolder_ViewBinding(SpendWalletHistoryAdapter.MyViewHolder target, View source) {
      this.target = target;
      // Each required lookup throws if the id is absent or the view has another type, and the
      // quoted field name is what that error message reports.
      target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_crypto_name, "field 'tvName'", TextView.class);
      target.tvUSDAmount = Utils.findRequiredViewAsType(source, R.id.tv_volume_usd, "field 'tvUSDAmount'", TextView.class);
      target.tvUSDentrAmt = Utils.findRequiredViewAsType(source, R.id.tv_fiat_crypto, "field 'tvUSDentrAmt'", TextView.class);
      target.tvCryptoentrAmt = Utils.findRequiredViewAsType(source, R.id.tv_crypto_amt, "field 'tvCryptoentrAmt'", TextView.class);
      target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.icGiftImg = Utils.findRequiredViewAsType(source, R.id.reward_img, "field 'icGiftImg'", ImageView.class);
   }

   @Override
   public void unbind() {
      SpendWalletHistoryAdapter.MyViewHolder target = this.target;
      if (target == null) {
         // A second unbind() is rejected here because the first call already set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first and then every field drops the holder's references to the row's
         // views.
         this.target = null;
         target.tvDate = null;
         target.tvName = null;
         target.tvUSDAmount = null;
         target.tvUSDentrAmt = null;
         target.tvCryptoentrAmt = null;
         target.tvStatus = null;
         target.icGiftImg = null;
      }
   }
}
