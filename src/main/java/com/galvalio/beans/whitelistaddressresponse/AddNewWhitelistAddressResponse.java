package com.galvalio.beans.whitelistaddressresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a whitelisted address. status is one of "Success", "DuplicateName", "Self" (the
 * user's own ZoomMe handle) or "InvalidZoomMeHandle", matched without regard to case.
 */
public class AddNewWhitelistAddressResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
