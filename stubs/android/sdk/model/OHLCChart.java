// Stand-in for the chart library's bar: one item of the candles answer, a JSON object with date,
// open, high, low, close and volume; it prints as that JSON and gives the HUD values.
package sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OHLCChart {

    private final JSONObject bar;

    public OHLCChart(String json) throws JSONException {
        bar = new JSONObject(json);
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
