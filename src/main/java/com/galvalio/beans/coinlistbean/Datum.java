/*
 * Describes one coin entry in a coin list reply. Gson fills the string fields from the Coin_ keys,
 * while isCoinSelected has no Expose or SerializedName and holds local list state.
 */
package com.galvalio.beans.coinlistbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @Expose
    @SerializedName("Coin_Algo")
    private String coinAlgo;
    @Expose
    @SerializedName("Coin_Disc")
    private String coinDisc;
    @Expose
    @SerializedName("Coin_Explorer")
    private String coinExplorer;
    @Expose
    @SerializedName("Coin_Forum")
    private String coinForum;
    @Expose
    @SerializedName("Coin_Name")
    private String coinName;
    @Expose
    @SerializedName("Coin_Src")
    private String coinSrc;
    @Expose
    @SerializedName("Coin_Ticker")
    private String coinTicker;
    /**
     * Has no Expose or SerializedName, so a Gson built with excludeFieldsWithoutExposeAnnotation
     * skips it both when reading and when writing; any other Gson would match it to a JSON key
     * named isCoinSelected. It starts false on each new entry and changes only through
     * setCoinSelected, so selection is lost whenever the list is parsed again.
     */
    private boolean isCoinSelected;

    public String getCoinAlgo() {
        return this.coinAlgo;
    }

    public String getCoinDisc() {
        return this.coinDisc;
    }

    public String getCoinExplorer() {
        return this.coinExplorer;
    }

    public String getCoinForum() {
        return this.coinForum;
    }

    public String getCoinName() {
        return this.coinName;
    }

    public String getCoinSrc() {
        return this.coinSrc;
    }

    public String getCoinTicker() {
        return this.coinTicker;
    }

    public void setCoinAlgo(String coinAlgo) {
        this.coinAlgo = coinAlgo;
    }

    public void setCoinDisc(String coinDisc) {
        this.coinDisc = coinDisc;
    }

    public void setCoinExplorer(String coinExplorer) {
        this.coinExplorer = coinExplorer;
    }

    public void setCoinForum(String coinForum) {
        this.coinForum = coinForum;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinSrc(String coinSrc) {
        this.coinSrc = coinSrc;
    }

    public void setCoinTicker(String coinTicker) {
        this.coinTicker = coinTicker;
    }

    public boolean isCoinSelected() {
        return this.isCoinSelected;
    }

    public void setCoinSelected(boolean isCoinSelected) {
        this.isCoinSelected = isCoinSelected;
    }
}
