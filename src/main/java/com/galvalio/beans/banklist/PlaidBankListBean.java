/*
 * Describes one linked institution entry from JSON (an id, a name, an institution identifier and a
 * count of bank accounts), filled by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor process the four fields in the same order with the same
 * null markers, so both must change together.
 */
package com.galvalio.beans.banklist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaidBankListBean implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("institutionId")
    private String institutionId;
    @Expose
    @SerializedName("numBankAccounts")
    private Integer numBankAccounts;
    public final static Parcelable.Creator<PlaidBankListBean> CREATOR = new Creator<PlaidBankListBean>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PlaidBankListBean createFromParcel(Parcel in) {
            return new PlaidBankListBean(in);
        }

        public PlaidBankListBean[] newArray(int size) {
            return (new PlaidBankListBean[size]);
        }

    };

    /**
     * Each nullable Integer is preceded by a presence byte: 0 means null with nothing after it,
     * otherwise an int follows. Example: id 7 with numBankAccounts null is written as byte 1, int
     * 7, the two strings, then byte 0.
     */
    protected PlaidBankListBean(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = ((String) in.readString());
        this.institutionId = ((String) in.readString());
        if (in.readByte() == 0) {
            this.numBankAccounts = null;
        } else {
            this.numBankAccounts = in.readInt();
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumBankAccounts() {
        return numBankAccounts;
    }

    public void setNumBankAccounts(Integer numBankAccounts) {
        this.numBankAccounts = numBankAccounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte is needed because writeInt cannot carry null; omitting it for a null
        // id would also shift every field read after it.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(institutionId);
        if (numBankAccounts == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(numBankAccounts);
        }
    }


}
