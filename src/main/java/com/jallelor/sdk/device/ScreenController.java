/*
 * Controls one Android window's screen: it keeps the screen on through a window flag and drives
 * brightness to full. Full brightness is set on the window's own attributes and, when the app may
 * write system settings, in the system brightness settings too. Maximizing records the system
 * brightness and mode so a later non-maximizing call can write them back while clearing the window
 * override.
 */
package com.jallelor.sdk.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.jallelor.sdk.diagnostics.PapertrailLogger;

public class ScreenController {

    private static final String TAG = "d";
    private Window window;
    /**
     * -1 marks that no system value has been read; the restore branch writes a field back only
     * when it differs from -1.
     */
    private int savedBrightnessMode = -1;
    private int savedBrightness = -1;

    public ScreenController(Window window) {
        this.window = window;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        if(keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * With write access, the system level and mode are read before manual mode and level 255 are
     * written. The window attribute is set in either branch, so this window still reaches full
     * brightness without the permission.
     */
    public void setMaxBrightness(boolean maximize) {
        Context context = window.getContext();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if(maximize) {
            if (hasWriteSettingsPermission()) {
                try {
                    savedBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                    savedBrightnessMode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                    PapertrailLogger.logError(TAG, "Brightness: " + savedBrightness + "   Mode: " + savedBrightnessMode);
                }   catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            }
            attrs.screenBrightness = 1.0f;
        } else {
            if(hasWriteSettingsPermission()) {
                if (savedBrightness != -1) {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
                }
                if (savedBrightnessMode != -1) {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, savedBrightnessMode);
                }
            }

            // A negative value drops the window override, so the window follows the system
            // brightness again.
            attrs.screenBrightness = -1.0f;
        }
        window.setAttributes(attrs);
    }

    /**
     * From API 23 the grant is checked with Settings.System.canWrite; older releases use the
     * ordinary manifest permission check.
     */
    private boolean hasWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(window.getContext());
        }
        return ContextCompat.checkSelfPermission(window.getContext(), Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }
}
