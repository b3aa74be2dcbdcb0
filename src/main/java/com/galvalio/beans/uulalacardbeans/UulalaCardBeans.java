/*
 * Holds a list of CardBeans under the cards key, plus the nextAvailableLevel string and the
 * zoomFeesForNextLevel amount, all filled by Gson.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UulalaCardBeans {
    /**
     * Starts as null and stays null when the JSON has no cards key, so callers must check it
     * before iterating.
     */
    @SerializedName("cards")
    @Expose
    private List<CardBeans> cards = null;
    @SerializedName("nextAvailableLevel")
    @Expose
    private String nextAvailableLevel;
    /**
     * A primitive double, so a missing key reads as 0.0, the same as a zero fee.
     */
    @SerializedName("zoomFeesForNextLevel")
    @Expose
    private double zoomFeesForNextLevel;

    public List<CardBeans> getCards() {
        return cards;
    }

    public String getNextAvailableLevel() {
        return nextAvailableLevel;
    }

    public double getZoomFeesForNextLevel() {
        return zoomFeesForNextLevel;
    }

    public void setCards(List<CardBeans> cards) {
        this.cards = cards;
    }

    public void setNextAvailableLevel(String nextAvailableLevel) {
        this.nextAvailableLevel = nextAvailableLevel;
    }

    public void setZoomFeesForNextLevel(double zoomFeesForNextLevel) {
        this.zoomFeesForNextLevel = zoomFeesForNextLevel;
    }

}
