// Stand-in for the chart sample's colour swatch grid: one square per colour of the array
// resource, tagged with its "#AARRGGBB" string and handing clicks to the listener.
package com.meltelin.chartiqsample;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int[] colors;
    private final View.OnClickListener listener;
    private final int size;

    public ColorAdapter(Activity activity, int arrayResource, View.OnClickListener listener) {
        TypedArray array = activity.getResources().obtainTypedArray(arrayResource);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) colors[i] = array.getColor(i, 0);
        array.recycle();
        this.listener = listener;
        size = (int) (40 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        swatch.setLayoutParams(params);
        swatch.setOnClickListener(listener);
        return new RecyclerView.ViewHolder(swatch) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setTag(String.format("#%08X", colors[position]));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
