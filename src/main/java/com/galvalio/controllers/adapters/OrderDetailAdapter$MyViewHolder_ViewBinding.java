/*
 * Fills an OrderDetailAdapter$MyViewHolder's date label and nested list from the row view by
 * resource id. unbind nulls both fields and throws if called a second time.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderDetailAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OrderDetailAdapter$MyViewHolder target;
  
  public OrderDetailAdapter$MyViewHolder_ViewBinding(OrderDetailAdapter$MyViewHolder target, View source)
  {
    this.target = target;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The nested list field is looked up under rlv_log_items, not under an id named after rlvItem.
    target.rlvItem = Utils.findRequiredViewAsType(source, R.id.rlv_log_items, "field 'rlvItem'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    OrderDetailAdapter$MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvDate = null;
    target.rlvItem = null;
  }
}
