/*
 * Shows the navigation drawer menu, one row per NavigationMenuData with its label and icon. Each
 * bind attaches a click listener carrying the row's position and the callback given to the
 * constructor. Row count and content come straight from menuItems.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.NavigationMenuData;
import com.galvalio.utilities.util.OnItemClickListener;

import java.util.ArrayList;

public class NavDrawerListAdapter extends RecyclerView.Adapter<NavDrawerListAdapter.MyViewHolder> {

  private LayoutInflater inflater;
  private ArrayList<NavigationMenuData> menuItems;
  /**
   * Passed to every row's click listener; the adapter never calls it directly.
   */
  private OnItemClickListener.OnItemClickCallback clickCallback;


  public NavDrawerListAdapter(AppCompatActivity activity, ArrayList<NavigationMenuData> data, OnItemClickListener.OnItemClickCallback clickCallback) {
    inflater = LayoutInflater.from(activity);
    menuItems = data;
    this.clickCallback = clickCallback;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.list_parent_item, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    // A new listener is created on each bind with the current position, so a recycled row carries
    // the position it now shows, not the one it was first bound to.
    holder.llContainerView.setOnClickListener(new OnItemClickListener(position, clickCallback));
    holder.tvListParentItem.setText(menuItems.get(position).getParentItem());
    // getIcon is used as a drawable resource id, so it must name an existing resource.
    holder.ivSideIcon.setImageResource(menuItems.get(position).getIcon());

  }

  @Override
  public int getItemCount() {
    // One row per menu item; an empty list shows an empty drawer.
    return menuItems.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_SideIcon)
    ImageView ivSideIcon;
    @BindView(R.id.tv_list_parent_item)
    TextView tvListParentItem;
    @BindView(R.id.ll_container_view)
    RelativeLayout llContainerView;

    public MyViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }

}
