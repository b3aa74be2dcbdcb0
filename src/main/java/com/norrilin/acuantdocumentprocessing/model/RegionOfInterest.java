/*
 * Reads a rectangle from a JSON object with the lowercase keys height, width, x and y, each left
 * at 0 when absent.
 */
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionOfInterest{

    public int height;
    public int width;
    public int x;
    public int y;

    private RegionOfInterest(){

    }

    public static RegionOfInterest initWithJSONObject(JSONObject dictionary)
    {
        RegionOfInterest regionOfInterest = null;

        if (dictionary == null)
            return regionOfInterest;

        try
        {
            regionOfInterest = new RegionOfInterest();
            // Keys are case-sensitive and lowercase, unlike the capitalised keys of the other
            // models; {"x":10,"y":20} gives x 10, y 20 and a 0 by 0 size. A value getInt can't
            // read throws and leaves the later coordinates at 0.
            if(dictionary.has("height")){
                regionOfInterest.height = dictionary.getInt("height");
            }
            if(dictionary.has("width")) {
                regionOfInterest.width = dictionary.getInt("width");
            }
            if(dictionary.has("x")) {
                regionOfInterest.x = dictionary.getInt("x");
            }
            if(dictionary.has("y")) {
                regionOfInterest.y = dictionary.getInt("y");
            }
        }
        catch(JSONException e)
        {
        }

        return regionOfInterest;
    }
}
