/*
 * Connects an OrderDetailsAdapter.MyViewHolder to the six text views of one execution row, and
 * unbind nulls them again. A second unbind throws because the target reference is cleared first.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderDetailsAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OrderDetailsAdapter.MyViewHolder target;
  
  public OrderDetailsAdapter$MyViewHolder_ViewBinding(OrderDetailsAdapter.MyViewHolder target, View source)
  {
    // The ids carry a _value or _val suffix that the field names lack: tvVolume comes from
    // tv_volume_val and tvDate from tv_date_value. The inflate_order_details layout must keep
    // these ids.
    this.target = target;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDate'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume_val, "field 'tvVolume'", TextView.class);
    target.tvCummulativeVolume = Utils.findRequiredViewAsType(source, R.id.tv_cummulative_volume_value, "field 'tvCummulativeVolume'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatus'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price_value, "field 'tvAvgPrice'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    OrderDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvDate = null;
    target.tvVolume = null;
    target.tvCummulativeVolume = null;
    target.tvPriceValue = null;
    target.tvStatus = null;
    target.tvAvgPrice = null;
  }
}
