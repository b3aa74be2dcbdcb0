/*
 * Top-level envelope Gson builds from the wallet-list reply. The status fields describe the call,
 * and the nested Data, which resolves to this package's Data class, carries the wallets.
 */
package com.galvalio.beans.walletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWalletListResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive, so a missing or null status reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private long status;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Getter for the JSON key isSuccess; a missing key yields false.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
