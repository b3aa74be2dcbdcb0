// Stand-in for the chart sample's keyboard helper.
package com.meltelin.chartiqsample;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Util {
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
