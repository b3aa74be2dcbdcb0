/*
 * Binds a date-group row's date label and nested RecyclerView into the holder and releases both in
 * unbind, which may run only once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LogListAdapter.MyViewHolder target;

  public LogListAdapter$MyViewHolder_ViewBinding(LogListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The nested list view must be a RecyclerView; any other class under this id makes the lookup
    // throw.
    target.rlvItem = Utils.findRequiredViewAsType(source, R.id.rlv_log_items, "field 'rlvItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rlvItem = null;
  }
}
