/*
 * Serializable holder for four text values that make up one child row; SectionDataModel keeps a
 * list of these under a header.
 */
package com.galvalio.beans.accountoverviewbean;

import java.io.Serializable;

/**
 * All four fields are Strings, so default Java serialization covers the whole object.
 */
public class SectionChildModel implements Serializable {

    private  String coinSignalType;
    private String coinname;
    private String cointype;
    /**
     * The volume is kept as a String, so any numeric parsing or formatting is left to callers.
     */
    private String coinvolume;

    public String getCoinSignalType() {
        return coinSignalType;
    }

    public void setCoinSignalType(String coinSignalType) {
        this.coinSignalType = coinSignalType;
    }

    public String getCoinname() {
        return coinname;
    }

    public String getCointype() {
        return cointype;
    }

    public String getCoinvolume() {
        return coinvolume;
    }

    public void setCoinname(String coinname) {
        this.coinname = coinname;
    }

    public void setCointype(String cointype) {
        this.cointype = cointype;
    }

    public void setCoinvolume(String coinvolume) {
        this.coinvolume = coinvolume;
    }
}
