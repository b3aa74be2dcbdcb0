/*
 * Reads one data-field JSON object into public fields through the Utils readers, so absent strings
 * become "" and absent numbers or flags stay 0 or false. The nested region is built by
 * RegionOfInterest, which yields null when the key is missing or isn't an object.
 */
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DataField {

    public int dataSource;
    public String description;
    public String Id;
    public boolean isImage;
    public String key;
    public RegionOfInterest regionOfInterest;
    public String regionReference;
    public double reliability;
    public String type;
    public String value;

    private DataField(){

    }

    public static DataField initWithJSONObject(JSONObject dictionary){
        DataField dataField = null;

        // A null object gives null, not an empty field.
        if (dictionary == null)
            return dataField;

        try
        {
            dataField = new DataField();
            if(dictionary.has("DataSource")) {
                dataField.dataSource = Utils.getIntValue(dictionary, "DataSource");
            }
            dataField.description = Utils.getStringValue(dictionary,"Description");
            dataField.Id = Utils.getStringValue(dictionary,"Id");
            if(dictionary.has("IsImage")) {
                dataField.isImage = Utils.getBooleanValue(dictionary, "IsImage");
            }
            dataField.key = Utils.getStringValue(dictionary, "Key");
            dataField.regionOfInterest = RegionOfInterest.initWithJSONObject(Utils.getObjectValue(dictionary,"RegionOfInterest"));
            dataField.regionReference = Utils.getStringValue(dictionary, "RegionReference");
            // Reliability is read with getDouble directly, so a non-numeric value throws; the
            // catch then returns the object with type and value still null rather than "".
            if(dictionary.has("Reliability")) {
                dataField.reliability = dictionary.getDouble("Reliability");
            }
            dataField.type = Utils.getStringValue(dictionary, "Type");
            dataField.value = Utils.getStringValue(dictionary, "Value");
        }
        catch(JSONException e)
        {
        }

        return dataField;
    }

}
