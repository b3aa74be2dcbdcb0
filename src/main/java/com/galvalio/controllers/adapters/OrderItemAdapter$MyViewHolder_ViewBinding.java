/*
 * Fills an OrderItemAdapter$MyViewHolder's six text fields from the row view by resource id, then
 * clears them in unbind. The constructor must run before unbind, and unbind works only once: it
 * nulls its target reference first, so a second call throws.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderItemAdapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private OrderItemAdapter$MyViewHolder target;
  
  /**
   * Each id must exist in the row layout as a TextView, or the required lookup fails and names the
   * field in its message.
   */
  public OrderItemAdapter$MyViewHolder_ViewBinding(OrderItemAdapter$MyViewHolder target, View source)
  {
    this.target = target;
    target.tvBrowserName = Utils.findRequiredViewAsType(source, R.id.tv_browser_name, "field 'tvBrowserName'", TextView.class);
    target.tvIPAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIPAddress'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvClientOS = Utils.findRequiredViewAsType(source, R.id.tv_client_os, "field 'tvClientOS'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    OrderItemAdapter$MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvBrowserName = null;
    target.tvIPAddress = null;
    target.tvLoginTime = null;
    target.tvDescription = null;
    target.tvActivity = null;
    target.tvClientOS = null;
  }
}
