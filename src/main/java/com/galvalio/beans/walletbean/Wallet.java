/*
 * Holds a currency abbreviation, an int named imageres and a selection flag; unlike the response
 * classes, it carries no Gson annotations.
 */
package com.galvalio.beans.walletbean;

import java.io.Serializable;

public class Wallet implements Serializable {

    private String currencyAbbr;
    private int imageres;
    /**
     * Defaults to false until setCoinSelected is called.
     */
    private boolean isCoinSelected;

    public String getCurrencyAbbr() {
        return currencyAbbr;
    }

    public void setCurrencyAbbr(String currencyAbbr) {
        this.currencyAbbr = currencyAbbr;
    }

    public int getImageres() {
        return imageres;
    }

    public void setImageres(int imageres) {
        this.imageres = imageres;
    }

    public boolean isCoinSelected() {
        return isCoinSelected;
    }

    public void setCoinSelected(boolean coinSelected) {
        isCoinSelected = coinSelected;
    }
}
