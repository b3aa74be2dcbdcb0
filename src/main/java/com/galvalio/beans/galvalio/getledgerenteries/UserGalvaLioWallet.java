/*
 * Holds one wallet's identifiers and balances as parsed by Gson, and carries them across a Parcel.
 * writeToParcel and the Parcel constructor handle the seven fields in the same order. The five
 * identifier fields are typed Object, so what Parcel stores for each depends on the runtime type
 * Gson produced. Getters, setters and chaining with-methods give access to every field.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGalvaLioWallet implements Parcelable
{

    /**
     * Object lets Gson accept any JSON type here: strings as String, numbers as Double, objects as
     * maps, and null as null.
     */
    @Expose
    @SerializedName("id")
    private Object id;
    @Expose
    @SerializedName("accountId")
    private Object accountId;
    @Expose
    @SerializedName("currencyCd")
    private Object currencyCd;
    @Expose
    @SerializedName("ledgerTypeEn")
    private Object ledgerTypeEn;
    @Expose
    @SerializedName("lastEntryId")
    private Object lastEntryId;
    /**
     * Primitive double, so a missing key leaves 0.0 rather than null.
     */
    @Expose
    @SerializedName("totalBalanceAmt")
    private double totalBalanceAmt;
    @Expose
    @SerializedName("reservedBalanceAmt")
    private double reservedBalanceAmt;

    /**
     * Android calls createFromParcel with a Parcel filled by writeToParcel; newArray returns an
     * array of nulls of the requested size.
     */
    public final static Parcelable.Creator<UserGalvaLioWallet> CREATOR = new Creator<UserGalvaLioWallet>() {


        @SuppressWarnings({
                "unchecked"
        })
        public UserGalvaLioWallet createFromParcel(Parcel in) {
            return new UserGalvaLioWallet(in);
        }

        public UserGalvaLioWallet[] newArray(int size) {
            return (new UserGalvaLioWallet[size]);
        }

    }
            ;

    protected UserGalvaLioWallet(Parcel in) {
        // The order must match writeToParcel. readValue rebuilds each Object from its written type
        // tag, so the class read back may differ from the one written; for example, a map comes
        // back as a HashMap.
        this.id = ((Object) in.readValue((Object.class.getClassLoader())));
        this.accountId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.currencyCd = ((Object) in.readValue((Object.class.getClassLoader())));
        this.ledgerTypeEn = ((Object) in.readValue((Object.class.getClassLoader())));
        this.lastEntryId = ((Object) in.readValue((Object.class.getClassLoader())));
        // The (double) casts unbox the Double that readValue returns, and the two balances come
        // last because they were written last.
        this.totalBalanceAmt = ((double) in.readValue((double.class.getClassLoader())));
        this.reservedBalanceAmt = ((double) in.readValue((double.class.getClassLoader())));
    }

    public UserGalvaLioWallet() {
    }

    public Object getAccountId() {
        return accountId;
    }

    public Object getCurrencyCd() {
        return currencyCd;
    }

    public Object getId() {
        return id;
    }

    public Object getLastEntryId() {
        return lastEntryId;
    }

    public Object getLedgerTypeEn() {
        return ledgerTypeEn;
    }

    public double getReservedBalanceAmt() {
        return reservedBalanceAmt;
    }

    public double getTotalBalanceAmt() {
        return totalBalanceAmt;
    }

    public void setAccountId(Object accountId) {
        this.accountId = accountId;
    }

    public void setCurrencyCd(Object currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLastEntryId(Object lastEntryId) {
        this.lastEntryId = lastEntryId;
    }

    public void setLedgerTypeEn(Object ledgerTypeEn) {
        this.ledgerTypeEn = ledgerTypeEn;
    }

    public void setReservedBalanceAmt(double reservedBalanceAmt) {
        this.reservedBalanceAmt = reservedBalanceAmt;
    }

    public void setTotalBalanceAmt(double totalBalanceAmt) {
        this.totalBalanceAmt = totalBalanceAmt;
    }

    /**
     * Each with-method sets one field and returns this, e.g. new
     * UserGalvaLioWallet().withId("w1").withTotalBalanceAmt(12.5).
     */
    public UserGalvaLioWallet withAccountId(Object accountId) {
        this.accountId = accountId;
        return this;
    }

    public UserGalvaLioWallet withCurrencyCd(Object currencyCd) {
        this.currencyCd= currencyCd;
        return this;
    }

    public UserGalvaLioWallet withId(Object id) {
        this.id = id;
        return this;
    }

    public UserGalvaLioWallet withLastEntryId(Object lastEntryId) {
        this.lastEntryId = lastEntryId;
        return this;
    }

    public UserGalvaLioWallet withLedgerTypeEn(Object ledgerTypeEn) {
        this.ledgerTypeEn = ledgerTypeEn;
        return this;
    }

    public UserGalvaLioWallet withReservedBalanceAmt(double reservedBalanceAmt) {
        this.reservedBalanceAmt = reservedBalanceAmt;
        return this;
    }

    public UserGalvaLioWallet withTotalBalanceAmt(double totalBalanceAmt) {
        this.totalBalanceAmt = totalBalanceAmt;
        return this;
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its runtime type, and it throws for any Object field holding
     * a type that Parcel cannot write.
     */
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(id);
      dest.writeValue(accountId);
      dest.writeValue(currencyCd);
      dest.writeValue(ledgerTypeEn);
      dest.writeValue(lastEntryId);
      dest.writeValue(totalBalanceAmt);
      dest.writeValue(reservedBalanceAmt);
    }

}
