/*
 * Holds the JSON reply to a token purchase request, as parsed by Gson. The top-level flag,
 * message, status and timestamp sit here, and the nested data object is parsed into Data. Each
 * field is bound to its JSON key by SerializedName, so renaming a Java field is harmless, but
 * changing a key string stops that value from being read. The setters and the with methods write
 * the same fields; the with forms return this so several can be chained on one instance.
 */
package com.galvalio.beans.buyzoomtokenbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyZoomTokenResponse {
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Primitive boolean, so a reply without an isSuccess key reads as false, and callers cannot
     * tell a missing flag from a reported failure.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public Data getData() {
        return this.data;
    }

    public boolean isIsSuccess() {
        return this.isSuccess;
    }

    public String getMessage() {
        return this.message;
    }

    public long getStatus() {
        return this.status;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public BuyZoomTokenResponse withData(Data data) {
        this.data = data;
        return this;
    }

    public BuyZoomTokenResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public BuyZoomTokenResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public BuyZoomTokenResponse withStatus(long status) {
        this.status = status;
        return this;
    }

    public BuyZoomTokenResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
