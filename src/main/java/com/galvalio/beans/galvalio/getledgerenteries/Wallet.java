/*
 * Wallet entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel writes thirteen fields with writeValue, which tags each value with its
 * type, and the Parcel constructor reads them back with readValue in the same order.
 * isCoinSelected and imageres have no @Expose and are not parcelled, so they are kept only on the
 * live object and read false and 0 on a copy rebuilt from a Parcel. The Object-typed fields hold
 * whatever Gson produced for them, and writeValue must be able to write that type.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet implements Parcelable {

    /**
     * Typed Object, so Gson stores whatever JSON type arrives; a numeric id such as 5 becomes the
     * Double 5.0.
     */
    @Expose
    @SerializedName("id")
    private Object id;
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @Expose
    @SerializedName("currencyName")
    private String currencyName;
    @Expose
    @SerializedName("currencyType")
    private String currencyType;
    @Expose
    @SerializedName("walletCreated")
    private boolean walletCreated;
    @Expose
    @SerializedName("userWallet")
    private Object userWallet;
    /**
     * Written and read through writeValue and readValue, so it parcels only if Parcel can handle
     * its runtime type.
     */
    @Expose
    @SerializedName("userGalvaLioWallet")
    private UserGalvaLioWallet userGalvaLioWallet;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("basePriceInUSD")
    private double basePriceInUSD;
    @Expose
    @SerializedName("currencyAbbr")
    private String currencyAbbr;
    @Expose
    @SerializedName("totalBalance")
    private Object totalBalance;
    @Expose
    @SerializedName("inOrder")
    private Object inOrder;
    @Expose
    @SerializedName("usdValue")
    private double usdValue;

    /**
     * Not exposed to Gson and not written to the Parcel, so a parcelled copy always starts with
     * false.
     */
    private boolean isCoinSelected;
    /**
     * Parcelable needs this static CREATOR to rebuild instances; newArray only allocates a typed
     * array of nulls.
     */
    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel in) {
            return new Wallet(in);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };

    /**
     * Not parcelled either, so a copy rebuilt from a Parcel holds 0.
     */
    private int imageres;

    /**
     * Reads must follow writeToParcel exactly; if one side gains a field the other lacks, later
     * reads shift. For example, one extra write after address would hand currencyAbbr the Double
     * basePriceInUSD, and the String cast would throw ClassCastException.
     */
    protected Wallet(Parcel in) {
        id = in.readValue(Object.class.getClassLoader());
        currencySymbol = (String) in.readValue(String.class.getClassLoader());
        currencyName = (String) in.readValue(String.class.getClassLoader());
        currencyType = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the boolean to Boolean, and this cast unboxes it;
        // boolean.class.getClassLoader() is null, which is enough for a framework type.
        walletCreated = (boolean) in.readValue(boolean.class.getClassLoader());
        userWallet = in.readValue(Object.class.getClassLoader());
        // Uses UserGalvaLioWallet's class loader so readValue can find that class when rebuilding
        // the nested value.
        userGalvaLioWallet = (UserGalvaLioWallet) in.readValue(UserGalvaLioWallet.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        // Works like the boolean read: the Double that writeValue stored is unboxed by the cast.
        basePriceInUSD = (double) in.readValue(double.class.getClassLoader());
        currencyAbbr = (String) in.readValue(String.class.getClassLoader());
        totalBalance = in.readValue(Object.class.getClassLoader());
        inOrder = in.readValue(Object.class.getClassLoader());
        // Last read; it must match the last write in writeToParcel.
        usdValue = (double) in.readValue(double.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public Wallet() {
    }

    /**
     * The result may be a Double, String or other Gson-produced type, so callers must check its
     * type before casting.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Wallet withId(Object id) {
        this.id = id;
        return this;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Wallet withCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public Wallet withCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public Wallet withCurrencyType(String currencyType) {
        this.currencyType = currencyType;
        return this;
    }

    public boolean isWalletCreated() {
        return walletCreated;
    }

    public void setWalletCreated(boolean walletCreated) {
        this.walletCreated = walletCreated;
    }

    public Wallet withWalletCreated(boolean walletCreated) {
        this.walletCreated = walletCreated;
        return this;
    }

    public Object getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(Object userWallet) {
        this.userWallet = userWallet;
    }

    public Wallet withUserWallet(Object userWallet) {
        this.userWallet = userWallet;
        return this;
    }

    public UserGalvaLioWallet getUserGalvaLioWallet() {
        return userGalvaLioWallet;
    }

    public void setUserGalvaLioWallet(UserGalvaLioWallet userGalvaLioWallet) {
        this.userGalvaLioWallet = userGalvaLioWallet;
    }

    public Wallet withUserGalvaLioWallet(UserGalvaLioWallet userGalvaLioWallet) {
        this.userGalvaLioWallet = userGalvaLioWallet;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Wallet withAddress(String address) {
        this.address = address;
        return this;
    }

    public double getBasePriceInUSD() {
        return basePriceInUSD;
    }

    public void setBasePriceInUSD(double basePriceInUSD) {
        this.basePriceInUSD = basePriceInUSD;
    }

    public Wallet withBasePriceInUSD(double basePriceInUSD) {
        this.basePriceInUSD = basePriceInUSD;
        return this;
    }

    public String getCurrencyAbbr() {
        return currencyAbbr;
    }

    public void setCurrencyAbbr(String currencyAbbr) {
        this.currencyAbbr = currencyAbbr;
    }

    public Wallet withCurrencyAbbr(String currencyAbbr) {
        this.currencyAbbr = currencyAbbr;
        return this;
    }

    /**
     * totalBalance and inOrder are Object as well, so their runtime type follows the JSON, e.g. a
     * number arrives as a Double.
     */
    public Object getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Object totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Wallet withTotalBalance(Object totalBalance) {
        this.totalBalance = totalBalance;
        return this;
    }

    public Object getInOrder() {
        return inOrder;
    }

    public void setInOrder(Object inOrder) {
        this.inOrder = inOrder;
    }

    public Wallet withInOrder(Object inOrder) {
        this.inOrder = inOrder;
        return this;
    }

    public double getUsdValue() {
        return usdValue;
    }

    public void setUsdValue(double usdValue) {
        this.usdValue = usdValue;
    }

    public Wallet withUsdValue(double usdValue) {
        this.usdValue = usdValue;
        return this;
    }

    /**
     * The accessors drop the "is" from the field name in the setter, which is setCoinSelected.
     */
    public boolean isCoinSelected() {
        return isCoinSelected;
    }

    public void setCoinSelected(boolean coinSelected) {
        isCoinSelected = coinSelected;
    }

    public int getImageres() {
        return imageres;
    }

    public void setImageres(int imageres) {
        this.imageres = imageres;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The first write pairs with the first read in the Parcel constructor; keep the two lists
        // in the same order.
        parcel.writeValue(id);
        parcel.writeValue(currencySymbol);
        parcel.writeValue(currencyName);
        parcel.writeValue(currencyType);
        parcel.writeValue(walletCreated);
        parcel.writeValue(userWallet);
        parcel.writeValue(userGalvaLioWallet);
        parcel.writeValue(address);
        parcel.writeValue(basePriceInUSD);
        parcel.writeValue(currencyAbbr);
        parcel.writeValue(totalBalance);
        parcel.writeValue(inOrder);
        // A new field appended here needs a matching read at the end of the Parcel constructor.
        parcel.writeValue(usdValue);
    }
}
