/*
 * Binds a drawer row's icon, label and clickable container into the holder and clears them in
 * unbind, which may run only once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class NavDrawerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NavDrawerListAdapter.MyViewHolder target;

  public NavDrawerListAdapter$MyViewHolder_ViewBinding(NavDrawerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivSideIcon = Utils.findRequiredViewAsType(source, R.id.iv_SideIcon, "field 'ivSideIcon'", ImageView.class);
    target.tvListParentItem = Utils.findRequiredViewAsType(source, R.id.tv_list_parent_item, "field 'tvListParentItem'", TextView.class);
    // The container must be a RelativeLayout; the adapter sets its click listener on this view.
    target.llContainerView = Utils.findRequiredViewAsType(source, R.id.ll_container_view, "field 'llContainerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NavDrawerListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSideIcon = null;
    target.tvListParentItem = null;
    target.llContainerView = null;
  }
}
