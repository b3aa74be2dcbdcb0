/*
 * List adapter over states whose rows can be narrowed by a substring. The constructor takes the
 * caller's list as the displayed list and copies its contents into a second list. filter empties
 * the displayed list, refills it from the copy and notifies observers. getView recycles row views
 * through a tagged holder and prefixes each state name with "+ ".
 */
package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvalio.R;
import com.galvalio.beans.statesbean.ResponseObject;

import java.util.ArrayList;
import java.util.List;

public class StateFilterAdapter extends BaseAdapter {


    /**
     * The caller's own list. filter clears and refills it in place, so the caller sees the
     * filtered contents too.
     */
    private List<ResponseObject> filteredStates;
    /**
     * Snapshot taken at construction. It is the source for every filter pass and is never changed
     * afterwards.
     */
    private List<ResponseObject> allStates;
    private LayoutInflater inflater;

    public StateFilterAdapter(Context context, List<ResponseObject> filteredStates) {
        this.filteredStates = filteredStates;
        this.allStates = new ArrayList<>();
        this.allStates.addAll(filteredStates);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * responsible for filtering
     * @param text is string to compare
     */
    public void filter(String text){
        String charText = text.toLowerCase();
        filteredStates.clear();
        if (charText.length() == 0){
            filteredStates.addAll(allStates);
        }else {
            for (ResponseObject responseObject : allStates){
                if (responseObject.getStateName().toLowerCase().contains(charText)){
                    filteredStates.add(responseObject);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredStates.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredStates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions in the current filtered list, so an item's id changes when the
        // filter changes.
        return position;
    }

    static class ViewHolder {
        TextView stateNameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and tags a new row only when no recycled view is offered. Otherwise it reuses
        // the holder stored on the recycled view and skips another lookup.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.popup_single_item_layout, parent,
                    false);
            viewHolder.stateNameView = convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.stateNameView.setText("+ "+filteredStates.get(position).getStateName());

        return convertView;
    }
}
