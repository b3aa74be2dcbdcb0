/*
 * Binds the "pair", "recvWindow", "side" and "timestamp" keys of the nested sortedParams object,
 * with plain getters and setters.
 */
package com.galvalio.beans.hmacbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SortedParams {
    @SerializedName("pair")
    @Expose
    private String pair;
    /**
     * recvWindow and timestamp are Strings, so Gson keeps a numeric JSON value as its text (60
     * becomes "60"). Any arithmetic on them needs an explicit parse.
     */
    @SerializedName("recvWindow")
    @Expose
    private String recvWindow;
    @SerializedName("side")
    @Expose
    private String side;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getPair() {
        return pair;
    }

    public String getRecvWindow() {
        return recvWindow;
    }

    public String getSide() {
        return side;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setRecvWindow(String recvWindow) {
        this.recvWindow = recvWindow;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
