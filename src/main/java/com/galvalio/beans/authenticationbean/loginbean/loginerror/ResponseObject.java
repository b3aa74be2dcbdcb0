package com.galvalio.beans.authenticationbean.loginbean.loginerror;

/**
 * The "responseObject" of a login error reply. No caller reads anything from it, so it holds no
 * fields and Gson skips whatever keys it carries.
 */
public class ResponseObject {

}
