/*
 * Gson target for one fee entry: the nested Id object plus a fixed amount, a percentage amount and
 * a calculation label, each read from the JSON key named in its annotation.
 */
package com.galvalio.beans.UsdFeesBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsdFeesResponseBean {

@SerializedName("id")
@Expose
private Id id;
/**
 * Double rather than double, so callers must handle null when the key is absent.
 */
@SerializedName("fixedFeeAmt")
@Expose
private Double fixedFeeAmt;
@SerializedName("percentageFeeAmt")
@Expose
private Double percentageFeeAmt;
@SerializedName("feeCalculationEn")
@Expose
private String feeCalculationEn;

public String getFeeCalculationEn() {
return feeCalculationEn;
}

public Double getFixedFeeAmt() {
return fixedFeeAmt;
}

public Id getId() {
return id;
}

public Double getPercentageFeeAmt() {
return percentageFeeAmt;
}

public void setFeeCalculationEn(String feeCalculationEn) {
this.feeCalculationEn = feeCalculationEn;
}

public void setFixedFeeAmt(Double fixedFeeAmt) {
this.fixedFeeAmt = fixedFeeAmt;
}

public void setId(Id id) {
this.id = id;
}

public void setPercentageFeeAmt(Double percentageFeeAmt) {
this.percentageFeeAmt = percentageFeeAmt;
}

}
