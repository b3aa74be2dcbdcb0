/*
 * Parses the same shape as RegionOfInterest into its own type: lowercase height, width, x and y
 * keys read as ints and left at 0 when absent.
 */
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionRectangle{

    public int height;
    public int width;
    public int x;
    public int y;

    private RegionRectangle(){

    }

    // alternate contructer Method
    public static RegionRectangle initWithJSONObject(JSONObject dictionary)
    {
        // A null object gives null; a value getInt can't read, such as "wide" for width, throws,
        // and the catch returns the rectangle with x and y still 0.
        RegionRectangle regionRectangle = null;

        if (dictionary == null)
            return regionRectangle;

        try
        {
            regionRectangle = new RegionRectangle();
            if(dictionary.has("height")){
                regionRectangle.height = dictionary.getInt("height");
            }
            if(dictionary.has("width")){
                regionRectangle.width = dictionary.getInt("width");
            }
            if(dictionary.has("x")){
                regionRectangle.x = dictionary.getInt("x");
            }
            if(dictionary.has("y")){
                regionRectangle.y = dictionary.getInt("y");
            }
        }
        catch(JSONException e)
        {
        }
        return regionRectangle;
    }

}
