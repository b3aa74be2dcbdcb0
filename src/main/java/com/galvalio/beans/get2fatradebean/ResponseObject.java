/*
 * Holds one set of 2FA requirement flags and an id, decoded by Gson from the responseObject key of
 * the 2FA settings reply. It implements Parcelable so it can travel inside
 * GetTrade2FAResponseBean. writeToParcel emits the id and then the five flags in a fixed order,
 * and the Parcel constructor reads them in that same order. Each property has a getter, a setter
 * and a with-method that changes this instance and returns it.
 */
package com.galvalio.beans.get2fatradebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable {

    @SerializedName("trade2FARequired")
    @Expose
    private boolean trade2FARequired;
    /**
     * The field name uses "Fa" while the JSON key uses "FA"; only the annotation string matters
     * for decoding.
     */
    @SerializedName("withdraw2FARequired")
    @Expose
    private boolean withdraw2FaRequired;
    @SerializedName("zoomMe2FARequired")
    @Expose
    private boolean zoomMe2FARequired;
    @SerializedName("authYRequired")
    @Expose
    private boolean authYRequired;
    @SerializedName("googleAuthRequired")
    @Expose
    private boolean googleAuthRequired;
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Kept because the Parcel constructor replaces Java's implicit no-argument constructor.
     */
    public ResponseObject() {
    }

    /**
     * Reads in the reverse of field declaration order, matching writeToParcel; swapping two
     * boolean reads would raise no error but would silently give one flag another's value.
     */
    protected ResponseObject(Parcel in) {
        // The cast unboxes the Long that readValue returns.
        id = (long) in.readValue(long.class.getClassLoader());
        googleAuthRequired=(boolean) in.readValue(boolean.class.getClassLoader());
        authYRequired=(boolean) in.readValue(boolean.class.getClassLoader());
        zoomMe2FARequired=(boolean) in.readValue(boolean.class.getClassLoader());
        withdraw2FaRequired=(boolean) in.readValue(boolean.class.getClassLoader());
        trade2FARequired=(boolean) in.readValue(boolean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name when GetTrade2FAResponseBean reads its nested
     * object with readValue.
     */
    public static final Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {
        @Override
        public ResponseObject createFromParcel(Parcel in) {
            return new ResponseObject(in);
        }

        @Override
        public ResponseObject[] newArray(int size) {
            return new ResponseObject[size];
        }
    };


    public boolean isTrade2FARequired() {
        return trade2FARequired;
    }

    public void setTrade2FARequired(boolean trade2FARequired) {
        this.trade2FARequired = trade2FARequired;
    }

    /**
     * Changes this instance rather than a copy, so every holder of a shared instance sees the new
     * value.
     */
    public ResponseObject withTrade2FARequired(boolean trade2FARequired) {
        this.trade2FARequired = trade2FARequired;
        return this;
    }

    public boolean isWithdraw2FaRequired() {
        return withdraw2FaRequired;
    }

    public void setWithdraw2FaRequired(boolean withdraw2FaRequired) {
        this.withdraw2FaRequired = withdraw2FaRequired;
    }

    public ResponseObject withWithdraw2FaRequired(boolean withdraw2FaRequired) {
        this.withdraw2FaRequired = withdraw2FaRequired;
        return this;
    }

    public boolean isZoomMe2FARequired() {
        return zoomMe2FARequired;
    }

    public void setZoomMe2FARequired(boolean zoomMe2FARequired) {
        this.zoomMe2FARequired = zoomMe2FARequired;
    }

    public ResponseObject withZoomMe2FARequired(boolean zoomMe2FARequired) {
        this.zoomMe2FARequired = zoomMe2FARequired;
        return this;
    }

    public boolean isAuthYRequired() {
        return authYRequired;
    }

    public void setAuthYRequired(boolean authYRequired) {
        this.authYRequired = authYRequired;
    }

    public ResponseObject withAuthYRequired(boolean authYRequired) {
        this.authYRequired = authYRequired;
        return this;
    }

    public boolean isGoogleAuthRequired() {
        return googleAuthRequired;
    }

    public void setGoogleAuthRequired(boolean googleAuthRequired) {
        this.googleAuthRequired = googleAuthRequired;
    }

    public ResponseObject withGoogleAuthRequired(boolean googleAuthRequired) {
        this.googleAuthRequired = googleAuthRequired;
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

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout and must stay in step with the Parcel
        // constructor.
        dest.writeValue(id);
        dest.writeValue(googleAuthRequired);
        dest.writeValue(authYRequired);
        dest.writeValue(zoomMe2FARequired);
        dest.writeValue(withdraw2FaRequired);
        dest.writeValue(trade2FARequired);

    }
}
