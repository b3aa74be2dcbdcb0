/*
 * Has the same two JSON flags and methods as Sort in this package but is a separate type, so a
 * value of one cannot be assigned to the other. Each flag defaults to false when its key is
 * absent.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sort2 {

    @SerializedName("sorted")
    @Expose
    private boolean sorted;

    @SerializedName("unsorted")
    @Expose
    private boolean unsorted;

    public boolean isSorted() {
        return sorted;
    }

    public boolean isUnsorted() {
        return unsorted;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public void setUnsorted(boolean unsorted) {
        this.unsorted = unsorted;
    }

    public Sort2 withSorted(boolean sorted) {
        this.sorted = sorted;
        return this;
    }

    public Sort2 withUnsorted(boolean unsorted) {
        this.unsorted = unsorted;
        return this;
    }

}
