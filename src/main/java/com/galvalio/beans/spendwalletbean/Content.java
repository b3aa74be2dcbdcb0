/*
 * Holds one item of text content with its mimeType and size, as Gson maps it from JSON. size is an
 * Integer that stays null when absent, and nothing here ties it to the length of text.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("size")
    @Expose
    private Integer size;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

}
