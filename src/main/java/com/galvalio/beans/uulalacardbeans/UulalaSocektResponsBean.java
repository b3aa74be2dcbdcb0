/*
 * Holds a reply envelope with a success flag, a type string, two free-form message values and a
 * nested Data object carrying accountId, transactionId and amounts.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UulalaSocektResponsBean {
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * displayMessage and message are typed Object, so Gson keeps whatever JSON value arrives, such
     * as a String for text or a Map for an object, and the getters return it uncast.
     */
    @SerializedName("displayMessage")
    @Expose
    private Object displayMessage;
    @SerializedName("message")
    @Expose
    private Object message;
    /**
     * A boxed Boolean that is null when the key is absent, so unboxing it needs a null check.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("type")
    @Expose
    private String type;

    public Data getData() {
        return data;
    }

    public Object getDisplayMessage() {
        return displayMessage;
    }

    public Object getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDisplayMessage(Object displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setType(String type) {
        this.type = type;
    }

}
