package com.galvalio.beans.getCryptoAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One deposit address of a coin (an element of the address list, or the reply to generating one). A
 * composite address has the form "address?tag=value".
 */
public class CryptoAddressBean {

    @SerializedName("address")
    @Expose
    private String address;

    public String getAddress() {
        return address;
    }

}
