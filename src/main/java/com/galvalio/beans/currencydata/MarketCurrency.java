/*
 * Holds one market's currency-pair settings as parsed by Gson from the JSON keys in
 * @SerializedName, and lets Android pass them between components through a Parcel. writeToParcel
 * and the Parcel constructor walk all fifteen fields in the same fixed order, so the reader pulls
 * back exactly what the writer put in. CREATOR is the hook Android calls to run that constructor.
 * Every field has a getter and a setter, and some also have a with-method that sets the field and
 * returns this so calls can be chained.
 */
package com.galvalio.beans.currencydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MarketCurrency implements Parcelable
{

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("stamp")
    private long stamp;
    @Expose
    @SerializedName("baseCurrencyCd")
    private String baseCurrencyCd;
    @Expose
    @SerializedName("termCurrencyCd")
    private String termCurrencyCd;
    @Expose
    @SerializedName("maxDecimal")
    private long maxDecimal;
    @Expose
    @SerializedName("pipDecimal")
    private long pipDecimal;
    @Expose
    @SerializedName("priceSanitizationPct")
    private double priceSanitizationPct;
    /**
     * The JSON key must match this annotation string character for character; renaming the Java
     * field alone does not change which key fills it.
     */
    @Expose
    @SerializedName("liquidiitySanitizationAmt")
    private double liquidiitySanitizationAmt;
    @Expose
    @SerializedName("maxPricePrecision")
    private double maxPricePrecision;
    @Expose
    @SerializedName("maxQuantityPrecision")
    private int maxQuantityPrecision;
    @Expose
    @SerializedName("publicFg")
    private boolean publicFg;
    @Expose
    @SerializedName("issueOnlyFg")
    private boolean issueOnlyFg;
    /**
     * BigDecimal keeps the exact decimal digits of the amount; Parcel.writeValue stores it as a
     * Serializable, since it is not one of Parcel's primitive types.
     */
    @Expose
    @SerializedName("minTradeAmt")
    private BigDecimal minTradeAmt;
    @Expose
    @SerializedName("maxTradeAmt")
    private BigDecimal maxTradeAmt;
    /**
     * Boxed Double, unlike the other numbers, so it stays null when the JSON omits the key; that
     * null survives a Parcel round trip because writeValue and readValue both carry null.
     */
    @Expose
    @SerializedName("marketSlippageFactor")
    private Double marketSlippageFactor;

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel filled by writeToParcel;
     * newArray returns an array of the given size with every slot null.
     */
    public final static Creator<MarketCurrency> CREATOR = new Creator<MarketCurrency>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MarketCurrency createFromParcel(Parcel in) {
            return new MarketCurrency(in);
        }

        public MarketCurrency[] newArray(int size) {
            return (new MarketCurrency[size]);
        }

    }
            ;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two lines here without
     * swapping them there either fails with ClassCastException or silently swaps values, e.g.
     * maxDecimal and pipDecimal are both Long. For the primitives, readValue returns a boxed
     * object that is cast to its wrapper and unboxed, so a written long 5 comes back as Long 5 and
     * then long 5.
     */
    protected MarketCurrency(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        // long.class.getClassLoader() is null, as for every primitive type; readValue needs no
        // loader to rebuild boxed primitives or String.
        this.stamp = ((Long) in.readValue((long.class.getClassLoader())));
        this.baseCurrencyCd = ((String) in.readValue((String.class.getClassLoader())));
        this.termCurrencyCd = ((String) in.readValue((String.class.getClassLoader())));
        this.maxDecimal = ((Long) in.readValue((long.class.getClassLoader())));
        this.pipDecimal = ((Long) in.readValue((long.class.getClassLoader())));
        this.priceSanitizationPct = ((Double) in.readValue((double.class.getClassLoader())));
        this.liquidiitySanitizationAmt = ((Double) in.readValue((double.class.getClassLoader())));
        this.maxPricePrecision = ((Double) in.readValue((double.class.getClassLoader())));
        this.maxQuantityPrecision = ((Integer) in.readValue((int.class.getClassLoader())));
        this.publicFg = ((Boolean) in.readValue((boolean.class.getClassLoader())));
        this.issueOnlyFg = ((Boolean) in.readValue((boolean.class.getClassLoader())));
        // The BigDecimal comes back through Java serialization as a new object equal in value to
        // the one written; a null amount comes back null.
        this.minTradeAmt = (BigDecimal) in.readValue((BigDecimal.class.getClassLoader()));
        this.maxTradeAmt = (BigDecimal) in.readValue((BigDecimal.class.getClassLoader()));
        this.marketSlippageFactor = ((Double) in.readValue((double.class.getClassLoader())));
    }

    /**
     * No-argument constructor, usable by Gson and by callers that fill the object through setters
     * or with-methods.
     */
    public MarketCurrency() {
    }

    public String getBaseCurrencyCd() {
        return baseCurrencyCd;
    }

    public String getId() {
        return id;
    }


    public double getLiquidiitySanitizationAmt() {
        return liquidiitySanitizationAmt;
    }

    public Double getMarketSlippageFactor() {
        return marketSlippageFactor;
    }

    public long getMaxDecimal() {
        return maxDecimal;
    }

    public double getMaxPricePrecision() {
        return maxPricePrecision;
    }

    public int getMaxQuantityPrecision() {
        return maxQuantityPrecision;
    }

    public BigDecimal getMaxTradeAmt() {
        return maxTradeAmt;
    }

    public BigDecimal getMinTradeAmt() {
        return minTradeAmt;
    }

    public long getPipDecimal() {
        return pipDecimal;
    }
    public double getPriceSanitizationPct() {
        return priceSanitizationPct;
    }

    public long getStamp() {
        return stamp;
    }

    public String getTermCurrencyCd() {
        return termCurrencyCd;
    }



    public boolean isIssueOnlyFg() {
        return issueOnlyFg;
    }


    public boolean isPublicFg() {
        return publicFg;
    }



    public void setBaseCurrencyCd(String baseCurrencyCd) {
        this.baseCurrencyCd = baseCurrencyCd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueOnlyFg(boolean issueOnlyFg) {
        this.issueOnlyFg = issueOnlyFg;
    }

    public void setLiquidiitySanitizationAmt(double liquidiitySanitizationAmt) {
        this.liquidiitySanitizationAmt = liquidiitySanitizationAmt;
    }

    public void setMarketSlippageFactor(Double marketSlippageFactor) {
        this.marketSlippageFactor = marketSlippageFactor;
    }

    public void setMaxDecimal(long maxDecimal) {
        this.maxDecimal = maxDecimal;
    }

    public void setMaxPricePrecision(double maxPricePrecision) {
        this.maxPricePrecision = maxPricePrecision;
    }

    public void setMaxQuantityPrecision(int maxQuantityPrecision) {
        this.maxQuantityPrecision = maxQuantityPrecision;
    }

    public void setMaxTradeAmt(BigDecimal maxTradeAmt) {
        this.maxTradeAmt = maxTradeAmt;
    }

    public void setMinTradeAmt(BigDecimal minTradeAmt) {
        this.minTradeAmt = minTradeAmt;
    }

    public void setPipDecimal(long pipDecimal) {
        this.pipDecimal = pipDecimal;
    }

    public void setPriceSanitizationPct(double priceSanitizationPct) {
        this.priceSanitizationPct = priceSanitizationPct;
    }

    public void setPublicFg(boolean publicFg) {
        this.publicFg = publicFg;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setTermCurrencyCd(String termCurrencyCd) {
        this.termCurrencyCd = termCurrencyCd;
    }

    /**
     * Sets the field and returns this, so calls chain, e.g. new
     * MarketCurrency().withId("x").withStamp(1L).
     */
    public MarketCurrency withBaseCurrencyCd(String baseCurrencyCd) {
        this.baseCurrencyCd = baseCurrencyCd;
        return this;
    }

    public MarketCurrency withId(String id) {
        this.id = id;
        return this;
    }

    public MarketCurrency withLiquidiitySanitizationAmt(double liquidiitySanitizationAmt) {
        this.liquidiitySanitizationAmt = liquidiitySanitizationAmt;
        return this;
    }


    public MarketCurrency withMaxDecimal(long maxDecimal) {
        this.maxDecimal = maxDecimal;
        return this;
    }

  public MarketCurrency withPipDecimal(long pipDecimal) {
     this.pipDecimal= pipDecimal;
    return this;
  }

    public MarketCurrency withPriceSanitizationPct(double priceSanitizationPct) {
        this.priceSanitizationPct = priceSanitizationPct;
        return this;
    }

    public MarketCurrency withStamp(long stamp) {
        this.stamp = stamp;
        return this;
    }

  public MarketCurrency withTermCurrencyCd(String termCurrencyCd) {
     this.termCurrencyCd = termCurrencyCd;
    return this;
  }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue autoboxes each primitive and tags it with its type, which is how the
     * constructor's readValue knows what to return; the order here is the contract with
     * MarketCurrency(Parcel).
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(stamp);

        dest.writeValue(baseCurrencyCd);
        dest.writeValue(termCurrencyCd);

        dest.writeValue(maxDecimal);
        dest.writeValue(pipDecimal);

        dest.writeValue(priceSanitizationPct);
        dest.writeValue(liquidiitySanitizationAmt);
        dest.writeValue(maxPricePrecision);
        dest.writeValue(maxQuantityPrecision);
        dest.writeValue(publicFg);
        dest.writeValue(issueOnlyFg);
        dest.writeValue(minTradeAmt);
        dest.writeValue(maxTradeAmt);
        dest.writeValue(marketSlippageFactor);
    }

}
