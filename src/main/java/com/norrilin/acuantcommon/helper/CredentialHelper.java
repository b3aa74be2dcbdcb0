/*
 * Builds HTTP Basic authorization header values. The username and password are joined with a
 * colon, turned into bytes with the given charset (ISO-8859-1 by default), Base64-encoded and
 * prefixed with "Basic ".
 */
package com.norrilin.acuantcommon.helper;

import android.util.Base64;

import java.nio.charset.Charset;

public final class CredentialHelper {

    private CredentialHelper() {

    }

    public static String basic(final String username, final String password) {
        return basic(username, password, Charset.forName("ISO-8859-1"));
    }

    public static String basic(final String username, final String password, final String subscription) {
        // With subscription "s1" the result is the Basic value followed by "; Subscription s1". A
        // null or empty subscription gives the plain Basic value.
        if (subscription != null && !subscription.equals("")){
            return  basic(username, password, Charset.forName("ISO-8859-1")) +"; Subscription " + subscription;
        }

        return basic(username, password, Charset.forName("ISO-8859-1"));
    }

    public static String basic(final String username, final String password, final Charset encoding) {
        final String text = username + ':' + password;
        // NO_WRAP keeps the Base64 text free of line breaks, so it stays on one header line.
        return "Basic " + Base64.encodeToString(text.getBytes(encoding), Base64.NO_WRAP);
    }
}
