/*
 * Holds a user's security and notification settings as decoded from JSON by Gson, and carries them
 * between Android components as a Parcelable. Gson fills the fields by their serialized keys.
 * Callers read them through the is* getters and change them through the set* methods or the
 * chainable with* methods, all of which work on the same instance. writeToParcel and the Parcel
 * constructor move all 29 values as tagged entries in one fixed sequence, and CREATOR is how the
 * Android runtime reaches that constructor. Six account-level flags exist twice under different
 * JSON keys, one with an "is" prefix and one without, and nothing keeps the two copies in step.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field can be changed through a setter or a with* method, so one instance handed to several
 * components is shared mutable state. Unparcelling builds a new instance through CREATOR instead
 * of reusing the writer's object.
 */
public class UserSetting implements Parcelable {

    /**
     * A missing "id" key leaves this at 0, so after parsing, 0 cannot be told apart from an absent
     * id.
     */
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * Gson fills an Object field with whatever JSON type arrives: a JSON number becomes a Double,
     * a string a String, an object a map. Callers must check the runtime type before casting, and
     * the value must be one Parcel.writeValue can marshal.
     */
    @SerializedName("userId")
    @Expose
    private Object userId;
    /**
     * Prefixed copy of the Google auth flag, filled from the key "isGoogleAuthRequired" and
     * returned by isIsGoogleAuthRequired(), not by isGoogleAuthRequired(). It is stored apart from
     * googleAuthRequired, and the two can disagree after parsing or after a setter call.
     */
    @SerializedName("isGoogleAuthRequired")
    @Expose
    private boolean isGoogleAuthRequired;
    /**
     * Only account-level flag with a single key. The transaction and trade groups carry their own
     * tradeAuthyRequired and transactionAuthyRequired, whose keys differ in case ("Authy" against
     * "authY"), and none of the three affects the others.
     */
    @SerializedName("authYRequired")
    @Expose
    private boolean authYRequired;
    /**
     * As with every boolean here, a key absent from the JSON leaves the field false, so absence
     * and an explicit false look the same after parsing.
     */
    @SerializedName("isEmailRequired")
    @Expose
    private boolean isEmailRequired;
    @SerializedName("isMobileRequired")
    @Expose
    private boolean isMobileRequired;
    @SerializedName("isPushUpNotificationEnabled")
    @Expose
    private boolean isPushUpNotificationEnabled;
    @SerializedName("isEmailNotificationEnabled")
    @Expose
    private boolean isEmailNotificationEnabled;
    /**
     * Pairs with the lower-case mpinenable field below, not with transactionMPINEnable or
     * tradeMPINEnable, which are separate flags.
     */
    @SerializedName("isMPINEnable")
    @Expose
    private boolean isMPINEnable;
    /**
     * Seven transaction flags start here and match the seven trade flags one for one. Each is set
     * independently; nothing in this class makes the per-method flags depend on
     * transactionEnabled.
     */
    @SerializedName("transactionEnabled")
    @Expose
    private boolean transactionEnabled;
    @SerializedName("transactionGoogleAuthRequired")
    @Expose
    private boolean transactionGoogleAuthRequired;
    @SerializedName("transactionEmailOTPRequired")
    @Expose
    private boolean transactionEmailOTPRequired;
    @SerializedName("transactionMPINEnable")
    @Expose
    private boolean transactionMPINEnable;
    @SerializedName("transactionTouchIdEnable")
    @Expose
    private boolean transactionTouchIdEnable;
    @SerializedName("transactionFaceIdEnable")
    @Expose
    private boolean transactionFaceIdEnable;
    @SerializedName("transactionAuthyRequired")
    @Expose
    private boolean transactionAuthyRequired;
    /**
     * The trade group mirrors the transaction group field for field and appears in the same
     * position order in the parcel stream.
     */
    @SerializedName("tradeEnabled")
    @Expose
    private boolean tradeEnabled;
    @SerializedName("tradeGoogleAuthRequired")
    @Expose
    private boolean tradeGoogleAuthRequired;
    @SerializedName("tradeEmailOTPRequired")
    @Expose
    private boolean tradeEmailOTPRequired;
    @SerializedName("tradeMPINEnable")
    @Expose
    private boolean tradeMPINEnable;
    @SerializedName("tradeTouchIdEnable")
    @Expose
    private boolean tradeTouchIdEnable;
    @SerializedName("tradeFaceIdEnable")
    @Expose
    private boolean tradeFaceIdEnable;
    @SerializedName("tradeAuthyRequired")
    @Expose
    private boolean tradeAuthyRequired;
    /**
     * Unprefixed counterpart of isGoogleAuthRequired, filled from the key "googleAuthRequired";
     * the getter isGoogleAuthRequired() returns this field.
     */
    @SerializedName("googleAuthRequired")
    @Expose
    private boolean googleAuthRequired;
    @SerializedName("emailRequired")
    @Expose
    private boolean emailRequired;
    @SerializedName("mobileRequired")
    @Expose
    private boolean mobileRequired;
    @SerializedName("pushUpNotificationEnabled")
    @Expose
    private boolean pushUpNotificationEnabled;
    @SerializedName("emailNotificationEnabled")
    @Expose
    private boolean emailNotificationEnabled;
    /**
     * Gson matches keys case-sensitively, so only the exact lower-case key "mpinenable" fills this
     * field; "mpinEnable" or "MPINEnable" in a payload would leave it false.
     */
    @SerializedName("mpinenable")
    @Expose
    private boolean mpinenable;

