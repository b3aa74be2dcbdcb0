package com.galvalio.beans.watchlist.postwatchlistbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to reading or saving the watch list (personalized settings): responseObject.marketSets is
 * the list of market symbols, e.g. "BTC/USD".
 */
public class AddToMarketResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

    public long getHttpStatus() {
        return httpStatus;
    }

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

}
