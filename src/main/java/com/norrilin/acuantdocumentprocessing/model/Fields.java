/*
 * Builds a Fields holder whose dataFieldReferences list holds DocumentField objects parsed from
 * each element of a JSON array, in order.
 */
package com.norrilin.acuantdocumentprocessing.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Fields{

    public ArrayList<DocumentField> dataFieldReferences;

    private Fields() {

    }

    public static Fields initWithJsonArray(JSONArray array) {
        Fields fields = null;

        try {
            // Null or empty input returns null; a non-object element ends the loop, keeping the
            // entries read before it.
            if (array == null || array.length() <= 0) {
                return fields;
            }

            fields = new Fields();
            fields.dataFieldReferences = new ArrayList<DocumentField>();

            for (int i = 0; i < array.length(); i++) {
                fields.dataFieldReferences.add(DocumentField.initWithJsonObject(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
        }
        return fields;
    }
}
