/*
 * Carries the wallet-list payload: one USD total plus the per-wallet entries, which Gson fills by
 * matching the annotated JSON keys.
 */
package com.galvalio.beans.walletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("accumulatedCrptoBalanceInUsd")
    @Expose
    private double accumulatedCrptoBalanceInUsd;
    /**
     * Stays null when the JSON lacks the wallet key, so callers must check before iterating.
     */
    @SerializedName("wallet")
    @Expose
    private List<UserWallet> wallet = null;

    public double getAccumulatedCrptoBalanceInUsd() {
        return accumulatedCrptoBalanceInUsd;
    }

    public void setAccumulatedCrptoBalanceInUsd(double accumulatedCrptoBalanceInUsd) {
        this.accumulatedCrptoBalanceInUsd = accumulatedCrptoBalanceInUsd;
    }

    public List<UserWallet> getWallet() {
        return wallet;
    }

    public void setWallet(List<UserWallet> wallet) {
        this.wallet = wallet;
    }

}
