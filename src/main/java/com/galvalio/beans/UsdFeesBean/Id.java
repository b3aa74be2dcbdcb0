/*
 * Gson fills this value object from a nested JSON object with a currency code, a fee tier number
 * and a fee type string. UsdFeesResponseBean holds one in its id field.
 */
package com.galvalio.beans.UsdFeesBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id {

@SerializedName("currencyCd")
@Expose
private String currencyCd;
/**
 * Boxed Integer, so a missing or null gatewayFeeTierId key leaves null rather than 0.
 */
@SerializedName("gatewayFeeTierId")
@Expose
private Integer gatewayFeeTierId;
@SerializedName("gatewayFeeTypeEn")
@Expose
private String gatewayFeeTypeEn;

public String getCurrencyCd() {
return currencyCd;
}

public Integer getGatewayFeeTierId() {
return gatewayFeeTierId;
}

public String getGatewayFeeTypeEn() {
return gatewayFeeTypeEn;
}

public void setCurrencyCd(String currencyCd) {
this.currencyCd = currencyCd;
}

public void setGatewayFeeTierId(Integer gatewayFeeTierId) {
this.gatewayFeeTierId = gatewayFeeTierId;
}

public void setGatewayFeeTypeEn(String gatewayFeeTypeEn) {
this.gatewayFeeTypeEn = gatewayFeeTypeEn;
}

}
