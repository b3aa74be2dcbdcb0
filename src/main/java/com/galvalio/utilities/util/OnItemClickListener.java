/*
 * Each instance captures a row's position when it is created, and a click forwards the view and
 * that position to the callback. onActionComplete has an empty default that implementers may
 * override; this class never calls it.
 */
package com.galvalio.utilities.util;

import android.view.View;

/** A row's click listener that reports the clicked view and its position. */
public class OnItemClickListener implements View.OnClickListener {

    private final int position;
    private final OnItemClickCallback onItemClickCallback;

    public OnItemClickListener(int position, OnItemClickCallback onItemClickCallback) {
        this.position = position;
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public void onClick(View view) {
        onItemClickCallback.onItemClicked(view, position);
    }

    public interface OnItemClickCallback {
        void onItemClicked(View view, int position);

        default void onActionComplete() {
        }
    }
}
