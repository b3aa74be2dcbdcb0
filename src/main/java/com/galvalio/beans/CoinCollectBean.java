/*
 * Holds a coin's name and currency type together with a selected flag; each getter and setter
 * reads or writes one field unchanged, so the flag stays false and the strings stay null until
 * set.
 */
package com.galvalio.beans;

public class CoinCollectBean {
    private String name;
    private String currencyType;
    private boolean isCoinSelected;

    public String getCurrencyType() {
        return currencyType;
    }

    public String getName() {
        return name;
    }

    public boolean isCoinSelected() {
        return isCoinSelected;
    }

    public void setCoinSelected(boolean coinSelected) {
        isCoinSelected = coinSelected;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setName(String name) {
        this.name = name;
    }


}
