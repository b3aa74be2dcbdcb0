/*
 * Holds the wallet list and an accumulated USD balance read by Gson, and moves both across a
 * Parcel. writeToParcel writes the list then the balance, and the Parcel constructor reads them
 * back in that same order.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    /**
     * Starts null and stays null if the JSON lacks the key, so getWallet can return null.
     */
    @Expose
    @SerializedName("wallet")
    private List<Wallet> wallet = null;
    @Expose
    @SerializedName("accumulatedCrptoBalanceInUsd")
    private double accumulatedCrptoBalanceInUsd;

    public final static Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    }
            ;

    protected Data(Parcel in) {
        // readList fills an existing list, so one has to be in place first
        this.wallet = new ArrayList<Wallet>();
        in.readList(this.wallet, (Wallet.class.getClassLoader()));
        // readValue yields a boxed Double, which the (double) cast unboxes; this read must come
        // after the list because the list was written first.
        this.accumulatedCrptoBalanceInUsd = ((double) in.readValue((double.class.getClassLoader())));
    }

    public Data() {
    }

    /**
     *
     * @return
     * The accumulatedCrptoBalanceInUsd
     */
    public double getAccumulatedCrptoBalanceInUsd() {
        return accumulatedCrptoBalanceInUsd;
    }

    /**
     *
     * @param accumulatedCrptoBalanceInUsd
     * The accumulatedCrptoBalanceInUsd
     */
    public void setAccumulatedCrptoBalanceInUsd(double accumulatedCrptoBalanceInUsd) {
        this.accumulatedCrptoBalanceInUsd = accumulatedCrptoBalanceInUsd;
    }

    /**
     * Same effect as the setter, but returns this so calls can be chained.
     */
    public Data withAccumulatedCrptoBalanceInUsd(double accumulatedCrptoBalanceInUsd) {
        this.accumulatedCrptoBalanceInUsd = accumulatedCrptoBalanceInUsd;
        return this;
    }
    /**
     *
     * @return
     * The wallet
     */
    public List<Wallet> getWallet() {
        return wallet;
    }

    /**
     *
     * @param wallet
     * The wallet
     */
    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

    /**
     * Stores the caller's list reference as given and returns this for chaining.
     */
    public Data withWallet(List<Wallet> wallet) {
        this.wallet = wallet;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeList records the list length, then each element via writeValue. A null list is written
     * with length -1, which readList treats as nothing to add, so it arrives as an empty list
     * rather than null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(wallet);
        dest.writeValue(accumulatedCrptoBalanceInUsd);
    }
}
