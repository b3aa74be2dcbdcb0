/*
 * Holds one ledger balance entry read by Gson. It has no accessors here, so Gson sets the private
 * fields by reflection, and the amounts arrive as strings.
 */
package com.galvalio.beans.galvalio.getledgerenteries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    @Expose
    @SerializedName("reservedBalanceAmt")
    private String reservedBalanceAmt;
    @Expose
    @SerializedName("totalBalanceAmt")
    private String totalBalanceAmt;
    @Expose
    @SerializedName("lastEntryId")
    private String lastEntryId;
    @Expose
    @SerializedName("ledgerTypeEn")
    private String ledgerTypeEn;
    @Expose
    @SerializedName("estimatedReservedBalanceAmt")
    private String estimatedReservedBalanceAmt;
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("currencyCd")
    private String currencyCd;
    @Expose
    @SerializedName("estimatedUsdBalanceAmt")
    private String estimatedUsdBalanceAmt;
    /**
     * Typed Object, so Gson keeps whatever JSON type arrives: a string becomes String, a number
     * Double, an object a map.
     */
    @Expose
    @SerializedName("id")
    private Object id;

}
