/*
 * Captures a row's position and key when it is created, and forwards them with the clicked view on
 * each click. It declares its own nested callback interface, so an implementer of
 * OnCellClickListener's callback is not accepted here.
 */
package com.galvalio.utilities.util;

import android.view.View;

/** A row's click listener that reports the clicked view, its position and a key. */
public class OnItemClickListenerOrder implements View.OnClickListener {

    private final int position;
    private final OnItemClickCallback onItemClickCallback;
    private final String key;

    public OnItemClickListenerOrder(int position, OnItemClickCallback onItemClickCallback, String key) {
        this.position = position;
        this.onItemClickCallback = onItemClickCallback;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        onItemClickCallback.onItemClicked(view, position, key);
    }

    public interface OnItemClickCallback {
        void onItemClicked(View view, int position, String key);
    }
}
