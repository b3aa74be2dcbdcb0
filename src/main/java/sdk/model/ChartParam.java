/*
 * Turns chart request inputs into a three-key Gson JsonObject of end, interval and symbol, logging
 * it at info level under the tag "Params" on each toJson call.
 */
package sdk.model;

import android.util.Log;

import com.google.gson.JsonObject;

public class ChartParam {

    String end  = "", interval = "", symbol  = "";

    public ChartParam(String label, String end, String intervalUnit, String intervalSuffix, String symbol, Object o, boolean isPhone){
        this.end = end;
        // the interval is the upper-cased first letter of the unit followed by the suffix
        this.interval = intervalUnit.toUpperCase().charAt(0) + intervalSuffix;
        this.symbol = symbol;
    }

    public JsonObject toJson(){
        JsonObject obj = new JsonObject();
        obj.addProperty("end", this.end);
        obj.addProperty("interval", interval);
        obj.addProperty("symbol", symbol);
        Log.i("Params", obj.toString()+"");
        return obj;
    }

}
