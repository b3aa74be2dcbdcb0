/*
 * Describes one reward entry inside GetZoomRewardResponse: percentage bonuses and a discount,
 * yes/no eligibility flags, creation and update stamps, an id, a plan level name and a token
 * count. Gson fills each field from the JSON key in its SerializedName. The class only stores
 * values: each field has a getter, a setter and a with method that returns this for chaining, and
 * none of them checks or converts what it is given.
 */
package com.galvalio.beans.getzoomtokenreward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * The three percentage fields are long, so only whole numbers parse. A JSON value such as 12.5
     * makes Gson throw a JsonSyntaxException for the whole reply rather than rounding.
     */
    @Expose
    @SerializedName("commissionDiscountInPercentage")
    private long commissionDiscountInPercentage;
    /**
     * createdOn and updatedOn are kept as raw longs. Nothing in this class turns them into dates,
     * so their unit is whatever the server sends.
     */
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    /**
     * Each boolean, from deleted through the eligibility flags, stays false when its key is
     * missing or null. An absent flag therefore cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("eligibleForAirDrop")
    private boolean eligibleForAirDrop;
    @Expose
    @SerializedName("eligibleForAppStore")
    private boolean eligibleForAppStore;
    @Expose
    @SerializedName("eligibleForSESCustody")
    private boolean eligibleForSESCustody;
    @Expose
    @SerializedName("eligibleForSpecialEvents")
    private boolean eligibleForSpecialEvents;
    @Expose
    @SerializedName("eligibleForVoting")
    private boolean eligibleForVoting;
    @Expose
    @SerializedName("eligibleFreeWireTransaction")
    private boolean eligibleFreeWireTransaction;
    /**
     * A missing id key leaves this at 0, so 0 cannot be trusted to mean a real entry.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("interestBonusInPercentage")
    private long interestBonusInPercentage;
    @Expose
    @SerializedName("miningBonusInPercentage")
    private long miningBonusInPercentage;
    @Expose
    @SerializedName("updatedOn")
    private long updatedOn;
    /**
     * Kept as the raw JSON string; nothing here checks it against a fixed set of plan levels.
     */
    @Expose
    @SerializedName("zoomTokenPlanLevel")
    private String zoomTokenPlanLevel;
    /**
     * zoomTokens is a whole-number long, unlike the BigDecimal balances in getzoomdatabean's
     * ResponseObject, so a fractional token amount in the JSON would fail to parse here.
     */
    @Expose
    @SerializedName("zoomTokens")
    private long zoomTokens;

    public long getCommissionDiscountInPercentage() {
        return commissionDiscountInPercentage;
    }

    public void setCommissionDiscountInPercentage(long commissionDiscountInPercentage) {
        this.commissionDiscountInPercentage = commissionDiscountInPercentage;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Only reports the flag. Nothing in this class drops entries marked deleted, so code that
     * walks the list skips them itself if it needs to.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isEligibleForAirDrop() {
        return eligibleForAirDrop;
    }

    public void setEligibleForAirDrop(boolean eligibleForAirDrop) {
        this.eligibleForAirDrop = eligibleForAirDrop;
    }

    public boolean isEligibleForAppStore() {
        return eligibleForAppStore;
    }

    public void setEligibleForAppStore(boolean eligibleForAppStore) {
        this.eligibleForAppStore = eligibleForAppStore;
    }

    public boolean isEligibleForSESCustody() {
        return eligibleForSESCustody;
    }

    public void setEligibleForSESCustody(boolean eligibleForSESCustody) {
        this.eligibleForSESCustody = eligibleForSESCustody;
    }

    public boolean isEligibleForSpecialEvents() {
        return eligibleForSpecialEvents;
    }

    public void setEligibleForSpecialEvents(boolean eligibleForSpecialEvents) {
        this.eligibleForSpecialEvents = eligibleForSpecialEvents;
    }

    public boolean isEligibleForVoting() {
        return eligibleForVoting;
    }

    public void setEligibleForVoting(boolean eligibleForVoting) {
        this.eligibleForVoting = eligibleForVoting;
    }

    public boolean isEligibleFreeWireTransaction() {
        return eligibleFreeWireTransaction;
    }

    public void setEligibleFreeWireTransaction(boolean eligibleFreeWireTransaction) {
        this.eligibleFreeWireTransaction = eligibleFreeWireTransaction;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getInterestBonusInPercentage() {
        return interestBonusInPercentage;
    }

    public void setInterestBonusInPercentage(long interestBonusInPercentage) {
        this.interestBonusInPercentage = interestBonusInPercentage;
    }

    public long getMiningBonusInPercentage() {
        return miningBonusInPercentage;
    }

    public void setMiningBonusInPercentage(long miningBonusInPercentage) {
        this.miningBonusInPercentage = miningBonusInPercentage;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getZoomTokenPlanLevel() {
        return zoomTokenPlanLevel;
    }

    public void setZoomTokenPlanLevel(String zoomTokenPlanLevel) {
        this.zoomTokenPlanLevel = zoomTokenPlanLevel;
    }

    public long getZoomTokens() {
        return zoomTokens;
    }

    public void setZoomTokens(long zoomTokens) {
        this.zoomTokens = zoomTokens;
    }

    /**
     * Each with method assigns the field on this same object and returns it. For example, new
     * ResponseObject().withId(7).withZoomTokens(100) ends with id 7 and zoomTokens 100 on one
     * instance.
     */
    public ResponseObject withCommissionDiscountInPercentage(long commissionDiscountInPercentage) {
        this.commissionDiscountInPercentage = commissionDiscountInPercentage;
        return this;
    }

    public ResponseObject withCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public ResponseObject withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public ResponseObject withEligibleForAirDrop(boolean eligibleForAirDrop) {
        this.eligibleForAirDrop = eligibleForAirDrop;
        return this;
    }

    public ResponseObject withEligibleForAppStore(boolean eligibleForAppStore) {
        this.eligibleForAppStore = eligibleForAppStore;
        return this;
    }

    public ResponseObject withEligibleForSESCustody(boolean eligibleForSESCustody) {
        this.eligibleForSESCustody = eligibleForSESCustody;
        return this;
    }

    public ResponseObject withEligibleForSpecialEvents(boolean eligibleForSpecialEvents) {
        this.eligibleForSpecialEvents = eligibleForSpecialEvents;
        return this;
    }

    public ResponseObject withEligibleForVoting(boolean eligibleForVoting) {
        this.eligibleForVoting = eligibleForVoting;
        return this;
    }

    public ResponseObject withEligibleFreeWireTransaction(boolean eligibleFreeWireTransaction) {
        this.eligibleFreeWireTransaction = eligibleFreeWireTransaction;
        return this;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public ResponseObject withInterestBonusInPercentage(long interestBonusInPercentage) {
        this.interestBonusInPercentage = interestBonusInPercentage;
        return this;
    }

    public ResponseObject withMiningBonusInPercentage(long miningBonusInPercentage) {
        this.miningBonusInPercentage = miningBonusInPercentage;
        return this;
    }

    public ResponseObject withUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public ResponseObject withZoomTokenPlanLevel(String zoomTokenPlanLevel) {
        this.zoomTokenPlanLevel = zoomTokenPlanLevel;
        return this;
    }

    public ResponseObject withZoomTokens(long zoomTokens) {
        this.zoomTokens = zoomTokens;
        return this;
    }

}
