// Stand-in for the chart library's bar: one item of the candles answer, an array of date, open,
// high, low, close and volume (as sdk.model.Result reads them); it prints as a JSON object of
// those and gives the HUD values.
package sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OHLCChart {

    private static final String[] FIELDS = {"date", "open", "high", "low", "close", "volume"};

    private final JSONObject bar = new JSONObject();

    public OHLCChart(String json) throws JSONException {
        JSONArray item = new JSONArray(json);
        for (int i = 0; i < FIELDS.length; i++) bar.put(FIELDS[i], item.optString(i));
    }

    public Hud toHud() {
        Hud hud = new Hud();
        hud.open = bar.optString("open");
        hud.high = bar.optString("high");
        hud.low = bar.optString("low");
        hud.close = bar.optString("close");
        hud.volume = bar.optString("volume");
        return hud;
    }

    @Override
    public String toString() {
        return bar.toString();
    }
}
