/*
 * Fills a TimeIntervalSelectionAdapter$MyViewHolder's label and layout fields from a row view by
 * id. unbind() sets them back to null, and a second unbind() throws.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TimeIntervalSelectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private TimeIntervalSelectionAdapter$MyViewHolder target;

   public TimeIntervalSelectionAdapter$MyViewHolder_ViewBinding(TimeIntervalSelectionAdapter$MyViewHolder target, View source) {
      this.target = target;
      // Each required lookup throws if the id is missing or the view has another type, and the
      // message reports the quoted field name.
      target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
      target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      TimeIntervalSelectionAdapter$MyViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTimeName = null;
         target.llTimeLayout = null;
      }
   }
}
