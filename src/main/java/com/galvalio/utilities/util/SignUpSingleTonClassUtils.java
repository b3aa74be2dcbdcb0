/*
 * Stores sign-up values in one static string map that every caller shares, whether or not an
 * instance exists, so values outlive any single screen until clearMap is called. Long and boolean
 * values are stored as their String.valueOf text, so getInMap always returns a String. getInstance
 * lazily creates one instance that keeps the Context from the first call.
 */
package com.galvalio.utilities.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * This is sign up singleton class
 */

public class SignUpSingleTonClassUtils {

    private Context context;
    private static SignUpSingleTonClassUtils singleInstance = null;
    private SignUpSingleTonClassUtils singleTonClassUtils;

    private SignUpSingleTonClassUtils(Context context) {

        this.context = context;

    }

    private static Map<String, String> map = new HashMap<String, String>();

    public static void addInMap(String key, String value) {
        map.put(key, value);
    }

    public static void addInMap(String key, long value) {
        map.put(key, String.valueOf(value));
    }

    public static void addInMap(String key, boolean value) {
        map.put(key, String.valueOf(value));
    }

    /**
     * A missing key gives "", so a caller cannot tell an absent key from one stored with an empty
     * value.
     */
    public static String getInMap(String key) {
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return "";

    }

    /**
     * Only the first call's context is kept; contexts passed on later calls are ignored.
     */
    public static SignUpSingleTonClassUtils getInstance(Context context) {
        if (singleInstance == null)
            singleInstance = new SignUpSingleTonClassUtils(context);
        return singleInstance;
    }


    public static void clearMap()
    {
        map.clear();
    }
}
