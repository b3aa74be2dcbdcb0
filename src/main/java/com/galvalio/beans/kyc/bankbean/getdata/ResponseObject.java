package com.galvalio.beans.kyc.bankbean.getdata;

import com.galvalio.beans.kyc.bankbean.postdata.SuccessData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bank record read back has the same shape as the one the post call returns, so SuccessData
 * is the postdata class.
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
