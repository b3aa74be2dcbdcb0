// Stand-in for the face-streaming SDK's host-app info helper: the app's version name.
package com.jallelor.sdk.diagnostics;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }
}
