/*
 * Resolves the six text views of one activity-log row into the holder's fields when constructed
 * and nulls them again in unbind. A missing id or a view of the wrong class fails immediately, and
 * unbind throws if called a second time.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LogItemsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already released.
   */
  private LogItemsAdapter.MyViewHolder target;

  public LogItemsAdapter$MyViewHolder_ViewBinding(LogItemsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text only names the field in that error.
    target.tvBrowserName = Utils.findRequiredViewAsType(source, R.id.tv_browser_name, "field 'tvBrowserName'", TextView.class);
    target.tvIPAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIPAddress'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvClientOS = Utils.findRequiredViewAsType(source, R.id.tv_client_os, "field 'tvClientOS'", TextView.class);
  }

  @Override
  public void unbind() {
    LogItemsAdapter.MyViewHolder target = this.target;
    // Nulling the field before clearing the views makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrowserName = null;
    target.tvIPAddress = null;
    target.tvLoginTime = null;
    target.tvDescription = null;
    target.tvActivity = null;
    target.tvClientOS = null;
  }
}
