/*
 * Holds a batch of chart rows as sent in the JSON: a hasMore flag and a list of rows, each inner
 * list being one row of string cells.
 */
package com.galvalio.beans.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    /**
     * Boxed Boolean, so it is null rather than false when the key is missing.
     */
    @Expose
    @SerializedName("hasMore")
    private Boolean hasMore;
    @Expose
    @SerializedName("items")
    private List<List<String>> items = null;

    public Boolean getHasMore() {
        return this.hasMore;
    }

    public List<List<String>> getItems() {
        return this.items;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(List<List<String>> items) {
        this.items = items;
    }
}
