/*
 * Holds one user's notification switches for email, mobile number and push, plus the record and
 * user ids, as Gson reads them from the keys of the same names. Each value has a getter, a setter
 * and a with-method that assigns it and returns the same object, so several switches can be set in
 * one chained expression.
 */
package com.galvalio.beans.getpushnotificationbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    /**
     * Any switch whose key is missing parses as false, which reads the same as a disabled channel.
     */
    @SerializedName("emailEnabled")
    @Expose
    private boolean emailEnabled;
    /**
     * id and userId stay 0 when absent; nothing here checks that they are set or positive.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("mobileNumberEnabled")
    @Expose
    private boolean mobileNumberEnabled;
    @SerializedName("pushNotificationEnabled")
    @Expose
    private boolean pushNotificationEnabled;
    @SerializedName("userId")
    @Expose
    private long userId;

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    public ResponseObject withEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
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

    public boolean isMobileNumberEnabled() {
        return mobileNumberEnabled;
    }

    public void setMobileNumberEnabled(boolean mobileNumberEnabled) {
        this.mobileNumberEnabled = mobileNumberEnabled;
    }

    public ResponseObject withMobileNumberEnabled(boolean mobileNumberEnabled) {
        this.mobileNumberEnabled = mobileNumberEnabled;
        return this;
    }

    public boolean isPushNotificationEnabled() {
        return pushNotificationEnabled;
    }

    public void setPushNotificationEnabled(boolean pushNotificationEnabled) {
        this.pushNotificationEnabled = pushNotificationEnabled;
    }

    public ResponseObject withPushNotificationEnabled(boolean pushNotificationEnabled) {
        this.pushNotificationEnabled = pushNotificationEnabled;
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

}
