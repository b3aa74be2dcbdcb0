package com.galvalio.beans.whitelistaddressresponse;

/**
 * One network of a coin as a row of the network picker on the add-address screen: its name and
 * whether it is the selected one. Built by the screen, not read from JSON.
 */
public class NetworkModel {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
