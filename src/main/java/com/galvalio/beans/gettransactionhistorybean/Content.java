/*
 * Holds one transaction record as Gson maps it from JSON, in twenty-one fields: identifiers,
 * timestamps, an amount, several status strings and four untyped values. The same record can be
 * copied through an Android Parcel. The Parcel constructor reads the fields in the exact sequence
 * writeToParcel writes them, so the two lists must always change together. Access comes in three
 * forms: getters (is-prefixed for the two booleans), void setters, and with methods that change
 * this instance and return it for chaining.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content implements Parcelable {

    /**
     * Primitive long: if the JSON lacks this key, the field stays 0, so a zero id cannot be told
     * apart from an absent one.
     */
    @Expose
    @SerializedName("id")
    private long id;
    /**
     * createdOn and updatedOn are stored as the whole numbers the JSON sends. No conversion
     * happens here, so their unit is whatever the server uses.
     */
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    @Expose
    @SerializedName("updatedOn")
    private long updatedOn;
    /**
     * With a primitive boolean, an absent key reads as false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("transactionHash")
    private String transactionHash;
    @Expose
    @SerializedName("userId")
    private long userId;
    /**
     * Held as a double, so an absent amount reads as 0.0.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    /**
     * transactionType, transactionStatus, transactionMode and transferStatus are kept as raw
     * strings. No enum or check is applied, so any value the JSON carries, including null, passes
     * through unchanged.
     */
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @Expose
    @SerializedName("transactionMode")
    private String transactionMode;
    @Expose
    @SerializedName("transferStatus")
    private String transferStatus;
    @Expose
    @SerializedName("currencyName")
    private String currencyName;
    /**
     * Typed as Object, so Gson's default handling decides the runtime type: a JSON string becomes
     * a String, a number a Double, an object a map, an array a list, and JSON null stays null.
     * Parcel.writeValue accepts each of these, but a map comes back from readValue as a HashMap
     * rather than the map type Gson built.
     */
    @Expose
    @SerializedName("senderAddress")
    private Object senderAddress;
    @Expose
    @SerializedName("receiverAddress")
    private Object receiverAddress;
    @Expose
    @SerializedName("identityMindTransactionId")
    private String identityMindTransactionId;
    /**
     * Kept as a single String; nothing in this class parses its contents.
     */
    @Expose
    @SerializedName("idmTransactionResponse")
    private String idmTransactionResponse;
    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Absent in the JSON means false, the primitive default.
     */
    @Expose
    @SerializedName("termsAndConditionAccepted")
    private boolean termsAndConditionAccepted;
    /**
     * achTransactionId and bankId get the same Object handling as the two address fields, so their
     * runtime type depends on the JSON value.
     */
    @Expose
    @SerializedName("achTransactionId")
    private Object achTransactionId;
    @Expose
    @SerializedName("bankId")
    private Object bankId;

    /**
     * Each (long), (boolean) or (double) cast unboxes the Long, Boolean or Double that readValue
     * returns, since writeValue boxed the primitive when writing.
     */
    protected Content(Parcel in) {
        this.id = (long) in.readValue((long.class.getClassLoader()));
        this.createdOn = (long) in.readValue((long.class.getClassLoader()));
        this.updatedOn = (long) in.readValue((long.class.getClassLoader()));
        this.deleted = (boolean) in.readValue((boolean.class.getClassLoader()));
        this.transactionHash = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = (long) in.readValue((long.class.getClassLoader()));
        this.amount = (double) in.readValue((double.class.getClassLoader()));
        this.transactionType = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionMode = ((String) in.readValue((String.class.getClassLoader())));
        this.transferStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.currencyName = ((String) in.readValue((String.class.getClassLoader())));
        this.senderAddress = ((Object) in.readValue((Object.class.getClassLoader())));
        this.receiverAddress = ((Object) in.readValue((Object.class.getClassLoader())));
        this.identityMindTransactionId = ((String) in.readValue((String.class.getClassLoader())));
        this.idmTransactionResponse = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentMethod = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.termsAndConditionAccepted = (boolean) in.readValue((boolean.class.getClassLoader()));
        this.achTransactionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.bankId = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Gson uses this no-argument constructor, so every primitive starts at 0 or false and every
     * reference at null until a JSON key overwrites it.
     */
    public Content() {
    }

    /**
     * Android finds this static field by name to recreate instances and arrays from a Parcel.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    /**
     * Returns whatever Gson or a setter stored, possibly null; check the runtime type before
     * casting it.
     */
    public Object getAchTransactionId() {
        return achTransactionId;
    }

    public double getAmount() {
        return amount;
    }

    public Object getBankId() {
        return bankId;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getIdentityMindTransactionId() {
        return identityMindTransactionId;
    }

    public String getIdmTransactionResponse() {
        return idmTransactionResponse;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Object getReceiverAddress() {
        return receiverAddress;
    }

    public Object getSenderAddress() {
        return senderAddress;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Gson reads and writes the field directly under its SerializedName, so renaming this getter
     * does not affect the JSON key.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public boolean isTermsAndConditionAccepted() {
        return termsAndConditionAccepted;
    }

    public void setAchTransactionId(Object achTransactionId) {
        this.achTransactionId = achTransactionId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentityMindTransactionId(String identityMindTransactionId) {
        this.identityMindTransactionId = identityMindTransactionId;
    }

    public void setIdmTransactionResponse(String idmTransactionResponse) {
        this.idmTransactionResponse = idmTransactionResponse;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReceiverAddress(Object receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setSenderAddress(Object senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Like every with method here, it assigns the field on this instance and returns the same
     * instance, so a chain of calls changes one object.
     */
    public Content withAchTransactionId(Object achTransactionId) {
        this.achTransactionId = achTransactionId;
        return this;
    }

    public Content withAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public Content withBankId(Object bankId) {
        this.bankId = bankId;
        return this;
    }

    public Content withCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public Content withCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public Content withDeleted(boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public Content withDescription(String description) {
        this.description = description;
        return this;
    }

    public Content withId(long id) {
        this.id = id;
        return this;
    }

    public Content withIdentityMindTransactionId(String identityMindTransactionId) {
        this.identityMindTransactionId = identityMindTransactionId;
        return this;
    }

    public Content withIdmTransactionResponse(String idmTransactionResponse) {
        this.idmTransactionResponse = idmTransactionResponse;
        return this;
    }

    public Content withPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public Content withReceiverAddress(Object receiverAddress) {
        this.receiverAddress = receiverAddress;
        return this;
    }

    public Content withSenderAddress(Object senderAddress) {
        this.senderAddress = senderAddress;
        return this;
    }

    public Content withTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        this.termsAndConditionAccepted = termsAndConditionAccepted;
        return this;
    }

    public Content withTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
        return this;
    }

    public Content withTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
        return this;
    }

    public Content withTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }

    public Content withTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public Content withTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
        return this;
    }

    public Content withUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public Content withUserId(long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-one fields with writeValue, each preceded by a type tag. The primitives
     * are boxed first, so a long goes out as a tagged Long and must be read back with readValue,
     * not readLong, or the tag would be taken as data.
     */
    @Override
    public void writeToParcel(Parcel dest,  int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.createdOn);
        dest.writeValue(this.updatedOn);
        dest.writeValue(this.deleted);
        dest.writeValue(this.transactionHash);
        dest.writeValue(this.userId);
        dest.writeValue(this.amount);
        dest.writeValue(this.transactionType);
        dest.writeValue(this.transactionStatus);
        dest.writeValue(this.transactionMode);
        dest.writeValue(this.transferStatus);
        dest.writeValue(this.currencyName);
        // senderAddress, receiverAddress, achTransactionId and bankId take whichever writeValue
        // branch matches their runtime type. writeValue throws if it meets a type it cannot
        // marshal.
        dest.writeValue(this.senderAddress);
        dest.writeValue(this.receiverAddress);
        dest.writeValue(this.identityMindTransactionId);
        dest.writeValue(this.idmTransactionResponse);
        dest.writeValue(this.paymentMethod);
        dest.writeValue(this.description);
        dest.writeValue(this.termsAndConditionAccepted);
        dest.writeValue(this.achTransactionId);
        dest.writeValue(this.bankId);
    }
}
