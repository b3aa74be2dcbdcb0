/*
 * Holds the market symbols that Gson reads from the marketSets key of a watch list reply.
 */
package com.galvalio.beans.watchlist.postwatchlistbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of AddToMarketResponse.
 */
public class ResponseObject {

    @SerializedName("marketSets")
    @Expose
    private List<String> marketSets;

    public List<String> getMarketSets() {
        // Returns the parsed list itself, which is null when the reply has no marketSets key.
        return marketSets;
    }

}
