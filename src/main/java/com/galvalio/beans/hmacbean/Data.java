/*
 * Binds a JSON object holding a "calculatedHmac" string and a nested "sortedParams" object, which
 * Gson maps into SortedParams. The accessors only read and write these two fields, with no checks.
 */
package com.galvalio.beans.hmacbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("calculatedHmac")
    @Expose
    private String calculatedHmac;
    @SerializedName("sortedParams")
    @Expose
    private SortedParams sortedParams;

    public String getCalculatedHmac() {
        return calculatedHmac;
    }

    public SortedParams getSortedParams() {
        return sortedParams;
    }

    public void setCalculatedHmac(String calculatedHmac) {
        this.calculatedHmac = calculatedHmac;
    }

    public void setSortedParams(SortedParams sortedParams) {
        this.sortedParams = sortedParams;
    }

}
