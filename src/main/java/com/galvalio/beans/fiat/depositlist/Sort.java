/*
 * Carries two independent boolean flags read from the JSON keys sorted and unsorted. Nothing links
 * them, so both can be true or both false, and a missing key leaves false. The with-methods assign
 * and return this for chaining.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sort {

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

    public Sort withSorted(boolean sorted) {
        this.sorted = sorted;
        return this;
    }

    public Sort withUnsorted(boolean unsorted) {
        this.unsorted = unsorted;
        return this;
    }

}
