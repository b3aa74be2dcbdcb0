/*
 * Gson model of the chart settings carried in ChartSettings.responseObject. It holds the same keys
 * as PersonalizedChartSettings except createdOn and id. Gson matches fields by key name, so the
 * order of themes and studies here has no effect on decoding. No field has a default, so anything
 * the reply omits stays null, and that includes the lists.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObject {

    /**
     * SerializedName fixes the JSON key; Expose matters only when Gson is built to skip
     * unannotated fields.
     */
    @SerializedName("candleSize")
    @Expose
    private String candleSize;
    @SerializedName("candleStyle")
    @Expose
    private String candleStyle;
    /**
     * Boxed Boolean: null when absent, and unboxing null throws NullPointerException.
     */
    @SerializedName("crosshairs")
    @Expose
    private Boolean crosshairs;
    @SerializedName("displayedChart")
    @Expose
    private String displayedChart;
    /**
     * Follows the same null rule as crosshairs.
     */
    @SerializedName("orderBookOpened")
    @Expose
    private Boolean orderBookOpened;
    /**
     * Typed Object: a JSON string arrives as String, a number as Double and an object as a Map, so
     * test with instanceof before casting.
     */
    @SerializedName("themeType")
    @Expose
    private Object themeType;
    /**
     * For example, a JSON value 60 arrives as Double 60.0, and casting it to Integer throws
     * ClassCastException.
     */
    @SerializedName("timeRangeSelected")
    @Expose
    private Object timeRangeSelected;
    @SerializedName("timeZoneSelected")
    @Expose
    private String timeZoneSelected;
    /**
     * Explicitly null rather than an empty list, so an absent key leaves null.
     */
    @SerializedName("comparisons")
    @Expose
    private List<Object> comparisons = null;
    /**
     * Each entry is decoded through Theme's annotated fields.
     */
    @SerializedName("themes")
    @Expose
    private List<Theme> themes = null;
    /**
     * Null when the key is missing, as with the other two lists.
     */
    @SerializedName("studies")
    @Expose
    private List<String> studies = null;

    /**
     * 
     * @return
     *     The candleSize
     */
    public String getCandleSize() {
        return candleSize;
    }

    /**
     * 
     * @param candleSize
     *     The candleSize
     */
    public void setCandleSize(String candleSize) {
        this.candleSize = candleSize;
    }

    /**
     * 
     * @return
     *     The candleStyle
     */
    public String getCandleStyle() {
        return candleStyle;
    }

    /**
     * 
     * @param candleStyle
     *     The candleStyle
     */
    public void setCandleStyle(String candleStyle) {
        this.candleStyle = candleStyle;
    }

    /**
     * 
     * @return
     *     The crosshairs
     */
    public Boolean getCrosshairs() {
        return crosshairs;
    }

    /**
     * 
     * @param crosshairs
     *     The crosshairs
     */
    public void setCrosshairs(Boolean crosshairs) {
        this.crosshairs = crosshairs;
    }

    /**
     * 
     * @return
     *     The displayedChart
     */
    public String getDisplayedChart() {
        return displayedChart;
    }

    /**
     * 
     * @param displayedChart
     *     The displayedChart
     */
    public void setDisplayedChart(String displayedChart) {
        this.displayedChart = displayedChart;
    }

    /**
     * 
     * @return
     *     The orderBookOpened
     */
    public Boolean getOrderBookOpened() {
        return orderBookOpened;
    }

    /**
     * 
     * @param orderBookOpened
     *     The orderBookOpened
     */
    public void setOrderBookOpened(Boolean orderBookOpened) {
        this.orderBookOpened = orderBookOpened;
    }

    /**
     * 
     * @return
     *     The themeType
     */
    public Object getThemeType() {
        // Returns whatever runtime type Gson produced, or null.
        return themeType;
    }

    /**
     * 
     * @param themeType
     *     The themeType
     */
    public void setThemeType(Object themeType) {
        this.themeType = themeType;
    }

    /**
     * 
     * @return
     *     The timeRangeSelected
     */
    public Object getTimeRangeSelected() {
        return timeRangeSelected;
    }

    /**
     * 
     * @param timeRangeSelected
     *     The timeRangeSelected
     */
    public void setTimeRangeSelected(Object timeRangeSelected) {
        this.timeRangeSelected = timeRangeSelected;
    }

    /**
     * 
     * @return
     *     The timeZoneSelected
     */
    public String getTimeZoneSelected() {
        // Raw string; no time-zone conversion happens here.
        return timeZoneSelected;
    }

    /**
     * 
     * @param timeZoneSelected
     *     The timeZoneSelected
     */
    public void setTimeZoneSelected(String timeZoneSelected) {
        this.timeZoneSelected = timeZoneSelected;
    }

    /**
     * 
     * @return
     *     The comparisons
     */
    public List<Object> getComparisons() {
        // Returns the stored list itself, so edits made through it change this object.
        return comparisons;
    }

    /**
     * 
     * @param comparisons
     *     The comparisons
     */
    public void setComparisons(List<Object> comparisons) {
        this.comparisons = comparisons;
    }

    /**
     * 
     * @return
     *     The themes
     */
    public List<Theme> getThemes() {
        // Shares the list the same way as getComparisons: no copy is made.
        return themes;
    }

    /**
     * 
     * @param themes
     *     The themes
     */
    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    /**
     * 
     * @return
     *     The studies
     */
    public List<String> getStudies() {
        return studies;
    }

    /**
     * 
     * @param studies
     *     The studies
     */
    public void setStudies(List<String> studies) {
        // Keeps the caller's list by reference; null is stored as given.
        this.studies = studies;
    }

}
