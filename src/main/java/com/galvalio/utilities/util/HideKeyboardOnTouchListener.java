/*
 * Hides the soft keyboard on every touch and returns false, so the view still handles the touch.
 */
package com.galvalio.utilities.util;

import android.view.MotionEvent;
import android.view.View;

public class HideKeyboardOnTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        UtilityMethod.hideKeys(view);
        return false;
    }
}
