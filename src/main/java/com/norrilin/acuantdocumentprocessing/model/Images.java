/*
 * Builds an Images holder by passing each element of a JSON array, in array order, to the image
 * class's initWithJSONObject.
 */
package com.norrilin.acuantdocumentprocessing.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Images{

    public ArrayList<AssureIDImage> images;

    private Images(){

    }

    public static Images initWithJsonArray(JSONArray array)
    {
        Images images = null;

        try
        {
            // Null or empty input returns null, not an empty holder; a non-object element stops
            // the loop and returns what was built so far.
            if (array == null || array.length() <= 0)
            {
                return images;
            }

            images = new Images();

            images.images = new ArrayList<AssureIDImage>();

            for (int i = 0; i < array.length(); i++)
            {
                images.images.add(AssureIDImage.initWithJSONObject(array.getJSONObject(i)));
            }
        }
        catch(JSONException e)
        {
        }

        return images;
    }
}
