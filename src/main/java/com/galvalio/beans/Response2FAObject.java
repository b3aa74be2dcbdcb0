/*
 * Holds a two-factor payload of an image as base64 text and a key string, both bound by Gson and
 * null when absent.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response2FAObject {

    @SerializedName("base64Image")
    @Expose
    private String base64Image;
    @SerializedName("key")
    @Expose
    private String key;

    public String getBase64Image() {
        return base64Image;
    }

    public String getKey() {
        return key;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
