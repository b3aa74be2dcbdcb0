package com.galvalio.beans.websocketresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order book message from the market data websocket. b and s are the buy and sell levels, each a
 * list of strings; a message with "ob" set (any non-null value) is a full snapshot, one without it
 * a change to the levels already held.
 */
public class WebSocketJsonObject {

    @SerializedName("b")
    @Expose
    private List<List<String>> b;
    @SerializedName("s")
    @Expose
    private List<List<String>> s;
    @SerializedName("ob")
    @Expose
    private Object ob;

    public List<List<String>> getB() {
        return b;
    }

    public List<List<String>> getS() {
        return s;
    }

    public Object getOb() {
        return ob;
    }

}
