/*
 * Looks up the price, amount and time views of a TreadHistoryAdapter row and stores them in the
 * holder, which must happen before the adapter writes to them. unbind() clears them and throws if
 * called again.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TreadHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private TreadHistoryAdapter.MyViewHolder target;

   public TreadHistoryAdapter$MyViewHolder_ViewBinding(TreadHistoryAdapter.MyViewHolder target, View source) {
      this.target = target;
      target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      // tvDate is bound to the view whose id is tv_time.
      target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvDate'", TextView.class);
   }

   @Override
   public void unbind() {
      TreadHistoryAdapter.MyViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvPrice = null;
         target.tvAmount = null;
         target.tvDate = null;
      }
   }
}
