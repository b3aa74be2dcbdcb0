/*
 * Shows country names, each prefixed with "+ ", and narrows them with a case-insensitive substring
 * search. The constructor snapshots the incoming list into allItems as the full set. filter then
 * clears the displayed list, refills it from that snapshot and redraws.
 */
package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvalio.R;
import com.galvalio.beans.countrybean.ResponseObject;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchAdapter extends BaseAdapter {
    private List<ResponseObject> items;
    private LayoutInflater inflater;
    private List<ResponseObject> allItems;

    public CountrySearchAdapter(Context context, List<ResponseObject> list) {
        // The caller's list is the one displayed and is cleared by filter, so that list changes
        // with every search.
        items = list;
        this.allItems = new ArrayList<ResponseObject>();
        allItems.addAll(items);
        inflater = LayoutInflater.from(context);
    }

    /**
     * charText must not be null. An empty string restores every item, while "an" keeps names such
     * as "Canada" and "France".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        items.clear();
        if (charText.length() == 0) {
            items.addAll(allItems);
        } else {
            for (ResponseObject item : allItems) {
                if (item.getName().toLowerCase().contains(charText)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    static class ItemHolder {
        TextView nameView;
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

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemHolder holder;
        if (view == null) {
            holder = new ItemHolder();

            view = inflater.inflate(R.layout.popup_single_item_layout, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_item_name);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        holder.nameView.setText("+ " + items.get(position).getName());

        return view;
    }
}
