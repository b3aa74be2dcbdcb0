/*
 * Describes a card's upgrade standing as Gson reads it from JSON: whether the top level is
 * reached, the qualifying level, the current virtual and physical card levels, the previous
 * virtual level, lifetime rewards, and whether a physical upgrade needs shipping. Levels are plain
 * strings with no ordering or comparison here. The accessors only copy values in and out.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardUpgradeStatusBean {

    @SerializedName("atTopLevel")
    @Expose
    private Boolean atTopLevel;
    @SerializedName("qualifyingLevel")
    @Expose
    private String qualifyingLevel;
    @SerializedName("virtualCardLevel")
    @Expose
    private String virtualCardLevel;
    @SerializedName("physicalCardLevel")
    @Expose
    private String physicalCardLevel;
    /**
     * lifetimeRewards is a primitive double, so an absent or null key leaves 0.0, and a fraction
     * such as 12.75 is kept as is. The boxed Boolean flags, by contrast, stay null when missing.
     */
    @SerializedName("lifetimeRewards")
    @Expose
    private double lifetimeRewards;
    /**
     * Kept apart from virtualCardLevel, so one reply can carry both the earlier and the current
     * level. Nothing here requires the two to differ.
     */
    @SerializedName("previousVirtualCardLevel")
    @Expose
    private String previousVirtualCardLevel;
    @SerializedName("physicalCardUpgradeNeedsShipping")
    @Expose
    private Boolean physicalCardUpgradeNeedsShipping;

    public Boolean getAtTopLevel() {
        return atTopLevel;
    }

    public void setAtTopLevel(Boolean atTopLevel) {
        this.atTopLevel = atTopLevel;
    }

    public String getQualifyingLevel() {
        return qualifyingLevel;
    }

    public void setQualifyingLevel(String qualifyingLevel) {
        this.qualifyingLevel = qualifyingLevel;
    }

    public String getVirtualCardLevel() {
        return virtualCardLevel;
    }

    public void setVirtualCardLevel(String virtualCardLevel) {
        this.virtualCardLevel = virtualCardLevel;
    }

    public String getPhysicalCardLevel() {
        return physicalCardLevel;
    }

    public void setPhysicalCardLevel(String physicalCardLevel) {
        this.physicalCardLevel = physicalCardLevel;
    }

    public double getLifetimeRewards() {
        return lifetimeRewards;
    }

    public void setLifetimeRewards(double lifetimeRewards) {
        this.lifetimeRewards = lifetimeRewards;
    }

    public String getPreviousVirtualCardLevel() {
        return previousVirtualCardLevel;
    }

    public void setPreviousVirtualCardLevel(String previousVirtualCardLevel) {
        this.previousVirtualCardLevel = previousVirtualCardLevel;
    }

    public Boolean getPhysicalCardUpgradeNeedsShipping() {
        return physicalCardUpgradeNeedsShipping;
    }

    public void setPhysicalCardUpgradeNeedsShipping(Boolean physicalCardUpgradeNeedsShipping) {
        this.physicalCardUpgradeNeedsShipping = physicalCardUpgradeNeedsShipping;
    }

}
