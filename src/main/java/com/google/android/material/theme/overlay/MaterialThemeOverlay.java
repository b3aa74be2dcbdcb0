/*
 * Wraps a Context in a ContextThemeWrapper built from the materialThemeOverlay attribute, resolved
 * from the view's attributes and style defaults. It then reapplies any theme set on the view
 * itself, so that theme overrides the overlay. The original context is returned when no overlay is
 * set or when it is already wrapped with that overlay.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class MaterialThemeOverlay {
    private static final int[] themeAttrs = {16842752 /* android.R.attr.theme */, R.attr.theme};
    private static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    private static int getThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = a.getResourceId(0, 0);
        int appThemeResId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins over app:theme; 0 means neither is set.
        return themeResId != 0 ? themeResId : appThemeResId;
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayId = getOverlayIdFromAttrs(context, attrs, defStyleAttr, defStyleRes);
        // This avoids stacking the same overlay twice when wrap is called again on a context it
        // already produced.
        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;

        if (overlayId == 0 || wrapped) {
            return context;
        }

        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayId);
        int resolvedAttr = getThemeOverlayId(context, attrs);

        if (resolvedAttr != 0) {
            // Passing force as true lets the view's own theme override values from the overlay.
            wrappedContext.getTheme().applyStyle(resolvedAttr, true /* force */);
        }

        return wrappedContext;
    }

    private static int getOverlayIdFromAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeId = a.getResourceId(0, 0);
        a.recycle();

        return themeId;
    }
}
