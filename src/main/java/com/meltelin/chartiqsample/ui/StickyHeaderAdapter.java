package com.meltelin.chartiqsample.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * T is the header ViewHolder type, created by onCreateHeaderViewHolder and bound per item
 * position.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * It will return header id for any item in the list.
     */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * It will bind views to header ViewHolder
     */
    void onBindHeaderViewHolder(T viewHolder, int position);
}
