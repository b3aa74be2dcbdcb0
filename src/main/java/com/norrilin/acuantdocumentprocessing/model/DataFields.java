/*
 * Builds a DataFields holder from a JSON array, parsing each element with
 * DataField.initWithJSONObject and keeping array order.
 */
package com.norrilin.acuantdocumentprocessing.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class DataFields{

    public ArrayList<DataField> dataFields;

    private DataFields(){

    }

    public static DataFields initWithJsonArray(JSONArray array)
    {
        DataFields dataFields = null;

        try
        {
            // Null or empty input returns null instead of an empty list, so callers must
            // null-check; a non-object element stops the loop with the earlier entries kept.
            if (array == null || array.length() <= 0)
            {
                return dataFields;
            }

            dataFields = new DataFields();

            dataFields.dataFields = new ArrayList<DataField>();

            for (int i = 0; i < array.length(); i++)
            {
                DataField dataField = DataField.initWithJSONObject(array.getJSONObject(i));
                dataFields.dataFields.add(dataField);
            }
        }
        catch(JSONException e)
        {
        }

        return dataFields;
    }

}
