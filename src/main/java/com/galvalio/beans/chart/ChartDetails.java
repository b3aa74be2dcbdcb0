package com.galvalio.beans.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the candle history request: "result" holds the page of candles (Result: hasMore, items).
 */
public class ChartDetails {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

}
