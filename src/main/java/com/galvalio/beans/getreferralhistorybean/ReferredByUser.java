package com.galvalio.beans.getreferralhistorybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user who made the referral, as sent under "referredByUser". The referral list shows only
 * the first name.
 */
public class ReferredByUser {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    public String getFirstName() {
        return firstName;
    }

}
