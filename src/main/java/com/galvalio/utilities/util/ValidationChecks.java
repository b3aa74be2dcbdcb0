/*
 * Validates form fields with regular expressions through static checks, plus two instance checks
 * that add an exact length to the digits-only test. Some checks use matches and some use find. The
 * patterns used with find are anchored with ^ and $, so they still have to cover the whole input.
 */
package com.galvalio.utilities.util;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * This is a Validation Class
 */

public class ValidationChecks {

    private Context context;
    /**
     * Matches six letters, then two letters or digits, then an optional three more, ignoring case.
     * For example, "ABCDEFGH" and "abcdef12XYZ" pass, while "ABCDEF1" fails. It is used by
     * validateSwiftCode.
     */
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$", Pattern.CASE_INSENSITIVE);

    /**
     * Used with matches, so only a string of exactly nine digits passes, e.g. "123456789".
     */
    public static final Pattern ROUTING_NUMBER_Pattern = Pattern.compile("[0-9]{9}");
    public static final Pattern VALID_HANDLE_ADDRESS_REGEX =
            Pattern.compile("^[a-zA-Z0-9_]+$");

    /**
     * Digits with at most one decimal part: "500" and "5.00" pass, "a5.b" and "5." do not.
     */
    public static final Pattern Amount_Pattern = Pattern.compile("^[0-9]+([.][0-9]+)?$");


    public ValidationChecks(Context context) {
        this.context = context;
    }

    public static boolean isAmount(String target) {
        return Amount_Pattern.matcher(target).find();

    }
    /**
     * The * quantifier accepts zero digits, so an empty string returns true.
     */
    public static boolean isMobile(String mobile) {
        String regex = "^[0-9]*$";
        return mobile.matches(regex);
    }

    /**
     * Rejects empty input and anything ending in ".web" before running the regex. A null email
     * throws.
     */
    public static boolean validateEmail(String email) {

        if (email.isEmpty()) {
            return false;
        }
        if (email.endsWith(".web")) {
            return false;
        }
        String emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-[$&+,:;=?@#|'<>-^*()%!]]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return email.matches(emailRegex);
    }

    public static boolean validateHandle(final String handle)  {
        return VALID_HANDLE_ADDRESS_REGEX.matcher(handle).find();
    }

    public static boolean validateSwiftCode(final String swifty)  {
        return VALID_EMAIL_ADDRESS_REGEX.matcher(swifty).find();
    }

    public static boolean validateroutingNumberCode(final String number1)  {
        return ROUTING_NUMBER_Pattern.matcher(number1).matches();
    }


    /**
     * Accepts exactly nine digits. For example, "123456789" passes, but "12345678" and "12345678a"
     * fail.
     */
    public boolean isValidAmount(String pincode) {

        return isMobile(pincode) && pincode.length() == 9;
    }

    /**
     * Accepts exactly ten digits, so "0123456789" passes and "+123456789" fails.
     */
    public boolean isValidMobile(String phone) {

        return isMobile(phone) && phone.length() == 10;
    }
}
