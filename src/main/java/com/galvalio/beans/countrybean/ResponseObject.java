package com.galvalio.beans.countrybean;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * One country entry within the list held by CountryListResponse.
 */
public class ResponseObject {
    @a
    @c("addressFormat")
    private String addressFormat;
    /**
     * countryId is a primitive long, so an entry without it reads 0.
     */
    @a
    @c("countryId")
    private long countryId;
    @a
    @c("isoCode2")
    private String isoCode2;
    @a
    @c("isoCode3")
    private String isoCode3;
    /**
     * Held as a String, so a code such as "004" keeps its leading zeros, which a numeric type
     * would drop.
     */
    @a
    @c("isoNumericCode3")
    private String isoNumericCode3;
    @a
    @c("name")
    private String name;
    @a
    @c("phoneCode")
    private String phoneCode;
    /**
     * A String rather than a boolean; compare its text instead of treating it as a flag.
     */
    @a
    @c("postCodeRequired")
    private String postCodeRequired;
    /**
     * status is a String here, not a long as in the response wrappers.
     */
    @a
    @c("status")
    private String status;
    @a
    @c("timeZone")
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
