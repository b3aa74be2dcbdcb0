/*
 * Holds a selectable time interval: its value and display name as strings, plus a selection flag,
 * with no JSON binding and plain accessors.
 */
package com.galvalio.beans;

public class TimeIntervalBean {

    /**
     * Starts false until setCoinSelected changes it.
     */
    private boolean isCoinSelected;
    private String timeInterval;
    private String timeName;

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getTimeName() {
        return timeName;
    }

    public boolean isCoinSelected() {
        return isCoinSelected;
    }

    public void setCoinSelected(boolean coinSelected) {
        isCoinSelected = coinSelected;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

}
