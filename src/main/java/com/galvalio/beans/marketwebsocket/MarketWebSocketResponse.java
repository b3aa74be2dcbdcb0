/*
 * Wraps a websocket payload that Gson reads from the JSON key ms into a list of strings, and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * write and read that one list in the same order. The static comparators rank MarketBean entries
 * by ask price or by percentage gain. They treat the text NaN in any letter case as a missing
 * value, and they throw if a price is null or not a parseable number.
 */
package com.galvalio.beans.marketwebsocket;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalio.beans.marketbean.MarketBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

public class MarketWebSocketResponse implements Parcelable {

    /**
     * Android's Parcelable contract requires this public static CREATOR, which rebuilds an
     * instance through the protected Parcel constructor.
     */
    public final static Creator<MarketWebSocketResponse> CREATOR = new Creator<MarketWebSocketResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MarketWebSocketResponse createFromParcel(Parcel in) {
            return new MarketWebSocketResponse(in);
        }

        public MarketWebSocketResponse[] newArray(int size) {
            return (new MarketWebSocketResponse[size]);
        }

    };
    /**
     * Higher ask price sorts first. A "NaN" ask price in any letter case sorts after numeric ones.
     * A null ask price throws.
     */
    public static Comparator<MarketBean> topranking = new Comparator<MarketBean> () {


        @Override
        public int compare(MarketBean lhs, MarketBean rhs) {

            // Numeric case, with rhs parsed first so higher prices lead: lhs 5.2 and rhs 3.1 give
            // Double.compare(3.1, 5.2) = -1, so 5.2 sorts first.
            if(!lhs.getAskPrice().equalsIgnoreCase("NaN") && !rhs.getAskPrice().equalsIgnoreCase("NaN"))
                return Double.compare(Double.parseDouble(rhs.getAskPrice()), Double.parseDouble(lhs.getAskPrice()));

            else
                return Boolean.compare(lhs.getAskPrice().equalsIgnoreCase("NaN"), rhs.getAskPrice().equalsIgnoreCase("NaN"));

        }};
    // Compares the percentage change of last price against conversion price
    public static Comparator<MarketBean> highgains = (MarketBean lhs, MarketBean rhs) -> {

        // Gain is (last - conversion) * 100 / conversion, so last 110 and conversion 100 give
        // 10.0. Like lowestgains, this compares lhs to rhs, so the smaller gain comes first. If
        // any of the four prices is NaN, entries whose own gain is NaN go last, and two such
        // entries tie.
        if(!lhs.getLastPrice().equalsIgnoreCase("NaN") && !lhs.getConversionPrice().equalsIgnoreCase("NaN")
                && !rhs.getLastPrice().equalsIgnoreCase("NaN") && !rhs.getConversionPrice().equalsIgnoreCase("NaN"))
            return Double.compare(((Double.parseDouble(lhs.getLastPrice()) - Double.parseDouble(lhs.getConversionPrice())) *100)/Double.parseDouble(lhs.getConversionPrice()),
                    ((Double.parseDouble(rhs.getLastPrice()) - Double.parseDouble(rhs.getConversionPrice())) *100)/Double.parseDouble(rhs.getConversionPrice()));

        else
            return Boolean.compare(gainIsNaN(lhs), gainIsNaN(rhs));
    };
    /**
     * Same gain formula and test as highgains, so the smaller gain sorts first. A conversion price
     * of 0 gives an infinite or NaN gain rather than an exception.
     */
    public static Comparator<MarketBean> lowestgains = (MarketBean lhs, MarketBean rhs) -> {

        // A non-NaN string that is not numeric makes parseDouble throw NumberFormatException
        // instead of reaching the NaN branch.
        if(!lhs.getLastPrice().equalsIgnoreCase("NaN") && !lhs.getConversionPrice().equalsIgnoreCase("NaN")
                && !rhs.getLastPrice().equalsIgnoreCase("NaN") && !rhs.getConversionPrice().equalsIgnoreCase("NaN"))
            return Double.compare(((Double.parseDouble(lhs.getLastPrice()) - Double.parseDouble(lhs.getConversionPrice())) *100)/Double.parseDouble(lhs.getConversionPrice()),
                    ((Double.parseDouble(rhs.getLastPrice()) - Double.parseDouble(rhs.getConversionPrice())) *100)/Double.parseDouble(rhs.getConversionPrice()));

        else
            return Boolean.compare(gainIsNaN(lhs), gainIsNaN(rhs));
    };

    /**
     * Returns true when either price is the text NaN, ignoring case. The comparators use it so an
     * entry with no computable gain sorts after one that has a gain.
     */
    private static boolean gainIsNaN(MarketBean bean) {
        return bean.getLastPrice().equalsIgnoreCase("NaN") || bean.getConversionPrice().equalsIgnoreCase("NaN");
    }
    /**
     * Null until Gson, a setter or the Parcel constructor fills it.
     */
    @SerializedName("ms")
    @Expose
    private ArrayList<String> ms = null;

    protected MarketWebSocketResponse(Parcel in) {

        ms = new ArrayList<>();
        // Reads back the single list that writeToParcel wrote. Adding fields later means reading
        // them in the same order they are written.
        in.readList(ms, (String.class.getClassLoader()));
    }

    public MarketWebSocketResponse() {
    }

    public ArrayList<String> getMs() {
        return ms;
    }

    public void setMs(ArrayList<String> ms) {
        this.ms = ms;
    }

    /**
     * Same as setMs but returns this, so calls can be chained.
     */
    public MarketWebSocketResponse withMs(ArrayList<String> ms) {
        this.ms = ms;
        return this;
    }

    @Override
    public int describeContents() {

        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeList(ms);
    }


}
