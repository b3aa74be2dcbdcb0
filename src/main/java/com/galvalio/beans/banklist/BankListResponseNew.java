/*
 * Describes one bank account entry from a JSON list (identifiers, account and routing numbers, a
 * SWIFT code, reference text, an editable flag and a status), filled by Gson and carried between
 * Android components as a Parcelable. It writes fields with typed Parcel calls plus its own
 * markers for nullable boxed values, so writeToParcel and the Parcel constructor must agree field
 * by field on order and encoding. A field added to one must be added at the same position in the
 * other, or every later read shifts.
 */
package com.galvalio.beans.banklist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankListResponseNew implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("bankType")
    private String bankType;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    /**
     * The JSON key bankName feeds this field called name, while the JSON key name feeds
     * accountName below, so getName returns the bank name and getAccountName returns the JSON name
     * value.
     */
    @Expose
    @SerializedName("bankName")
    private String name;
    @Expose
    @SerializedName("name")
    private String accountName;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("wireRoutingNumber")
    private String wireRoutingNumber;
    @Expose
    @SerializedName("achRoutingNumber")
    private String achRoutingNumber;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;
    @Expose
    @SerializedName("referenceText")
    private String referenceText;
    @Expose
    @SerializedName("editable")
    private Boolean editable;
    @Expose
    @SerializedName("status")
    private String status;
    public final static Parcelable.Creator<BankListResponseNew> CREATOR = new Creator<BankListResponseNew>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BankListResponseNew createFromParcel(Parcel in) {
            return new BankListResponseNew(in);
        }

        public BankListResponseNew[] newArray(int size) {
            return (new BankListResponseNew[size]);
        }

    };

    /**
     * A presence byte comes before id: 0 means null and no int follows, while any other value
     * means an int follows, matching the 0/1 byte written in writeToParcel.
     */
    protected BankListResponseNew(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        // readString returns null when writeString was given null, so these string fields
        // round-trip null without a marker of their own.
        this.bankType = ((String) in.readString());
        this.accountType = ((String) in.readString());
        this.name = ((String) in.readString());
        this.accountName = ((String) in.readString());
        this.accountNumber = ((String) in.readString());
        this.wireRoutingNumber = ((String) in.readString());
        this.achRoutingNumber = ((String) in.readString());
        this.swiftCode = ((String) in.readString());
        this.referenceText = ((String) in.readString());
        // 0 = null, 1 = true, 2 = false
        byte tmpEditable = in.readByte();
        // Example: editable false is written as 2, and reading 2 matches neither 0 nor 1, so the
        // comparison yields false; any nonzero byte other than 1 also reads as false.
        this.editable = tmpEditable == 0 ? null : tmpEditable == 1;
        this.status = ((String) in.readString());
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Returns the String field under the declared type Object, so callers need a cast or toString
     * to use it as text.
     */
    public Object getAchRoutingNumber() {
        return achRoutingNumber;
    }

    public void setAchRoutingNumber(String achRoutingNumber) {
        this.achRoutingNumber = achRoutingNumber;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceText() {
        return referenceText;
    }

    public void setReferenceText(String referenceText) {
        this.referenceText = referenceText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getWireRoutingNumber() {
        return wireRoutingNumber;
    }

    public void setWireRoutingNumber(String wireRoutingNumber) {
        this.wireRoutingNumber = wireRoutingNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(bankType);
        dest.writeString(accountType);
        dest.writeString(name);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(wireRoutingNumber);
        dest.writeString(achRoutingNumber);
        dest.writeString(swiftCode);
        dest.writeString(referenceText);
        // Packs the nullable Boolean into one byte, checking null first so the unboxing of
        // editable in the nested ternary never meets null.
        dest.writeByte((byte) (editable == null ? 0 : editable ? 1 : 2));
        dest.writeString(status);
    }


}
