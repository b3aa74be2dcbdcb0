/*
 * Models one entry of the referral history list: the referred email, the referring user, the
 * settings that applied, the referred and joined stamps, a token and a status string. Gson fills
 * the nested referredByUser and referralSettings fields from JSON sub-objects, and leaves a field
 * null when its sub-object is missing. The dates and the status are plain strings, so this class
 * enforces no ordering or allowed values. The with-methods set one field and return this for
 * chaining.
 */
package com.galvalio.beans.getreferralhistorybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("referredToEmail")
    @Expose
    private String referredToEmail;
    /**
     * Held by reference; the getter returns this same object, so edits made through it change the
     * entry.
     */
    @SerializedName("referredByUser")
    @Expose
    private ReferredByUser referredByUser;
    @SerializedName("referralSettings")
    @Expose
    private ReferralSettings referralSettings;
    @SerializedName("referredOn")
    @Expose
    private String referredOn;
    /**
     * Kept as received; nothing here requires joinedOn to be set or to come after referredOn.
     */
    @SerializedName("joinedOn")
    @Expose
    private String joinedOn;
    @SerializedName("referralToken")
    @Expose
    private String referralToken;
    /**
     * A free-form string; any comparison against known status values happens outside this class.
     */
    @SerializedName("referralStatus")
    @Expose
    private String referralStatus;

    public long getId() {
        return id;
    }

    /**
     * A primitive long, so an entry whose JSON has no id reads as 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getReferredToEmail() {
        return referredToEmail;
    }

    public void setReferredToEmail(String referredToEmail) {
        this.referredToEmail = referredToEmail;
    }

    public ReferredByUser getReferredByUser() {
        return referredByUser;
    }

    public void setReferredByUser(ReferredByUser referredByUser) {
        this.referredByUser = referredByUser;
    }

    public ReferralSettings getReferralSettings() {
        return referralSettings;
    }

    public void setReferralSettings(ReferralSettings referralSettings) {
        this.referralSettings = referralSettings;
    }

    public String getReferredOn() {
        return referredOn;
    }

    public void setReferredOn(String referredOn) {
        this.referredOn = referredOn;
    }

    public String getJoinedOn() {
        return joinedOn;
    }

    public void setJoinedOn(String joinedOn) {
        this.joinedOn = joinedOn;
    }

    public String getReferralToken() {
        return referralToken;
    }

    public void setReferralToken(String referralToken) {
        this.referralToken = referralToken;
    }

    public String getReferralStatus() {
        return referralStatus;
    }

    public void setReferralStatus(String referralStatus) {
        this.referralStatus = referralStatus;
    }

    /**
     * fluent setters
     * with statements
     **/
    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Each with-method assigns its field as the matching setter does and returns this instance,
     * which allows chains such as new ResponseObject().withId(7).withReferralStatus(s).
     */
    public ResponseObject withReferredToEmail(String referredToEmail) {
        this.referredToEmail = referredToEmail;
        return this;
    }

    public ResponseObject withReferredByUser(ReferredByUser referredByUser) {
        this.referredByUser = referredByUser;
        return this;
    }

    public ResponseObject withReferralSettings(ReferralSettings referralSettings) {
        this.referralSettings = referralSettings;
        return this;
    }

    public ResponseObject withReferredOn(String referredOn) {
        this.referredOn = referredOn;
        return this;
    }

    public ResponseObject withJoinedOn(String joinedOn) {
        this.joinedOn = joinedOn;
        return this;
    }

    public ResponseObject withReferralToken(String referralToken) {
        this.referralToken = referralToken;
        return this;
    }

    public ResponseObject withReferralStatus(String referralStatus) {
        this.referralStatus = referralStatus;
        return this;
    }
}
