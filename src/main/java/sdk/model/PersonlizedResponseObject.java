/*
 * Gson model of one user's saved preferences as returned inside PersonalizedSettingsResponse. It
 * has scalar fields for ids, market, currency and display flags, plus a nested
 * PersonalizedChartSettings and a marketSets list. No field has a default, so every key absent
 * from the reply stays null. Accessors only read or write fields.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonlizedResponseObject {
    /**
     * Decoded through PersonalizedChartSettings' annotated fields; null when the reply lacks the
     * key, so check it before calling its getters.
     */
    @SerializedName("chartSettings")
    @Expose
    private PersonalizedChartSettings chartSettings;
    /**
     * Raw string from the reply; no date parsing is done here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("forMobile")
    @Expose
    private Boolean forMobile;
    /**
     * A distinct JSON key from userId; both are boxed and null when absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("selectedMarket")
    @Expose
    private String selectedMarket;
    /**
     * The blank line below does not matter; both annotations still apply to showZeroBalances.
     */
    @SerializedName("showZeroBalances")
    @Expose

    private Boolean showZeroBalances;
    @SerializedName("termCurrency")
    @Expose
    private String termCurrency;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * The elements are untyped: Gson decodes a JSON object element into a Map and a number into
     * Double. The list is null, not empty, when the key is missing.
     */
    @SerializedName("marketSets")
    @Expose
    private List<Object> marketSets = null;

    /**
     * 
     * @return
     *     The chartSettings
     */
    public PersonalizedChartSettings getChartSettings() {
        return chartSettings;
    }

    /**
     * 
     * @param chartSettings
     *     The chartSettings
     */
    public void setChartSettings(PersonalizedChartSettings chartSettings) {
        this.chartSettings = chartSettings;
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
     *     The forMobile
     */
    public Boolean getForMobile() {
        // Null when the reply lacks forMobile.
        return forMobile;
    }

    /**
     * 
     * @param forMobile
     *     The forMobile
     */
    public void setForMobile(Boolean forMobile) {
        // Null is accepted and stored as is.
        this.forMobile = forMobile;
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
     *     The marketSets
     */
    public List<Object> getMarketSets() {
        // Returns the stored list or null, so callers must check before iterating.
        return marketSets;
    }

    /**
     * 
     * @param marketSets
     *     The marketSets
     */
    public void setMarketSets(List<Object> marketSets) {
        // Keeps the caller's list by reference.
        this.marketSets = marketSets;
    }

    /**
     * 
     * @return
     *     The selectedMarket
     */
    public String getSelectedMarket() {
        return selectedMarket;
    }

    /**
     * 
     * @param selectedMarket
     *     The selectedMarket
     */
    public void setSelectedMarket(String selectedMarket) {
        this.selectedMarket = selectedMarket;
    }

    /**
     * 
     * @return
     *     The showZeroBalances
     */
    public Boolean getShowZeroBalances() {
        // Boxed, so unboxing a missing value throws NullPointerException.
        return showZeroBalances;
    }

    /**
     * 
     * @param showZeroBalances
     *     The showZeroBalances
     */
    public void setShowZeroBalances(Boolean showZeroBalances) {
        this.showZeroBalances = showZeroBalances;
    }

    /**
     * 
     * @return
     *     The termCurrency
     */
    public String getTermCurrency() {
        return termCurrency;
    }

    /**
     * 
     * @param termCurrency
     *     The termCurrency
     */
    public void setTermCurrency(String termCurrency) {
        this.termCurrency = termCurrency;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
