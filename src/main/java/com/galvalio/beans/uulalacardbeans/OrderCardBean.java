/*
 * Holds a reply made of a transactionId string and a card value of open shape: card is typed
 * Object, so Gson stores a JSON object there as a Map rather than as a CardBeans.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCardBean {
    @SerializedName("card")
    @Expose
    private Object card;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public Object getCard() {
        return card;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
