/*
 * Pairs a display name with a selected flag for one filter entry; the flag defaults to false and
 * the name to null.
 */
package com.galvalio.beans;

public class FilterListBean {
    private boolean isCoinSelected;
    private String name;

    public boolean isCoinSelected (){
        return isCoinSelected;
    }

    public void setCoinSelected(boolean coinSelected) {
        isCoinSelected = coinSelected;
    }

    public String getName (){
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
