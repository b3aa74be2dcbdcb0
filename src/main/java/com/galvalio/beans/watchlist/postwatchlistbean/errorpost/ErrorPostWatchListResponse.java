package com.galvalio.beans.watchlist.postwatchlistbean.errorpost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body shared by the watch list, referral, spend wallet, card and ZOOM token calls:
 * httpStatus 401 means the session has expired.
 */
public class ErrorPostWatchListResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

}
