/*
 * Describes one saved card as delivered in the card-details list: Gson maps each annotated field
 * from the JSON key of the same name, while imageRes is filled in separately through its own
 * accessors. Getters return fields as stored, setters assign them, and each with-method assigns
 * and returns the same object for chaining. No value is checked on the way in, so month and year
 * keep whatever numbers the server sent.
 */
package com.galvalio.beans.getcardsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResponseObject {
    int imageRes;
    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;
    /**
     * Held as BigDecimal rather than long or double so a long digit string parses without
     * rounding; for example a 16-digit value above 2^53 (about 9.0e15) would lose its last digits
     * as a double.
     */
    @SerializedName("cardNumber")
    @Expose
    private BigDecimal cardNumber;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    /**
     * Dates are kept as raw strings; nothing here parses or checks their format, and the same
     * holds for updatedOn.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * Absent keys leave primitives at their defaults: false here, and 0 for id, month, userId and
     * year.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("month")
    @Expose
    private long month;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("year")
    @Expose
    private long year;

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public ResponseObject withCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        return this;
    }

    public BigDecimal getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(BigDecimal cardNumber) {
        this.cardNumber = cardNumber;
    }

    public ResponseObject withCardNumber(BigDecimal cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public ResponseObject withCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public ResponseObject withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public ResponseObject withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public ResponseObject withMonth(long month) {
        this.month = month;
        return this;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public ResponseObject withUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public ResponseObject withUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
    }

    public ResponseObject withYear(long year) {
        this.year = year;
        return this;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

}
