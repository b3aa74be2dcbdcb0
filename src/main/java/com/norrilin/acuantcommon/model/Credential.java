/*
 * Holds one process-wide credential: username, password, subscription, service endpoints and
 * authorization objects. The first init call of any overload creates the instance. Later init
 * calls change nothing, even when they pass different values. get returns null until an init has
 * run. success reports whether the acas and ozone endpoints passed validation. It is false only
 * when an overload that takes both of them gets a non-blank endpoint that matches no allowed host.
 */
package com.norrilin.acuantcommon.model;

import com.norrilin.acuantcommon.initializer.SecureAuthorizations;

public class Credential {

    /**
     * The single shared instance. It is null before the first init.
     */
    private static Credential credential;
    public String username = null;
    public String password = null;
    public String subscription = null;
    public Endpoints endpoints = null;
    /**
     * Unlike endpoints, which is created inside init, auth and secureAuthorizations are created
     * whenever the instance is constructed.
     */
    public Authorizations auth = new Authorizations();
    public SecureAuthorizations secureAuthorizations = new SecureAuthorizations();
    /**
     * Starts true. Only the overloads that take acas and ozone endpoints can set it to false.
     */
    public boolean success = true;

    private Credential() {

    }

    /**
     * Callers that dereference the result, such as the document processor, need an init to have
     * run first.
     */
    public static Credential get() {
        return credential;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance. The pl,
     * acas and ozone endpoints keep the defaults from Endpoints.
     */
    public static synchronized void init(String username, String password, String subscription, String frmEndpoint
                                            , String idEndpoint, String healthInsuranceEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscription;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(idEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(healthInsuranceEndpoint);
            credential.success = true;
        }
    }

    /**
     * Same as the six-argument form, and also sets the pl endpoint.
     */
    public static synchronized void init(String username, String password, String subscription, String frmEndpoint
            , String idEndpoint, String healthInsuranceEndpoint, String plEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscription;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(idEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(healthInsuranceEndpoint);
            credential.endpoints.setPlEndpoint(plEndpoint);
            credential.success = true;
        }
    }

    public static synchronized void init(String username, String password, String subscription, String frmEndpoint
            , String idEndpoint, String healthInsuranceEndpoint, String acasEndpoint, String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscription;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(idEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(healthInsuranceEndpoint);
            // Both setters run before their results are combined, so each field holds either its
            // accepted value or its marker string. Example: a valid acas host with ozone
            // "x.example" gives acasValid true, ozoneValid false, and success false.
            boolean acasValid = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneValid = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasValid && ozoneValid;
        }
    }

    /**
     * Sets every endpoint. success is decided by the acas and ozone checks, as in the
     * eight-argument form.
     */
    public static synchronized void init(String username, String password, String subscription, String frmEndpoint
            , String idEndpoint, String healthInsuranceEndpoint, String plEndpoint, String acasEndpoint, String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscription;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(idEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(healthInsuranceEndpoint);
            credential.endpoints.setPlEndpoint(plEndpoint);
            boolean acasValid = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneValid = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasValid && ozoneValid;
        }
    }

}
