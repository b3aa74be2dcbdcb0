/*
 * Reads a document-field JSON object into public fields, mostly through the Utils string reader so
 * absent text becomes "". DataSource and IsImage are read directly and only when present, and
 * DataFieldReferences becomes a list of strings.
 */
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentField{

    public ArrayList<String> dataFieldReferences;
    public int dataSource;
    public String description;
    public String Id;
    public boolean isImage;
    public String key;
    public String name;
    public String regionReference;
    public String type;
    public String value;

    private DocumentField(){

    }

    public static DocumentField initWithJsonObject(JSONObject dictionary){
        DocumentField documentField = null;

        if (dictionary == null)
        {
            return documentField;
        }

        try
        {
            documentField = new DocumentField();

            // getInt here and getBoolean below throw on unreadable values, which skips every later
            // field: a bad DataSource leaves description, Id and the rest null.
            if(dictionary.has("DataSource")) {
                documentField.dataSource = dictionary.getInt("DataSource");
            }

            documentField.description = Utils.getStringValue(dictionary,"Description");
            documentField.Id = Utils.getStringValue(dictionary,"Id");

            if(dictionary.has("IsImage")) {
                documentField.isImage = dictionary.getBoolean("IsImage");
            }
            documentField.key = Utils.getStringValue(dictionary,"Key");
            documentField.name = Utils.getStringValue(dictionary,"Name");
            documentField.regionReference = Utils.getStringValue(dictionary, "RegionReference");
            documentField.type = Utils.getStringValue(dictionary, "Type");
            documentField.value = Utils.getStringValue(dictionary, "Value");

            JSONArray dataFieldRefs = Utils.getArrayValue(dictionary, "DataFieldReferences");

            // The list stays null for a missing, non-array or empty DataFieldReferences, so
            // callers see null rather than an empty list; each element is read with getString, so
            // ["a",3] gives "a" and "3".
            if(dataFieldRefs != null && dataFieldRefs.length() > 0){
                documentField.dataFieldReferences = new ArrayList<String>();
                for (int i = 0; i < dataFieldRefs.length(); i++)
                {
                    documentField.dataFieldReferences.add(dataFieldRefs.getString(i));
                }
            }
        }
        catch (JSONException e)
        {
        }
        return documentField;
    }

}
