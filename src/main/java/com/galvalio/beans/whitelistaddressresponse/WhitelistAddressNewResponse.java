package com.galvalio.beans.whitelistaddressresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One whitelisted address (payee) of a coin: either an address or a ZoomMe handle, named by
 * id.name, on the network cryptoNetworkEn.
 */
public class WhitelistAddressNewResponse {

    @SerializedName("id")
    @Expose
    private Id id;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("zoomMeHandle")
    @Expose
    private String zoomMeHandle;
    @SerializedName("cryptoNetworkEn")
    @Expose
    private String cryptoNetworkEn;

    public Id getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getZoomMeHandle() {
        return zoomMeHandle;
    }

    public String getCryptoNetworkEn() {
        return cryptoNetworkEn;
    }

}
