/*
 * Maps one JSON card entry, as found in the cards array of UulalaCardBeans, onto boxed fields that
 * Gson fills from the @SerializedName keys.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBeans {
    /**
     * Boxed types mean a missing or null key leaves null, so getBalance and getId can return null,
     * and unboxing them into double or int would then throw NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("maskedCardNumber")
    @Expose
    private String maskedCardNumber;

    public Double getBalance() {
        return balance;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

}
