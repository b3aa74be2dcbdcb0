// Stand-in for the face-streaming SDK's log timestamp helper.
package com.jallelor.sdk.diagnostics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Clock {
    public static String timestamp() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
