/*
 * Reports the state of a physical card order as Gson maps it from JSON: whether it can be
 * activated, whether it is frozen and until when, the mail and replacement fees, and a status
 * string. Every field is boxed, so each reads null when its key is missing. The accessors add no
 * checks or conversion, and frozenUntil is kept as raw text.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPhysicalStatusBean {

    @SerializedName("canActivate")
    @Expose
    private Boolean canActivate;
    /**
     * The two mail fees are Integer, but the lost-card fee is Double. A fee of 4.50 therefore
     * parses only into replaceLostCardFees, and the same value for either mail fee fails with a
     * JSON syntax error.
     */
    @SerializedName("expressMailFees")
    @Expose
    private Integer expressMailFees;
    @SerializedName("frozen")
    @Expose
    private Boolean frozen;
    @SerializedName("frozenUntil")
    @Expose
    private String frozenUntil;
    @SerializedName("normalMailFees")
    @Expose
    private Integer normalMailFees;
    @SerializedName("replaceLostCardFees")
    @Expose
    private Double replaceLostCardFees;
    @SerializedName("status")
    @Expose
    private String status;

    public Boolean getCanActivate() {
        return canActivate;
    }

    public void setCanActivate(Boolean canActivate) {
        this.canActivate = canActivate;
    }

    public Integer getExpressMailFees() {
        return expressMailFees;
    }

    public void setExpressMailFees(Integer expressMailFees) {
        this.expressMailFees = expressMailFees;
    }

    public Boolean getFrozen() {
        return frozen;
    }

    public void setFrozen(Boolean frozen) {
        this.frozen = frozen;
    }

    public String getFrozenUntil() {
        return frozenUntil;
    }

    public void setFrozenUntil(String frozenUntil) {
        this.frozenUntil = frozenUntil;
    }

    public Integer getNormalMailFees() {
        return normalMailFees;
    }

    public void setNormalMailFees(Integer normalMailFees) {
        this.normalMailFees = normalMailFees;
    }

    public Double getReplaceLostCardFees() {
        return replaceLostCardFees;
    }

    public void setReplaceLostCardFees(Double replaceLostCardFees) {
        this.replaceLostCardFees = replaceLostCardFees;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
