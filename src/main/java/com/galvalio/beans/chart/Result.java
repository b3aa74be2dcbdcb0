package com.galvalio.beans.chart;

import e.d.c.y.a;
import e.d.c.y.c;

import java.util.List;

public class Result {
    /**
     * Boxed Boolean, so it can be null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    @a
    @c("hasMore")
    private Boolean hasMore;
    @a
    @c("items")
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
