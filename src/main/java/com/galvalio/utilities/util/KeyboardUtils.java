/*
 * Queries and shows the soft keyboard through the activity's InputMethodManager.
 */
package com.galvalio.utilities.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardUtils {

    /**
     * Treats an active input connection as a sign that the keyboard is showing; returns false when
     * the service is unavailable.
     */
    public static boolean isShowingKeyBoard(AppCompatActivity context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && inputManager.isAcceptingText()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
     * decline to show the keyboard.
     */
    public static void showKeyBoard(AppCompatActivity context, EditText editText) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // editText needs focus for the keyboard to appear.
        keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
