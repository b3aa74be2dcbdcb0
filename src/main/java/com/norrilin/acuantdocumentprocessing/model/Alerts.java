/*
 * Builds an Alerts holder from a JSON array, turning each element into an Action through
 * Action.initWithJSONObject; the private constructor leaves this factory as the only way to create
 * one.
 */
package com.norrilin.acuantdocumentprocessing.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Alerts{

    public ArrayList<Action> actions;

    private Alerts(){

    }

    public static Alerts initWithJsonArray(JSONArray array)
    {
        Alerts alerts = null;

        try
        {
            // Null or empty input gives null rather than an empty list; an element that isn't an
            // object ends the loop, keeping the actions read so far.
            if (array == null || array.length() <= 0)
            {
                return alerts;
            }

            alerts = new Alerts();

            alerts.actions = new ArrayList<Action>();

            for (int i = 0; i < array.length(); i++)
            {
                Action action = Action.initWithJSONObject(array.getJSONObject(i));
                alerts.actions.add(action);
            }
        }
        catch(JSONException e)
        {
        }

        return alerts;
    }
}
