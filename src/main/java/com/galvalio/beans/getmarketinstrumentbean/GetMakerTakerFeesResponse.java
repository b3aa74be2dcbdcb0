/*
 * Carries the maker and taker fees, the symbol and the zoomDiscount value that Gson reads from
 * JSON, and can also travel between Android components as a Parcelable. writeToParcel writes the
 * four fields, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order, so the two methods must change together. The public no-argument constructor gives Gson
 * and callers an empty instance.
 */
package com.galvalio.beans.getmarketinstrumentbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMakerTakerFeesResponse implements Parcelable {

    @SerializedName("makerFee")
    @Expose
    private double makerFee;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("takerFee")
    @Expose
    private double takerFee;
    @SerializedName("zoomDiscount")
    @Expose
    private double zoomDiscount;

    /**
     * Reads in the fixed order makerFee, takerFee, zoomDiscount, symbol; any other order would put
     * one fee into another field or fail the cast to String. The class loader of the primitive
     * double is null, which is enough here because Double and String need no custom loader.
     */
    protected GetMakerTakerFeesResponse(Parcel in) {
        makerFee = (double) in.readValue(double.class.getClassLoader());
        takerFee = (double) in.readValue(double.class.getClassLoader());
        zoomDiscount = (double) in.readValue(double.class.getClassLoader());
        symbol = (String) in.readValue(String.class.getClassLoader());
    }

    public GetMakerTakerFeesResponse() {
    }

    public static final Creator<GetMakerTakerFeesResponse> CREATOR = new Creator<GetMakerTakerFeesResponse>() {
        @Override
        public GetMakerTakerFeesResponse createFromParcel(Parcel in) {
            return new GetMakerTakerFeesResponse(in);
        }

        @Override
        public GetMakerTakerFeesResponse[] newArray(int size) {
            return new GetMakerTakerFeesResponse[size];
        }
    };

    public double getMakerFee() {
        return makerFee;
    }

    public void setMakerFee(double makerFee) {
        this.makerFee = makerFee;
    }

    public GetMakerTakerFeesResponse withMakerFee(double makerFee) {
        this.makerFee = makerFee;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public GetMakerTakerFeesResponse withSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public double getTakerFee() {
        return takerFee;
    }

    public void setTakerFee(double takerFee) {
        this.takerFee = takerFee;
    }

    public GetMakerTakerFeesResponse withTakerFee(double takerFee) {
        this.takerFee = takerFee;
        return this;
    }

    public double getZoomDiscount() {
        return zoomDiscount;
    }

    public void setZoomDiscount(double zoomDiscount) {
        this.zoomDiscount = zoomDiscount;
    }

    public GetMakerTakerFeesResponse withZoomDiscount(double zoomDiscount) {
        this.zoomDiscount = zoomDiscount;
        return this;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each double and tags its type, matching readValue in the constructor;
        // symbol may be null and is read back as null.
        dest.writeValue(makerFee);
        dest.writeValue(takerFee);
        dest.writeValue(zoomDiscount);
        dest.writeValue(symbol);
    }
}
