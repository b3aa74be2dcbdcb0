/*
 * Holds the single "successData" object of a bank post reply, which Gson maps into SuccessData;
 * the getdata ResponseObject holds the same SuccessData type.
 */
package com.galvalio.beans.kyc.bankbean.postdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
