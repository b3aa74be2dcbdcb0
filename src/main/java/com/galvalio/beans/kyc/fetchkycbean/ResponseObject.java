/*
 * Wraps the single "PASSPORT" entry; Gson by default ignores any other keys in this object.
 */
package com.galvalio.beans.kyc.fetchkycbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * The annotation binds pASSPORT to the key "PASSPORT", so only that string governs mapping.
     */
    @SerializedName("PASSPORT")
    @Expose
    private PASSPORT pASSPORT;

    public PASSPORT getPASSPORT() {
        return pASSPORT;
    }

    public void setPASSPORT(PASSPORT pASSPORT) {
        this.pASSPORT = pASSPORT;
    }

    public ResponseObject withPASSPORT(PASSPORT pASSPORT) {
        this.pASSPORT = pASSPORT;
        return this;
    }

}