    public long getId() {
        return id;
    }

    /**
     * Returns the object Gson or a setter stored, without conversion, so a numeric id usually
     * arrives as a Double rather than a Long.
     */
    public Object getUserId() {
        return userId;
    }

    public boolean isAuthYRequired() {
        return authYRequired;
    }

    public boolean isEmailNotificationEnabled() {
        return emailNotificationEnabled;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    /**
     * Reads the unprefixed field. The same rule holds for every paired flag: isX() reads the
     * unprefixed field and isIsX() reads the "is" prefixed one.
     */
    public boolean isGoogleAuthRequired() {
        return googleAuthRequired;
    }

    public boolean isIsEmailNotificationEnabled() {
        return isEmailNotificationEnabled;
    }

    public boolean isIsEmailRequired() {
        return isEmailRequired;
    }

    /**
     * Reads the prefixed field, filled from the JSON key of the same name.
     */
    public boolean isIsGoogleAuthRequired() {
        return isGoogleAuthRequired;
    }

    public boolean isIsMPINEnable() {
        return isMPINEnable;
    }

    public boolean isIsMobileRequired() {
        return isMobileRequired;
    }

    public boolean isIsPushUpNotificationEnabled() {
        return isPushUpNotificationEnabled;
    }

    public boolean isMobileRequired() {
        return mobileRequired;
    }

    /**
     * Reads the lower-case field; isIsMPINEnable() reads the separate isMPINEnable field and can
     * return a different answer.
     */
    public boolean isMpinenable() {
        return mpinenable;
    }

    public boolean isPushUpNotificationEnabled() {
        return pushUpNotificationEnabled;
    }

    public boolean isTradeAuthyRequired() {
        return tradeAuthyRequired;
    }

    public boolean isTradeEmailOTPRequired() {
        return tradeEmailOTPRequired;
    }

    public boolean isTradeEnabled() {
        return tradeEnabled;
    }

    public boolean isTradeFaceIdEnable() {
        return tradeFaceIdEnable;
    }

    public boolean isTradeGoogleAuthRequired() {
        return tradeGoogleAuthRequired;
    }

    public boolean isTradeMPINEnable() {
        return tradeMPINEnable;
    }

    public boolean isTradeTouchIdEnable() {
        return tradeTouchIdEnable;
    }

    public boolean isTransactionAuthyRequired() {
        return transactionAuthyRequired;
    }

    public boolean isTransactionEmailOTPRequired() {
        return transactionEmailOTPRequired;
    }

    public boolean isTransactionEnabled() {
        return transactionEnabled;
    }

    public boolean isTransactionFaceIdEnable() {
        return transactionFaceIdEnable;
    }

    public boolean isTransactionGoogleAuthRequired() {
        return transactionGoogleAuthRequired;
    }

    public boolean isTransactionMPINEnable() {
        return transactionMPINEnable;
    }

    public boolean isTransactionTouchIdEnable() {
        return transactionTouchIdEnable;
    }

    /**
     * Setters change only the named field. Setting one copy of a paired flag leaves the other copy
     * as it was, so code reading the other getter still sees the old value.
     */
    public void setAuthYRequired(boolean authYRequired) {
        this.authYRequired = authYRequired;
    }

    public void setEmailNotificationEnabled(boolean emailNotificationEnabled) {
        this.emailNotificationEnabled = emailNotificationEnabled;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public void setGoogleAuthRequired(boolean googleAuthRequired) {
        this.googleAuthRequired = googleAuthRequired;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsEmailNotificationEnabled(boolean isEmailNotificationEnabled) {
        this.isEmailNotificationEnabled = isEmailNotificationEnabled;
    }

    public void setIsEmailRequired(boolean isEmailRequired) {
        this.isEmailRequired = isEmailRequired;
    }

    /**
     * Touches only the prefixed field; setGoogleAuthRequired is needed as well if both getters
     * must report the same value.
     */
    public void setIsGoogleAuthRequired(boolean isGoogleAuthRequired) {
        this.isGoogleAuthRequired = isGoogleAuthRequired;
    }

    public void setIsMPINEnable(boolean isMPINEnable) {
        this.isMPINEnable = isMPINEnable;
    }

    public void setIsMobileRequired(boolean isMobileRequired) {
        this.isMobileRequired = isMobileRequired;
    }

    public void setIsPushUpNotificationEnabled(boolean isPushUpNotificationEnabled) {
        this.isPushUpNotificationEnabled = isPushUpNotificationEnabled;
    }

    public void setMobileRequired(boolean mobileRequired) {
        this.mobileRequired = mobileRequired;
    }

    public void setMpinenable(boolean mpinenable) {
        this.mpinenable = mpinenable;
    }

    public void setPushUpNotificationEnabled(boolean pushUpNotificationEnabled) {
        this.pushUpNotificationEnabled = pushUpNotificationEnabled;
    }

    public void setTradeAuthyRequired(boolean tradeAuthyRequired) {
        this.tradeAuthyRequired = tradeAuthyRequired;
    }

    public void setTradeEmailOTPRequired(boolean tradeEmailOTPRequired) {
        this.tradeEmailOTPRequired = tradeEmailOTPRequired;
    }

    public void setTradeEnabled(boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
    }

    public void setTradeFaceIdEnable(boolean tradeFaceIdEnable) {
        this.tradeFaceIdEnable = tradeFaceIdEnable;
    }

    public void setTradeGoogleAuthRequired(boolean tradeGoogleAuthRequired) {
        this.tradeGoogleAuthRequired = tradeGoogleAuthRequired;
    }

    public void setTradeMPINEnable(boolean tradeMPINEnable) {
        this.tradeMPINEnable = tradeMPINEnable;
    }

    public void setTradeTouchIdEnable(boolean tradeTouchIdEnable) {
        this.tradeTouchIdEnable = tradeTouchIdEnable;
    }

    public void setTransactionAuthyRequired(boolean transactionAuthyRequired) {
        this.transactionAuthyRequired = transactionAuthyRequired;
    }

    public void setTransactionEmailOTPRequired(boolean transactionEmailOTPRequired) {
        this.transactionEmailOTPRequired = transactionEmailOTPRequired;
    }

    public void setTransactionEnabled(boolean transactionEnabled) {
        this.transactionEnabled = transactionEnabled;
    }

    public void setTransactionFaceIdEnable(boolean transactionFaceIdEnable) {
        this.transactionFaceIdEnable = transactionFaceIdEnable;
    }

    public void setTransactionGoogleAuthRequired(boolean transactionGoogleAuthRequired) {
        this.transactionGoogleAuthRequired = transactionGoogleAuthRequired;
    }

    public void setTransactionMPINEnable(boolean transactionMPINEnable) {
        this.transactionMPINEnable = transactionMPINEnable;
    }

    public void setTransactionTouchIdEnable(boolean transactionTouchIdEnable) {
        this.transactionTouchIdEnable = transactionTouchIdEnable;
    }

    /**
     * Accepts any object, but parcelling later fails with a RuntimeException in writeToParcel if
     * the value is of a type Parcel.writeValue cannot marshal.
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * The with* variants assign the field and return this, so calls chain on one object. For
     * example, new UserSetting().withId(5).withTradeEnabled(true) yields a single instance with id
     * 5 and tradeEnabled true; no copy is made along the way.
     */
    public UserSetting withAuthYRequired(boolean authYRequired) {
        this.authYRequired = authYRequired;
        return this;
    }

    public UserSetting withEmailNotificationEnabled(boolean emailNotificationEnabled) {
        this.emailNotificationEnabled = emailNotificationEnabled;
        return this;
    }

    public UserSetting withEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
        return this;
    }

    public UserSetting withGoogleAuthRequired(boolean googleAuthRequired) {
        this.googleAuthRequired = googleAuthRequired;
        return this;
    }

    public UserSetting withId(long id) {
        this.id = id;
        return this;
    }

    public UserSetting withIsEmailNotificationEnabled(boolean isEmailNotificationEnabled) {
        this.isEmailNotificationEnabled = isEmailNotificationEnabled;
        return this;
    }

    public UserSetting withIsEmailRequired(boolean isEmailRequired) {
        this.isEmailRequired = isEmailRequired;
        return this;
    }

    public UserSetting withIsGoogleAuthRequired(boolean isGoogleAuthRequired) {
        this.isGoogleAuthRequired = isGoogleAuthRequired;
        return this;
    }

    public UserSetting withIsMPINEnable(boolean isMPINEnable) {
        this.isMPINEnable = isMPINEnable;
        return this;
    }

    public UserSetting withIsMobileRequired(boolean isMobileRequired) {
        this.isMobileRequired = isMobileRequired;
        return this;
    }

    public UserSetting withIsPushUpNotificationEnabled(boolean isPushUpNotificationEnabled) {
        this.isPushUpNotificationEnabled = isPushUpNotificationEnabled;
        return this;
    }

    public UserSetting withMobileRequired(boolean mobileRequired) {
        this.mobileRequired = mobileRequired;
        return this;
    }

    public UserSetting withMpinenable(boolean mpinenable) {
        this.mpinenable = mpinenable;
        return this;
    }

    public UserSetting withPushUpNotificationEnabled(boolean pushUpNotificationEnabled) {
        this.pushUpNotificationEnabled = pushUpNotificationEnabled;
        return this;
    }

    public UserSetting withTradeAuthyRequired(boolean tradeAuthyRequired) {
        this.tradeAuthyRequired = tradeAuthyRequired;
        return this;
    }

    public UserSetting withTradeEmailOTPRequired(boolean tradeEmailOTPRequired) {
        this.tradeEmailOTPRequired = tradeEmailOTPRequired;
        return this;
    }

    public UserSetting withTradeEnabled(boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
        return this;
    }

    public UserSetting withTradeFaceIdEnable(boolean tradeFaceIdEnable) {
        this.tradeFaceIdEnable = tradeFaceIdEnable;
        return this;
    }

    public UserSetting withTradeGoogleAuthRequired(boolean tradeGoogleAuthRequired) {
        this.tradeGoogleAuthRequired = tradeGoogleAuthRequired;
        return this;
    }

    public UserSetting withTradeMPINEnable(boolean tradeMPINEnable) {
        this.tradeMPINEnable = tradeMPINEnable;
        return this;
    }

    public UserSetting withTradeTouchIdEnable(boolean tradeTouchIdEnable) {
        this.tradeTouchIdEnable = tradeTouchIdEnable;
        return this;
    }

    public UserSetting withTransactionAuthyRequired(boolean transactionAuthyRequired) {
        this.transactionAuthyRequired = transactionAuthyRequired;
        return this;
    }

    public UserSetting withTransactionEmailOTPRequired(boolean transactionEmailOTPRequired) {
        this.transactionEmailOTPRequired = transactionEmailOTPRequired;
        return this;
    }

    public UserSetting withTransactionEnabled(boolean transactionEnabled) {
        this.transactionEnabled = transactionEnabled;
        return this;
    }

    public UserSetting withTransactionFaceIdEnable(boolean transactionFaceIdEnable) {
        this.transactionFaceIdEnable = transactionFaceIdEnable;
        return this;
    }

    public UserSetting withTransactionGoogleAuthRequired(boolean transactionGoogleAuthRequired) {
        this.transactionGoogleAuthRequired = transactionGoogleAuthRequired;
        return this;
    }

    public UserSetting withTransactionMPINEnable(boolean transactionMPINEnable) {
        this.transactionMPINEnable = transactionMPINEnable;
        return this;
    }

    public UserSetting withTransactionTouchIdEnable(boolean transactionTouchIdEnable) {
        this.transactionTouchIdEnable = transactionTouchIdEnable;
        return this;
    }

    public UserSetting withUserId(Object userId) {
        this.userId = userId;
        return this;
    }




    /**
     * Writes 29 values in exactly the order the Parcel constructor reads them. Adding, removing or
     * reordering a line here without the matching change there shifts every later value, so the
     * constructor's casts then throw or assign flags to the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the long to a Long and writes a type tag before it, which is why the
        // constructor can cast the read value back with (long).
        dest.writeValue(this.id);
        // userId goes through writeValue's type dispatch, so its concrete type decides what is
        // written; an unsupported type raises a RuntimeException here.
        dest.writeValue(this.userId);
        dest.writeValue(this.isGoogleAuthRequired);
        dest.writeValue(this.authYRequired);
        dest.writeValue(this.isEmailRequired);
        dest.writeValue(this.isMobileRequired);
        dest.writeValue(this.isPushUpNotificationEnabled);
        dest.writeValue(this.isEmailNotificationEnabled);
        dest.writeValue(this.isMPINEnable);
        dest.writeValue(this.transactionEnabled);
        dest.writeValue(this.transactionGoogleAuthRequired);
        dest.writeValue(this.transactionEmailOTPRequired);
        dest.writeValue(this.transactionMPINEnable);
        dest.writeValue(this.transactionTouchIdEnable);
        dest.writeValue(this.transactionFaceIdEnable);
        dest.writeValue(this.transactionAuthyRequired);
        dest.writeValue(this.tradeEnabled);
        dest.writeValue(this.tradeGoogleAuthRequired);
        dest.writeValue(this.tradeEmailOTPRequired);
        dest.writeValue(this.tradeMPINEnable);
        dest.writeValue(this.tradeTouchIdEnable);
        dest.writeValue(this.tradeFaceIdEnable);
        dest.writeValue(this.tradeAuthyRequired);
        // The unprefixed account flags come after the trade group, so the two copies of a paired
        // flag sit far apart in the stream, and both positions must be kept when editing.
        dest.writeValue(this.googleAuthRequired);
        dest.writeValue(this.emailRequired);
        dest.writeValue(this.mobileRequired);
        dest.writeValue(this.pushUpNotificationEnabled);
        dest.writeValue(this.emailNotificationEnabled);
        dest.writeValue(this.mpinenable);
    }

    /**
     * Java generates no default constructor once the Parcel constructor exists, so this one is
     * what keeps new UserSetting() and the with* chains available.
     */
    public UserSetting() {
    }

    /**
     * Reads the values back in write order. Each readValue returns a boxed Long or Boolean, and
     * the cast unboxes it; the class loaders passed are null for these bootstrap types, which
     * readValue accepts because they need no class loading.
     */
    protected UserSetting(Parcel in) {
        this.id = (long) in.readValue(long.class.getClassLoader());
        // userId comes back as whatever concrete type was written; a Double written by the other
        // side stays a Double.
        this.userId = in.readValue(Object.class.getClassLoader());
        // A null entry at this position would make the unboxing cast throw a NullPointerException.
        // That cannot come from writeToParcel, which writes every boolean from a primitive field.
        this.isGoogleAuthRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.authYRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.isEmailRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.isMobileRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.isPushUpNotificationEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.isEmailNotificationEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.isMPINEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionGoogleAuthRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionEmailOTPRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionMPINEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionTouchIdEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionFaceIdEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.transactionAuthyRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeGoogleAuthRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeEmailOTPRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeMPINEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeTouchIdEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeFaceIdEnable = (boolean) in.readValue(boolean.class.getClassLoader());
        this.tradeAuthyRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.googleAuthRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.emailRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.mobileRequired = (boolean) in.readValue(boolean.class.getClassLoader());
        this.pushUpNotificationEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.emailNotificationEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
        this.mpinenable = (boolean) in.readValue(boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by the exact name CREATOR when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor, and that is how the
     * constructor is reached from outside the class.
     */
    public static final Creator<UserSetting> CREATOR = new Creator<UserSetting>() {
        @Override
        public UserSetting createFromParcel(Parcel source) {
            return new UserSetting(source);
        }

        @Override
        public UserSetting[] newArray(int size) {
            return new UserSetting[size];
        }
    };

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcelled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
