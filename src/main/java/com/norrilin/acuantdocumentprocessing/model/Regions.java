/*
 * Builds a Regions holder from a JSON array by turning each element into a DocumentElement, kept
 * in array order in a package-private list.
 */
package com.norrilin.acuantdocumentprocessing.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Regions{

    ArrayList<DocumentElement> regions;

    private Regions(){

    }

    public static Regions initWithJsonArray(JSONArray array)
    {
        Regions regions = null;

        try
        {
            // Null or empty input returns null; an element that isn't an object ends the loop with
            // the elements read so far kept.
            if (array == null || array.length() <= 0)
            {
                return regions;
            }

            regions = new Regions();

            regions.regions = new ArrayList<DocumentElement>();

            for (int i = 0; i < array.length(); i++)
            {
                DocumentElement documentElement = DocumentElement.initWithJSONObject(array.getJSONObject(i));
                regions.regions.add(documentElement);
            }
        }
        catch(JSONException e)
        {
        }

        return regions;
    }

}
