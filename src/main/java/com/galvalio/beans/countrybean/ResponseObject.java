/*
 * Describes one country in the country list reply, with Gson filling each field from the JSON key
 * in its SerializedName. Apart from the long countryId, every field is a String, including
 * postCodeRequired and isoNumericCode3, so callers compare or parse the text themselves instead of
 * getting a boolean or a number.
 */
package com.galvalio.beans.countrybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {
    @Expose
    @SerializedName("addressFormat")
    private String addressFormat;
    /**
     * Primitive long, so an absent or null countryId leaves 0, which cannot be told apart from a
     * real id of 0.
     */
    @Expose
    @SerializedName("countryId")
    private long countryId;
    @Expose
    @SerializedName("isoCode2")
    private String isoCode2;
    @Expose
    @SerializedName("isoCode3")
    private String isoCode3;
    /**
     * Kept as a string, so a code with leading zeros keeps them; parsing it into a number would
     * drop them.
     */
    @Expose
    @SerializedName("isoNumericCode3")
    private String isoNumericCode3;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phoneCode")
    private String phoneCode;
    @Expose
    @SerializedName("postCodeRequired")
    private String postCodeRequired;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * timeZone is passed through as received, and nothing here checks it against
     * java.util.TimeZone ids.
     */
    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    public String getAddressFormat() {
        return this.addressFormat;
    }

    public long getCountryId() {
        return this.countryId;
    }

    public String getIsoCode2() {
        return this.isoCode2;
    }

    public String getIsoCode3() {
        return this.isoCode3;
    }

    public String getIsoNumericCode3() {
        return this.isoNumericCode3;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneCode() {
        return this.phoneCode;
    }

    public String getPostCodeRequired() {
        return this.postCodeRequired;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setAddressFormat(String addressFormat) {
        this.addressFormat = addressFormat;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setIsoCode2(String isoCode2) {
        this.isoCode2 = isoCode2;
    }

    public void setIsoCode3(String isoCode3) {
        this.isoCode3 = isoCode3;
    }

    public void setIsoNumericCode3(String isoNumericCode3) {
        this.isoNumericCode3 = isoNumericCode3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPostCodeRequired(String postCodeRequired) {
        this.postCodeRequired = postCodeRequired;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
