/*
 * Plain holder for four country strings (code, name, geoname and flag), each read and written by
 * its own getter and setter with no checks, so any of them stays null until its setter is called.
 */
package com.galvalio.beans;

public class CountriesBean {
    private String countryCode;
    private String countryName;
    private String countryGeoname;

    public String getCountryGeoname() {
        return countryGeoname;
    }

    public void setCountryGeoname(String countryGeoname) {
        this.countryGeoname = countryGeoname;
    }

    /**
     * Declared between accessors but an ordinary field like the others, stored exactly as passed
     * in.
     */
    private String countryFlag;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
