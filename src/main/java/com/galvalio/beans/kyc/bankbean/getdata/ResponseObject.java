package com.galvalio.beans.kyc.bankbean.getdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SuccessData comes from this package with no import, so it is the getdata class and not
 * postdata.SuccessData.
 */
public class ResponseObject {

    @SerializedName("successData")
    @Expose
    private SuccessData successData;

    public SuccessData getSuccessData() {
        return successData;
    }

    public void setSuccessData(SuccessData successData) {
        this.successData = successData;
    }

}
