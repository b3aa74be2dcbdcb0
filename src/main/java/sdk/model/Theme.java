/*
 * Gson model of one chart colour theme, as it appears in the themes lists of the request and
 * response models. Most colour fields are plain Strings kept exactly as received, with no parsing
 * or validation of the colour format. backgroundColour, createdOn and id are typed Object, so
 * their runtime type depends on the JSON. No field has a default, so anything missing from the
 * JSON stays null, and accessors only read or write fields.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Theme {

    /**
     * SerializedName pins each field to its JSON key, spelled with "Colour"; Expose matters only
     * when Gson is built to skip unannotated fields.
     */
    @SerializedName("axisTextColour")
    @Expose
    private String axisTextColour;
    /**
     * Typed Object, unlike the other colours: a JSON string arrives as String, an object as a Map,
     * and JSON null as null.
     */
    @SerializedName("backgroundColour")
    @Expose
    private Object backgroundColour;
    /**
     * The three candleDown fields and the three candleUp fields below form matching sets of
     * Border, Colour and Wick values.
     */
    @SerializedName("candleDownBorder")
    @Expose
    private String candleDownBorder;
    @SerializedName("candleDownColour")
    @Expose
    private String candleDownColour;
    @SerializedName("candleDownWick")
    @Expose
    private String candleDownWick;
    /**
     * These are the up-side counterparts of the candleDown fields above, with the same String type
     * and no defaults.
     */
    @SerializedName("candleUpBorder")
    @Expose
    private String candleUpBorder;
    @SerializedName("candleUpColour")
    @Expose
    private String candleUpColour;
    @SerializedName("candleUpWick")
    @Expose
    private String candleUpWick;
    /**
     * Object rather than String, so a numeric value arrives as Double and a string as String;
     * nothing here converts it to a date.
     */
    @SerializedName("createdOn")
    @Expose
    private Object createdOn;
    @SerializedName("gridDividersColour")
    @Expose
    private String gridDividersColour;
    @SerializedName("gridLinesColour")
    @Expose
    private String gridLinesColour;
    /**
     * Object-typed: an id of 7 in the JSON decodes to Double 7.0, and casting that to Integer
     * throws ClassCastException.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("lineColour")
    @Expose
    private String lineColour;
    @SerializedName("mountainBaseColour")
    @Expose
    private String mountainBaseColour;
    /**
     * Kept apart from mountainBaseColour; each field maps to its own key.
     */
    @SerializedName("mountainColour")
    @Expose
    private String mountainColour;
    /**
     * A plain string with no uniqueness check across a list of themes.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed Boolean: null when the key is absent, so if (getSelected()) can throw
     * NullPointerException.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;

    /**
     * 
     * @return
     *     The axisTextColour
     */
    public String getAxisTextColour() {
        return axisTextColour;
    }

    /**
     * 
     * @param axisTextColour
     *     The axisTextColour
     */
    public void setAxisTextColour(String axisTextColour) {
        this.axisTextColour = axisTextColour;
    }

    /**
     * 
     * @return
     *     The backgroundColour
     */
    public Object getBackgroundColour() {
        // Returns the decoded value as is; test it with instanceof before casting.
        return backgroundColour;
    }

    /**
     * 
     * @param backgroundColour
     *     The backgroundColour
     */
    public void setBackgroundColour(Object backgroundColour) {
        // Stores the value by reference with no type check.
        this.backgroundColour = backgroundColour;
    }

    /**
     * 
     * @return
     *     The candleDownBorder
     */
    public String getCandleDownBorder() {
        return candleDownBorder;
    }

    /**
     * 
     * @param candleDownBorder
     *     The candleDownBorder
     */
    public void setCandleDownBorder(String candleDownBorder) {
        this.candleDownBorder = candleDownBorder;
    }

    /**
     * 
     * @return
     *     The candleDownColour
     */
    public String getCandleDownColour() {
        return candleDownColour;
    }

    /**
     * 
     * @param candleDownColour
     *     The candleDownColour
     */
    public void setCandleDownColour(String candleDownColour) {
        this.candleDownColour = candleDownColour;
    }

    /**
     * 
     * @return
     *     The candleDownWick
     */
    public String getCandleDownWick() {
        return candleDownWick;
    }

    /**
     * 
     * @param candleDownWick
     *     The candleDownWick
     */
    public void setCandleDownWick(String candleDownWick) {
        this.candleDownWick = candleDownWick;
    }

    /**
     * 
     * @return
     *     The candleUpBorder
     */
    public String getCandleUpBorder() {
        return candleUpBorder;
    }

    /**
     * 
     * @param candleUpBorder
     *     The candleUpBorder
     */
    public void setCandleUpBorder(String candleUpBorder) {
        this.candleUpBorder = candleUpBorder;
    }

    /**
     * 
     * @return
     *     The candleUpColour
     */
    public String getCandleUpColour() {
        return candleUpColour;
    }

    /**
     * 
     * @param candleUpColour
     *     The candleUpColour
     */
    public void setCandleUpColour(String candleUpColour) {
        this.candleUpColour = candleUpColour;
    }

    /**
     * 
     * @return
     *     The candleUpWick
     */
    public String getCandleUpWick() {
        return candleUpWick;
    }

    /**
     * 
     * @param candleUpWick
     *     The candleUpWick
     */
    public void setCandleUpWick(String candleUpWick) {
        this.candleUpWick = candleUpWick;
    }

    /**
     * 
     * @return
     *     The createdOn
     */
    public Object getCreatedOn() {
        // Carries the same caveat as getBackgroundColour: the runtime type follows the JSON.
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * 
     * @return
     *     The gridDividersColour
     */
    public String getGridDividersColour() {
        return gridDividersColour;
    }

    /**
     * 
     * @param gridDividersColour
     *     The gridDividersColour
     */
    public void setGridDividersColour(String gridDividersColour) {
        this.gridDividersColour = gridDividersColour;
    }

    /**
     * 
     * @return
     *     The gridLinesColour
     */
    public String getGridLinesColour() {
        return gridLinesColour;
    }

    /**
     * 
     * @param gridLinesColour
     *     The gridLinesColour
     */
    public void setGridLinesColour(String gridLinesColour) {
        this.gridLinesColour = gridLinesColour;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Object getId() {
        // Returns a Double for a numeric JSON id, so convert with ((Number) id).intValue() rather
        // than casting.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Object id) {
        // Any object is accepted; when serializing, Gson writes it using its runtime type.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The lineColour
     */
    public String getLineColour() {
        return lineColour;
    }

    /**
     * 
     * @param lineColour
     *     The lineColour
     */
    public void setLineColour(String lineColour) {
        this.lineColour = lineColour;
    }

    /**
     * 
     * @return
     *     The mountainBaseColour
     */
    public String getMountainBaseColour() {
        return mountainBaseColour;
    }

    /**
     * 
     * @param mountainBaseColour
     *     The mountainBaseColour
     */
    public void setMountainBaseColour(String mountainBaseColour) {
        this.mountainBaseColour = mountainBaseColour;
    }

    /**
     * 
     * @return
     *     The mountainColour
     */
    public String getMountainColour() {
        return mountainColour;
    }

    /**
     * 
     * @param mountainColour
     *     The mountainColour
     */
    public void setMountainColour(String mountainColour) {
        this.mountainColour = mountainColour;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The selected
     */
    public Boolean getSelected() {
        // Returns null rather than false when the reply had no selected key.
        return selected;
    }

    /**
     * 
     * @param selected
     *     The selected
     */
    public void setSelected(Boolean selected) {
        // Null is stored as given, and under default Gson settings the key is then left out of the
        // output.
        this.selected = selected;
    }

}
