/*
 * Both constructors only forward to LinearLayoutManager, so layout is unchanged; the
 * three-argument one sets orientation and reverse order.
 */
package com.galvalio.utilities.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The market list's LinearLayoutManager. */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
