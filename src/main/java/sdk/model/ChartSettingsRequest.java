/*
 * Gson model of chart preferences to send. Unlike the reply models, every field starts non-null
 * ("" strings, empty lists, crosshairs true), so a fresh instance serializes with all eight keys
 * present. Getters hand back the stored lists themselves and setters keep the caller's list as is,
 * so changes made through either stay shared with the request.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChartSettingsRequest {

    /**
     * Expose only takes effect when Gson is built to skip unannotated fields; SerializedName pins
     * the JSON key to this spelling.
     */
    @SerializedName("candleSize")
    @Expose
    private String candleSize = "";
    @SerializedName("candleStyle")
    @Expose
    private String candleStyle = "";
    @SerializedName("displayedChart")
    @Expose
    private String displayedChart = "";
    @SerializedName("timeZoneSelected")
    @Expose
    private String timeZoneSelected = "";
    /**
     * The element type is left open: on decoding, Gson turns a JSON number into Double and a JSON
     * object into a Map.
     */
    @SerializedName("comparisons")
    @Expose
    private List<Object> comparisons = new ArrayList<Object>();
    @SerializedName("studies")
    @Expose
    private List<String> studies = new ArrayList<String>();
    /**
     * Defaults to true, so a request that never calls setCrosshairs sends "crosshairs": true.
     */
    @SerializedName("crosshairs")
    @Expose
    private Boolean crosshairs = true;
    /**
     * Each Theme is written out with its own annotated colour fields.
     */
    @SerializedName("themes")
    @Expose
    private List<Theme> themes = new ArrayList<Theme>();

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
        // Any string is accepted; nothing here checks it against a set of allowed sizes.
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
        // Passing null here makes default Gson omit the "comparisons" key instead of sending an
        // empty array.
        this.comparisons = comparisons;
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
        this.studies = studies;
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
        // Null likewise drops the key under default Gson settings, whereas false is sent.
        this.crosshairs = crosshairs;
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
        this.themes = themes;
    }

}
