/*
 * Gson fills only the 2FA settings object here; the class declares no accessors.
 */
package com.galvalio.beans.get2fatradebean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrade2FAResponseNew {

    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

}
