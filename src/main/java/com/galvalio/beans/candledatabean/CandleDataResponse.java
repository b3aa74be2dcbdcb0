/*
 * Maps a candle data reply to a list of Datum entries plus a status string and an error value;
 * Gson fills each field from its named JSON key.
 */
package com.galvalio.beans.candledatabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CandleDataResponse {
    /**
     * Stays null when the reply has no data key, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("errorMessage")
    private Object errorMessage;
    @Expose
    @SerializedName("status")
    private String status;

    public List<Datum> getData() {
        return this.data;
    }

    public Object getErrorMessage() {
        return this.errorMessage;
    }

    public String getStatus() {
        return this.status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
