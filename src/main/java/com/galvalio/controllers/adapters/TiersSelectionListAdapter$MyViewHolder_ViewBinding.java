/*
 * Connects a TiersSelectionListAdapter.MyViewHolder to its tile layout. The constructor finds the
 * icon and the two text views by id and stores them in the holder, and unbind() clears them once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TiersSelectionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private TiersSelectionListAdapter.MyViewHolder target;

   public TiersSelectionListAdapter$MyViewHolder_ViewBinding(TiersSelectionListAdapter.MyViewHolder target, View source) {
      this.target = target;
      // A missing id or a view of another type makes the lookup throw, with the quoted field name
      // in the message.
      target.ivTierIcon = Utils.findRequiredViewAsType(source, R.id.iv_tier_icon, "field 'ivTierIcon'", ImageView.class);
      target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
      target.tvLevelDetail = Utils.findRequiredViewAsType(source, R.id.tv_level_detail, "field 'tvLevelDetail'", TextView.class);
   }

   @Override
   public void unbind() {
      TiersSelectionListAdapter.MyViewHolder target = this.target;
      if (target == null) {
         // Calling unbind() a second time throws, because the first call set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivTierIcon = null;
         target.tvLevelName = null;
         target.tvLevelDetail = null;
      }
   }
}
