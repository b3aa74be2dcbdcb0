/*
 * Turns a health-insurance card result into JSON using a Gson built on each call, whose exclusion
 * strategy drops fields by their declared type.
 */
package com.galvalio.utilities.util;

import android.graphics.Bitmap;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.norrilin.acuantdocumentprocessing.model.HealthInsuranceCardResult;

public class CommonUtils {

    /** The health-card result as JSON, without its images (those are stored on their own). */
    public static String stringFromResult(HealthInsuranceCardResult result) {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                // Compares the declared type exactly, so a field declared as Object or as a Bitmap
                // subclass is still written out.
                return field.getDeclaredClass() == Bitmap.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create().toJson(result);
    }
}
