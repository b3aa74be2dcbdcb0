/*
 * Holds the base addresses of the backend services. Health, id, acas and ozone start with
 * defaults, while frm and pl stay null until set. Every setter ignores null or blank input and
 * keeps the current value. Otherwise it stores the trimmed value, with a version path appended for
 * frm, health, pl and acas. The acas and ozone setters accept only values ending in a listed host.
 * On a mismatch they store a marker string and return false.
 */
package com.norrilin.acuantcommon.model;

public class Endpoints {

    /**
     * Three of these version paths have the same text but stay separate per service, so each can
     * change on its own.
     */
    private static final String FRM_SERVICE_VERSION = "/api/v1";
    private static final String MEDISCAN_SERVICE_VERSION = "/api/v1";
    private static final String PASSIVE_SERVICE_VERSION = "/api/v1";
    private static final String ACAS_SERVICE_VERSION = "/v1";

    private String frmEndpoint = null;
    private String healthInsuranceEndpoint = "https://cssnwebservices.com";
    private String idEndpoint = "https://services.assureid.net";
    private String plEndpoint = null;
    private String acasEndpoint = "https://acas.norrilin.net";
    private String ozoneEndpoint = "https://ozone.norrilin.net";

    /**
     * Matched with endsWith on the argument before trimming and with case-sensitive comparison. A
     * value with trailing spaces or uppercase letters in the host does not match.
     */
    private final String[] listOfAcceptableAcas =
            new String[] {"acas.norrilin-dev.net", "acas.norrilin.net"};

    private final String[] listOfAcceptableOzone =
            new String[] {"ozone.norrilin.net", "ozone.norrilin-dev.net"};

    public String getAcasEndpoint() {
        return acasEndpoint;
    }

    public String getFrmEndpoint() {
        return frmEndpoint;
    }

    public String getHealthEndpoint() {
        return healthInsuranceEndpoint;
    }

    public String getIdEndpoint() {
        return idEndpoint;
    }

    public String getOzoneEndpoint() {
        return ozoneEndpoint;
    }

    public String getPlEndpoint() {
        return plEndpoint;
    }

    /**
     * Accepts the value only if it ends with a listed acas host, then stores it trimmed with "/v1"
     * appended, so "X.acas.norrilin.net" becomes "X.acas.norrilin.net/v1". When nothing matches, the
     * field holds a marker string and false is returned; blank input returns true.
     */
    public boolean setAcasEndpoint(String acasEndpoint) {
        if (acasEndpoint != null && !acasEndpoint.trim().equalsIgnoreCase("")) {
            boolean validAcas = false;
            for (String acceptableAcas : listOfAcceptableAcas) {
                if (acasEndpoint.endsWith(acceptableAcas)) {
                    this.acasEndpoint = acasEndpoint.trim() + ACAS_SERVICE_VERSION;
                    validAcas = true;
                    break;
                }
            }

            if (!validAcas) {
                this.acasEndpoint = "unApprovedAcasEndpoint";
            }
            return validAcas;
        }
        return true;
    }

    /**
     * Example: "  frm.host " is stored as "frm.host/api/v1". Blank input leaves the field null.
     */
    public void setFrmEndpoint(String frmEndpoint) {
        if (frmEndpoint != null && !frmEndpoint.trim().equalsIgnoreCase("")) {
            this.frmEndpoint = frmEndpoint.trim() + FRM_SERVICE_VERSION;
        }
    }

    /**
     * Blank input keeps the default address. Any other value gets the health version path appended
     * after trimming.
     */
    public void setHealthInsuranceEndpoint(String healthInsuranceEndpoint) {
        if (healthInsuranceEndpoint != null
                && !healthInsuranceEndpoint.trim().equalsIgnoreCase("")) {
            this.healthInsuranceEndpoint = healthInsuranceEndpoint.trim()
                    + MEDISCAN_SERVICE_VERSION;
        }
    }

    /**
     * The only plain setter that stores the trimmed value with no version path.
     */
    public void setIdEndpoint(String idEndpoint) {
        if (idEndpoint != null && !idEndpoint.trim().equalsIgnoreCase("")) {
            this.idEndpoint = idEndpoint.trim();
        }
    }

    /**
     * Follows the same allowlist rule as setAcasEndpoint, but stores the trimmed value without any
     * version path. Blank input returns true and keeps the default.
     */
    public boolean setOzoneEndpoint(String ozoneEndpoint) {
        if (ozoneEndpoint != null && !ozoneEndpoint.trim().equalsIgnoreCase("")) {
            boolean validOzone = false;
            for (String acceptableOzone : listOfAcceptableOzone) {
                if (ozoneEndpoint.endsWith(acceptableOzone)) {
                    this.ozoneEndpoint = ozoneEndpoint.trim();
                    validOzone = true;
                    break;
                }
            }

            if (!validOzone) {
                this.ozoneEndpoint = "unApprovedOzoneEndpoint";
            }
            return validOzone;
        }
        return true;
    }

    /**
     * Example: "pl.host" becomes "pl.host/api/v1". Blank input leaves the field null.
     */
    public void setPlEndpoint(String plEndpoint) {
        if (plEndpoint != null && !plEndpoint.trim().equalsIgnoreCase("")) {
            this.plEndpoint = plEndpoint.trim() + PASSIVE_SERVICE_VERSION;
        }
    }

}
