/*
 * Carries referral settings as five boxed Integers, each parsed by Gson from the JSON key of the
 * same name: a USD reward, minimum trade size, minimum balance and two day counts. Each getter or
 * setter reads or writes a single field, and no field is checked against another.
 */
package com.galvalio.beans.getreferraldatabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * Integer rather than int, so a key missing from the JSON stays null instead of becoming 0;
     * callers must check for null before unboxing.
     */
    @SerializedName("referralRewardUsd")
    @Expose
    private Integer referralRewardUsd;
    @SerializedName("referralMinTradeSizeUsd")
    @Expose
    private Integer referralMinTradeSizeUsd;
    @SerializedName("referralMinBalanceUsd")
    @Expose
    private Integer referralMinBalanceUsd;
    @SerializedName("referralExpiryDays")
    @Expose
    private Integer referralExpiryDays;
    @SerializedName("referralBalanceDays")
    @Expose
    private Integer referralBalanceDays;

    public Integer getReferralBalanceDays() {
        return referralBalanceDays;
    }

    public Integer getReferralExpiryDays() {
        return referralExpiryDays;
    }

    public Integer getReferralMinBalanceUsd() {
        return referralMinBalanceUsd;
    }

    public Integer getReferralMinTradeSizeUsd() {
        return referralMinTradeSizeUsd;
    }

    public Integer getReferralRewardUsd() {
        return referralRewardUsd;
    }

    /**
     * Setters store the argument as given, null included, with no range check.
     */
    public void setReferralBalanceDays(Integer referralBalanceDays) {
        this.referralBalanceDays = referralBalanceDays;
    }

    public void setReferralExpiryDays(Integer referralExpiryDays) {
        this.referralExpiryDays = referralExpiryDays;
    }

    public void setReferralMinBalanceUsd(Integer referralMinBalanceUsd) {
        this.referralMinBalanceUsd = referralMinBalanceUsd;
    }

    public void setReferralMinTradeSizeUsd(Integer referralMinTradeSizeUsd) {
        this.referralMinTradeSizeUsd = referralMinTradeSizeUsd;
    }

    public void setReferralRewardUsd(Integer referralRewardUsd) {
        this.referralRewardUsd = referralRewardUsd;
    }
}
