/*
 * Describes one referral-settings record as Gson maps it from JSON: sender and receiver amounts, a
 * minimum deposit, an id, creation and update stamps, an applicability window and a deleted flag.
 * The dates stay as raw strings, so any parsing or comparison of the window is up to the caller.
 * Each getter and setter touches a single field. The with-methods do the same but return this, so
 * a record can be built in one chained expression. The record is nested in each history entry
 * through that entry's referralSettings field.
 */
package com.galvalio.beans.getreferralhistorybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralSettings {

    @SerializedName("id")
    @Expose
    private long id;
    /**
     * Amounts are whole numbers in a primitive long: a key missing from the JSON leaves 0, and a
     * fractional JSON value cannot be stored here.
     */
    @SerializedName("referralReceiverAmount")
    @Expose
    private long referralReceiverAmount;
    @SerializedName("referralSenderAmount")
    @Expose
    private long referralSenderAmount;
    @SerializedName("minimumDepositAmount")
    @Expose
    private long minimumDepositAmount;
    /**
     * Timestamps are kept as the text that was received; no format is enforced here, and a missing
     * key leaves null.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    /**
     * Nothing here checks that applicableFromDate comes before applicableTillDate, or that either
     * of them is set.
     */
    @SerializedName("applicableFromDate")
    @Expose
    private String applicableFromDate;
    @SerializedName("applicableTillDate")
    @Expose
    private String applicableTillDate;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: null, a string, a Double
     * for a number, a list or a map. Callers must check the runtime type before casting.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    /**
     * Primitive, so a record whose JSON omits deleted reads as not deleted.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    /**
     * A primitive long, so an id missing from the JSON reads as 0 rather than null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReferralReceiverAmount() {
        return referralReceiverAmount;
    }

    public void setReferralReceiverAmount(long referralReceiverAmount) {
        this.referralReceiverAmount = referralReceiverAmount;
    }

    public long getReferralSenderAmount() {
        return referralSenderAmount;
    }

    public void setReferralSenderAmount(long referralSenderAmount) {
        this.referralSenderAmount = referralSenderAmount;
    }

    public long getMinimumDepositAmount() {
        return minimumDepositAmount;
    }

    public void setMinimumDepositAmount(long minimumDepositAmount) {
        this.minimumDepositAmount = minimumDepositAmount;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getApplicableFromDate() {
        return applicableFromDate;
    }

    public void setApplicableFromDate(String applicableFromDate) {
        this.applicableFromDate = applicableFromDate;
    }

    public String getApplicableTillDate() {
        return applicableTillDate;
    }

    public void setApplicableTillDate(String applicableTillDate) {
        this.applicableTillDate = applicableTillDate;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * fluent setters
     * with statements
     **/
    public ReferralSettings withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Like withId, each with-method assigns one field exactly as its setter does and returns this
     * same instance, not a copy, so every call in a chain changes one object.
     */
    public ReferralSettings withReferralReceiverAmount(long referralReceiverAmount) {
        this.referralReceiverAmount = referralReceiverAmount;
        return this;
    }

    public ReferralSettings withReferralSenderAmount(long referralSenderAmount) {
        this.referralSenderAmount = referralSenderAmount;
        return this;
    }

    public ReferralSettings withMinimumDepositAmount(long minimumDepositAmount) {
        this.minimumDepositAmount = minimumDepositAmount;
        return this;
    }

    public ReferralSettings withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public ReferralSettings withUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public ReferralSettings withApplicableFromDate(String applicableFromDate) {
        this.applicableFromDate = applicableFromDate;
        return this;
    }

    public ReferralSettings withApplicableTillDate(String applicableTillDate) {
        this.applicableTillDate = applicableTillDate;
        return this;
    }

    public ReferralSettings withCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public ReferralSettings withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }
}
