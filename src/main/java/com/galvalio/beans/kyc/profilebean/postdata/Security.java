/*
 * Holds a user's security record as a plain data bean that Gson fills from the JSON keys named in
 * @SerializedName and that Android can pass between components as a Parcelable. writeToParcel
 * writes the eleven fields in one fixed sequence, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two lists must stay aligned. The
 * getters, setters and chaining with* methods all read or change the fields of the same instance.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Security implements Parcelable {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("attempts")
    private long attempts;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here (string, number, boolean,
     * map or list), and Parcel.writeValue must be able to marshal that runtime type or it throws.
     */
    @Expose
    @SerializedName("blockedLoginTime")
    private Object blockedLoginTime;
    @Expose
    @SerializedName("blockedTradeTime")
    private Object blockedTradeTime;
    @Expose
    @SerializedName("clientSessionId")
    private Object clientSessionId;
    @Expose
    @SerializedName("googleAuthKey")
    private String googleAuthKey;
    @Expose
    @SerializedName("authyId")
    private Object authyId;
    @Expose
    @SerializedName("confirmationToken")
    private String confirmationToken;
    @Expose
    @SerializedName("mobilePin")
    private Object mobilePin;
    @Expose
    @SerializedName("userSetting")
    private UserSetting userSetting;
    /**
     * Android calls this creator to rebuild Security objects from a Parcel; it holds no state of
     * its own.
     */
    public final static Parcelable.Creator<Security> CREATOR = new Parcelable.Creator<Security>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Security createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes values in the order
            // writeToParcel produced them.
            return new Security(in);
        }

        public Security[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill when
            // reading arrays of Security.
            return (new Security[size]);
        }

    };

    protected Security(Parcel in) {
        // writeValue boxed id as a Long, so readValue returns a Long that the cast unboxes; the
        // loader passed is null for primitive classes, and readValue needs none for built-in types
        // like Long.
        this.id = ((long) in.readValue((long.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        this.attempts = ((long) in.readValue((long.class.getClassLoader())));
        this.blockedLoginTime = ((Object) in.readValue((Object.class.getClassLoader())));
        this.blockedTradeTime = ((Object) in.readValue((Object.class.getClassLoader())));
        this.clientSessionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.googleAuthKey = ((String) in.readValue((String.class.getClassLoader())));
        this.authyId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.confirmationToken = ((String) in.readValue((String.class.getClassLoader())));
        this.mobilePin = ((Object) in.readValue((Object.class.getClassLoader())));
        // UserSetting's class loader is passed so readValue can load that class if the value was
        // written as a Parcelable or Serializable; a null written value reads back as null.
        this.userSetting = ((UserSetting) in.readValue((UserSetting.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Security() {
    }

    public long getAttempts() {
        return attempts;
    }

    public Object getAuthyId() {
        return authyId;
    }

    public Object getBlockedLoginTime() {
        return blockedLoginTime;
    }

    public Object getBlockedTradeTime() {
        return blockedTradeTime;
    }

    public Object getClientSessionId() {
        return clientSessionId;
    }

    public String getConfirmationToken() {
        return confirmationToken;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getGoogleAuthKey() {
        return googleAuthKey;
    }

    public long getId() {
        return id;
    }

    public Object getMobilePin() {
        return mobilePin;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }

    public void setAttempts(long attempts) {
        this.attempts = attempts;
    }

    public void setAuthyId(Object authyId) {
        this.authyId = authyId;
    }

    public void setBlockedLoginTime(Object blockedLoginTime) {
        this.blockedLoginTime = blockedLoginTime;
    }

    public void setBlockedTradeTime(Object blockedTradeTime) {
        this.blockedTradeTime = blockedTradeTime;
    }

    public void setClientSessionId(Object clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    public void setConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setGoogleAuthKey(String googleAuthKey) {
        this.googleAuthKey = googleAuthKey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobilePin(Object mobilePin) {
        this.mobilePin = mobilePin;
    }

    public void setUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
    }

    /**
     * Sets the field on this same object and returns it, so calls chain, e.g. new
     * Security().withId(5).withAttempts(0); no copy is made.
     */
    public Security withAttempts(long attempts) {
        this.attempts = attempts;
        return this;
    }

    public Security withAuthyId(Object authyId) {
        this.authyId = authyId;
        return this;
    }

    public Security withBlockedLoginTime(Object blockedLoginTime) {
        this.blockedLoginTime = blockedLoginTime;
        return this;
    }

    public Security withBlockedTradeTime(Object blockedTradeTime) {
        this.blockedTradeTime = blockedTradeTime;
        return this;
    }

    public Security withClientSessionId(Object clientSessionId) {
        this.clientSessionId = clientSessionId;
        return this;
    }

    public Security withConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
        return this;
    }

    public Security withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public Security withGoogleAuthKey(String googleAuthKey) {
        this.googleAuthKey = googleAuthKey;
        return this;
    }

    public Security withId(long id) {
        this.id = id;
        return this;
    }

    public Security withMobilePin(Object mobilePin) {
        this.mobilePin = mobilePin;
        return this;
    }

    public Security withUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor: swapping id and
        // attempts in only one place would silently exchange their values, because both come back
        // as Long.
        dest.writeValue(id);
        dest.writeValue(createdOn);
        dest.writeValue(attempts);
        dest.writeValue(blockedLoginTime);
        dest.writeValue(blockedTradeTime);
        dest.writeValue(clientSessionId);
        dest.writeValue(googleAuthKey);
        dest.writeValue(authyId);
        dest.writeValue(confirmationToken);
        dest.writeValue(mobilePin);
        dest.writeValue(userSetting);
    }

    @Override
    public int describeContents() {
        // Zero flags no special objects, such as file descriptors, among the written contents.
        return 0;
    }
}
