package com.galvalio.beans.whitelistaddressresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "id" object of WhitelistAddressNewResponse; its name is the payee name shown in the list.
 */
public class Id {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
