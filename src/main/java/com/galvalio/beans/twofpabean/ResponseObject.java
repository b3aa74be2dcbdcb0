/*
 * Carries the seven boolean flags nested under responseObject in the reply that
 * GetTwoFAResponseBean decodes, one flag per JSON key named in the @SerializedName above each
 * field. Gson writes the fields directly by reflection; the is getters read them, the set methods
 * overwrite them, and the with methods overwrite them and return this for chaining. No flag
 * depends on another here, so any mix of values can be held.
 */
package com.galvalio.beans.twofpabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * Every flag is a primitive boolean: a key absent from the JSON leaves false, so after parsing
     * a missing flag and an explicit false cannot be told apart.
     */
    @SerializedName("tradeEmailOTPRequired")
    @Expose
    private boolean tradeEmailOTPRequired;
    @SerializedName("tradeEnabled")
    @Expose
    private boolean tradeEnabled;
    @SerializedName("tradeFaceIdEnable")
    @Expose
    private boolean tradeFaceIdEnable;
    @SerializedName("tradeGoogleAuthRequired")
    @Expose
    private boolean tradeGoogleAuthRequired;
    @SerializedName("tradeMPINEnable")
    @Expose
    private boolean tradeMPINEnable;
    @SerializedName("tradeMobileOTPRequired")
    @Expose
    private boolean tradeMobileOTPRequired;
    @SerializedName("tradeTouchIdEnable")
    @Expose
    private boolean tradeTouchIdEnable;

    /**
     * The getters follow the boolean is-prefix convention: each name is the field name with is in
     * front, for example tradeEnabled is read by isTradeEnabled.
     */
    public boolean isTradeEmailOTPRequired() {
        return tradeEmailOTPRequired;
    }

    public boolean isTradeEnabled() {
        return tradeEnabled;
    }

    public boolean isTradeFaceIdEnable() {
        return tradeFaceIdEnable;
    }

    public boolean isTradeGoogleAuthRequired() {
        return tradeGoogleAuthRequired;
    }

    public boolean isTradeMPINEnable() {
        return tradeMPINEnable;
    }

    public boolean isTradeMobileOTPRequired() {
        return tradeMobileOTPRequired;
    }

    public boolean isTradeTouchIdEnable() {
        return tradeTouchIdEnable;
    }

    public void setTradeEmailOTPRequired(boolean tradeEmailOTPRequired) {
        this.tradeEmailOTPRequired = tradeEmailOTPRequired;
    }

    public void setTradeEnabled(boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
    }

    public void setTradeFaceIdEnable(boolean tradeFaceIdEnable) {
        this.tradeFaceIdEnable = tradeFaceIdEnable;
    }

    public void setTradeGoogleAuthRequired(boolean tradeGoogleAuthRequired) {
        this.tradeGoogleAuthRequired = tradeGoogleAuthRequired;
    }

    public void setTradeMPINEnable(boolean tradeMPINEnable) {
        this.tradeMPINEnable = tradeMPINEnable;
    }

    public void setTradeMobileOTPRequired(boolean tradeMobileOTPRequired) {
        this.tradeMobileOTPRequired = tradeMobileOTPRequired;
    }

    public void setTradeTouchIdEnable(boolean tradeTouchIdEnable) {
        this.tradeTouchIdEnable = tradeTouchIdEnable;
    }

    /**
     * Mutates this instance and returns it, so a chain such as new
     * ResponseObject().withTradeEnabled(true).withTradeMPINEnable(true) builds one object with two
     * flags set and the other five false.
     */
    public ResponseObject withTradeEmailOTPRequired(boolean tradeEmailOTPRequired) {
        this.tradeEmailOTPRequired = tradeEmailOTPRequired;
        return this;
    }

    public ResponseObject withTradeEnabled(boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
        return this;
    }

    public ResponseObject withTradeFaceIdEnable(boolean tradeFaceIdEnable) {
        this.tradeFaceIdEnable = tradeFaceIdEnable;
        return this;
    }

    public ResponseObject withTradeGoogleAuthRequired(boolean tradeGoogleAuthRequired) {
        this.tradeGoogleAuthRequired = tradeGoogleAuthRequired;
        return this;
    }

    public ResponseObject withTradeMPINEnable(boolean tradeMPINEnable) {
        this.tradeMPINEnable = tradeMPINEnable;
        return this;
    }

    public ResponseObject withTradeMobileOTPRequired(boolean tradeMobileOTPRequired) {
        this.tradeMobileOTPRequired = tradeMobileOTPRequired;
        return this;
    }

    public ResponseObject withTradeTouchIdEnable(boolean tradeTouchIdEnable) {
        this.tradeTouchIdEnable = tradeTouchIdEnable;
        return this;
    }

}
