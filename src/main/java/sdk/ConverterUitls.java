/*
 * Turns a chart-history JSON reply into an OHLCChart array, with one element per entry of
 * result.items.
 */
package sdk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.model.OHLCChart;

public class ConverterUitls {
    public static OHLCChart[] convert(String stringResult) {
        ArrayList<OHLCChart> chartResults = new ArrayList<>();
        // The zero-length array only fixes the element type for toArray, which allocates one of
        // the list's size.
        OHLCChart[] charts = new OHLCChart[0];
        try {
            JSONObject obJ = new JSONObject(stringResult);
            JSONArray jsonArray = obJ.getJSONObject("result").getJSONArray("items");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each item is handed to the OHLCChart constructor as a string.
                OHLCChart data = new OHLCChart(jsonArray.getString(i));
                chartResults.add(data);

            }
        } catch (JSONException e) {
            // Items parsed before the error are kept, so the result can be partial or empty but is
            // never null.
            e.printStackTrace();
        }
        return chartResults.toArray(charts);
    }
}
