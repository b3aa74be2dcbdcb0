/*
 * Holds the token payload, an email body and a referral token string. Gson fills it from JSON, and
 * it passes between Android components as a Parcelable. writeToParcel writes emailContent then
 * referralToken, and the Parcel constructor reads them in that same order; swapping either side
 * would put each string into the other's field.
 */
package com.galvalio.beans.getreferraltokenbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable {

    @SerializedName("emailContent")
    @Expose
    private String emailContent;
    @SerializedName("referralToken")
    @Expose
    private String referralToken;

    /**
     * Rebuilds instances for Android, including when this object is read back as the nested value
     * inside a GetReferralTokenResponse parcel.
     */
    public final static Parcelable.Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ResponseObject createFromParcel(Parcel in) {
            return new ResponseObject(in);
        }

        public ResponseObject[] newArray(int size) {
            return (new ResponseObject[size]);
        }

    };

    /**
     * Null strings survive the round trip, because writeValue records null as its own tag and
     * readValue returns null for it.
     */
    protected ResponseObject(Parcel in) {
        this.emailContent = ((String) in.readValue((String.class.getClassLoader())));
        this.referralToken = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ResponseObject() {
    }

    public String getEmailContent() {
        return emailContent;
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public String getReferralToken() {
        return referralToken;
    }

    public void setReferralToken(String referralToken) {
        this.referralToken = referralToken;
    }

    public ResponseObject withEmailContent(String emailContent) {
        this.emailContent = emailContent;
        return this;
    }

    public ResponseObject withReferralToken(String referralToken) {
        this.referralToken = referralToken;
        return this;
    }

    /**
     * Reports 0 because neither string field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(emailContent);
        dest.writeValue(referralToken);
    }
}
