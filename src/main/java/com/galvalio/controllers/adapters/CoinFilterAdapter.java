/*
 * Backs a list of filter rows, each showing a name and a tick icon, with at most one row ticked.
 * Rows are inflated once and then reused through a holder kept in the view's tag. bindView works
 * out each row's selected flag from the static selectedPosition and writes it back onto the bean.
 * A click either clears the selection or picks the row and reports its name through the callback,
 * then notifyDataSetChanged redraws every row so the tick moves.
 */
package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.callbacks.MessageCallback;

import com.galvalio.R;
import com.galvalio.beans.FilterListBean;

import java.util.List;

public class CoinFilterAdapter extends BaseAdapter {
    private List<FilterListBean> items;
    private LayoutInflater inflater;
    private MessageCallback itemClickListener;
    /**
     * Static, so every instance of this adapter shares the choice and it outlives any one list; -1
     * means nothing has been chosen.
     */
    static int selectedPosition = -1;

    public CoinFilterAdapter(Context context, List<FilterListBean> list, MessageCallback itemClickListener) {

        items = list;
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class FilterViewHolder {
        TextView nameView;
        ImageView iconView;
        RelativeLayout container;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FilterViewHolder holder;
        if (view == null) {
            holder = new FilterViewHolder();

            view = inflater.inflate(R.layout.popup_single_item_layout_filter, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_item_name);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_SideIcon);
            holder.container = (RelativeLayout) view.findViewById(R.id.rlv_container);
            view.setTag(holder);
        } else {
            holder = (FilterViewHolder) view.getTag();
        }

        bindView(holder, position);
        return view;
    }

    private void bindView(FilterViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        // The flag is recomputed for every row on each bind, so the beans always agree with the
        // single chosen index.
        if (selectedPosition > -1) {
            if (selectedPosition == position) {

                items.get(position).setCoinSelected(true);
            } else {
                items.get(position).setCoinSelected(false);
            }
        } else {
            // With no selection yet, the second entry is shown as selected
            items.get(position).setCoinSelected(position == 1);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is ticked.
        if (items.get(position).isCoinSelected()) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        // Tapping the ticked row resets selectedPosition to -1, and the redraw then ticks index 1
        // again by the default rule. Tapping row 3 sets it to 3 and sends that row's name, so the
        // callback fires only when a different row is chosen.
        holder.container.setOnClickListener(v -> {
            if (items.get(position).isCoinSelected()) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
                items.get(position).setCoinSelected(true);
                itemClickListener.onMessage(items.get(position).getName());
            }


            notifyDataSetChanged();

        });

    }
}
