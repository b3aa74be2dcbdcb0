/*
 * Gson model of the chart settings nested in a personalized-settings reply. It carries the same
 * keys as ChartSettingsRequest plus createdOn, id, orderBookOpened, themeType and
 * timeRangeSelected, but no field has a default: any key missing from the JSON leaves its field
 * null, and that includes the three lists. Callers therefore null-check each getter result before
 * unboxing it or iterating over it.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalizedChartSettings {

    @SerializedName("candleSize")
    @Expose
    private String candleSize;
    @SerializedName("candleStyle")
    @Expose
    private String candleStyle;
    /**
     * Kept as the raw string from the reply; no date parsing happens in this class.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * Boxed, so if (getCrosshairs()) throws NullPointerException when the key was absent.
     */
    @SerializedName("crosshairs")
    @Expose
    private Boolean crosshairs;
    @SerializedName("displayedChart")
    @Expose
    private String displayedChart;
    /**
     * Null, not 0, when the reply has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed like crosshairs: null when the key is absent.
     */
    @SerializedName("orderBookOpened")
    @Expose
    private Boolean orderBookOpened;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a string stays String, a number
     * becomes Double and an object becomes a Map. Check with instanceof before casting.
     */
    @SerializedName("themeType")
    @Expose
    private Object themeType;
    /**
     * Decodes the same way as themeType. For example, a JSON value 30 arrives as Double 30.0, and
     * casting it to Integer throws ClassCastException.
     */
    @SerializedName("timeRangeSelected")
    @Expose
    private Object timeRangeSelected;
    /**
     * Raw string from the reply; nothing here converts it to a time zone.
     */
    @SerializedName("timeZoneSelected")
    @Expose
    private String timeZoneSelected;
    /**
     * Explicitly null, so a reply without "comparisons" gives null rather than the empty list that
     * ChartSettingsRequest starts with.
     */
    @SerializedName("comparisons")
    @Expose
    private List<Object> comparisons = null;
    @SerializedName("studies")
    @Expose
    private List<String> studies = null;
    /**
     * Each element is a Theme decoded through its own annotated fields; the list is null when the
     * key is missing.
     */
    @SerializedName("themes")
    @Expose
    private List<Theme> themes = null;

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
     *     The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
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
        // Returns whatever Gson built for this key, so the caller must test its type.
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
     *     The studies
     */
    public List<String> getStudies() {
        // Returns the stored list itself, not a copy; edits made through it change this object.
        return studies;
    }

    /**
     * 
     * @param studies
     *     The studies
     */
    public void setStudies(List<String> studies) {
        this.studies = studies;
    }

    /**
     * 
     * @return
     *     The themes
     */
    public List<Theme> getThemes() {
        return themes;
    }

    /**
     * 
     * @param themes
     *     The themes
     */
    public void setThemes(List<Theme> themes) {
        // Stores the given list by reference.
        this.themes = themes;
    }

}
