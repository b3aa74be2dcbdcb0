/*
 * Lists authentication outcomes, each with an integer code from 0 to 5. getValue returns the code,
 * and both getString forms turn a code into its display name.
 */
package com.norrilin.acuantcommon.model;

public enum AuthenticationResult {
    Unknown(0), Passed(1), Failed(2), Skipped(3), Caution(4), Attention(5);

    /**
     * The code passed in the constant list. It follows declaration order, so Unknown is 0 and
     * Attention is 5.
     */
    private int authenticationResult;

    AuthenticationResult(int value) {
        authenticationResult = value;
    }

    /**
     * Maps a raw integer without needing an enum constant. Any code outside 0 to 5, such as -1 or
     * 6, keeps the default "Unknown".
     */
    public static String getString(int result) {
        String toReturn = "Unknown";
        switch (result) {
            case 0:
                toReturn = "Unknown";
                break;
            case 1:
                toReturn = "Passed";
                break;
            case 2:
                toReturn = "Failed";
                break;
            case 3:
                toReturn = "Skipped";
                break;
            case 4:
                toReturn = "Caution";
                break;
            case 5:
                toReturn = "Attention";
                break;
        }

        return toReturn;
    }

    public int getValue() {
        return authenticationResult;
    }

    /**
     * Switches on the stored code rather than using name(). The returned text matches the constant
     * name only while these cases agree with the codes given in the constant list.
     */
    public String getString() {
        String toReturn = "Unknown";
        switch (authenticationResult) {
            case 0:
                toReturn = "Unknown";
                break;
            case 1:
                toReturn = "Passed";
                break;
            case 2:
                toReturn = "Failed";
                break;
            case 3:
                toReturn = "Skipped";
                break;
            case 4:
                toReturn = "Caution";
                break;
            case 5:
                toReturn = "Attention";
                break;
        }
        return toReturn;
    }
}
